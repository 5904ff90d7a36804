/*
 * Builds a settings section header by inflating a layout with a title text, a background container
 * and top and bottom divider lines. init then applies the XML attributes to those views once. The
 * class exposes no setters, so nothing changes after construction.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.live.naicha.R;

/**
 * 设置 - 标题
 */
public class SettingTitleItem extends FrameLayout {

    public SettingTitleItem(Context context) {
        this(context, null);
    }

    public SettingTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_setting_title_item, this);
        TextView tvTitle = findViewById(R.id.tv_setting_title_text);
        View layoutBg = findViewById(R.id.layout_setting_title_bg);
        View topLine = findViewById(R.id.view_top_line);
        View bottomLine = findViewById(R.id.view_bottom_line);
        // With no attributes, as from the Context-only constructor, the title stays as the layout
        // defines it and both lines stay visible.
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingTitleItem);
            // Index 3 holds the title text; a missing value yields null, which clears the title.
            String title = typedArray.getString(3);
            // The top and bottom line flags are read from their own attribute indices; index 0 is
            // sti_show_bottom_line.
            boolean showTopLine = typedArray.getBoolean(1, true);
            boolean showBottomLine = typedArray.getBoolean(0, true);
            // -1 marks an absent background attribute, and in that case the layout's own
            // background stays.
            int showBgRes = typedArray.getResourceId(2, -1);
            tvTitle.setText(title);

            if (!showBottomLine){
                bottomLine.setVisibility(GONE);
            }
            if (!showTopLine){
                topLine.setVisibility(GONE);
            }
            if (showBgRes != -1){
                layoutBg.setBackgroundResource(showBgRes);
            }
            // The array is recycled only after every value is read and must not be used
            // afterwards.
            typedArray.recycle();
        }
    }
}
