/*
 * Event carrying a user id and an int mask value, both set by the constructor.
 */
package com.ixtevo.entity.eventbus;

/**
 * @description   黑名单event
 */

public class BlackEvent {
    public String uid;
    public int blackMask;

    public BlackEvent(String uid, int blackMask) {
        this.uid = uid;
        this.blackMask = blackMask;
    }
}
