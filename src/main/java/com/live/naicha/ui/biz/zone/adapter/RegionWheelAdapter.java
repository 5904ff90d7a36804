/*
 * Supplies text items to a kankan wheel from a string array that is set after construction. A null
 * array gives zero items and empty text. Each item view is black, centered, 18 sp, one line, and
 * ellipsized at the end.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class RegionWheelAdapter extends AbstractWheelTextAdapter{
    private Context context;
    private String[] items;
    public RegionWheelAdapter(Context context) {
        super(context);
        this.context=context;
    }
    /**
     * Only swaps the reference; the wheel sees new items after notifyDataChangedEvent is called.
     */
    public void setItems(String[] items){
        this.items=items;
    }

    @Override
    protected CharSequence getItemText(int index) {
        if (items == null) {
            return "";
        }
        // No range check; the wheel asks only for indexes below getItemsCount.
        return items[index];
    }


    @Override
    protected void configureTextView(TextView view) {
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // TextView.setTextSize with a single argument reads the value as sp.
        view.setTextSize(18);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLines(1);
    }

    @Override
    public void notifyDataChangedEvent() {
        super.notifyDataChangedEvent();
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }
}
