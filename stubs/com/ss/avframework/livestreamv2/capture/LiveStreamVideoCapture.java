// Stand-in for ByteDance TTSDK (com.ss.avframework): a capturer fed with frames by the app. With no encoder behind it the frames are dropped.
package com.ss.avframework.livestreamv2.capture;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.ss.avframework.capture.video.VideoCapturer;

import java.nio.ByteBuffer;

public class LiveStreamVideoCapture extends VideoCapturer {
    private final Observer observer;
    private int backgroundPolicy;

    public interface Observer {
        void onVideoCaptureStarted();

        void onVideoCaptureStoped();

        void onVideoCaptureError(int errorCode, Exception exception);
    }

    public LiveStreamVideoCapture(int type, Handler handler, Observer observer, Context context) {
        this.observer = observer;
    }

    public void setBackgroundPolicy(int policy) {
        backgroundPolicy = policy;
    }

    /**
     * The SDK captures at the given size and rate; this stub ignores width, height and fps and
     * tells the observer at once that capture started.
     */
    public void start(int width, int height, int fps) {
        observer.onVideoCaptureStarted();
    }

    public void stop() {
        observer.onVideoCaptureStoped();
    }

    public void release() {
    }

    public int pushVideoFrame(ByteBuffer buffer, int width, int height, int rotation, long timestampNs) {
        return 0;
    }

    public int pushVideoFrame(int textureId, boolean mirror, int width, int height, int rotation, float[] matrix,
                              long timestamp, Bundle bundle) {
        return 0;
    }
}
