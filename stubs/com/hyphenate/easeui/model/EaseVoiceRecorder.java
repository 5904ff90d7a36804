// Stand-in for EaseUI (Hyphenate UI kit, com.hyphenate.easeui.model): records a voice message to an
// AMR file with MediaRecorder; stopRecoding returns the length in seconds, or 401 when no usable
// file was recorded.
package com.hyphenate.easeui.model;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;

public class EaseVoiceRecorder {
    private static final String TAG = "EaseVoiceRecorder";
    /** Returned by stopRecoding when the recording is missing or empty. */
    private static final int FILE_INVALID = 401;

    /**
     * Kept but never sent anything, so no volume levels reach the caller while recording, unlike
     * EaseUI, which posts the microphone amplitude to this handler.
     */
    private final Handler handler;
    private final String user;
    private final Context context;
    private MediaRecorder recorder;
    private boolean recording;
    private long startTime;
    private File file;

    public EaseVoiceRecorder(Handler handler, String user, Context context) {
        this.handler = handler;
        this.user = user;
        this.context = context;
    }

    /** Starts a new recording and returns its file path, or null when the recorder can't start. */
    public String startRecording(Context appContext) {
        discardRecording();
        file = new File(context.getCacheDir(), user + SystemClock.elapsedRealtime() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(64);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            Log.e(TAG, "prepare() failed", e);
            release();
            return null;
        }
        return file.getAbsolutePath();
    }

    public void discardRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before any data was written
            }
            release();
            if (file != null && file.exists() && !file.isDirectory()) {
                file.delete();
            }
        }
    }

    public int stopRecoding() {
        if (recorder == null) {
            return FILE_INVALID;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stop() failed", e);
        }
        release();
        if (file == null || !file.exists() || !file.isFile() || file.length() == 0) {
            if (file != null) file.delete();
            return FILE_INVALID;
        }
        return (int) (System.currentTimeMillis() - startTime) / 1000;
    }

    public boolean isRecording() {
        return recording;
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recording = false;
    }
}
