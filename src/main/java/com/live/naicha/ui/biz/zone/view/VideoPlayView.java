/*
 * Shows a video over a still cover image and starts or pauses it on each tap. The constructor
 * hands the data object to the subclass's initData before initView, so the URL fields are filled
 * before the layout inflates and the cover loads. When the surface is created, the MediaPlayer is
 * bound to it. A video not flagged as from the network is then prepared, sized to fit the root
 * view and set to loop. Detaching from the window stops and releases the player and clears the
 * surface references.
 */
package com.live.naicha.ui.biz.zone.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.util.BusinessHelper;

/**
 * Description : 视频播放
 */
public abstract class VideoPlayView extends RelativeLayout implements SurfaceHolder.Callback{

    protected SurfaceView surfaceView;
    protected ImageView videoImage, playBtn;
    protected MediaPlayer mediaPlayer;
    protected SurfaceHolder surfaceHolder;
    protected ImageView mBackBtn, mDeleteBtn;
    protected View mPlayPauseIcon;
    protected boolean isVideoFromNet = false;
    /**
     * Local record of the intended state, flipped on each tap; it is not read back from the
     * MediaPlayer.
     */
    private boolean isPlaying = false;
    protected String mVideoUrl = "";
    protected String mVideoImageUrl = "";
    private Context context;

    /**
     * initData is called from this base constructor, so it runs before any field initializers
     * declared in a subclass.
     */
    public VideoPlayView(Object data, Context context) {
        super(context);
        this.context = context;
        initData(data);
        initView(context);
    }

    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_video_play_layout, this, true);
        surfaceView = (SurfaceView) view.findViewById(R.id.surface_view);
        videoImage = (ImageView) view.findViewById(R.id.video_face);
        playBtn = (ImageView) view.findViewById(R.id.play_btn);
        mBackBtn = (ImageView) view.findViewById(R.id.back_btn);
        mDeleteBtn = (ImageView) view.findViewById(R.id.delete_btn);
        mPlayPauseIcon = view.findViewById(R.id.play_pause_icon_layout);
        // Registers this view for surface callbacks; surfaceCreated is where the player gets its
        // display, since no surface exists yet at this point.
        surfaceView.getHolder().addCallback(this);
        mediaPlayer = new MediaPlayer();

        // Loads the cover from the URL that initData set; the placeholder icon shows while loading
        // and the error icon if the load fails.
        Glide.with(context).load(mVideoImageUrl)
                .asBitmap()
                .placeholder(R.mipmap.icon_picture_no)
                .error(R.mipmap.icon_picture_no)
                .fitCenter()
                .centerCrop()
                .into(videoImage);


        // 添加点击处理
        setOnClickListener(view1 -> videoPlayOperate());

    }
    public void setZOrderTop(boolean isOrderTop) {
        surfaceView.setZOrderOnTop(isOrderTop);
    }

    /**
     * reset() returns a reused player to the idle state so setDataSource is legal again. prepare()
     * is synchronous, so the video size is known when adjustSurfaceViewSize reads it. Any
     * exception is only printed, which leaves the player unprepared.
     */
    protected void initMediaPlayer(String path) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                adjustSurfaceViewSize(mediaPlayer);
                mediaPlayer.setLooping(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void videoPlayOperate() {
        playOrPause();

    }

    protected void playOrPause() {
        // The tap only toggles playback when BusinessHelper's canPlayMedia check passes; otherwise
        // nothing changes.
        if (BusinessHelper.getInstance().canPlayMedia(true)) {
            operate();
        }
    }

    private void operate() {
        if (mediaPlayer != null) {
            // The flag flips first, and the cover is hidden on every accepted tap, whether it
            // starts or pauses playback.
            isPlaying = !isPlaying;
            videoImage.setVisibility(View.GONE);
            if (isPlaying) {
                playBtn.setVisibility(View.GONE);
                mediaPlayer.start();
            } else {
                pausePlay();
            }
        }
    }

    public void pausePlay() {
        isPlaying = false;
        playBtn.setVisibility(View.VISIBLE);
        if (null != mediaPlayer) {
            mediaPlayer.pause();
        }
    }

    @Override
    public String toString() {
        return "VideoPlayView{" +
                "mVideoImageUrl='" + mVideoImageUrl + '\'' +
                '}';
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On press while playing, this asks the parent not to intercept the gesture so a scrolling
        // container cannot take it; when paused, the parent may intercept again.
        if(MotionEvent.ACTION_DOWN == event.getAction()){
            if(isPlaying) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return super.onTouchEvent(event);
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            // After release the field is nulled, so later taps and surfaceCreated skip the player.
            // surfaceView is also nulled below, so the methods that touch it must not run after
            // this.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if(surfaceView != null){
            surfaceView.getHolder().getSurface().release();
        }
        surfaceHolder = null;
        surfaceView = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        LogUtils.debug("------surfaceCreated-------");
        if (mediaPlayer != null) {
            this.surfaceHolder = surfaceHolder;
            //将MediaPlayer与SurfaceHolder融合起来
            mediaPlayer.setDisplay(surfaceHolder);

            // For network videos this callback only binds the display; preparing is left to other
            // code.
            if(!isVideoFromNet){
                initMediaPlayer(mVideoUrl);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        LogUtils.debug("------surfaceChanged-------");

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        LogUtils.debug("------surfaceDestroyed-------");
    }


    /**
     * Aspect-fits the video in the root view and centres it. A 320x240 video in 1080x1920 takes
     * the first branch: scale is min(3.375, 8) = 3.375, giving 1080x810. A 1920x1080 video takes
     * the second: scale is max(1.778, 0.5625), giving 1080x608 after ceil.
     */
    protected void adjustSurfaceViewSize(MediaPlayer mediaPlayer) {
        int width = mediaPlayer.getVideoWidth();
        int height = mediaPlayer.getVideoHeight();

        LogUtils.debug("adjustSurfaceViewSize--width = " + width + "-----height = " + height);
        RelativeLayout rootView = (RelativeLayout) findViewById(R.id.root_view);

        int parentWidth = rootView.getWidth();
        int parentHeight = rootView.getHeight();

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        if (width <= parentWidth && height <= parentHeight) {
            final float scaleFactor = Math.min(parentWidth / (float) width, parentHeight / (float) height);
            int w = (int) Math.ceil(width * scaleFactor);
            int h = (int) Math.ceil(height * scaleFactor);
            layoutParams = new RelativeLayout.LayoutParams(w, h);
        } else {
            // Any dimension larger than the parent lands here; dividing by the larger ratio makes
            // both sides fit.
            final float scaleFactor = Math.max(width / (float) parentWidth, height/(float) parentHeight);
            int w = (int) Math.ceil(width / scaleFactor);
            int h = (int) Math.ceil(height / scaleFactor);
            layoutParams = new RelativeLayout.LayoutParams(w, h);
        }
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        surfaceView.setLayoutParams(layoutParams);
    }

    protected abstract void initData(Object data);

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ties release of the player to the view leaving the window.
        stopPlay();
    }
}
