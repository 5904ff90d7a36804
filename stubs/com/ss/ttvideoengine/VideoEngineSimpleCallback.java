// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): engine callbacks of which the app overrides only some.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public interface VideoEngineSimpleCallback {
    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
    }

    default void onLoadStateChanged(TTVideoEngine engine, int loadState) {
    }

    default void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
    }

    default void onBufferingUpdate(TTVideoEngine engine, int percent) {
    }

    default void onPrepare(TTVideoEngine engine) {
    }

    default void onPrepared(TTVideoEngine engine) {
    }

    default void onRenderStart(TTVideoEngine engine) {
    }

    default void onStreamChanged(TTVideoEngine engine, int type) {
    }

    default void onCompletion(TTVideoEngine engine) {
    }

    default void onError(Error error) {
    }

    default void onVideoStatusException(int status) {
    }

    default void onSARChanged(int num, int den) {
    }

    default void onBufferStart(int reason, int afterFirstFrame, int action) {
    }

    default void onBufferEnd(int code) {
    }
}
