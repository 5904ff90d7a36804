/*
 * Supplies strings from a list given at construction to a kankan wheel. A null list reports zero
 * items and null text. Each item view is black, centered, one line and ellipsized, with its size
 * taken from the size_bigger_20sp dimension in pixels.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.live.naicha.R;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class SingleLiveChangeWheelAdapter extends AbstractWheelTextAdapter {
    private List<String> data;

    public SingleLiveChangeWheelAdapter(Context context, List<String> data) {
        super(context);
        this.data = data;

    }

    @Override
    protected CharSequence getItemText(int index) {
        if (data != null) {
            // The index is not range-checked; the wheel requests only indexes below getItemsCount.
            return data.get(index);
        } else {
            return null;
        }
    }

    @Override
    public int getItemsCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    protected void configureTextView(TextView view) {
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // The pixel size from getDimensionPixelSize is passed with the PX unit so it is not scaled
        // again.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.size_bigger_20sp));
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLines(1);
    }
}
