/*
 * Builds a settings-style list row by inflating a layout with left and right text, a right arrow,
 * a short and a long divider, and a root background. The constructor walks only the attributes
 * actually set on the element and maps each styleable index to one change on a child view.
 * Anything not set keeps the layout's own state. Afterwards, callers adjust the row through
 * setItemBackgroundResource and the exposed right TextView.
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

import com.live.naicha.R;
import com.ixnetor.common.util.ViewUtils;

public class CommonListItem extends RelativeLayout {

    private TextView tvLeftText;//左侧文字
    private TextView tvRightText;//右侧文字
    private View contentView;
    private View vShortLine;
    private ImageView ivRightArrow;
    private View vLongLine;
    private View rootView;

    public CommonListItem(Context context) {
        this(context, null);
    }

    public CommonListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views must be bound before the attribute loop, because every case writes to them.
        initView(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonListItem);

        // getIndexCount and getIndex cover only attributes present in the XML or style, so an
        // absent attribute never hides or recolors anything.
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            switch (index) {

                // Case numbers are positions inside R.styleable.CommonListItem, so reordering the
                // attributes in that declaration changes which view each one affects.
                case 0:

                    // Index 0 is read as a resource id and used as the background; -1 means
                    // leave the background alone.
                    int backgroundResId = typedArray.getResourceId(0, -1);
                    if (backgroundResId != -1) {
                        rootView.setBackgroundResource(backgroundResId);
                    }
                    break;

                case 1:

                    String content = typedArray.getString(index);
                    if (content != null) {
                        tvLeftText.setText(content);
                    }
                    break;

                case 2:

                    // Black applies only if the present attribute cannot be resolved to a color.
                    int defaultTextColor = getResources().getColor(R.color.black);
                    int textColor = typedArray.getColor(index, defaultTextColor);
                    tvLeftText.setTextColor(textColor);
                    break;

                case 3:

                    // The fallback 14 is raw pixels, not sp, because getDimensionPixelSize already
                    // returns pixels.
                    int defaultTextSize = 14;
                    int textSize = typedArray.getDimensionPixelSize(index, defaultTextSize);
                    // COMPLEX_UNIT_PX avoids scaling the already-converted pixel size a second
                    // time.
                    tvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    break;

                case 4:

                    // An explicit false uses GONE, so the divider frees its space rather than
                    // leaving a gap.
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

                case 10:

                    // Resource id 0 means the attribute held no resource, so no left drawable is
                    // attached.
                    int drawableRes = typedArray.getResourceId(index, 0);
                    if (drawableRes != 0) {
                        ViewUtils.setDrawableLeft(tvLeftText, drawableRes);
                    }

                    break;


                default:
                    break;
            }

        }

        typedArray.recycle();

    }

    /**
     * rootView is null only if the inflated layout has no root_view id.
     */
    public void setItemBackgroundResource(int backgroundRes){
        if(rootView != null){
            rootView.setBackgroundResource(backgroundRes);
        }
    }

    private void initView(Context context) {
        // Passing this as root attaches the layout and returns this view, so contentView is the
        // row itself and lookups search its inflated children.
        contentView = View.inflate(context, R.layout.layout_my_zone_edit_info_item, this);

        tvLeftText = (TextView) contentView.findViewById(R.id.tv_left_text);
        tvRightText = (TextView) contentView.findViewById(R.id.tv_right_text);
        ivRightArrow = (ImageView) contentView.findViewById(R.id.iv_right_arrow);
        vShortLine = contentView.findViewById(R.id.v_short_line);
        vLongLine = contentView.findViewById(R.id.v_long_line);
        rootView = contentView.findViewById(R.id.root_view);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Callers use this to change or react to the right-hand value after construction.
     */
    public TextView getTvRightText() {
        return tvRightText;
    }
}
