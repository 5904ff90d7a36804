/*
 * Row of the left-hand honor list with a text label, an arrow shown when the row is selected, and
 * an optional bottom divider. Its initial text can come from the first attribute of the
 * FilterNearByItem styleable in XML. setContent and setItemSelected change the row after that.
 */
package com.live.naicha.ui.biz.zone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Description :左侧荣誉列表每个View
 */
public class ZoneHonorNameItem extends LinearLayout {

    private YzTextView yzTextView;
    private YzImageView yzImageView;
    private View mBottomLine;

    public ZoneHonorNameItem(Context context) {
        this(context, null);
    }

    public ZoneHonorNameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_zone_honor_name_item_layout, this, true);
        yzImageView = view.findViewById(R.id.icon_arrow);
        yzTextView = view.findViewById(R.id.content_tv);
        mBottomLine = view.findViewById(R.id.bottom_line);
        // Index 0 is the first attribute declared in FilterNearByItem, and a missing or empty
        // value leaves the layout's own text. recycle must follow so the TypedArray can be reused.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterNearByItem);
        String c = typedArray.getString(0);
        if (!StringUtils.isEmpty(c)) {
            yzTextView.setText(c);
        }
        typedArray.recycle();
    }

    /**
     * Null or empty content is ignored, so this method can't clear the label.
     */
    public void setContent(String content) {
        if (!StringUtils.isEmpty(content)) {
            yzTextView.setText(content);
        }
    }

    /**
     * Selection colours the text with firefly_text_color and shows the arrow. Deselection sets
     * black text and removes the arrow from the layout with GONE.
     */
    public void setItemSelected(boolean isSelected) {
        if (isSelected) {
            yzTextView.setTextColor(getResources().getColor(R.color.firefly_text_color));
            yzImageView.setVisibility(View.VISIBLE);
        } else {
            yzTextView.setTextColor(getResources().getColor(R.color.black));
            yzImageView.setVisibility(View.GONE);
        }
    }

    public void setBottomLineVisiable(boolean isNeedVisiable) {
        // When the layout has no bottom_line view, this call does nothing.
        if (mBottomLine != null) {
            if (isNeedVisiable) {
                mBottomLine.setVisibility(View.VISIBLE);
            } else {
                mBottomLine.setVisibility(View.GONE);
            }
        }
    }

}
