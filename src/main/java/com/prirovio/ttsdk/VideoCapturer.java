/*
 * Wraps LiveCore camera capture and preview. Capture settings move between mParameter and the
 * builder: fillParameter reads them out, and setupParameter writes them back just before
 * startVideoCapture. mDevice tracks the current capture device, starting from the builder's device
 * and changing only when a switch succeeds. The same object serves as its own ISPControl, sending
 * flash, exposure and focus calls to LiveCore's capturer control. Capture events go to the
 * listener if one is set.
 */
package com.prirovio.ttsdk;

import android.view.SurfaceView;

import com.prirovio.common.Parameter;
import com.ss.avframework.livestreamv2.control.IVideoCapturerControl;
import com.ss.avframework.livestreamv2.core.LiveCore;

class VideoCapturer extends ParameterHelper implements IVideoCapture,IVideoCapture.ISPControl, IVideoCapture.Listener {

    private LiveCore mLiveCore;
    private Listener mListener;
    /**
     * Holds 1, 2 or 3, or 0 when the builder's device is any other value.
     */
    private int mDevice;

    public VideoCapturer(LiveCore liveCore){
        super(liveCore.getBuilder());
        mLiveCore = liveCore;
        mDevice = ConvertToIVideoCaptureType(mLiveCore.getBuilder()
                .getVideoCaptureDevice());
    }

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void startVideoCapture() {
        // Settings are pushed into the builder before capture starts, so edits made to mParameter
        // since construction take effect at this point.
        setupParameter(mParameter);
        mLiveCore.startVideoCapture();
    }

    @Override
    public void switchVideoCapture(int type) {
        int  deviceType;

        // Only types 1 to 3 are accepted; any other value returns without switching and leaves
        // mDevice unchanged.
        switch (type) {
            case 1:
                deviceType = 1;
                break;
            case 2:
                deviceType = 2;
                break;
            case 3:
                deviceType = 3;
                break;
            default:
                return;
        }

        mLiveCore.switchVideoCapture(deviceType);

        // Recorded after the switch call, so if switchVideoCapture throws, mDevice keeps its
        // previous value.
        mDevice = type;
    }

    @Override
    public int currentVideoCapture() {
        return mDevice;
    }

    @Override
    public void stopVideoCapture() {
        mLiveCore.stopVideoCapture();
    }

    @Override
    public void setDisplay(SurfaceView display) {
        // A null display clears the render sink instead of passing null to setDisplay.
        if(display == null)
            mLiveCore.setRenderSink(null);
        else
            mLiveCore.setDisplay(display);
    }

    /**
     * Set mirror mode.
     *
     * @param bMirror if set the parameter value true, mirror is on, otherwise it is off.
     */
    @Override
    public void setMirror(boolean bMirror) {
        mLiveCore.enableMirror(bMirror,true);
    }

    /**
     * Get mirror mode
     * @return the mirror mode is current mode.
     */
    @Override
    public boolean isMirror() {
        return mLiveCore.isMirror(true);
    }

    /**
     * Set the input camera preview mirror, view effect
     * If you call the function, it's preview mirror
     *
     * @param bMirror if set the parameter value true, preview mirror is true,otherwise the preview is false
     */
    @Override
    public void setPreviewMirror(boolean bMirror) {
        mLiveCore.setPreviewMirror(bMirror, true);
    }

    /**
     * Get preview rendering mode.
     *
     * If you call the function, it's preview mirror.
     * @return preview mirror
     */
    @Override
    public boolean isPreviewMirror() {
        return mLiveCore.getPreviewMirror(true);
    }

    /**
     * Set the preview fill mode
     *
     * @param isFitMode Whether fill
     */
    @Override
    public void setPreviewFitMode(boolean isFitMode) {
        mLiveCore.setPreviewFitMode(isFitMode);
    }

    /**
     * Get preview fill mode
     * @return fill mode
     */
    @Override
    public boolean isPreviewFitMode() {
        return mLiveCore.getPreviewFitMode();
    }

    @Override
    public void disableCamera(boolean isDisable) {}

    @Override
    public IVideoCapture.ISPControl getISPControl() {
        // Returns this, so ISP calls go through the same LiveCore held by this capturer.
        return this;
    }

