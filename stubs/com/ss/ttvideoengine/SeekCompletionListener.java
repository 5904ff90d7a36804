// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): result of a seek.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
