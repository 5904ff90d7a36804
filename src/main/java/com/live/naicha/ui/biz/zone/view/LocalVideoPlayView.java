/*
 * Plays a local album file through VideoPlayView, using the file's original path as both cover and
 * video and marking the source as not from the network. In video-album mode, each player setup
 * hides the overlay and starts playback immediately.
 */
package com.live.naicha.ui.biz.zone.view;

import android.content.Context;
import android.view.SurfaceHolder;

import com.ixtevo.entity.common.AlbumMediaEntity;

/**
 * 播放本地视频view
 */
public class LocalVideoPlayView extends VideoPlayView {

    private AlbumMediaEntity videoEntity;

    /**
     * Set only by the three-argument constructor; it stays false for the two-argument one.
     */
    private boolean mIsFromVideoAlbum = false;

    public LocalVideoPlayView(AlbumMediaEntity object, Context context) {
        super(object, context);
    }

    /**
     * 增加参数，判断是否是从视频相册跳转至视频播放页
     *
     * @param object
     * @param context
     * @param isFromVideoAlbum
     */
    public LocalVideoPlayView(AlbumMediaEntity object, Context context, boolean isFromVideoAlbum) {
        this(object, context);
        mIsFromVideoAlbum = isFromVideoAlbum;
    }

    @Override
    public void initData(Object object) {
        videoEntity = (AlbumMediaEntity) object;

        // The cover image and the video both point at the same local file.
        mVideoImageUrl = videoEntity.getOriginalPath();
        mVideoUrl = videoEntity.getOriginalPath();
        isVideoFromNet = false;
    }

    @Override
    protected void initMediaPlayer(String s) {
        // In album mode the play icon and cover are hidden, the current player is stopped, rebuilt
        // by the base class and started at once. Otherwise only the base setup runs, and playback
        // waits for the user.
        if (mIsFromVideoAlbum) {
            mPlayPauseIcon.setVisibility(GONE);
            videoImage.setVisibility(GONE);
            mediaPlayer.stop();
            super.initMediaPlayer(s);
            mediaPlayer.start();
        } else
            super.initMediaPlayer(s);

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        // Playback is paused when the surface goes away, but only if a player exists.
        if (mediaPlayer != null)
            pausePlay();
    }

    /**
     * This goes through the override above, so in album mode the player is stopped and started
     * twice around the rebuild.
     */
    public void switchVideoPlay(String path) {
        mediaPlayer.stop();
        initMediaPlayer(path);
        mediaPlayer.start();
        mPlayPauseIcon.setVisibility(GONE);
    }
}
