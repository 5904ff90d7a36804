/*
 * Event with a type field; MESSAGE_READ (0) is the only named value.
 */
package com.live.naicha.entity.eventbus;

public class MessageReadEvent {

    public static final int MESSAGE_READ = 0; // 消息已读

    public int type;

    public MessageReadEvent(int type) {
        this.type = type;
    }
}
