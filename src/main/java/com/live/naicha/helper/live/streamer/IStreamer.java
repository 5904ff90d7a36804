/*
 * Defines the contract for a live-stream pusher that previews on a view of type T. Callers
 * initialise it on a view, configure it, start it with a URL, pause and resume it, and finally
 * release it. It reports progress through StreamerStateListener and rendered frames through
 * OnFrameAvailableListener.
 */
package com.live.naicha.helper.live.streamer;

import android.view.View;

public interface IStreamer<T extends View> {
    int STREAMING_QUALITY_HEIGHT = 1;
    int STREAMING_QUALITY_SUPER = 2;
    int STREAMING_QUALITY_ADJUST = 3;

    /**
     * A single error code that implementations may report through StreamerStateListener.onError
     * instead of the engine's own type; LiveCoreApi sends it for engine error types 2 and 3.
     */
    int ERROR_CODE_STEAMING_VIDEO_OR_VOICE_FAIL = 126977;

    void init(T view);
    void setConfig(int videoLevel, int bitRate, int fps,
                   int maxBitrateKbps, int minBitrateKbps, int resolution,
                   int videoEncoderId, int videoDecoderId, String loginId);
    void startStreaming(String url);
    void onPause();
    boolean switchCamera();
    void onResume();
    void onResumeAndStartStream();
    void stopAndRelease();
    void stopStream();
    void mute(boolean isMute);
    void mirror(boolean isMirror);
    int getVideoWidth();
    int getVideoHeight();
    void setOnFrameAvailableListener(OnFrameAvailableListener listener);
    abstract boolean setFlashLight(boolean isFlashOn);
    //未完成查看是实现
    void setUseBeautyFilter(boolean bool);
    void setStreamingListener(StreamerStateListener listener);
    //未完成查看是实现
    void setWaitToRelease(boolean isWaitTo);
    //未完成查看是实现
    void setStreamingQuality(int qualityHeight);
    interface StreamerStateListener {
        void onInitSuccess();
        void onStreamingSuccess();
        void onStreamerRelease();
        void onError(int code);
        void onReconnecting();
        void onNetworkSlowly();
        void onVideoBitrate(int currentBitrate);
    }
    interface OnFrameAvailableListener {
        void onFrameAvailable(byte[] data, int width, int height);
    }
}
