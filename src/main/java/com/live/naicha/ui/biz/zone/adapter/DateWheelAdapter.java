/*
 * Supplies text for a wheel picker showing years, months or days, with the kind fixed at
 * construction. The list arrives through setData, and each index is turned into text by the kind:
 * Integers as numbers for years and days, MonthBean entries by their month name. An element of an
 * unexpected type shows as an empty string rather than failing.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.live.naicha.R;
import com.ixtevo.zone.bean.MonthBean;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class DateWheelAdapter <T extends Object> extends AbstractWheelTextAdapter {


    public static final int TYPE_YEAR  = 0;
    public static final int TYPE_MONTH = 1;
    public static final int TYPE_DAY   = 2;
    private int type;

    public DateWheelAdapter(Context context,int type) {
        super(context);
        this.type = type;

    }

    @Override
    protected CharSequence getItemText(int index) {
        if (type == TYPE_YEAR){
           // Any type value other than year or month falls through to the day branch.
           if (data.get(index) instanceof Integer)
                return  data.get(index)+"";
        }else if (type == TYPE_MONTH){
            if (data.get(index) instanceof MonthBean)
                return  ((MonthBean) data.get(index)).getMonthName();
        }else {
            //天  的适配器
            if (data.get(index) instanceof  Integer)
                return  data.get(index)+"";
        }
        // Reached when the element's class does not match the kind.
        return "";
    }

    @Override
    public int getItemsCount() {
        // A null list, as before setData is called, counts as no items.
        return data==null?0:data.size();
    }

    private List<T> data;

    @Override
    protected void configureTextView(TextView view) {
        // Opaque black, centered, single line, cut with an ellipsis at the end when too long.
        view.setTextColor(0xFF000000);
        view.setGravity(Gravity.CENTER);
        view.setTextSize( TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.size_bigger_20sp));
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLines(1);

    }

    public void setData( List<T> data) {

        // Only swaps the list; nothing here tells the wheel to redraw.
        this.data=data;


    }
}
