/*
 * Forwards a View.OnTouchListener to a HookRelativeLayout through its setOnHookTouchListener
 * method, with no other logic.
 */
package com.live.naicha.ui.bindingadapter;

import android.view.View;

import com.live.naicha.ui.widget.HookRelativeLayout;

public class HookRelativeLayoutViewBindingAdapter {
    public static void setOnHookTouchListener(HookRelativeLayout view, View.OnTouchListener onHookTouchListener) {
        view.setOnHookTouchListener(onHookTouchListener);
    }
}
