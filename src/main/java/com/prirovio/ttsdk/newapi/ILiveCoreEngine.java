/*
 * Contract for an engine that owns a LiveCore: pause, resume, release, and access to the core.
 */
package com.prirovio.ttsdk.newapi;

import com.ss.avframework.livestreamv2.core.LiveCore;

public interface ILiveCoreEngine {
    void release();
    void pause();
    void resume();
    LiveCore getLiveCore();
}
