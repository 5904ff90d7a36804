// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): sample-aspect-ratio changes.
package com.ss.ttvideoengine;

public interface VideoSARChangeListener {
    void onSARChanged(int num, int den);
}
