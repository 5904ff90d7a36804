// Stand-in for ByteDance TTSDK (com.ss.avframework): the effect filter stage. The effect engine is native and absent here: calls are
// accepted and change no frame.
package com.ss.avframework.livestreamv2.filter;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;

import com.ss.avframework.effect.IVideoEffectProcessor;
import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.livestreamv2.IInputAudioStream;

public class FilterManager {
    FilterManager() {}

    public static FilterManager create(IInputAudioStream audioStream, Context context, Handler glHandler,
                                       IVideoEffectProcessor processor, AudioDeviceModule adm) {
        return new FilterManager();
    }

    public void configEffect(int width, int height, String effectPath, String deviceName, boolean b1, boolean b2,
                             String extra, AssetManager assetManager, Object resourceFinder) {
    }

    public void enable(boolean enable) {
    }

    public int composerSetMode(int mode, int orderType) {
        return 0;
    }

    public int resumeEffect() {
        return 0;
    }

    public int pauseEffect() {
        return 0;
    }

    public void release() {
    }
}
