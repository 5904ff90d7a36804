/*
 * Shows a count as white, centred, single-line text on a rounded background built in code, and
 * collapses with GONE while the count is zero or negative.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A small round-cornered count badge; it hides itself while the count is zero or less.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int padding = dip2Px(4);
        setPadding(padding, 0, padding, 0);
        setBackground(9, Color.parseColor("#FFFF3B30"));
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        // GONE rather than INVISIBLE, so a hidden badge also frees its space in the layout.
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /**
     * @param dipRadius corner radius in dp
     */
    public void setBackground(int dipRadius, int badgeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dip2Px(dipRadius));
        drawable.setColor(badgeColor);
        setBackground(drawable);
    }

    private int dip2Px(float dip) {
        // Adds 0.5 before truncating to round to the nearest pixel: 4 dp at density 2.75 gives
        // 11.5, then 11.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }
}
