/*
 * A filter row inflated from view_filter_nearby_item_layout, holding an arrow icon and a text
 * label. Its label may come from the first FilterNearByItem styled attribute. setItemVisiable
 * switches the row between a chosen look and a plain look.
 */
package com.live.naicha.ui.widget;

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

public class FilterNearByItem extends LinearLayout {

    private YzImageView yzImageView;
    private YzTextView yzTextView;

    public FilterNearByItem(Context context) {
        this(context, null);
    }

    public FilterNearByItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_filter_nearby_item_layout, this, true);
        yzImageView = (YzImageView) view.findViewById(R.id.icon_arrow);
        yzTextView = (YzTextView) view.findViewById(R.id.content_tv);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FilterNearByItem);
        // Index 0 of the FilterNearByItem styleable; null or empty text leaves the layout's own
        // label.
        String text = ta.getString(0);
        if (!StringUtils.isEmpty(text)) {
            yzTextView.setText(text);
        }
    }

    public void setItemVisiable(boolean isShow) {
        // Shown means the label is in firefly_text_color and the arrow is visible; hidden means
        // the label is black and the arrow is GONE, so it takes no room.
        if (isShow) {
            yzTextView.setTextColor(getResources().getColor(R.color.firefly_text_color));
            yzImageView.setVisibility(VISIBLE);
        } else {
            yzTextView.setTextColor(getResources().getColor(R.color.black));
            yzImageView.setVisibility(GONE);
        }
    }
}
