// Stand-in for ByteDance TTSDK (com.ss.avframework): the push engine. There is no native media
// engine here: capture and preview calls are accepted and produce nothing, and a push can't be
// transported, so start() reports an error to the error listener.
package com.ss.avframework.livestreamv2.core;

import android.content.Context;
import android.view.SurfaceView;

import com.ss.avframework.effect.IVideoEffectProcessor;
import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.livestreamv2.ILiveStream;
import com.ss.avframework.livestreamv2.LiveStreamReport;
import com.ss.avframework.livestreamv2.control.IVideoCapturerControl;
import com.ss.avframework.livestreamv2.filter.FilterManager;
import com.ss.avframework.livestreamv2.recorder.IRecorderManager;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

public class LiveCore {
    /** Error "what" reported when a push can't be transported. */
    private static final int ERROR_TRANSPORT = 4;

    private final Builder builder;
    private final AudioDeviceModule adm;
    private final FilterManager filterManager = FilterManager.create(null, null, null, null, null);
    private final IVideoCapturerControl capturerControl = new NoCameraControl();
    private ILiveStream.ILiveStreamErrorListener errorListener;
    private boolean audioMute;
    private boolean mirror;
    private boolean previewMirror;
    private boolean previewFitMode;

    public interface ILiveCoreWarningListener {
        void onWarning(int what, int msg1, Exception e);
    }

    LiveCore(Builder builder) {
        this.builder = builder;
        this.adm = new AudioDeviceModule(null, builder.context, null);
    }

    public Builder getBuilder() {
        return builder;
    }

    public AudioDeviceModule getADM() {
        return adm;
    }

    public FilterManager getVideoFilterMgr() {
        return filterManager;
    }

    /** No recorder is available without the native engine. */
    public IRecorderManager getRecorderMgr() {
        return null;
    }

    public IVideoCapturerControl getVideoCapturerControl() {
        return capturerControl;
    }

    /**
     * In this stub only the error listener is kept, and only start() calls it; the info, data,
     * warning and texture-frame listeners are dropped and never called, whereas the SDK reports
     * push events through all of them.
     */
    public void setInfoListener(ILiveStream.ILiveStreamInfoListener listener) {
    }

    public void setErrorListener(ILiveStream.ILiveStreamErrorListener listener) {
        errorListener = listener;
    }

    public void setDataListener(ILiveStream.ILiveStreamDataListener listener) {
    }

    public void setWarningListener(ILiveCoreWarningListener listener) {
    }

    public void addTextureFrameAvailableListener(ILiveStream.ITextureFrameAvailableListener listener) {
    }

    public void enableMixer(boolean audio, boolean video) {
    }

    public void setDisplay(SurfaceView view) {
    }

    public void setRenderSink(Object sink) {
    }

    public void startAudioCapture() {
    }

    public void stopAudioCapture() {
    }

    public void startVideoCapture() {
    }

    public void stopVideoCapture() {
    }

    public void switchVideoCapture(int device) {
    }

    public void start(String url) {
        if (errorListener != null) {
            errorListener.onError(ERROR_TRANSPORT, -1, new IOException("no streaming transport: " + url));
        }
    }

    public void start(List<String> urls) {
        start(urls == null || urls.isEmpty() ? null : urls.get(0));
    }

