// Stand-in for ByteDance TTSDK (com.ss.avframework): the engine factory. There is no native engine and no licence can be verified here:
// checkLicense refuses (0), and tracks carry no media.
package com.ss.avframework.engine;

import com.ss.avframework.capture.video.VideoCapturer;

public class MediaEngineFactory {
    /** Returned by checkLicense: no valid licence. */
    private static final int LICENSE_INVALID = 0;

    private MediaEngineFactory() {}

    /** Nothing to load: the native libraries are not part of the stand-in. */
    public static void loadLibrary() {
    }

    public static int checkLicense(String module) {
        return LICENSE_INVALID;
    }

    public static void setLogLevel(int level) {
    }

    public static MediaEngineFactory create() {
        return new MediaEngineFactory();
    }

    public VideoTrack createVideoTrack(VideoCapturer capturer) {
        return new VideoTrack();
    }
}
