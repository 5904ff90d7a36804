/*
 * Callers start and stop capture and toggle mute, and one Listener receives start, stop, info and
 * error events. The info event carries a code plus a long and a String, whose meaning is not
 * stated here.
 */
package com.prirovio.ttsdk;

/**
 * Controls audio capture; events reach the Listener from setListener.
 */
public interface IAudioCapture {

    void setListener(Listener listener);

    void startAudioCapture();

    void stopAudioCapture();

    void setMute(boolean mute);

    boolean isMute();

    interface Listener {

        void onAudioCaptureInfo(int what, long msg1, String msg2);

        void onAudioCaptureStart();

        void onAudioCaptureStop();

        void onAudioCaptureError(int what, Exception exception);
    }
}
