/*
 * Event with an untyped payload and an int type; only type 1 has a named constant, so the default
 * case 0 has no name here.
 */
package com.ixtevo.entity.eventbus;

/**
 *
 * @description: 发布动态 富文本编辑器焦点失去 发送event
 */

public class RichEditFocusEvent {

    public Object object;

    /*
     *
     * 默认0  最底部按钮点击事件
     *       1  键盘弹起状态下插入动态元素
     */
    public int type;

    public static final int CLICK_EVENT = 1;

    public RichEditFocusEvent(int type, Object object) {
        this.object = object;
        this.type = type;
    }
}
