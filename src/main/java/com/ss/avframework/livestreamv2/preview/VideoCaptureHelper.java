/*
 * Wraps a live-stream video capture into which frames are pushed, either as byte buffers or as
 * textures. init stores width, height and fps and builds the capture on the GL handler. start and
 * stop, and their aliases resume and pause, reuse those stored values. After release the capture
 * is null, so both push methods skip it.
 */
package com.ss.avframework.livestreamv2.preview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.ss.avframework.capture.video.VideoCapturer;
import com.ss.avframework.livestreamv2.capture.LiveStreamVideoCapture;

import java.nio.ByteBuffer;

public class VideoCaptureHelper {
    private LiveStreamVideoCapture mVideoCapture;
    private int mWidth;
    private int mHeight;
    private int mFps;
    private Handler mGLHandler;
    private Context mContext;

    private static final String TAG = "VideoCaptureHelper";

    VideoCaptureHelper(Handler glhandler, Context context) {
        mGLHandler = glhandler;
        mContext = context;
    }

    VideoCapturer getVideoCapture() {
        return mVideoCapture;
    }

    void init(int width, int height, int fps) {
        mWidth = width;
        mHeight = height;
        mFps = fps;
        // All three observer callbacks are empty, so start, stop and error events from the capture
        // are ignored here.
        mVideoCapture = new LiveStreamVideoCapture(4, mGLHandler, new LiveStreamVideoCapture.Observer() {
            @Override
            public void onVideoCaptureStarted() {

            }

            @Override
            public void onVideoCaptureStoped() {

            }

            @Override
            public void onVideoCaptureError(int errorCode, Exception exception) {

            }
        }, mContext);
        mVideoCapture.setBackgroundPolicy(1);
    }

    public int pushVideoFrame(ByteBuffer buffer, int width, int height, int rotation, long timestampNs) {
        if (null != mVideoCapture) {
            mVideoCapture.pushVideoFrame(buffer, width, height, rotation, timestampNs);
        }
        return -1;
    }

    /**
     * Returns the capture's own result for the texture frame, or -1 before init or once release
     * has nulled the capture.
     */
    public int pushVideoFrame(int tex_id, boolean mirror, int width, int height, int rotation, float[] mtx, long timestamp,
                              Bundle bundle) {
        if (null != mVideoCapture) {
            return mVideoCapture.pushVideoFrame(tex_id, mirror, width, height, rotation, mtx, timestamp, bundle);
        }
        return -1;
    }

    /**
     * Needs init to have run and release not to have run, since mVideoCapture is used here without
     * a null check.
     */
    public void start() {
        mVideoCapture.start(mWidth, mHeight, mFps);
    }

    public void stop() {
        mVideoCapture.stop();
    }

    public void release() {
        mVideoCapture.release();
        mVideoCapture = null;
    }

    public void resume() {
        start();
    }

    public void pause() {
        stop();
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
