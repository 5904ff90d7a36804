// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player view, a FrameLayout with no video: there is no player kernel here, so
// preparing a video reports onPlayError to the VideoAllCallBack (on the view's thread) and nothing
// is ever shown. The UI hooks are the ones subclasses override.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

public abstract class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_ERROR = 7;

    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected View mStartButton;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack mVideoAllCallBack;
    protected String mUrl;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mLooping;
    protected boolean mReleaseWhenLossAudio = true;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    protected abstract GSYVideoViewBridge getGSYVideoManager();

    protected abstract void showWifiDialog();

    protected abstract void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime,
                                               int totalTimeDuration);

    protected abstract void dismissProgressDialog();

    protected abstract void showVolumeDialog(float deltaY, int volumePercent);

    protected abstract void dismissVolumeDialog();

    protected abstract void showBrightnessDialog(float percent);

    protected abstract void dismissBrightnessDialog();

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToError();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void onClickUiToggle();

    protected abstract void hideAllWidget();

    public void initUIState() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_NORMAL) {
            changeUiToNormal();
        } else if (state == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
        } else if (state == CURRENT_STATE_ERROR) {
            changeUiToError();
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /**
     * Only the URL is kept in this stub, while the library also keeps the cache flag, cache path,
     * headers and title for the later prepare.
     */
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData,
                          String title) {
        mUrl = url;
    }

    /** No player kernel: the prepare fails and the callback's onPlayError runs on the view's thread. */
    protected void prepareVideo() {
        // In the library, preparing hands the URL to the video manager and its player kernel; here
        // it always ends in the error state instead.
        post(() -> {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl);
        });
    }

    protected void releaseNetWorkState() {
    }

    /** No player kernel to free: the view goes back to its normal state. */
    public void release() {
        // The library also releases the video manager's player at this point; this stub has none,
        // so only the UI state changes.
        releaseNetWorkState();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setLooping(boolean looping) {
        // Stored only in this stub, where nothing reads it back, while the library restarts the
        // video on completion when looping is set.
        mLooping = looping;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }
}
