/*
 * Event with an eventType; SHARE_EVENT_OPEN_CONTACT (2) is the only named value.
 */
package com.live.naicha.entity.eventbus;

public class ShareEvent {
    public static final int SHARE_EVENT_OPEN_CONTACT=2;
    public int eventType;

    public ShareEvent(int type){
        eventType=type;
    }
}
