// Stand-in for ByteDance TTSDK (com.ss.avframework): an audio input the app can feed into the mixer.
package com.ss.avframework.livestreamv2;

import com.ss.avframework.engine.AudioTrack;
import com.ss.avframework.mixer.AudioMixer;

import java.nio.ByteBuffer;

public interface IInputAudioStream {
    int pushAudioFrame(ByteBuffer buffer, int len, int numOfSample, int bytesPerSample, int numOfChannel,
                       long timeStampMills);

    AudioTrack getAudioTrack();

    AudioMixer.AudioMixerDescription getMixerDescription();

    void setMixerDescription(AudioMixer.AudioMixerDescription desc);

    void release();

    int start();

    int stop();

    int getSample();

    int getChannel();

    String name();
}
