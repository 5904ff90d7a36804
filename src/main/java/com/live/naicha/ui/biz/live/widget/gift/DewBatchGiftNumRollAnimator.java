/*
 * Turns a positive whole number into a row of vertical digit columns and returns one animator set
 * that rolls every column up until it rests on its digit. The three steps must run in this order.
 * makeViewAndGetAnimator first fixes the row height. makeViews then builds the columns at that
 * height, and makeAnimators reads the columns back and uses the same height as its scroll step.
 * Each call replaces the columns built by the previous one.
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
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.ixtevo.utils.LogUtils;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.StrokeTextView;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class DewBatchGiftNumRollAnimator extends LinearLayout {
    /**
     * Digits of the last number, least significant first; for 305 it holds 5, 0, 3.
     */
    private List<Integer> mDigits = new ArrayList<>();
    private int mHeight;
    private int normalTextColor;
    private int mPadding;

    private Typeface tf;

    private int mStrokeWidth;
    private int mStrokeColor;

    public DewBatchGiftNumRollAnimator(Context context) {
        super(context);
        init();
    }

    public DewBatchGiftNumRollAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void initColor() {
        normalTextColor = ResourcesCompat.getColor(getResources(), R.color.gift_num_stroke1, getContext().getTheme());
    }

    private void init() {
        setOrientation(HORIZONTAL);

        initColor();
    }

    /**
     * @param duration 动画播放的时长
     * @param totalofSingleNumDuration 每一列额外增加的时长
     */
    public Animator makeViewAndGetAnimator(int num, long duration, int totalofSingleNumDuration) {
        // Falls back to 30dp when the view has not been measured yet, so a call made before layout
        // still gives each digit row a non-zero height.
        int height = getMeasuredHeight();
        mHeight = (height == 0 ? DensityUtil.dp2px(getContext(), 30) : height);
        makeViews(num);

        return makeAnimators(duration, totalofSingleNumDuration);
    }

    private TextView makeStrokeTextView() {
        StrokeTextView tv = new StrokeTextView(getContext());
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setTextColor(ResourceUtils.getColor(R.color.dew_gift_num_color));
        tv.setTextSize(16);
        tv.setPadding(mPadding, mPadding, mPadding, mPadding);
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(tf);
        tv.setStrokeWidth(com.ixnetor.common.util.DensityUtil.dip2px(1));
        tv.setStrokeColor(ResourceUtils.getColor(R.color.footseen_pink7));

        // Every digit view is exactly mHeight tall, which is what lets makeAnimators move a column
        // by whole digits.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mHeight);
        params.gravity = Gravity.CENTER_VERTICAL;
        tv.setLayoutParams(params);

        return tv;
    }

    private void makeViews(int num) {
        removeAllViews();
        mDigits.clear();
        // A num of zero or below adds no digits, so no columns are built and the returned set has
        // no animations.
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
            // Columns after the leading one first run through a full 0 to 9 cycle and then count 0
            // up to their digit. The leading column skips 0 and counts 1 up to its digit. For 305
            // the columns hold 1 to 3 (3 views), 0 to 9 plus 0 (11 views), and 0 to 9 plus 0 to 5
            // (16 views).
            if (i != (mDigits.size() - 1)) {
                for (int j = 0; j < 10; j++) {
                    TextView tv = makeStrokeTextView();
                    tv.setText(String.valueOf(j));
                    layout.addView(tv);
                }
            }
            for (int j = 0; j <= n; j++) {
                if (i == (mDigits.size() - 1) && j == 0) {
                    continue;
                }
                TextView tv = makeStrokeTextView();
                tv.setText(String.valueOf(j));
                layout.addView(tv);
            }
            parent.addView(layout);
            addView(parent);
        }
    }

    private Animator makeAnimators(long duration, int totalDuration) {
        List<Animator> animators = new ArrayList<>();
        for (int i = getChildCount() - 1; i >= 0; --i) {
            LinearLayout child = (LinearLayout) ((ScrollView) getChildAt(i)).getChildAt(0);
            int height = mHeight * (child.getChildCount() - 1);
            LogUtils.debug("dev, number animator -> column child : " + child.getChildCount());
            // Each column starts one row below the visible area and ends shifted up by all but one
            // row, so its last view, the target digit, sits at the top. A 3-view column with
            // mHeight 90 moves from 90 to -180.
            ObjectAnimator animator = ObjectAnimator.ofFloat(child, "translationY", mHeight, -height);
            // Columns further left run longer. With 3 columns, duration 1000 and 200 extra, the
            // right column takes 1200, the middle 1400 and the left 1600.
            animator.setDuration(duration + (getChildCount() - i) * totalDuration);
            animators.add(animator);
        }

        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateInterpolator());
        set.playTogether(animators);
        LogUtils.debug("dev, number animator -> animators : " + animators.size());
        return set;
    }

    public void clear() {
        removeAllViews();
    }
}
