/*
 * Plays a video by path or URL on this SurfaceView through one MediaPlayer that is created in
 * init(). surfaceCreated tells the callback onInitSuccess, and after that initAndPlay can prepare
 * the source. currentPosition is shared state: pause and seekTo store it and completion sets it to
 * -1. The prepare listener reads it to decide whether to seek and whether to start. After
 * preparing, fixVideoView resizes the view to the video's aspect ratio.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

import java.io.IOException;

public class LocalVideoPlayView extends SurfaceView implements
        SurfaceHolder.Callback, MediaPlayer.OnCompletionListener {


    private PlayerCallback callback;
    private MediaPlayer mediaPlayer;
    //上次的播放位置
    private int currentPosition = 0;

    public LocalVideoPlayView(Context context) {
        super(context);
        init();
    }

    public LocalVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public boolean isPlaying() {
        // MediaPlayer.isPlaying throws IllegalStateException in invalid states such as after
        // release. This catch turns that into false.
        try {
            if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void init() {
        getHolder().addCallback(this);
        mediaPlayer = new MediaPlayer();
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void initAndPlay(String url, boolean init) {
        try {
            Surface surface = getHolder().getSurface();
            // Without a valid surface the call does nothing and fires no callback, so it should
            // follow onInitSuccess.
            if (surface.isValid()) {
                // reset returns the player to idle, which setDataSource needs before a new url can
                // be loaded.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setDisplay(getHolder());
                mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                    // With no callback set, the player neither seeks nor starts, and only the
                    // resize runs.
                    if (null != callback) {
                        if (currentPosition > 0) {
                            mediaPlayer.seekTo(currentPosition);
                        }
                        // A -1 left by completion, or init false, keeps the video prepared but not
                        // started.
                        if(currentPosition!=-1&&init){
                            mediaPlayer.start();
                            callback.onPlaying();
                        }
                        LogUtils.i(getClass().getSimpleName() + "->start");
                    }
                    fixVideoView();
                });
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (null != callback) {
                callback.onError(-1, ResourceUtils.getString(R.string.net_error));
            }
        }
    }

    private void fixVideoView() {
        ViewGroup.LayoutParams videoParams = getLayoutParams();
        float videoWidth = mediaPlayer.getVideoWidth();
        float videoHeight = mediaPlayer.getVideoHeight();
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        // Example: a 1080x600 view (1.8) and a 640x480 video (1.33) take the first branch, so
        // width becomes 600*1.33=800. A 1080x1920 view (0.56) and a 1920x1080 video (1.78) take
        // the else branch, so height becomes 1080*0.5625=607.
        float withMode = viewWidth / viewHeight;
        float heightMode = videoWidth / videoHeight;
        if (withMode > heightMode) {
            float scale = videoWidth / videoHeight;
            videoParams.width = (int) (viewHeight * scale);
        } else {
            float scale = videoHeight / videoWidth;
            videoParams.height = (int) (viewWidth * scale);
        }
        setLayoutParams(videoParams);
    }

    public int getTotalDuration() {
        try {
            if(null!=mediaPlayer){
                return mediaPlayer.getDuration();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getCurrentPosition() {
        try {
            if(null!=mediaPlayer){
                return mediaPlayer.getCurrentPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void resume() {
        mediaPlayer.start();
        if(null!=callback){
            callback.onPlaying();
        }
    }

    /**
     * The field keeps the released object and no new MediaPlayer is made, so this ends playback
     * for this view instance.
     */
    public void stopRelease() {
        LogUtils.i(getClass().getSimpleName() + "->stopRelease");
        mediaPlayer.stop();
        mediaPlayer.release();
        if(null != callback){
            callback.onStop();
        }
    }

    public void seekTo(int totalDuration) {
        LogUtils.i(getClass().getSimpleName() + "->seekTo");
        if(null != mediaPlayer){
            // Storing the position lets a later initAndPlay resume from it in its prepare
            // listener.
            currentPosition = totalDuration;
            mediaPlayer.seekTo(totalDuration);
            if(null != callback){
                callback.seekTo(totalDuration);
            }
        }
    }

    public void pause() {
        LogUtils.i(getClass().getSimpleName() + "->pause");
        mediaPlayer.pause();
        // The saved position is where the next prepare seeks to.
        currentPosition = mediaPlayer.getCurrentPosition();
        if(null!=callback){
            callback.onPlayerPause();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if(null!=callback){
            callback.onInitSuccess();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // -1 tells the next prepare not to auto-start, and the "> 0" check skips the seek.
        currentPosition = -1;
        LogUtils.i(getClass().getSimpleName() + "->onCompletion");
        if(null != callback){
            callback.onComplete();
        }
    }

    /**
     * Playback events sent by this view; onInitSuccess marks when initAndPlay may be called.
     */
    public interface PlayerCallback {
        void onInitSuccess();

        void onPlaying();

        void onComplete();

        void onError(int position, String msg);

        void onPlayerPause();

        void onStop();

        void seekTo(long seekTo);
    }
}
