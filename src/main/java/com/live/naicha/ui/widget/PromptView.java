/*
 * Built only in code. The constructor gives it a rounded, translucent dark background.
 * setContentArray replaces all children with one text per label, and each text's click reports its
 * array index to the current listener.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The long-press menu bubble of a chat message: one tappable text per item, side by side, each
 * reporting its index.
 */
public class PromptView extends LinearLayout {

    private OnItemClickListener onItemClickListener;

    public PromptView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dip2Px(4));
        setBackground(background);
    }

    public void setContentArray(String[] array) {
        removeAllViews();
        int padding = dip2Px(10);
        for (int i = 0; i < array.length; i++) {
            // pos is copied on each iteration so every lambda captures its own index; Java does
            // not allow capturing the changing loop variable.
            final int pos = i;
            TextView item = new TextView(getContext());
            item.setText(array[i]);
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                // The listener is read at click time, so it may be set before or after
                // setContentArray; with none set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pos);
                }
            });
            addView(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int dip2Px(float dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 4dp at density
        // 2.75 is 11.0 + 0.5, giving 11, and 10dp at density 1.5 gives 15.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
