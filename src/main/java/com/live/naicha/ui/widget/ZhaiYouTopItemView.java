/*
 * Icon-and-label row whose look can be set from XML attributes or from code. The constructor
 * inflates the layout before it parses attributes, because parseAttrs writes into the views that
 * initView looks up.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.naicha.R;

public class ZhaiYouTopItemView extends LinearLayout {

    private LinearLayout linearLayout;
    private ImageView mIconImage;
    private TextView mItemName;

    public ZhaiYouTopItemView(Context context) {
        this(context, null);
    }

    public ZhaiYouTopItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        parseAttrs(context, attrs);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_zhaiyou_top_item_view, this, true);
        mIconImage = (ImageView) view.findViewById(R.id.icon_iv);
        mItemName = (TextView) view.findViewById(R.id.item_name);
        linearLayout = (LinearLayout) view.findViewById(R.id.ll_top_view);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        // Only attributes actually given in XML are counted by getIndexCount, so any that are
        // unset keep the layout defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZhaiYouTopItemView);
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = a.getIndex(i);
            int res, color;
            String name;
            // The case numbers are positions in the ZhaiYouTopItemView styleable array: 0 is
            // background color, 1 icon, 2 label text and 3 label color. Reordering that
            // declaration changes which branch handles each attribute.
            switch (index) {
                case 0:
                    // getResourceId gives 0 for a literal value, so the background must be a color
                    // resource reference, or nothing is applied; the same holds for the text color
                    // in case 3.
                    res = a.getResourceId(index, 0);
                    if (res != 0) {
                        linearLayout.setBackgroundColor(getResources().getColor(res));
                    }
                    break;
                case 1:
                    res = a.getResourceId(index, 0);
                    if (res != 0) {
                        mIconImage.setImageResource(res);
                    }
                    break;
                case 2:
                    name = a.getString(index);
                    mItemName.setText(name);
                    break;
                case 3:
                    color = a.getResourceId(index, 0);
                    if (color != 0) {
                        mItemName.setTextColor(getResources().getColor(color));
                    }
                    break;
            }
        }
    }

    /**
     * Replaces any icon set through the XML attribute.
     */
    public void setmIconImage(Drawable id) {
        mIconImage.setImageDrawable(id);
    }


    public View getIconImage() {
        return mIconImage;
    }

    public void setmItemName(String itemName) {
        mItemName.setText(itemName);
    }


}
