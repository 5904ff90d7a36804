/*
 * Supplies salary strings from a list given at construction to a kankan wheel. A null list gives
 * zero items and null text. Item views are black, centered, one line and ellipsized, sized from
 * the size_bigger_20sp dimension.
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

public class SalaryWheelAdapter extends AbstractWheelTextAdapter {
    private List<String> data;
    public SalaryWheelAdapter(Context context, List<String> data) {
        super(context);
        this.data = data;
    }
    @Override
    public int getItemsCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
            // Returns null rather than empty text when there is no list.
            if (data != null) {
                return data.get(index);
            } else {
                return null;
            }
    }


    @Override
    protected void configureTextView(TextView view) {
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // getDimensionPixelSize returns pixels, so the unit passed is PX; context is the field
        // inherited from the wheel base adapter.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.size_bigger_20sp));
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLines(1);
    }

    private final int MAX_HEIGHT = 100;
}
