/*
 * Static pass-throughs that set a YZTitleBar's click listener, title text, title icon resource and
 * left text. Each call forwards its value unchanged, with no null check.
 */
package com.live.naicha.ui.bindingadapter;

import com.ixnetor.common.ui.widget.YZTitleBar;

public class YzTitleBarBindingAdapter {
    public static void setOnTitlebarClickListener(YZTitleBar view, YZTitleBar.OnTitlebarClickListener titlebarClickListener) {
        view.setOnTitlebarClickListener(titlebarClickListener);
    }

    public static void setTitleText(YZTitleBar view, String text) {
        view.setTitleText(text);
    }

    public static void setTitleIcon(YZTitleBar view, int resId) {
        view.setTitleIcon(resId);
    }

    public static void setLeftText(YZTitleBar view, String text) {
        view.setLeftText(text);
    }
}
