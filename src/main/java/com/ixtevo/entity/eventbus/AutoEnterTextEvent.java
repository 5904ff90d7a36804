/*
 * Event pairing an int type code, with 0 as its one named code, and an untyped payload.
 */
package com.ixtevo.entity.eventbus;

/**
 * 自动录入文本弹出弹窗
 */

public class AutoEnterTextEvent {

    public static final int AUTO_ENTER_TEXT = 0;

    public int type;
    public Object object;

    public AutoEnterTextEvent(int type, Object object) {
        this.type = type;
        this.object = object;
    }
}
