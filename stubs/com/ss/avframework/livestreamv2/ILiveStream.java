// Stand-in for ByteDance TTSDK (com.ss.avframework): the push stream's listener types.
package com.ss.avframework.livestreamv2;

import javax.microedition.khronos.egl.EGLContext;

public interface ILiveStream {

    interface ILiveStreamInfoListener {
        void onInfo(int what, int msg1, int msg2);
    }

    interface ILiveStreamErrorListener {
        void onError(int what, int msg1, Exception e);
    }

    interface ILiveStreamDataListener {
        void onData(int what, int msg1, int msg2);
    }

    interface ITextureFrameAvailableListener {
        void onTextureFrameAvailable(EGLContext eglContext, int textureId, boolean isFrontCamera, int width,
                                     int height, long timestampNano, float[] texMatrix, Object... args);
    }
}
