// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): engine callbacks.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public interface VideoEngineListener {
    void onPlaybackStateChanged(TTVideoEngine engine, int playbackState);

    void onLoadStateChanged(TTVideoEngine engine, int loadState);

    void onVideoSizeChanged(TTVideoEngine engine, int width, int height);

    void onBufferingUpdate(TTVideoEngine engine, int percent);

    void onPrepare(TTVideoEngine engine);

    void onPrepared(TTVideoEngine engine);

    void onRenderStart(TTVideoEngine engine);

    void onStreamChanged(TTVideoEngine engine, int type);

    void onCompletion(TTVideoEngine engine);

    void onError(Error error);

    void onVideoStatusException(int status);
}
