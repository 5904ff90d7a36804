/*
 * Bare GLSurfaceView subclass for the camera preview. The two-argument constructor lets it be
 * inflated from an XML layout, and the one-argument one lets it be built in code.
 */
package com.live.naicha.helper.live.streamer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The surface the anchor's camera preview is drawn on.
 */
public class CameraPreviewFrameView extends GLSurfaceView {

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
