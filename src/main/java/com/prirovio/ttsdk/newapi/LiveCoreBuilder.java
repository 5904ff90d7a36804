/*
 * Preconfigured LiveCore.Builder: the constructor fills in capture, encode and audio defaults, and
 * getLiveCoreEngin builds a LiveCoreEngine from it, which adds a log monitor and server push
 * settings before creating the core.
 */
package com.prirovio.ttsdk.newapi;

import com.prirovio.common.env.Env;
import com.ss.avframework.livestreamv2.core.LiveCore;

public class LiveCoreBuilder extends LiveCore.Builder {
    LiveCoreEngine liveCoreEngine;

    public LiveCoreBuilder(){
        setupInitParameter();
    }
    private void setupInitParameter() {
        setUsingEffectCamera(false);
        setVideoCaptureDevice(1);
        setAudioCaptureDevice(5);
        // Capture is 1280x720 at 30 fps, while the encoded stream set below is 960x540 at 25 fps.
        setVideoCaptureHeight(720);
        setVideoCaptureWidth(1280);
        setVideoCaptureFps(30);
        enableAudioHighQualityMode(true);
        setUsingAecV2Algorithm(true, 1);

        setContext(Env.getApplicationContext());
        setBgMode(2);
        setVideoHeight(540);
        setVideoWidth(960);
        setVideoFps(25);
        setVideoProfile(3);
        setEnableVideoEncodeAccelera(true);
        setVideoBitrate(800000);
        setAudioBitrate(64000);
        setVideoGopSec(2.0F);
        setAudioChannel(1);
        setAudioSampleHZ(44100);
        setAudioCaptureChannel(1);
        setAudioCaptureSampleHZ(44100);

        setUsingAecV2Algorithm(true, 1);
    }

    public LiveCoreEngine getLiveCoreEngin(){
        // Each call builds a new engine and replaces the stored reference; the engine's
        // constructor changes this builder and calls create on it.
        liveCoreEngine = new LiveCoreEngine(this);
        return liveCoreEngine;
    }
}
