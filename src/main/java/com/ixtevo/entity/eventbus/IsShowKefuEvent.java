/*
 * Event carrying one untyped payload supplied to its constructor.
 */
package com.ixtevo.entity.eventbus;

/**
 * @desc: @类描述: 客服tab获取焦点
 */

public class IsShowKefuEvent {
    public Object object;

    public IsShowKefuEvent(Object object) {
        this.object = object;
    }
}
