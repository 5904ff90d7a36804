/*
 * Event carrying one flag telling receivers whether to show the medal red dot.
 */
package com.ixtevo.entity.eventbus;

/**
 * @description: @类描述: 勋章小红点event
 */

public class OnMedalMessageEvent {
    public boolean isShowRedPoint;

    public OnMedalMessageEvent(boolean isShowRedPoint) {
        this.isShowRedPoint = isShowRedPoint;
    }
}
