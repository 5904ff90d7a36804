/*
 * Adapts the app's own play listener to the recorder type of another package and fixes one output
 * file for each helper instance. The constructor works out the path and wraps the listener. record
 * and play both pass that same path, and the other methods forward their calls unchanged.
 */
package com.live.naicha.helper.video;

import android.app.Activity;
import android.view.SurfaceHolder;

import com.live.naicha.ui.biz.zone.lisenter.VideoPlayLisenter;
import com.live.naicha.util.FileDirManager;

import java.io.File;

/**
 * 录制短视频：相机预览、录制、回放都交给 com.ixtevo.lib.take.photo.VideoRecoderHelper，
 * 这里只保存本次录制的视频文件路径（重新录制会覆盖同一个文件）
 */
public class VideoRecoderHelper {

    private final com.ixtevo.lib.take.photo.VideoRecoderHelper recoderHelper;

    private final String videoPath;

    public VideoRecoderHelper(Activity activity, SurfaceHolder surfaceHolder, final VideoPlayLisenter videoPlayLisenter) {
        // The file name is the creation time in milliseconds plus ".mp4". It is set once here, so
        // every later record and play call in this instance goes to the same file.
        videoPath = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO)
                + File.separator + System.currentTimeMillis() + ".mp4";
        // A null app listener is passed on as null instead of being wrapped, so the adapter never
        // calls through a null reference. Otherwise each of the three callbacks forwards to the
        // method of the same name.
        recoderHelper = new com.ixtevo.lib.take.photo.VideoRecoderHelper(activity, surfaceHolder,
                videoPlayLisenter == null ? null : new com.ixtevo.lib.take.photo.VideoPlayLisenter() {
                    @Override
                    public void playStart() {
                        videoPlayLisenter.playStart();
                    }

                    @Override
                    public void playPause() {
                        videoPlayLisenter.playPause();
                    }

                    @Override
                    public void playFinish() {
                        videoPlayLisenter.playFinish();
                    }
                });
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean record() {
        // The result is whatever the wrapped recorder reports for recording into videoPath.
        return recoderHelper.record(videoPath);
    }

    public void play() {
        recoderHelper.play(videoPath);
    }

    public void playPause() {
        recoderHelper.playPause();
    }

    public void playStart() {
        recoderHelper.playStart();
    }

    public void stop() {
        recoderHelper.stop();
    }

    public void startPreview() {
        recoderHelper.startPreview();
    }

    public void switchCamera() {
        recoderHelper.switchCamera();
    }

    public boolean toggleFlashMode() {
        // Returns the wrapped recorder's result for the flash toggle, unchanged.
        return recoderHelper.toggleFlashMode();
    }
}
