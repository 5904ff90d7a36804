/*
 * Sizes and centres a child view inside a FrameLayout container so that video content keeps its
 * aspect ratio under one of five modes. Every setter stores its value and calls apply, which
 * queues one runnable for the next animation frame. When that runnable runs, it reads the
 * container's current size and works out the display aspect ratio: either the explicit ratio, or
 * video width over height times the sample aspect ratio. It then rewrites the child's FrameLayout
 * params to a centred width and height. No layout change happens until the display view, the
 * container, a usable ratio and the child's layout params all exist.
 */
package com.ixtevo.lib.bytedance.beauty.widget;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DisplayMode {
    public static final int DISPLAY_MODE_DEFAULT = 0;
    public static final int DISPLAY_MODE_ASPECT_FILL_X = 1;
    public static final int DISPLAY_MODE_ASPECT_FILL_Y = 2;
    public static final int DISPLAY_MODE_ASPECT_FIT = 3;
    public static final int DISPLAY_MODE_ASPECT_FILL = 4;

    private int mVideoWidth;
    private int mVideoHeight;
    private int mDisplayMode = DISPLAY_MODE_DEFAULT;
    private View mDisplayView;
    private float mSARAspectRatio;
    private float mScreenAspectRatio;
    private FrameLayout mContainerView;

    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        apply();
    }

    public void setSampleAspectRatio(float aspectRatio) {
        mSARAspectRatio = aspectRatio;
        apply();
    }

    public void setDisplayAspectRatio(float ratio) {
        mScreenAspectRatio = ratio;
        apply();
    }

    public void setDisplayMode(int mode) {
        mDisplayMode = mode;
        apply();
    }

    public int getDisplayMode() {
        return mDisplayMode;
    }

    public void setContainerView(FrameLayout view) {
        mContainerView = view;
        apply();
    }

    public void setDisplayView(View view) {
        mDisplayView = view;
        apply();
    }

    /**
     * Removing the pending runnable before posting it again means a burst of setter calls leads to
     * one layout update on the next frame. Calls made before a display view is set queue nothing.
     */
    public void apply() {
        if (mDisplayView == null) {
            return;
        }

        mDisplayView.removeCallbacks(applyDisplayMode);
        mDisplayView.postOnAnimation(applyDisplayMode);
    }

    private void applyDisplayMode() {
        if (mContainerView == null) {
            return;
        }

        int screenWidth = mContainerView.getWidth();
        int screenHeight = mContainerView.getHeight();

        View layoutView = mDisplayView;
        if (layoutView == null) {
            return;
        }

        int displayMode = mDisplayMode;
        int videoWidth;
        int videoHeight;
        float displayAspectRatio;

        displayAspectRatio = mScreenAspectRatio;

        // Written as a negation so that zero and NaN also fall back to the derived ratio.
        boolean needCalc = !(displayAspectRatio > 0);
        if (needCalc) {
            // no explicit ratio set, derive it from the video size and sample aspect ratio
            displayAspectRatio = calDisplayAspectRatio();
        }

        // calDisplayAspectRatio returns -1 while the video size is unknown, so the view keeps its
        // current params until a size arrives.
        if (displayAspectRatio < 0) {
            return;
        }

        // Example: a 1080x1920 container gives 0.5625.
        float screenAspectRatio = screenWidth * 1.0f / screenHeight;
        switch (displayMode) {
            case DISPLAY_MODE_DEFAULT:
                videoWidth = screenWidth;
                videoHeight = screenHeight;
                break;
            case DISPLAY_MODE_ASPECT_FILL_X:
                videoWidth = screenWidth;
                videoHeight = (int) (screenWidth / displayAspectRatio);
                break;
            case DISPLAY_MODE_ASPECT_FILL_Y:
                videoHeight = screenHeight;
                videoWidth = (int) (screenHeight * displayAspectRatio);
                break;
            case DISPLAY_MODE_ASPECT_FIT: // The full display, not cut off
                // Example: ratio 1.778 in a 1080x1920 container (0.5625) takes this branch. It
                // gives 1080 wide by 1080/1.778 = 607 high, so the whole frame shows with bands
                // above and below.
                if (displayAspectRatio >= screenAspectRatio) {
                    videoHeight = (int) (screenWidth / displayAspectRatio);
                    videoWidth = screenWidth;
                } else {
                    videoHeight = screenHeight;
                    videoWidth = (int) (screenHeight * displayAspectRatio);
                }
                break;
            case DISPLAY_MODE_ASPECT_FILL: // smaller edge full display
                // With the same 1.778 ratio and 1080x1920 container, this gives 1920 high by 3413
                // wide. The view overflows horizontally and, being centred, is cropped evenly on
                // both sides.
                if (displayAspectRatio >= screenAspectRatio) {
                    videoWidth = (int) (screenHeight * displayAspectRatio);
                    videoHeight = screenHeight;
                } else {
                    videoHeight = (int) (screenWidth / displayAspectRatio);
                    videoWidth = screenWidth;
                }
                break;
            default:
                // setDisplayMode does not check the value, so an unknown mode only throws here,
                // inside the posted runnable on the UI thread.
                throw new IllegalArgumentException("unknown displayMode = " + displayMode);
        }

        // The cast requires the display view to sit in a FrameLayout. Null params mean the view
        // has not been given any yet, so there is nothing to adjust.
        FrameLayout.LayoutParams layoutViewLayoutParams = (FrameLayout.LayoutParams) layoutView.getLayoutParams();
        if (layoutViewLayoutParams == null) {
            return;
        }

        // Requesting layout only on a real change avoids a relayout each time apply runs with
        // unchanged inputs, for example from the container's onSizeChanged.
        if (layoutViewLayoutParams.height != videoHeight
                || layoutViewLayoutParams.width != videoWidth
                || layoutViewLayoutParams.gravity != Gravity.CENTER) {
            layoutViewLayoutParams.gravity = Gravity.CENTER;
            layoutViewLayoutParams.width = videoWidth;
            layoutViewLayoutParams.height = videoHeight;
            layoutView.requestLayout();
        }
    }

    /**
     * Returns -1 unless both video dimensions are positive. Example: 720x480 gives 1.5, and a
     * sample ratio of 0.889 turns that into about 1.333.
     */
    private float calDisplayAspectRatio() {
        float displayAspectRatio = -1;
        float videoRatio = -1;
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            videoRatio = (float) mVideoWidth / (float) mVideoHeight;
        }

        if (videoRatio > 0) {
            displayAspectRatio = videoRatio;
            if (mSARAspectRatio > 0) {
                displayAspectRatio = videoRatio * mSARAspectRatio;
            }
        }

        return displayAspectRatio;
    }

    /**
     * Held as one instance so that removeCallbacks in apply can match and cancel the earlier post.
     */
    private final Runnable applyDisplayMode = new Runnable() {
        @Override
        public void run() {
            DisplayMode.this.applyDisplayMode();
        }
    };
}
