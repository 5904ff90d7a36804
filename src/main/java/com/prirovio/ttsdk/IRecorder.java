/*
 * Unlike the other interfaces here, the listener goes to start together with the output path, the
 * video and audio switches and a Config. onStopRecord hands the file path back.
 */
package com.prirovio.ttsdk;

/**
 * Records the pushed stream to a local file.
 */
public interface IRecorder {

    void start(String outputPath, Listener listener, boolean enableVideo, boolean enableAudio, Config config);

    Config getConfig();

    void stop();

    interface Listener {

        void onStartRecord();

        void onStopRecord(String path);

        void onRecordError(int error, Exception e);
    }

    /**
     * Recording settings; mode is handed to the recorder on its own.
     */
    class Config {
        /**
         * These are plain public fields with Java's defaults of zero and false, so set each one
         * before passing the config to start.
         */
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
        public int mode;
    }
}
