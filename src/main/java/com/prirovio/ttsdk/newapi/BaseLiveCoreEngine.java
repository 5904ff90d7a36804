/*
 * Loads the native media library and sets up AV logging once, when this class is first
 * initialized, so every engine subclass finds both ready before its constructor runs.
 */
package com.prirovio.ttsdk.newapi;

import com.prirovio.common.env.Env;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.utils.AVLog;

public abstract class BaseLiveCoreEngine implements ILiveCoreEngine{

    static {
        MediaEngineFactory.loadLibrary();
        AVLog.initLogFile(Env.getApplicationContext(), 0);
        // default log level
        AVLog.setLevel(4);
        AVLog.logToIODevice(4, "BaseLiveEngine", "Init log file done.", null);
    }

    /**
     *
     * @param logLevel 0,1,2,3,4,5 ；
     *                 0 是 自定义日志器的最高等级，表示设置自定义日志器前的日志
     *                 1:fatal 2:error 3:warn 4:info 5:debug
     */
    public static void setLogLevel(int logLevel){
        // Replaces the default level 4 (info) set when the class was loaded.
        AVLog.setLevel(logLevel);
    }
}
