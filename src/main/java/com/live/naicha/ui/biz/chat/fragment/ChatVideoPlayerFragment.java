/*
 * Plays a chat video from a local file, downloading it first when that file does not exist yet.
 * The static factory packs the thumbnail path, local path and download source into a fragment
 * intent, and initExtra reads them back. initView closes the screen under either live state;
 * otherwise it wires the listeners and either starts a background download or waits for the player
 * view. The player view reports initialization, play, pause, completion and errors back through
 * PlayerCallback, and each report moves the UI through setViewState. While playing, a 500 ms timer
 * copies the position into the seek bar, and controls shown by a tap hide themselves after two
 * seconds.
 */
package com.live.naicha.ui.biz.chat.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentChatVideoPlayerBinding;
import com.live.naicha.helper.VoiceMediaPlayer;
import com.live.naicha.ui.biz.chat.widget.LocalVideoPlayView;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UnitUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ChatVideoPlayerFragment
        extends BaseFragment<FragmentChatVideoPlayerBinding, NullModel, NullPresenter>
        implements LocalVideoPlayView.PlayerCallback, View.OnClickListener {
    /**
     * View states passed to setViewState; each one picks which overlays are shown: the ready
     * spinner, the thumbnail, the download progress and the big play button.
     */
    private static final int STATE_READY = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSE = 2;
    private static final int STATE_LOADING = 3;
    private static final int STATE_COMPLETE = 4;

    private int currentState;
    /**
     * videoPath is the source handed to the download, localVideoPath is the file that is played
     * and checked for existence, and imgPath is the thumbnail; all three come from the fragment
     * intent.
     */
    private String videoPath;
    private String localVideoPath;
    private String imgPath;
    private static final String EXTRA_THUMB_IMG_PATH = "EXTRA_THUMB_IMG_PATH";
    private static final String EXTRA_VIDEO_LOCAL_PATH = "EXTRA_VIDEO_LOCAL_PATH";
    private static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";
    /**
     * Set only by the small pause button and cleared once playback reports playing; onInitSuccess
     * passes its negation as the autoplay flag, so a user pause survives re-initialization.
     */
    private boolean isUserPause;
    private Disposable mDisposable;
    /**
     * isTimerRunning stops a second interval from starting while one runs; stopDownload is
     * returned from the download listener's stop() and becomes true in onDestroy.
     */
    private boolean isTimerRunning, stopDownload;
    private Animation rotateAnimation;

    /**
     * Any playing voice message is stopped when the intent is built, not when the screen opens;
     * initExtra reads the three strings back under the same keys.
     */
    public static  FragmentIntent getFragmentIntent(String thumbImgPath, String videoLocalPath, String videoPath) {
        VoiceMediaPlayer.getInstance().stopVoice();
        FragmentIntent intent = new FragmentIntent(ChatVideoPlayerFragment.class);
        intent.putString(EXTRA_THUMB_IMG_PATH, thumbImgPath);
        intent.putString(EXTRA_VIDEO_LOCAL_PATH, videoLocalPath);
        intent.putString(EXTRA_VIDEO_PATH, videoPath);
        return intent;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        imgPath = intent.getString(EXTRA_THUMB_IMG_PATH);
        localVideoPath = intent.getString(EXTRA_VIDEO_LOCAL_PATH);
        videoPath = intent.getString(EXTRA_VIDEO_PATH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_video_player;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Finishing returns before any listener is set or any download starts, so none of the
        // setup below runs on a closing fragment.
        if (BaseLivePresentImpl.getLiveState() == 2) {//直播中
            YzToastUtils.show(R.string.is_living_now);
            finish();
            return;
        }

        if (BaseLivePresentImpl.getLiveState() == 1) {//观看直播
            YzToastUtils.show(R.string.is_watching_living);
            finish();
            return;
        }
        binding.chatVideoView.setCallback(this);
        binding.clRoot.setOnClickListener(this);
        binding.ivBigPlay.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivPlayOrPause.setOnClickListener(this);
        // The seek bar works in percent from 0 to 100, which progressToDuration turns into a
        // player position.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the time label here; the timer's setProgress calls are not
                // from the user and set the label themselves.
                if (fromUser) {
                    int duration = progressToDuration(progress);
                    binding.tvCurrentTime.setText(UnitUtils.playerDurationToTime(duration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The timer is stopped during a drag so its ticks do not pull the thumb back to
                // the playing position.
                stopTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                startTimerOb();
                int progress = seekBar.getProgress();
                int duration = progressToDuration(progress);
                binding.chatVideoView.seekTo(duration);
            }
        });

        // With no file at localVideoPath the video is fetched first; otherwise playback starts
        // once the player view calls onInitSuccess.
        if (!hasLocalVideo()) {
            startDownload();
        } else {
            binding.flProgressContainer.setVisibility(View.GONE);
        }
    }

    public boolean hasLocalVideo() {
        return FileUtil.isFileExist(localVideoPath);
    }

    /**
     * Divides before multiplying in integer math: a total of 12345 gives 12345 / 100 = 123, so
     * progress 50 maps to 6150.
     */
    private int progressToDuration(int progress) {
        return binding.chatVideoView.getTotalDuration() / 100 * progress;
    }

    /**
     * The interval emits every 500 ms and is observed on the main thread, because the ticks touch
     * views. stopTimer clears the flag so the timer can start again.
     */
    private void startTimerOb() {
        if (isTimerRunning) {
            return;
        }
        isTimerRunning = true;
        Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        int currentPosition = binding.chatVideoView.getCurrentPosition();
                        int duration = binding.chatVideoView.getTotalDuration();
                        // With 3000 of 12000 played, 3000 * 100 / 12000 = 25; a zero duration,
                        // before the player knows its length, gives 0 and no division.
                        int progress = duration > 0 ? currentPosition * 100 / duration : 0;
                        binding.seekBar.setProgress(progress);
                        binding.tvCurrentTime.setText(UnitUtils.playerDurationToTime(binding.chatVideoView.getCurrentPosition()));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hides the controllers only if playback is still running when it fires, so a paused video
     * keeps its controls.
     */
    private Runnable goneControllerRunnable = () -> {
        if (binding.chatVideoView.isPlaying()) {
            binding.controllers.setVisibility(View.GONE);
        }
    };

    @Override
    public void seekTo(long time) {

    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing here does not set isUserPause, so a later initialization still autoplays.
        if (binding.chatVideoView.isPlaying()) {
            binding.chatVideoView.pause();
        }
    }

    @Override
    public void onPlayerPause() {
        LogUtils.i("onPlaying");
        setViewState(STATE_PAUSE);
    }

    /**
     * Called by the player view and again after a download succeeds; it does nothing until the
     * file exists, then starts playback unless the user paused, and hides the controllers.
     */
    @Override
    public void onInitSuccess() {
        LogUtils.i("onInitSuccess");
        if (hasLocalVideo()) {
            binding.chatVideoView.initAndPlay(localVideoPath, !isUserPause);
            setControllerVisible(false, false);
        }

    }

    @Override
    public void onPlaying() {
        LogUtils.i("onPlaying");
        setViewState(STATE_PLAYING);
        // Playing is what starts the position timer; startTimerOb ignores repeat calls.
        startTimerOb();
        isUserPause = false;
    }

    @Override
    public void onComplete() {
        // The timer stops first so no later tick moves the seek bar off the zero that
        // STATE_COMPLETE sets.
        stopTimer();
        LogUtils.i("onComplete");
        setViewState(STATE_COMPLETE);
        setControllerVisible(false, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden and canPlayMedia(true) returns false, the screen closes rather than keeping
        // the video in the background.
        if (hidden && !BusinessHelper.getInstance().canPlayMedia(true)) {
            finish();
        }
    }

    @Override
    public void onError(int what, String msg) {
        LogUtils.i("onError");
        setControllerVisible(false, false);
    }

    /**
     * Any pending auto-hide is removed on each call, so an earlier runnable cannot hide freshly
     * shown controls early; with autoHide the hide is posted 2000 ms later on the player view.
     */
    private void setControllerVisible(boolean isShow, boolean autoHide) {
        binding.controllers.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.chatVideoView.removeCallbacks(goneControllerRunnable);
        if (autoHide) {
            binding.chatVideoView.postDelayed(goneControllerRunnable, 2000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_root:
                // Taps on the root do nothing until the file exists, and the seek bar's visibility
                // stands for whether the controllers are shown.
                if (!hasLocalVideo()) {
                    return;
                }
                if (binding.seekBar.isShown()) {
                    setControllerVisible(false, false);
                } else {
                    setControllerVisible(true, true);
                }
                break;
            case R.id.iv_big_play:
                binding.chatVideoView.resume();
                break;
            case com.ixtevo.zone.R.id.iv_close:
                // The callback is cleared before finishing so player events during teardown no
                // longer drive this fragment's views.
                binding.chatVideoView.setCallback(null);
                finish();
                break;
            case R.id.iv_play_or_pause:
                if (binding.chatVideoView.isPlaying()) {
                    binding.chatVideoView.pause();
                    isUserPause = true;
                } else {
                    binding.chatVideoView.resume();
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDownload = true;
        // stopDownload makes the listener's stop() return true; after that the player is released,
        // the pending hide removed and the timer disposed.
        binding.chatVideoView.stopRelease();
        binding.chatVideoView.removeCallbacks(goneControllerRunnable);
        stopTimer();
    }

    private void stopTimer() {
        isTimerRunning = false;
        // The flag is cleared even when nothing is subscribed, so the next startTimerOb can
        // subscribe.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Shows the ready spinner and thumbnail, then downloads on a new thread; listener callbacks
     * run on that thread, so their view changes are posted to the main thread.
     */
    private void startDownload() {
        setViewState(STATE_READY);
        setControllerVisible(false, false);
        showThumb();
        new Thread() {
            @Override
            public void run() {
                super.run();
                FileUtil.downloadFile(new File(localVideoPath), videoPath, new FileUtil.FileDownloadListener() {
                    @Override
                    public void success() {
                        // Hides the progress overlay and thumbnail, then calls onInitSuccess,
                        // which now finds the file and starts playback.
                        binding.progress.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.flProgressContainer.setVisibility(View.GONE);
                                binding.videoThumb.setVisibility(View.GONE);
                                onInitSuccess();
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.show(R.string.download_fail);
                        setViewState(STATE_READY);
                    }

                    @Override
                    public boolean stop() {
                        return stopDownload;
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onProgressUpdate(long total, long current) {
                        // The multiplication is done in long, so large byte counts do not
                        // overflow: 2,500,000 of 10,000,000 gives 25.
                        final int progress = (int) (current * 100 / total);
                        binding.progress.post(new Runnable() {
                            @Override
                            public void run() {
                                // Every progress tick sets the loading state, which keeps the
                                // thumbnail and progress overlay visible.
                                setViewState(STATE_LOADING);
                                binding.progress.setProgress(progress);
                            }
                        });
                    }
                });
            }

        }.start();
    }

    /**
     * Shows the thumbnail view at once and sizes it when the bitmap arrives.
     */
    private void showThumb() {
        binding.videoThumb.setVisibility(View.VISIBLE);

        ImageLoaderHelper.getInstance().showVideoThumbWithoutImageView(getContext(), imgPath,
                new ImageLoaderHelper.SimpleBitmapListener() {
                    @Override
                    public void getOriginalBitmap(Bitmap bitmap) {
                        super.getOriginalBitmap(bitmap);
                        fixPictrueView(bitmap);
                    }
                });

    }

    /**
     * Fits the bitmap to the screen while keeping its aspect ratio; -1 in layout params is
     * MATCH_PARENT. On a 1080x1920 screen, ratio 0.5625, a 1920x1080 image (1.78) gets height 1080
     * / 1920 * 1080 = 607 and full width, while a 720x1600 image (0.45) gets width 0.45 * 1920 =
     * 864 and full height.
     */
    private void fixPictrueView(Bitmap bitmap) {
        ViewGroup.LayoutParams layoutParams = binding.videoThumb.getLayoutParams();
        float viewRatio = (float) (ScreenUtils.getScreenWidth(getContext())) / ScreenUtils.getScreenHeight(getContext());
        float imgRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        if (viewRatio > imgRatio) {
            layoutParams.width = (int) (imgRatio * ScreenUtils.getScreenHeight(getContext()));
            layoutParams.height = -1;
        } else {
            layoutParams.height = (int) ((float) bitmap.getHeight() / bitmap.getWidth() * ScreenUtils.getScreenWidth(getContext()));
            layoutParams.width = -1;
        }

        binding.videoThumb.setLayoutParams(layoutParams);
        binding.videoThumb.setImageBitmap(bitmap);
    }

    /**
     * The switch is posted to the root view, so background callers such as the download listener
     * may call it. The log line below therefore runs before the new state is shown.
     */
    public void setViewState(int state) {
        binding.getRoot().post(() -> {
            switch (state) {
                case STATE_PLAYING:
                    // Setting resource 0 clears the ready spinner's image without hiding its view.
                    binding.ivReadyImg.setImageResource(0);
                    binding.videoThumb.setVisibility(View.GONE);
                    binding.tvTotalTime.setText(UnitUtils.playerDurationToTime(binding.chatVideoView.getTotalDuration()));
                    binding.ivBigPlay.setVisibility(View.GONE);
                    binding.flProgressContainer.setVisibility(View.GONE);
                    binding.ivPlayOrPause.setImageResource(com.live.naicha.R.mipmap.icon_chat_pause);
                    break;
                case STATE_LOADING:
                    binding.ivBigPlay.setVisibility(View.GONE);
                    binding.ivReadyImg.setImageResource(0);
                    binding.videoThumb.setVisibility(View.VISIBLE);
                    binding.flProgressContainer.setVisibility(View.VISIBLE);
                    break;
                case STATE_PAUSE:
                    binding.ivReadyImg.setImageResource(0);
                    binding.flProgressContainer.setVisibility(View.GONE);
                    binding.videoThumb.setVisibility(View.GONE);
                    binding.ivBigPlay.setVisibility(View.VISIBLE);
                    binding.ivPlayOrPause.setImageResource(com.live.naicha.R.mipmap.icon_chat_play);
                    break;
                case STATE_COMPLETE:
                    binding.flProgressContainer.setVisibility(View.GONE);
                    binding.ivReadyImg.setImageResource(0);
                    binding.seekBar.setProgress(0);
                    binding.tvCurrentTime.setText(UnitUtils.playerDurationToTime(binding.chatVideoView.getCurrentPosition()));
                    binding.ivBigPlay.setVisibility(View.VISIBLE);
                    binding.ivPlayOrPause.setImageResource(com.live.naicha.R.mipmap.icon_chat_play);
                    // On completion the thumbnail is loaded and shown again over the finished
                    // video.
                    showThumb();
                    break;
                case STATE_READY:
                    binding.ivBigPlay.setVisibility(View.GONE);
                    binding.ivReadyImg.setVisibility(View.VISIBLE);
                    binding.flProgressContainer.setVisibility(View.GONE);
                    // The rotation is loaded anew each time the ready state is entered and started
                    // on the spinner image.
                    rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.chat_ready_view);
                    binding.videoThumb.setVisibility(View.VISIBLE);
                    binding.ivReadyImg.startAnimation(rotateAnimation);
                    break;
            }
        });

        LogUtils.i("setViewState:" + state + " binding.ivReadyImg:" + binding.ivReadyImg.isShown());
    }

    @Override
    public void onResumeInMyTask() {
        super.onResumeInMyTask();
        if (isAdded()) {
            // The player view is put back at index 0, behind the overlays, only if it was
            // detached; onPauseInMyTask removes it, so it is attached only while this fragment is
            // resumed in its task.
            if (binding.chatVideoView.getParent() == null) {
                binding.clRoot.addView(binding.chatVideoView, 0);
            }
        }
    }

    @Override
    public void onPauseInMyTask() {
        super.onPauseInMyTask();
        if (isAdded()) {
            binding.clRoot.removeView(binding.chatVideoView);
        }
    }

}
