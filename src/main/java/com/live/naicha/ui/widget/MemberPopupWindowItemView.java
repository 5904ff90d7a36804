/*
 * A popup-menu row with a label and an optional divider line. The label's text, color and size and
 * the line's visibility can come from XML attributes or, for text and color, from setters. The
 * two-argument constructor inflates the row, then applies attributes; the order matters because
 * parseAttrs writes into the views that initView finds.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.naicha.R;

public class MemberPopupWindowItemView extends LinearLayout {

    private TextView mItemName;
    private View mLine;

    public MemberPopupWindowItemView(Context context) {
        // This constructor neither inflates the layout nor reads attributes, so mItemName and
        // mLine stay null here and the setters do nothing.
        super(context);
    }

    public MemberPopupWindowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        parseAttrs(context, attrs);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MemberPopupWindowItemView);
        // getIndexCount covers only attributes actually set in XML, so any attribute left out
        // keeps the layout's own default.
        for (int i = 0, len = array.getIndexCount(); i < len; i++) {
            int index = array.getIndex(i);
            switch (index) {
                case 0:
                    // The line is shown only when attribute 0 is true; setting it to false hides
                    // it with GONE, so it takes no space.
                    if (array.getBoolean(index, false)) {
                        mLine.setVisibility(VISIBLE);
                    } else {
                        mLine.setVisibility(GONE);
                    }
                    break;
                case 1:
                    String content_color = array.getString(index);
                    if (content_color != null) {
                        // Attribute 1 sets the label text, despite the variable name
                        // content_color.
                        mItemName.setText(content_color);
                    }
                    break;
                case 2:
                    int font_color = array.getColor(index, 0);
                    // A color of 0 is treated as unset, so fully transparent black cannot be
                    // applied through this attribute.
                    if (font_color != 0)
                        mItemName.setTextColor(font_color);
                    break;
                case 3:
                    float font_size = array.getDimension(index, 0);
                    if (0f != font_size) {
                        // The size is already resolved to pixels by getDimension, so
                        // COMPLEX_UNIT_PX stops setTextSize from scaling it a second time.
                        mItemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, font_size);
                    }
                    break;
            }
        }
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_member_popup_window_item_, this, true);
        mItemName = (TextView) root.findViewById(R.id.item_name);
        mLine = root.findViewById(R.id.line);
    }

    public void setItemTextColor(int color) {
        // The null check covers instances made with the one-argument constructor, where no layout
        // was inflated.
        if (null != mItemName)
            mItemName.setTextColor(color);
    }

    public void setItemTextContent(String content) {
        if (null != mItemName)
            mItemName.setText(content);
    }


}
