// Stand-in for ByteDance TTSDK (com.ss.avframework): a SurfaceTexture owned by a handler thread. With no GL context here no frame ever
// becomes available.
package com.ss.avframework.buffer;

import android.graphics.SurfaceTexture;
import android.os.Handler;

public class SurfaceTextureHelper {
    private final Handler handler;
    private SurfaceTexture surfaceTexture;
    private OnTextureFrameAvailableListener listener;

    public interface OnTextureFrameAvailableListener {
        void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs);
    }

    protected SurfaceTextureHelper(Handler handler) {
        this.handler = handler;
    }

    public synchronized SurfaceTexture getSurfaceTexture() {
        if (surfaceTexture == null) surfaceTexture = new SurfaceTexture(0);
        return surfaceTexture;
    }

    public void startListening(OnTextureFrameAvailableListener listener) {
        this.listener = listener;
    }

    public void returnTextureFrame() {
    }

    public void dispose() {
        listener = null;
        handler.post(this::handlerExit);
    }

    /** Runs on the handler's thread when the helper is disposed. */
    protected void handlerExit() {
    }
}
