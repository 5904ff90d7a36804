/*
 * Event carrying one untyped payload set by its constructor.
 */
package com.ixtevo.entity.eventbus;

/**
 * @Description: @类描述: 关注相关操作同步到粉丝、聊天列表
 */

public class StrangerEvent {

    public Object obj;

    public StrangerEvent(Object obj) {
        this.obj = obj;
    }
}
