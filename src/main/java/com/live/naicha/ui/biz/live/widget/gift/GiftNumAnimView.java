/*
 * Builds a row of rolling digit columns for a gift count and returns an animator set that scrolls
 * each column up to its digit, coloured by how large the count is. makeViewAndGetAnimator fixes
 * the row height, using the measured height or 45dp before the first measure. makeViews then picks
 * the colour tier through setPopType and builds the columns, and makeAnimators scrolls them using
 * the same height. setTextSize only affects columns built after it is called. Each call replaces
 * the previous columns.
 */
package com.live.naicha.ui.biz.live.widget.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.res.ResourcesCompat;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.StrokeTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftNumAnimView extends LinearLayout {
    private List<Integer> mDigits = new ArrayList<>();
    private int textSize = 32;
    private int mHeight;
    /**
     * Holds the stroke-text gradient for the current tier. setPopType rewrites it in place, and it
     * is handed to every digit view built afterwards: the start colour, then the end colour in
     * both remaining slots.
     */
    private int[] giftNumTypeGradientColors;//动画
    private int normalStrokeColor;
    private int specialStrokeColor;
    private int[] normalGradientColors;
    private int[] specialGradientColors;
    private int mPadding;

    private Typeface tf;

    private int mStrokeWidth;
    private int mStrokeColor;

    public GiftNumAnimView(Context context) {
        super(context);
        init();
    }

    public GiftNumAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void initColor() {
        normalGradientColors = new int[3];
        normalGradientColors[0] =
                ResourcesCompat.getColor(getResources(), R.color.gift_num_gradient1_from, getContext().getTheme());
        normalGradientColors[1] =
                ResourcesCompat.getColor(getResources(), R.color.gift_num_gradient1_to, getContext().getTheme());

        specialGradientColors = new int[3];
        specialGradientColors[0] =
                ResourcesCompat.getColor(getResources(), R.color.gift_num_gradient2_from, getContext().getTheme());
        specialGradientColors[1] =
                ResourcesCompat.getColor(getResources(), R.color.gift_num_gradient2_to, getContext().getTheme());

        normalStrokeColor = ResourcesCompat.getColor(getResources(), R.color.gift_num_stroke1, getContext().getTheme());
        specialStrokeColor =
                ResourcesCompat.getColor(getResources(), R.color.gift_num_stroke2, getContext().getTheme());
    }

    private void init() {
        setOrientation(HORIZONTAL);

        initColor();

        tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/lantingBlockNumber.ttf");

        // The 2dp padding and 1dp stroke are fixed once here, whatever the text size.
        mPadding = DensityUtil.dip2px(getContext(), 2);
        mStrokeWidth = DensityUtil.dip2px(getContext(), 1);

        giftNumTypeGradientColors = new int[3];
    }

    public Animator makeViewAndGetAnimator(int num, int type, long duration) {
        int height = getMeasuredHeight();

        mHeight = (height == 0 ? DensityUtil.dip2px(getContext(), 45) : height);
        LogUtils.debug("dev, number animator -> mHeight : " + mHeight);
        makeViews(num, type);

        return makeAnimators(duration);
    }

    /**
     * Each view takes its stroke colour and gradient from the fields setPopType last wrote, so
     * setPopType must run before any view is built.
     */
    private StrokeTextView makeStrokeTextView(int gradientOrientation) {
        StrokeTextView tv = new StrokeTextView(getContext());
        tv.setTextSize(textSize);
        tv.setPadding(mPadding, mPadding, mPadding, mPadding);
        tv.setGravity(Gravity.CENTER);
        tv.setGradientOrientation(1);
        tv.setStrokeWidth(mStrokeWidth);
        tv.setFont(2);
        tv.setGradientColor(giftNumTypeGradientColors);
        tv.setStrokeColor(mStrokeColor);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mHeight);
        params.gravity = Gravity.CENTER_VERTICAL;
        tv.setLayoutParams(params);

        return tv;
    }

    private void makeViews(int num, int gradientOrientation) {
        removeAllViews();

        // Below 30 is tier 1, 30 to 99 is tier 2, and 100 and above is tier 3. For example, 66
        // gives tier 2, and zero or negative counts also fall into tier 1.
        if (num < 30) {
            setPopType(1);
        } else if (num < 100) {
            setPopType(2);
        } else {
            setPopType(3);
        }

        mDigits.clear();
        // Digits are stored least significant first, so 305 gives 5, 0, 3. A count of zero or less
        // yields no digits and so no columns.
        while (num > 0) {
            mDigits.add(num % 10);
            num /= 10;
        }
        for (int i = mDigits.size() - 1; i >= 0; --i) {
            int n = mDigits.get(i);
            ScrollView parent = new ScrollView(getContext());
            parent.setVerticalScrollBarEnabled(false);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(VERTICAL);
            // Non-leading columns first run through a full 0 to 9 cycle; the leading column skips
            // 0 and only counts 1 up to its digit. For 305 the columns hold 3, 11 and 16 views.
            // Overriding each view's gravity to CENTER centres the digit horizontally within its
            // column.
            if (i != (mDigits.size() - 1)) {
                for (int j = 0; j < 10; j++) {
                    StrokeTextView tv = makeStrokeTextView(gradientOrientation);
                    ((LayoutParams) tv.getLayoutParams()).gravity = Gravity.CENTER;
                    tv.setText(String.valueOf(j));
                    layout.addView(tv);
                }
            }
            for (int j = 0; j <= n; j++) {
                if (i == (mDigits.size() - 1) && j == 0) {
                    continue;
                }
                StrokeTextView tv = makeStrokeTextView(gradientOrientation);
                ((LayoutParams) tv.getLayoutParams()).gravity = Gravity.CENTER;
                tv.setText(String.valueOf(j));
                layout.addView(tv);
            }
            parent.addView(layout);
            addView(parent);
        }
    }

    public void setTextSize(int size) {
        this.textSize = size;
    }

    /**
     * makeViews only passes tiers 1 to 3; any other value falls back to the tier 1 colours.
     */
    private void setPopType(int popType) {
        int strokeColor;
        int gradientColorStart;
        int gradientColorCenter;

        switch (popType) {
            case 1:
                strokeColor = ResourceUtils.getColor(R.color.gift_pop_stroke_type_1);
                gradientColorStart = ResourceUtils.getColor(R.color.gift_pop_gradient_begin_type_1);
                gradientColorCenter = ResourceUtils.getColor(R.color.gift_pop_gradient_end_type_1);
                break;
            case 2:
                strokeColor = ResourceUtils.getColor(R.color.gift_pop_stroke_type_2);
                gradientColorStart = ResourceUtils.getColor(R.color.gift_pop_gradient_begin_type_2);
                gradientColorCenter = ResourceUtils.getColor(R.color.gift_pop_gradient_end_type_2);
                break;
            case 3:
                strokeColor = ResourceUtils.getColor(R.color.gift_pop_stroke_type_3);
                gradientColorStart = ResourceUtils.getColor(R.color.gift_pop_gradient_begin_type_3);
                gradientColorCenter = ResourceUtils.getColor(R.color.gift_pop_gradient_end_type_3);
                break;
            default:
                strokeColor = ResourceUtils.getColor(R.color.gift_pop_stroke_type_1);
                gradientColorStart = ResourceUtils.getColor(R.color.gift_pop_gradient_begin_type_1);
                gradientColorCenter = ResourceUtils.getColor(R.color.gift_pop_gradient_end_type_1);
                break;
        }

        mStrokeColor = strokeColor;
        giftNumTypeGradientColors[0] = gradientColorStart;
        giftNumTypeGradientColors[1] = gradientColorCenter;
        giftNumTypeGradientColors[2] = gradientColorCenter;
    }

    private Animator makeAnimators(long duration) {
        List<Animator> animators = new ArrayList<>();
        // Walks the columns from left to right; each cast relies on the ScrollView wrapping a
        // LinearLayout exactly as makeViews builds them.
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout child = (LinearLayout) ((ScrollView) getChildAt(i)).getChildAt(0);
            int height = mHeight * (child.getChildCount() - 1);
            LogUtils.debug("dev, number animator -> column child : " + child.getChildCount());
            // Moves from one row below to all but one row up, so the last view, the target digit,
            // ends on top. A 16-view column with mHeight 90 moves from 90 to -1350.
            ObjectAnimator animator = ObjectAnimator.ofFloat(child, "translationY", mHeight, -height);
            // Each column to the right runs 500ms shorter, with a floor of 300ms. With duration
            // 2000 and 5 columns the times are 2000, 1500, 1000, 500 and 300.
            long gift_out_time = duration - 500L * i;
            if (gift_out_time <= 300) {
                gift_out_time = 300;
            }
            animator.setDuration(gift_out_time);
            animators.add(animator);
        }

        AnimatorSet set = new AnimatorSet();
        // The accelerate interpolator set on the whole set applies to every column animator, so
        // all columns speed up towards their end.
        set.setInterpolator(new AccelerateInterpolator());
        set.playTogether(animators);
        LogUtils.debug("dev, number animator -> animators : " + animators.size());
        return set;
    }

    /**
     * Removes only the columns; the digit list and the colour state stay until the next
     * makeViewAndGetAnimator.
     */
    public void clear() {
        removeAllViews();
    }
}
