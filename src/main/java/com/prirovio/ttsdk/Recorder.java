/*
 * Adapts an IRecorderManager to the IRecorder interface. The constructor snapshots the manager's
 * config into a local Config, which is what getConfig returns. start copies the caller's Config
 * into a fresh manager config and registers this object as the manager's listener. Recorder events
 * then forward to the Listener given to start.
 */
package com.prirovio.ttsdk;

import com.ss.avframework.livestreamv2.recorder.IRecorderManager;

class Recorder implements IRecorder, IRecorderManager.IRecorderListener {

    private IRecorderManager mRecorderManager;
    private Config mConfig;
    private Listener mListener;

    public Recorder(IRecorderManager recordorManager) {
        mRecorderManager = recordorManager;
        // Taken once at construction; later changes on the manager, or the config passed to start,
        // do not update this copy.
        mConfig = new Config();
        IRecorderManager.Config recConfig = mRecorderManager.getConfig();
        mConfig.audioBitrate = recConfig.audioBitrate;
        mConfig.audioChannel = recConfig.audioChannel;
        mConfig.audioSample = recConfig.audioSample;
        mConfig.havaVideo = recConfig.havaVideo;
        mConfig.haveAudio = recConfig.haveAudio;
        mConfig.videoBitrate = recConfig.videoBitrate;
        mConfig.videoFps = recConfig.videoFps;
        mConfig.videoHeight = recConfig.videoHeight;
        mConfig.videoWidth = recConfig.videoWidth;
        mConfig.videoProfileHigh = recConfig.videoProfileHigh;
    }

    @Override
    public void start(String outputPath, Listener listener, boolean enableVideo,
                      boolean enableAudio, Config config) {
        IRecorderManager.Config recConfig = new IRecorderManager.Config();
        mListener = listener;
        // A null listener throws IllegalArgumentException before anything reaches the manager.
        if(listener == null)
            throw new IllegalArgumentException("Invalid listener");

        recConfig.videoFps = config.videoFps;
        recConfig.videoHeight = config.videoHeight;
        recConfig.videoWidth = config.videoWidth;
        recConfig.videoBitrate = config.videoBitrate;
        recConfig.videoProfileHigh = config.videoProfileHigh;
        recConfig.havaVideo = config.havaVideo;
        recConfig.audioBitrate = config.audioBitrate;
        recConfig.audioChannel = config.audioChannel;
        recConfig.audioSample = config.audioSample;
        recConfig.haveAudio = config.haveAudio;
        // Always false here, whatever the caller's config holds.
        recConfig.useMediaMuxer = false;

        // Passing this as the listener routes the manager's events through onRecorderStarted,
        // onRecorderStoped and onRecorderError below.
        mRecorderManager.start(outputPath, this,recConfig , config.mode);
    }

    @Override
    public Config getConfig() {
        return mConfig;
    }

    @Override
    public void stop() {
        mRecorderManager.stop();
    }

    @Override
    public void onRecorderStarted() {
        // No null check: these callbacks rely on start having stored a non-null listener before
        // the manager fires them.
        mListener.onStartRecord();
    }

    @Override
    public void onRecorderStoped(String path) {
        mListener.onStopRecord(path);
    }

    @Override
    public void onRecorderError(int error, Exception e) {
        mListener.onRecordError(error, e);
    }
}
