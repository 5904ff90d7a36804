/*
 * Shows or hides the soft keyboard when a bound flag is true, and forwards touch events to a
 * ChatRecyclerTouchListener. A false flag does nothing.
 */
package com.live.naicha.ui.bindingadapter;

import android.view.MotionEvent;
import android.view.View;

import com.common.keyboard.KeyboardUtil;
import com.live.naicha.ui.biz.chat.widget.ChatRecyclerTouchListener;

public class ViewBindingAdapter {
    public static void hideSoftInput(View view, boolean needHideSoftInput) {
        if (needHideSoftInput) {
            KeyboardUtil.hideKeyboard(view);
        }
    }

    public static void showSoftInput(View view, boolean needShowSoftInput) {
        if (needShowSoftInput) {
            KeyboardUtil.showKeyboard(view);
        }
    }

    public static void onTouch(View view, final ChatRecyclerTouchListener touchListener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchListener.onChatRecyclerTouchListener(v, event);
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }
}