    public void stop() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
        adm.release();
        filterManager.release();
    }

    public void setAudioMute(boolean mute) {
        audioMute = mute;
    }

    public boolean audioMute() {
        return audioMute;
    }

    public void enableMirror(boolean enable, boolean horizontal) {
        mirror = enable;
    }

    public boolean isMirror(boolean horizontal) {
        return mirror;
    }

    public void setPreviewMirror(boolean enable, boolean horizontal) {
        previewMirror = enable;
    }

    public boolean getPreviewMirror(boolean horizontal) {
        return previewMirror;
    }

    public void setPreviewFitMode(boolean fitMode) {
        previewFitMode = fitMode;
    }

    public boolean getPreviewFitMode() {
        return previewFitMode;
    }

    /** Leaves the report's rates at 0: nothing is pushed. */
    public void getLiveStreamInfo(LiveStreamReport report) {
    }

    /** The capturer's camera controls when there is no camera: every request fails (-1). */
    private static final class NoCameraControl implements IVideoCapturerControl {
        @Override
        public int toggleFlashLight(boolean on) {
            return -1;
        }

        @Override
        public Range getExposureCompensationRange() {
            return null;
        }

        @Override
        public int setExposureCompensation(float value) {
            return -1;
        }

        @Override
        public int setFocusAreas(int left, int top, int right, int bottom) {
            return -1;
        }

        @Override
        public void cancelAudioFocus() {
        }
    }

    public static class Builder {
        private int audioBitrate;
        private int audioCaptureChannel;
        private int audioCaptureDevice;
        private int audioCaptureSampleHZ;
        private int audioEncoder;
        private int audioProfile;
        private int audioSampleHZ;
        private int videoBitrate;
        private int videoCaptureDevice;
        private int videoCaptureHeight;
        private int videoCaptureWidth;
        private int videoCaptureFps;
        private int videoEncoder;
        private int videoHeight;
        private int videoMaxBitrate;
        private int videoMinBitrate;
        private int videoProfile;
        private int videoWidth;
        private int videoFps;
        private float videoGopSec;
        private boolean enableVideoEncodeAccelera;
        private Context context;

        public interface ILogMonitor {
            void onLogMonitor(String tag, JSONObject json);
        }

        public Builder setAudioBitrate(int value) {
            audioBitrate = value;
            return this;
        }

        public int getAudioBitrate() {
            return audioBitrate;
        }

        public Builder setAudioCaptureChannel(int value) {
            audioCaptureChannel = value;
            return this;
        }

        public int getAudioCaptureChannel() {
            return audioCaptureChannel;
        }

        public Builder setAudioCaptureDevice(int value) {
            audioCaptureDevice = value;
            return this;
        }

        public int getAudioCaptureDevice() {
            return audioCaptureDevice;
        }

        public Builder setAudioCaptureSampleHZ(int value) {
            audioCaptureSampleHZ = value;
            return this;
        }

        public int getAudioCaptureSampleHZ() {
            return audioCaptureSampleHZ;
        }

        /**
         * Setters with no matching getter, such as this one, setBgMode or setupSdkParams, discard
         * their value in this stub, so the built LiveCore acts as if they were never called; the
         * SDK configures the push with them.
         */
        public Builder setAudioChannel(int value) {
            return this;
        }

        public Builder setAudioEncoder(int value) {
            audioEncoder = value;
            return this;
        }

        public int getAudioEncoder() {
            return audioEncoder;
        }

        public Builder setAudioProfile(int value) {
            audioProfile = value;
            return this;
        }

        public int getAudioProfile() {
            return audioProfile;
        }

        public Builder setAudioQuantizeGapPeriod(int value) {
            return this;
        }

        public Builder setAudioSampleHZ(int value) {
            audioSampleHZ = value;
            return this;
        }

        public int getAudioSampleHZ() {
            return audioSampleHZ;
        }

        public Builder setBgMode(int value) {
            return this;
        }

        public Builder setBitrateAdaptStrategy(int value) {
            return this;
        }

        public Builder setVideoBitrate(int value) {
            videoBitrate = value;
            return this;
        }

        public int getVideoBitrate() {
            return videoBitrate;
        }

        public Builder setVideoCaptureDevice(int value) {
            videoCaptureDevice = value;
            return this;
        }

        public int getVideoCaptureDevice() {
            return videoCaptureDevice;
        }

        public Builder setVideoCaptureHeight(int value) {
            videoCaptureHeight = value;
            return this;
        }

        public int getVideoCaptureHeight() {
            return videoCaptureHeight;
        }

        public Builder setVideoCaptureWidth(int value) {
            videoCaptureWidth = value;
            return this;
        }

        public int getVideoCaptureWidth() {
            return videoCaptureWidth;
        }

        public Builder setVideoCaptureFps(int value) {
            videoCaptureFps = value;
            return this;
        }

        public int getVideoCaptureFps() {
            return videoCaptureFps;
        }

        public Builder setVideoEncoder(int value) {
            videoEncoder = value;
            return this;
        }

        public int getVideoEncoder() {
            return videoEncoder;
        }

        public Builder setVideoHeight(int value) {
            videoHeight = value;
            return this;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public Builder setVideoMaxBitrate(int value) {
            videoMaxBitrate = value;
            return this;
        }

        public int getVideoMaxBitrate() {
            return videoMaxBitrate;
        }

        public Builder setVideoMinBitrate(int value) {
            videoMinBitrate = value;
            return this;
        }

        public int getVideoMinBitrate() {
            return videoMinBitrate;
        }

        public Builder setVideoProfile(int value) {
            videoProfile = value;
            return this;
        }

        public int getVideoProfile() {
            return videoProfile;
        }

        public Builder setVideoWidth(int value) {
            videoWidth = value;
            return this;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        public Builder setVideoFps(int value) {
            videoFps = value;
            return this;
        }

        public int getVideoFps() {
            return videoFps;
        }

        public Builder setVideoGopSec(float value) {
            videoGopSec = value;
            return this;
        }

        public float getVideoGopSec() {
            return videoGopSec;
        }

        public Builder setEnableVideoEncodeAccelera(boolean value) {
            enableVideoEncodeAccelera = value;
            return this;
        }

        public boolean isEnableVideoEncodeAccelera() {
            return enableVideoEncodeAccelera;
        }

        public Builder setEnableVideoBFrame(boolean value) {
            return this;
        }

        public Builder setUsingEffectCamera(boolean value) {
            return this;
        }

        public Builder enableAudioHighQualityMode(boolean value) {
            return this;
        }

        public Builder setUsingAecV2Algorithm(boolean use, int mode) {
            return this;
        }

        public Builder setupSdkParams(String params) {
            return this;
        }

        public Builder setContext(Context value) {
            context = value;
            return this;
        }

        public Builder setLogMonitor(ILogMonitor value) {
            return this;
        }

        public Builder setVideoEffectProcessor(IVideoEffectProcessor value) {
            return this;
        }

        /** No KCP/QUIC transport here. */
        public Object getKcpParams() {
            return null;
        }

        public Object getQuicParams() {
            return null;
        }

        public LiveCore create() {
            return new LiveCore(this);
        }
    }
}
