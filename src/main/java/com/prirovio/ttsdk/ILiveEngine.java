/*
 * Declares the engine's access points: one getter per component, the underlying LiveCore, and
 * pause, resume and release.
 */
package com.prirovio.ttsdk;

import com.ss.avframework.livestreamv2.core.LiveCore;

public interface ILiveEngine {

    IPublisher getPublisher();

    IRecorder getRecord();

    IVideoProcesser getVideoEffect();

    IVideoCapture getVideoCapture();

    IAudioCapture getAudioCapture();

    LiveCore getLiveCore();

    void release();

    void pause();

    void resume();

}
