/*
 * Event with an untyped payload and an int type, whose single named code is 0.
 */
package com.ixtevo.entity.eventbus;

/**
 * @Description: @类描述:   人设等级显示event
 */

public class ShowZuojiaFlashEvent {

    public static final int SHOW_ZUOJIA_FLASH = 0;

    public Object object;
    public int type;

    public ShowZuojiaFlashEvent(int type, Object object) {
        this.object = object;
        this.type = type;
    }
}
