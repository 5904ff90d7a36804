// Stand-in for ByteDance TTSDK (com.ss.avframework): local recording of the pushed stream.
package com.ss.avframework.livestreamv2.recorder;

public interface IRecorderManager {

    class Config {
        public int videoWidth;
        public int videoHeight;
        public int videoFps;
        public int videoBitrate;
        public boolean videoProfileHigh;
        public boolean havaVideo;
        public int audioBitrate;
        public int audioChannel;
        public int audioSample;
        public boolean haveAudio;
        public boolean useMediaMuxer;
    }

    interface IRecorderListener {
        void onRecorderStarted();

        void onRecorderStoped(String path);

        void onRecorderError(int error, Exception e);
    }

    Config getConfig();

    void start(String outputPath, IRecorderListener listener, Config config, int mode);

    void stop();
}
