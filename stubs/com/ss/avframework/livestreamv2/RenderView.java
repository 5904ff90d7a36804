// Stand-in for ByteDance TTSDK (com.ss.avframework): a preview sink drawing into an app view; no frame reaches it here.
package com.ss.avframework.livestreamv2;

import android.view.View;

public class RenderView {
    private final View view;
    private boolean fitMode;
    private boolean mirrorX;
    private boolean mirrorY;

    public RenderView(View view) {
        this.view = view;
    }

    public void setFitMode(boolean fitMode) {
        this.fitMode = fitMode;
    }

    /** Mirrors horizontally when horizontal is true, else vertically. */
    public void setMirror(boolean mirror, boolean horizontal) {
        if (horizontal) mirrorX = mirror;
        else mirrorY = mirror;
    }

    public void release() {
    }

    /** A render view that leaves the SurfaceView's callback to the app until asked. */
    public static class SurfaceViewWithoutCallback extends RenderView {
        private boolean callbackAdded;

        public SurfaceViewWithoutCallback(View view) {
            super(view);
        }

        public void addViewCallback() {
            callbackAdded = true;
        }

        public void removeViewCallback() {
            callbackAdded = false;
        }
    }
}
