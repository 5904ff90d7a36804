/*
 * Covers the camera lifecycle: start, switch by an int type, and stop. It also sets where the
 * preview is drawn, mirroring of the output and of the preview as separate switches, fit mode, and
 * disabling the camera. Flash, exposure and focus are reached through getISPControl. The ints
 * those controls return are not defined here.
 */
package com.prirovio.ttsdk;

import android.view.SurfaceView;

import com.prirovio.common.Parameter;

/**
 * Controls the camera capture and its preview; events reach the Listener from setListener.
 */
public interface IVideoCapture {

    void setListener(Listener listener);

    void startVideoCapture();

    void switchVideoCapture(int type);

    int currentVideoCapture();

    void stopVideoCapture();

    void setDisplay(SurfaceView display);

    void setMirror(boolean bMirror);

    boolean isMirror();

    void setPreviewMirror(boolean bMirror);

    boolean isPreviewMirror();

    void setPreviewFitMode(boolean isFitMode);

    boolean isPreviewFitMode();

    void disableCamera(boolean isDisable);

    ISPControl getISPControl();

    Parameter getReport();

    interface Listener {

        void onVideoCaptureInfo(int what, long arg, String extra);

        void onVideoCaptureStart();

        void onVideoCaptureStop();

        void onVideoCaptureError(int error, Exception e);
    }

    /**
     * Camera controls: flash, exposure and focus.
     */
    interface ISPControl {

        int toggleFlashLight(boolean turnON);

        float getExposureCompensationMaxRange();

        int setExposureCompensation(float value);

        int setFocusAreas(int x0, int y0, int x1, int y1);

        void cancelFocus();
    }
}
