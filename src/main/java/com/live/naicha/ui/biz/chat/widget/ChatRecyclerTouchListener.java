/*
 * Declares one callback that gives the implementer a view and its MotionEvent.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.view.MotionEvent;
import android.view.View;

public interface ChatRecyclerTouchListener {
    /**
     * 消息Rv的触摸监听
     */
    void onChatRecyclerTouchListener(View view ,MotionEvent event);
}
