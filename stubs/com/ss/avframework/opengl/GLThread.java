// Stand-in for ByteDance TTSDK (com.ss.avframework): the engine's render thread, here a plain
// HandlerThread with no EGL context.
package com.ss.avframework.opengl;

import android.os.Handler;
import android.os.HandlerThread;

public class GLThread extends HandlerThread {
    private Handler handler;

    public GLThread(String name) {
        super(name);
    }

    public synchronized Handler getHandler() {
        if (handler == null) handler = new Handler(getLooper());
        return handler;
    }
}
