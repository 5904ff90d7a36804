/*
 * Event reporting a follow state change for a user id, with the state coded by the two constants
 * as 0 or 1.
 */
package com.ixtevo.entity.eventbus;

/**
 * @description 关注取关event
 */

public class FollowEvent {
    public static int STATE_NON_FOLLOW = 0, STATE_FOLLOWED = 1;

    public int state;
    public String uid;

    public FollowEvent(int state, String uid) {
        this.state = state;
        this.uid = uid;
    }
}
