/*
 * Event with a type field; CHANGED (0) is its only named value.
 */
package com.live.naicha.entity.eventbus;

public class FriendApplicationEvent {
    public int type;
    public static final int CHANGED = 0;

    public FriendApplicationEvent(int type) {
        this.type = type;
    }
}
