// Stand-in for ByteDance TTSDK (com.ss.avframework): a video track linking a capturer, a processor and a sink; with no native engine no frame
// flows through it.
package com.ss.avframework.engine;

import com.ss.avframework.livestreamv2.RenderView;
import com.ss.avframework.livestreamv2.filter.FilterManager;

public class VideoTrack {
    private FilterManager processor;
    private RenderView sink;

    VideoTrack() {}

    public void setVideoProcessor(FilterManager processor) {
        this.processor = processor;
    }

    public void addVideoSink(RenderView sink) {
        this.sink = sink;
    }

    public void release() {
        processor = null;
        sink = null;
    }
}
