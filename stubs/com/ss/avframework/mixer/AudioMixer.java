// Stand-in for ByteDance TTSDK (com.ss.avframework): the audio mixer; with no audio engine it only keeps its enabled flag.
package com.ss.avframework.mixer;

public class AudioMixer {
    private boolean enable;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public static class AudioMixerDescription {
    }
}
