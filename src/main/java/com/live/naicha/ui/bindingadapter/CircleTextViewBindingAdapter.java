/*
 * Passes non-null text to the CircleTextView's setTextContent, while a null value leaves the
 * view's current text untouched.
 */
package com.live.naicha.ui.bindingadapter;

import com.live.naicha.ui.widget.CircleTextView;

public class CircleTextViewBindingAdapter {
    public static void setLinkText(CircleTextView textView, String text) {
        if (text != null) {
            textView.setTextContent(text);
        }
    }
}
