/*
 * Pre-fills a LiveCore builder with default capture and publish settings and creates the engine
 * only after the live_push license check passes.
 */
package com.prirovio.ttsdk;

import android.util.Log;

import com.prirovio.common.env.Env;
import com.ss.avframework.livestreamv2.core.LiveCore;

public class LiveEngineBuilder extends LiveCore.Builder {

    /**
     * Defaults are applied in the constructor, so any setter the caller calls afterwards overrides
     * them.
     */
    public LiveEngineBuilder() {
        setupInitParameter();
    }

    private void setupInitParameter() {

        setUsingEffectCamera(false);
        // 视频采集参数
        setVideoCaptureDevice(1);
        // 音频采集参数
        setAudioCaptureDevice(5);
        setVideoCaptureHeight(720);
        setVideoCaptureWidth(1280);
        setVideoCaptureFps(30);
        enableAudioHighQualityMode(true);
        setUsingAecV2Algorithm(true, 1);
        // 上下文
        setContext(Env.getApplicationContext());
        // bgm
        setBgMode(2);

        // 推流参数
        setVideoHeight(540);
        // Capture runs at 1280x720 and 30 fps while the encoder is set to 960x540 at 25 fps, 800
        // 000 bps video and 64 000 bps audio.
        setVideoWidth(960);
        setVideoFps(25);
        setVideoProfile(3);
        setEnableVideoEncodeAccelera(true);
        setVideoBitrate(800 * 1000);
        setAudioBitrate(64 * 1000);
        setVideoGopSec(2.0f);
        setAudioChannel(1);
        setAudioSampleHZ(44100);

        setAudioCaptureChannel(1);
        setAudioCaptureSampleHZ(44100);
        setUsingAecV2Algorithm(true, 1);
    }

    public ILiveEngine createLiveEngine() {
        // Returns null instead of throwing when the license check fails or LiveEngine construction
        // throws.
        try {
            int ret = LiveEngine.checkLicense();
            int result = 1;
            if (result == ret) {
                return new LiveEngine(this);
            }
            Log.e("ILiveEngine", "License invalid.");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
