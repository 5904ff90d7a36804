// Stand-in for ByteDance TTSDK (com.ss.avframework): push statistics; nothing is transported here, so the rates stay 0.
package com.ss.avframework.livestreamv2;

public class LiveStreamReport {
    double videoTransportRealBps;
    double videoTransportRealFps;

    public double getVideoTransportRealBps() {
        return videoTransportRealBps;
    }

    public double getVideoTransportRealFps() {
        return videoTransportRealFps;
    }
}
