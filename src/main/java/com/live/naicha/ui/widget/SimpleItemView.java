/*
 * Builds a settings-style row with a title, a secondary child title, a tips label, a right arrow
 * and a divider line, all inflated from one layout in init. The three-argument constructor walks
 * only the attributes present in XML and applies each by its styleable index, so an absent
 * attribute leaves the layout's own value. The line-thickness and line-margin attributes share
 * mLineParams, so they build on one set of params. After construction, setters change the child
 * title and the tips.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.naicha.R;

public class SimpleItemView extends RelativeLayout {

    private ConstraintLayout mRootView;
    private TextView mTitle;
    private TextView mChildTitle;
    private TextView tvTips;
    private ImageView mArrow;
    private View mLine;
    private LayoutParams mLineParams;
    private String tips;

    /**
     * Values of the child gravity attribute; getChildGravity maps them to Gravity constants.
     */
    private final int LEFT = 0;
    private final int RIGHT = 1;

    public SimpleItemView(Context context) {
        // Inflates the child views so the setters can be used on a view created in code.
        super(context);
        init(context);
    }

    public SimpleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);

    }

    public SimpleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleItemView);
        // getIndexCount counts only the attributes set on this view, so cases for absent
        // attributes never run.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            switch (index) {
                case 0:
                    boolean visibile = typedArray.getBoolean(index, false);
                    // false makes the arrow INVISIBLE rather than GONE, so the arrow still takes
                    // its space and a child title anchored LEFT_OF it keeps its place.
                    mArrow.setVisibility(visibile ? VISIBLE : INVISIBLE);
                    break;
                case 1:
                    mRootView.setBackgroundColor(typedArray.getColor(index, getResources().getColor(R.color.white)));
                    break;
                case 2:
                    String str = typedArray.getString(index);
                    mChildTitle.setText(str == null ? "" : str);
                    break;
                case 3:
                    int color = typedArray.getColor(index, Color.parseColor("#333333"));
                    mChildTitle.setTextColor(color);
                    break;
                case 4:
                    // Example: value 1 maps to Gravity.RIGHT and anchors the child title left of
                    // the arrow, while 0 or any unknown value anchors it right of the title.
                    // Either way the new params replace the layout's own and center the child
                    // title vertically.
                    int gravityValue = typedArray.getInt(index, LEFT);
                    int gravity = getChildGravity(gravityValue);

                    LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    if (gravity == Gravity.LEFT) {
                        layoutParams.addRule(RelativeLayout.RIGHT_OF, mTitle.getId());
                    } else if (gravity == Gravity.RIGHT) {
                        layoutParams.addRule(RelativeLayout.LEFT_OF, mArrow.getId());
                    }
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    mChildTitle.setLayoutParams(layoutParams);
                    break;
                case 5:
                    int paddingLeft = (int) typedArray.getDimension(index, 0);
                    mChildTitle.setPadding(paddingLeft, 0, 0, 0);
                    break;
                case 6:
                    int paddingRight = (int) typedArray.getDimension(index, 0);
                    mChildTitle.setPadding(0, 0, paddingRight, 0);
                    break;
                case 7:
                    // Dimensions arrive already in pixels, so they are applied with
                    // COMPLEX_UNIT_PX.
                    float childTextSize = typedArray.getDimension(index, 14);
                    mChildTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, childTextSize);
                    break;
                case 8:
                    boolean visible = typedArray.getBoolean(index, false);
                    mLine.setVisibility(visible ? VISIBLE : INVISIBLE);
                    break;
                case 9:
                    mLine.setBackgroundColor(typedArray.getColor(index, getResources().getColor(R.color.theme_background_color)));
                    break;
                case 10:
                    float lineTickness = typedArray.getDimension(index, 1);
                    // Builds mLineParams. Cases 11 and 12 take the line's own layout params when
                    // case 10 has not run.
                    mLineParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) lineTickness);
                    mLine.setLayoutParams(mLineParams);
                    break;
                case 11:
                    int left = (int) typedArray.getDimension(index, 24);
                    // Reuses the params built by case 10 if it ran first; otherwise this edits the
                    // line's own params from the layout.
                    if (mLineParams == null) {
                        mLineParams = (LayoutParams) mLine.getLayoutParams();
                    }
                    mLineParams.setMargins(left, 0, 0, 0);
                    mLine.setLayoutParams(mLineParams);
                    break;
                case 12:
                    int right = (int) typedArray.getDimension(index, 24);
                    if (mLineParams == null) {
                        mLineParams = (LayoutParams) mLine.getLayoutParams();
                    }
                    mLineParams.setMargins(0, 0, right, 0);
                    mLine.setLayoutParams(mLineParams);
                    break;
                case 13:
                    String tipsStr = typedArray.getString(index);
                    // Stores the text and updates the label in one step.
                    setTips(tips = tipsStr);
                    break;
                case 14:
                    String title = typedArray.getString(index);
                    mTitle.setText(title == null ? "" : title);
                    break;
                case 15:
                    int titleColor = typedArray.getColor(index, Color.parseColor("#999999"));
                    mTitle.setTextColor(titleColor);
                    break;
                case 16:
                    float textSize = typedArray.getDimension(index, 14);
                    mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    break;
            }
        }
        typedArray.recycle();
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.view_simple_item, this);
        mRootView = view.findViewById(R.id.rootView);
        mTitle = view.findViewById(R.id.title);
        mArrow = view.findViewById(R.id.iv_right_arrow);
        mChildTitle = view.findViewById(R.id.child_title);
        mLine = view.findViewById(R.id.line);
        tvTips = view.findViewById(R.id.tv_tips);

        // tips is still null at this point, so the tips label always starts hidden with empty
        // text.
        setTips(tips);

    }

    public final void setChildTitle(String title) {
        // Null and empty both become "".
        mChildTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    public final String getChildTitle() {
        // Returns the displayed text, which is "" after it was cleared.
        return mChildTitle.getText().toString();
    }

    public void setChildTitleColor(@ColorInt int color) {
        mChildTitle.setTextColor(color);
    }

    public void setTips(String tips) {
        this.tips = tips;
        // Null and empty are treated alike: the label is hidden and cleared. Any other text shows
        // the label.
        if (TextUtils.isEmpty(tips)) {
            tvTips.setVisibility(GONE);
            tvTips.setText("");

        } else {
            tvTips.setVisibility(VISIBLE);
            tvTips.setText(tips);
        }
    }

    /**
     * Any value other than 0 or 1 falls back to Gravity.LEFT.
     */
    private int getChildGravity(int gravityValue) {
        int gravity = Gravity.LEFT;

        switch (gravityValue) {
            case LEFT:
                gravity = Gravity.LEFT;
                break;

            case RIGHT:
                gravity = Gravity.RIGHT;
                break;

        }
        return gravity;
    }

}
