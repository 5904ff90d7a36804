/*
 * Event carrying an integer type; no named values are defined in this class.
 */
package com.live.naicha.entity.eventbus;

public class ImLoginEvent {

    public int type;

    public ImLoginEvent(int type) {
        this.type = type;
    }
}
