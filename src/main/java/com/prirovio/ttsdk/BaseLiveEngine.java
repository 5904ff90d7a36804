/*
 * Loads the native media library, then initialises the AV log file at level 4, once at class
 * initialisation before any engine exists; setLogLevel adjusts the level later.
 */
package com.prirovio.ttsdk;

import com.prirovio.common.env.Env;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.utils.AVLog;

public abstract class BaseLiveEngine implements ILiveEngine {

    static {
        MediaEngineFactory.loadLibrary();
    }


    static {
        AVLog.initLogFile(Env.getApplicationContext(), 0);
        AVLog.setLevel(4);
        AVLog.logToIODevice(4, "BaseLiveEngine", "Init log file done.", null);
    }

    public static void setLogLevel(int logLevel) {
        AVLog.setLevel(logLevel);
    }
}
