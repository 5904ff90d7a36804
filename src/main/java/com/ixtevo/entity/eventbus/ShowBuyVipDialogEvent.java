/*
 * Event pairing a type code with an untyped payload; its one named code, 0, matches the guard
 * dialog event's code.
 */
package com.ixtevo.entity.eventbus;

/**
 * @Description: @类描述: 显示购买vip dialog
 */

public class ShowBuyVipDialogEvent {
    public static final int SHOW_BUY_VIP_DIALOG = 0x00;

    public int type;
    public Object object;

    public ShowBuyVipDialogEvent(int type, Object object) {
        this.type = type;
        this.object = object;
    }
}
