/*
 * Event with a type field; PLAY_END (0) marks that voice playback has finished.
 */
package com.live.naicha.entity.eventbus;

public class VoicePlayEndEvent {

    public static final int PLAY_END = 0; // 播放完毕

    public int type;

    public VoicePlayEndEvent(int type) {
        this.type = type;
    }
}
