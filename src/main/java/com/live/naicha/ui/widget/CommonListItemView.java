/*
 * Builds a list row from its own layout, with left and right text, an arrow and two dividers. It
 * reads the same CommonListItem attribute set as CommonListItem. Only styleable indices 1 to 9 are
 * handled, so a background (index 0) or a left drawable (index 10) set in XML has no effect here.
 * After construction, the right text is read and written through setRightContent,
 * getRightViewContent and getTvRightText.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;

public class CommonListItemView extends RelativeLayout {

    private TextView tvLeftText;//左侧文字
    private TextView tvRightText;//右侧文字
    private View contentView;
    private View vShortLine;
    private ImageView ivRightArrow;
    private View vLongLine;

    public CommonListItemView(Context context) {
        this(context, null);
    }

    public CommonListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

        // Attributes are declared under the CommonListItem name, so one XML vocabulary serves both
        // row classes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonListItem);

        int indexCount = typedArray.getIndexCount();
        // Only attributes present on the element are visited; unset ones leave the layout's
        // defaults in place.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            switch (index) {

                case 1:

                    String content = typedArray.getString(index);
                    if (content != null) {
                        tvLeftText.setText(content);
                    }
                    break;

                case 2:

                    int defaultTextColor = getResources().getColor(R.color.black);
                    int textColor = typedArray.getColor(index, defaultTextColor);
                    tvLeftText.setTextColor(textColor);
                    break;

                case 3:

                    // The 14 fallback is in pixels, since getDimensionPixelSize returns pixels and
                    // the size is applied with COMPLEX_UNIT_PX.
                    int defaultTextSize = 14;
                    int textSize = typedArray.getDimensionPixelSize(index, defaultTextSize);
                    tvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    break;

                case 4:

                    // false maps to GONE, removing the divider from the layout rather than just
                    // hiding it.
                    boolean isLongLine = typedArray.getBoolean(index, false);
                    if (isLongLine) {
                        vLongLine.setVisibility(VISIBLE);
                    } else {
                        vLongLine.setVisibility(GONE);
                    }
                    break;

                case 5:

                    boolean isRightArrow = typedArray.getBoolean(index, false);
                    if (isRightArrow) {
                        ivRightArrow.setVisibility(VISIBLE);
                    } else {
                        ivRightArrow.setVisibility(GONE);
                    }
                    break;

                case 6:

                    String rightContent = typedArray.getString(index);
                    if (rightContent != null) {
                        tvRightText.setText(rightContent);
                    }
                    break;

                case 7:

                    // Indices 7 and 8 apply to tvRightText.
                    int defaultTextColorRight = getResources().getColor(R.color.black);
                    int textColorRight = typedArray.getColor(index, defaultTextColorRight);
                    tvRightText.setTextColor(textColorRight);
                    break;

                case 8:

                    int defaultTextSizeRight = 14;
                    int textSizeRight = typedArray.getDimensionPixelSize(index, defaultTextSizeRight);
                    tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeRight);
                    break;

                case 9:

                    boolean isShortLine = typedArray.getBoolean(index, false);
                    if (isShortLine) {
                        vShortLine.setVisibility(VISIBLE);
                    } else {
                        vShortLine.setVisibility(GONE);
                    }
                    break;

                default:
                    break;
            }

        }

        typedArray.recycle();

    }

    private void initView(Context context) {
        // View.inflate with this as root returns this view, so contentView and the widget are the
        // same object.
        contentView = View.inflate(context, R.layout.view_my_zone_infoedit_item_layout, this);

        tvLeftText = (TextView) contentView.findViewById(R.id.tv_left_text);
        tvRightText = (TextView) contentView.findViewById(R.id.tv_right_text);
        ivRightArrow = (ImageView) contentView.findViewById(R.id.iv_right_arrow);
        vShortLine = contentView.findViewById(R.id.v_short_line);
        vLongLine = contentView.findViewById(R.id.v_long_line);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * If StringUtils.isNotEmpty rejects the argument, the previous text stays, so passing ""
     * cannot clear the right value.
     */
    public void setRightContent(String RighText) {
        if (StringUtils.isNotEmpty(RighText)) {
            tvRightText.setText(RighText);
        }
    }

    /**
     * Returns the right text whatever set it, whether the XML index 6, setRightContent or a caller
     * using getTvRightText.
     */
    public String getRightViewContent() {
        if (tvRightText != null) {
            return tvRightText.getText().toString();
        }
        return "";
    }

    public TextView getTvRightText() {
        return tvRightText;
    }
}
