package com.live.naicha.entity.eventbus;

/**
 * True means messages are not received.
 */
public class MuteSetEvent {
    public boolean muteValue;//true 不接受  false 接受消息

    public MuteSetEvent(boolean muteValue) {
        this.muteValue = muteValue;
    }

}
