/*
 * A TextView whose only added behavior is formatting a count: values above 99 show the capped
 * text, and all others show verbatim.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Unread-message count badge. Callers show and hide it themselves; showMessage only writes the
 * count, capped at "99+".
 */
public class BottomBarView extends TextView {

    public BottomBarView(Context context) {
        super(context);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showMessage(int count) {
        // For example 100 becomes "99+" and 5 stays "5"; zero and negatives are written as they
        // are.
        setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
