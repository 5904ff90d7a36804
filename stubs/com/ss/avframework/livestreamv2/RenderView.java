// Stand-in for ByteDance TTSDK (com.ss.avframework): a preview sink drawing into an app view; no frame reaches it here.
package com.ss.avframework.livestreamv2;

import android.view.View;

public class RenderView {
    public RenderView(View view) {
    }

    public void setFitMode(boolean fitMode) {
    }

    public void setMirror(boolean mirror, boolean horizontal) {
    }

    public void release() {
    }

    /** A render view that leaves the SurfaceView's callback to the app until asked. */
    public static class SurfaceViewWithoutCallback extends RenderView {
        public SurfaceViewWithoutCallback(View view) {
            super(view);
        }

        public void addViewCallback() {
        }

        public void removeViewCallback() {
        }
    }
}
