/*
 * Event with a type code and an untyped payload; the only named code is 0, the same value an int
 * defaults to.
 */
package com.ixtevo.entity.eventbus;

/**
 * @Description: @类描述: 显示购买守护dialog
 */

public class ShowBuyGuardDialogEvent {
    public static final int SHOW_BUY_GUARD_DIALOG = 0x00;

    public int type;
    public Object object;

    public ShowBuyGuardDialogEvent(int type, Object object) {
        this.type = type;
        this.object = object;
    }
}
