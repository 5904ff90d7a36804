/*
 * A settings-row widget that inflates view_setting_item into itself, binds the child views, then
 * applies the SettingItem XML attributes. These set the row height and background, a left text
 * with an optional hint line, an optional middle text, the right text, the right arrow and the
 * bottom divider. The right-hand container's contents can also be replaced by a switch image.
 * After inflation, callers change texts, colors and the arrow through the public setters and reach
 * the right-hand control through getItemRightView.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.ixnetor.common.R;
import com.ixnetor.common.ui.widget.YzTextView;

public class SettingItem extends FrameLayout {


    private TextView tv_item_left_text;
    private TextView tv_item_left_text_hint;
    private TextView tv_item_right_text;
    private ImageView iv_right_arrow;
    /**
     * Created only when isShowRightSwitch is true; otherwise it stays null.
     */
    private ImageView iv_right_switch;
    /**
     * Holds the right-side content; its first child is what getItemRightView returns.
     */
    private LinearLayout layout_right_content;

    private View rootView;

    private YzTextView tv_item_middle_text;

    /**
     * This constructor neither inflates the layout nor binds the child views, so the setters below
     * need an instance built by the attribute-set constructor.
     */
    public SettingItem(Context context) {
        super(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_setting_item, this);

        View view_bottom_line = findViewById(R.id.view_bottom_line);
        iv_right_arrow = (ImageView) findViewById(R.id.iv_right_arrow);
        tv_item_left_text = (TextView) findViewById(R.id.tv_item_left_text);
        tv_item_left_text_hint = (TextView) findViewById(R.id.tv_left_below_hint);
        tv_item_right_text = (TextView) findViewById(R.id.tv_item_right_text);
        layout_right_content = (LinearLayout) findViewById(R.id.layout_right_content);
        tv_item_middle_text = (YzTextView) findViewById(R.id.tv_item_middle_text);

        rootView = findViewById(R.id.root_view);

        // Without an attribute set the inflated layout keeps its own defaults.
        if (attrs != null) {
            String leftText = "";
            String leftTextHint;
            String rightText = "";
            int rightTextColor;
            float itemHeight;
            int itemBackgroundResource;
            boolean showBottomLine = true;
            boolean showRightArrow = true;
            boolean showRightSwitch = false;
            int leftTextColor;
            float middleTextSize;
            float leftTextSize;
            String middleText;
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
            showBottomLine = a.getBoolean(R.styleable.SettingItem_isShowBottomLine, true);
            showRightArrow = a.getBoolean(R.styleable.SettingItem_isVisibleRightArrow, true);
            showRightSwitch = a.getBoolean(R.styleable.SettingItem_isShowRightSwitch, false);
            leftText = a.getString(R.styleable.SettingItem_itemLeftText);
            leftTextHint = a.getString(R.styleable.SettingItem_itemLeftTextHint);
            // -1 marks "not set" for the sizes, height and background id read here; each is
            // applied only when it differs from -1.
            leftTextSize = a.getDimension(R.styleable.SettingItem_itemLeftTextSize, -1);
            rightText = a.getString(R.styleable.SettingItem_itemRightText);
            // The right text defaults to black and the left text to white.
            rightTextColor = a.getColor(R.styleable.SettingItem_itemRightTextColor, Color.BLACK);
            itemHeight = a.getDimension(R.styleable.SettingItem_itemHeight, -1);
            itemBackgroundResource = a.getResourceId(R.styleable.SettingItem_itemBackground, -1);
            leftTextColor = a.getColor(R.styleable.SettingItem_itemLeftTextColor, Color.WHITE);
            middleTextSize = a.getDimension(R.styleable.SettingItem_middleTextSize, -1);
            middleText = a.getString(R.styleable.SettingItem_middleText);
            if (itemHeight != -1) {
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                // The height is truncated to whole pixels, so 48.6px becomes 48.
                params.height = (int) itemHeight;
                rootView.setLayoutParams(params);
            }
            if (itemBackgroundResource != -1) {
                rootView.setBackgroundResource(itemBackgroundResource);
            }
            if (!showBottomLine) {
                view_bottom_line.setVisibility(View.GONE);
            }
            if (!showRightArrow) {
                iv_right_arrow.setVisibility(View.GONE);
                LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) tv_item_right_text.getLayoutParams();
                // With the arrow gone, all four margins of the right text are set to 0, dropping
                // any spacing it kept beside the arrow.
                rightParams.setMargins(0, 0, 0, 0);
            }
            if (middleTextSize != -1) {
                // getDimension returns pixels, so the size is applied in pixel units. The same
                // applies to the left text size.
                tv_item_middle_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize);
            }
            // An empty or missing middleText hides the middle view through setMiddleText.
            setMiddleText(middleText);
            tv_item_left_text.setTextColor(leftTextColor);
            tv_item_left_text.setText(leftText);
            // Aligned to the view's start and laid out in the locale's direction, so the left text
            // follows right-to-left languages.
            tv_item_left_text.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
            tv_item_left_text.setTextDirection(TEXT_DIRECTION_LOCALE);
            if (leftTextSize != -1) {
                tv_item_left_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            }
            // The hint view keeps its layout text when the attribute is empty.
            if (!TextUtils.isEmpty(leftTextHint)) {
                tv_item_left_text_hint.setText(leftTextHint);
            }
            tv_item_right_text.setText(rightText);
            tv_item_right_text.setTextColor(rightTextColor);
            if (showRightSwitch) {
                iv_right_switch = new ImageView(context);
                // Clears everything in the right container, including whatever the layout put
                // there, before adding the switch image, so getItemRightView then returns the
                // switch.
                layout_right_content.removeAllViews();
                iv_right_switch.setImageResource(R.drawable.selector_switch_btn_orange);
                layout_right_content.addView(iv_right_switch);
            }
            // Returns the TypedArray to the framework; no attribute may be read after this.
            a.recycle();
        }

    }

    public void setItemLeftText(String str) {
        tv_item_left_text.setText(str);
    }

    public void setItemRightText(String str) {
        tv_item_right_text.setText(str);
    }

    /**
     * Returns the first child of the right container, or null when it is empty.
     */
    public View getItemRightView() {
        if (layout_right_content.getChildCount() > 0) {
            return layout_right_content.getChildAt(0);
        }
        return null;
    }

    public void setItemRightTextColor(@ColorInt int color) {
        tv_item_right_text.setTextColor(color);
    }

    public void setItemLeftTextColor(@ColorInt int color) {
        tv_item_left_text.setTextColor(color);
    }

    public void setRightArrowShow(boolean isVisible) {
        iv_right_arrow.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Visibility follows the text: shown only for non-empty text and GONE otherwise, so an empty
     * middle text takes no space.
     */
    public void setMiddleText(String text) {
        tv_item_middle_text.setText(text);
        if (!TextUtils.isEmpty(text)) {
            tv_item_middle_text.setVisibility(VISIBLE);
        } else {
            tv_item_middle_text.setVisibility(GONE);
        }
    }
}
