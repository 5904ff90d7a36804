// Stand-in for ByteDance TTSDK (com.ss.avframework): the audio device module. There is no native audio engine here: settings are kept, and
// starting the player or the recorder fails (-1).
package com.ss.avframework.engine;

import android.content.Context;
import android.os.Handler;

import com.ss.avframework.mixer.AudioMixer;
import com.ss.avframework.utils.TEBundle;

public class AudioDeviceModule {
    private final AudioMixer renderMixer = new AudioMixer();
    private TEBundle parameter = new TEBundle();

    public interface Observer {
        void onAudioDeviceEvent(int event, long value, String info);
    }

    public interface AudioRenderSink {
    }

    public AudioDeviceModule(Observer observer, Context context, Handler handler) {
    }

    public void enableEchoMode(boolean enable) {
    }

    public void enableBuiltInAEC(boolean enable) {
    }

    public AudioMixer getRenderMixer() {
        return renderMixer;
    }

    public void setupHeadsetListener() {
    }

    public TEBundle getParameter() {
        return new TEBundle();
    }

    public void setParameter(TEBundle bundle) {
        parameter = bundle;
    }

    public int startPlayer() {
        return -1;
    }

    public int stopPlayer() {
        return 0;
    }

    public int stopRecording() {
        return 0;
    }

    public void release() {
    }
}
