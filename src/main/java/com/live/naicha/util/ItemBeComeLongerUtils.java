/*
 * Animates a view's layout width over 200 ms between a target width and a start width derived from
 * elapsed time, using one lazily created shared instance. performAnimate stores the derived width
 * in the addWidth field, and each frame's update listener reads that field, so a second call on
 * the shared instance changes the width a running animation uses. When the animation ends, the
 * listener receives the width the view had before it started.
 */
package com.live.naicha.util;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.util.DensityUtil;

public class ItemBeComeLongerUtils {
    public static ItemBeComeLongerUtils instance;
    /**
     * Both bounds are pixels from dip2px, so the worked numbers below assume a density of 1.
     */
    long minWidth = DensityUtil.dip2px(65);
    long maxWidth = DensityUtil.dip2px(173);
    int addWidth;

    public static synchronized ItemBeComeLongerUtils getInstance() {
        if (instance == null)
            instance = new ItemBeComeLongerUtils();
        return instance;
    }

    /**
     * Clears the shared instance; the next getInstance call builds a fresh one.
     */
    public void exit() {
        instance = null;
    }

    private ItemBeComeLongerUtils() {

    }

    /**
     * Maps spentTime linearly onto the pixel range, so 0 gives minWidth and 60 gives maxWidth; 30
     * gives (173 − 65) × 30 / 60 + 65 = 119 at density 1. The multiply runs in long before the
     * divide, so integer division does not drop the fraction early.
     */
    private int startWidth(int spentTime) {
        long addwidth = (maxWidth - minWidth) * spentTime / 60 + minWidth;
        return (int) addwidth;

    }

    /**
     * 滑动item长度增长效果
     *
     * @param target   要改变宽度的item
     * @param position item的位置
     * @param end      目标宽度
     */
    public void performAnimate(final View target, int position, final int end, final AnimationEndListener listener, int spentTime) {
        // Counts down from 100 to 1, so fraction runs from 1.0 to 0.01, and IntEvaluator gives
        // addWidth + fraction × (end − addWidth). The width starts at end and finishes just short
        // of addWidth: with addWidth 119 and end 300, the first frame sets 300 and the last sets
        // 119 + 0.01 × 181 = 120.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(100, 1);
        addWidth = startWidth(spentTime);
        final int width = target.getLayoutParams().width;
        final int height = target.getLayoutParams().height;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private IntEvaluator mEvaluator = new IntEvaluator();

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                float fraction = currentValue / 100f;
                int strangeWidth = mEvaluator.evaluate(fraction, addWidth, end);
                target.getLayoutParams().width = strangeWidth;
                LogUtils.debug("end:" + end + "  addWidth:" + addWidth);
                // Height is reset every frame to the value read before the animation, so only the
                // width changes.
                target.getLayoutParams().height = height;
                target.requestLayout();
            }
        });
        valueAnimator.setDuration(200).start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // width was captured before the first frame, so the callback gets the original
                // width, not the animated one.
                listener.AnimationEnd(width);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


    }

    public interface AnimationEndListener {
        public void AnimationEnd(int width);
    }
}