    @Override
    public Parameter getReport() {
        return null; // TODO : video capture report
    }

    @Override
    protected void fillParameter(LiveCore.Builder builder) {
        this.mParameter.setInt("tt_video_cap_fps", builder.getVideoCaptureFps());
        this.mParameter.setInt("tt_video_cap_width", builder.getVideoCaptureWidth());
        this.mParameter.setInt("tt_video_cap_height", builder.getVideoCaptureHeight());
        // Stored after conversion, so an unrecognized builder device is written as 0.
        int device = ConvertToIVideoCaptureType(builder.getVideoCaptureDevice());
        this.mParameter.setInt("tt_video_cap_device", device);
    }

    @Override
    protected void setupParameter(Parameter parameter) {
        this.mBuilder.setVideoCaptureFps(parameter.getInt("tt_video_cap_fps", mBuilder.getVideoCaptureFps()));
        this.mBuilder.setVideoCaptureWidth(parameter.getInt("tt_video_cap_width", mBuilder.getVideoCaptureWidth()));
        this.mBuilder.setVideoCaptureHeight(parameter.getInt("tt_video_cap_height", mBuilder.getVideoCaptureHeight()));
        // The device value goes to the builder exactly as stored, with the builder's current
        // device as the fallback.
        this.mBuilder.setVideoCaptureDevice(parameter.getInt("tt_video_cap_device", mBuilder.getVideoCaptureDevice()));
    }

    @Override
    public int toggleFlashLight(boolean turnON) {
        return mLiveCore.getVideoCapturerControl().toggleFlashLight(turnON);
    }

    @Override
    public float getExposureCompensationMaxRange() {
        // Reports a normalized maximum of 1.0 whenever the control exposes a range, and 0.0 when
        // the range is null.
        IVideoCapturerControl.Range range = mLiveCore.getVideoCapturerControl()
                .getExposureCompensationRange();
        if(range != null) {
            return 1.0f; /* TODO : abosulte range should be use JNI Bridge */
        }

        return 0.0f;
    }

    @Override
    public int setExposureCompensation(float value) {
        IVideoCapturerControl.Range range = mLiveCore.getVideoCapturerControl()
                .getExposureCompensationRange();
        if(range != null) {
            // Only values in the range 0 (exclusive) to 1 (inclusive) are accepted; anything else,
            // or a missing range, returns -1.
            if( value <= 0.0f || value > 1.0f)
                return -1;

            // Maps the normalized value onto the device range as min + value * (max - min). For
            // example, with min -4, max 4 and value 0.5, this gives 0.5 * 8 = 4, then -4 + 4 = 0.
            value = value * (range.max - range.min);// TODO : make it a abosulte value with JNI bridge
            value = range.min + value;
            return mLiveCore.getVideoCapturerControl().setExposureCompensation(value);
        }

        return -1;
    }

    @Override
    public int setFocusAreas(int x0, int y0, int x1, int y1) {
        // The coordinates are forwarded unchanged; the result is whatever the capturer control
        // returns.
        return mLiveCore.getVideoCapturerControl().setFocusAreas(x0, y0, x1, y1);
    }

    @Override
    public void cancelFocus() {
        mLiveCore.getVideoCapturerControl().cancelAudioFocus();
    }

    @Override
    public void onVideoCaptureInfo(int what, long arg, String extra) {
        // Dropped when no listener is set; the same rule holds for the other capture callbacks.
        if(mListener != null) mListener.onVideoCaptureInfo(what, arg, extra);
    }

    @Override
    public void onVideoCaptureStart() {
        if(mListener != null) mListener.onVideoCaptureStart();
    }

    @Override
    public void onVideoCaptureStop() {
        if(mListener != null) mListener.onVideoCaptureStop();
    }

    @Override
    public void onVideoCaptureError(int i, Exception e) {
        if(mListener != null) mListener.onVideoCaptureError(i, e);
    }

    private int ConvertToIVideoCaptureType(int arg) {
        // 1, 2 and 3 map to themselves, and any other value maps to 0.
        switch (arg) {
            case 1:
                return 1;

            case 2:
                return 2;

            case 3:
                return 3;

            default:
                return 0;
        }
    }
}
