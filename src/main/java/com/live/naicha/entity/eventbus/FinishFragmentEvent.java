/*
 * Event with a type field; FINISH (0) is its only named value.
 */
package com.live.naicha.entity.eventbus;

public class FinishFragmentEvent {

    public static final int FINISH = 0; // 完成

    public int type;

    public FinishFragmentEvent(int type) {
        this.type = type;
    }
}
