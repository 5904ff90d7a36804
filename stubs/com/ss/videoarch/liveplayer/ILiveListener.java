// Stand-in for ByteDance TTSDK live player (com.ss.videoarch.liveplayer): player callbacks.
package com.ss.videoarch.liveplayer;

import com.ss.videoarch.liveplayer.log.LiveError;

import org.json.JSONObject;

public interface ILiveListener {
    void onError(LiveError error);

    void onFirstFrame(boolean playerLoading);

    void onStallStart();

    void onStallEnd();

    void onVideoRenderStall(int duration);

    void onAudioRenderStall(int duration);

    void onCompletion();

    void onPrepared();

    void onAbrSwitch(String message);

    void onVideoSizeChanged(int width, int height);

    void onSeiUpdate(String message);

    void onMonitorLog(JSONObject statInfo, String code);

    void onReportALog(int logLevel, String message);

    void onCacheFileCompletion();

    void onResolutionDegrade(String message);
}
