/*
 * Shows a countdown on a tinted panel, counting from count down to 1. Each number grows in from
 * double size while it fades in, then holds briefly. startAnimation builds a fresh animator set
 * for one number and registers the view itself as the listener. onAnimationStart sets the text and
 * decrements count, and onAnimationEnd either starts the next number or hides the view and calls
 * the finish listener. count is the state shared by these callbacks, so setCount must be called
 * before startAnimation.
 */
package com.ixtevo.biz_turntable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.helper.SoundPoolManager;
import com.ixnetor.common.ui.widget.StrokeTextView;

public class TurnTableCountDownView extends LinearLayout implements Animator.AnimatorListener {

    /**
     * This is the next number to display. With the default 3, the view shows 3, then 2, then 1,
     * and then finishes.
     */
    private int count = 3;
    private StrokeTextView countdownText;

    private Animator countdownFinishAnimator;
    private CountdownFinishListener finish;
    private Context context;

    public TurnTableCountDownView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TurnTableCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // The view stays hidden until startAnimation makes it visible.
        setVisibility(GONE);
        setBackgroundColor(getResources().getColor(R.color.transparent_70));
        setGravity(Gravity.CENTER);
        initTextView();
    }

    public void reset() {
        // Removing the listeners stops onAnimationEnd from chaining another number or calling
        // back. Only the most recent step's animator is held, and count keeps its current value.
        if (countdownFinishAnimator != null) {
            countdownFinishAnimator.removeAllListeners();
        }
        finish = null;
    }

    private void initTextView() {
        int[] colors = new int[]{ResourcesCompat.getColor(getResources(), R.color.countdown_start_color, context.getTheme()), ResourcesCompat.getColor(getResources(), R.color.countdown_end_color, context.getTheme())};

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        countdownText = new StrokeTextView(context);
        countdownText.setLayoutParams(params);
        countdownText.setPadding(0, 0, 0, 100);
        countdownText.setTextSize(120.0F);
        countdownText.setStrokeWidth(1);
        countdownText.setStrokeColor(getResources().getColor(R.color.white));
        countdownText.setBackgroundColor(getResources().getColor(R.color.transparent));
        countdownText.setFont(1);
        countdownText.setGradientOrientation(1);
        countdownText.setGradientColor(colors);
        addView(countdownText);

    }

    public void startAnimation() {
        setVisibility(VISIBLE);
        // A new set is built for each number, and this field is replaced each time, so reset acts
        // on the current step only.
        countdownFinishAnimator = getLastNeed(countdownText);
        countdownFinishAnimator.addListener(this);
        countdownFinishAnimator.start();
    }

    private ObjectAnimator getScaleXToSmall(View target) {
        ObjectAnimator ob = ObjectAnimator.ofFloat(target, "scaleX", 2, 1);
        ob.setDuration(700);
        return ob;
    }

    private ObjectAnimator getScaleYToSmal(View target) {
        ObjectAnimator ob = ObjectAnimator.ofFloat(target, "scaleY", 2, 1);
        ob.setDuration(700);
        return ob;
    }

    /**
     * 停顿
     */
    private ObjectAnimator getPauseAnimation(View target) {
        // Animating scaleX from 1 to 1 changes nothing on screen; it only adds a 300 ms hold
        // before the set ends.
        ObjectAnimator ob = ObjectAnimator.ofFloat(target, "scaleX", 1, 1);
        ob.setDuration(300);
        return ob;
    }

    private ObjectAnimator dismissToDisplay(View target) {
        ObjectAnimator ob = ObjectAnimator.ofFloat(target, "alpha", 0.2f, 1);
        ob.setDuration(700);
        return ob;
    }

    private AnimatorSet getAlphaAndScaleAnimation(View target) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(dismissToDisplay(target), getScaleXToSmall(target), getScaleYToSmal(target));
        return set;
    }

    /**
     * The grow-and-fade part runs for 700 ms, then the 300 ms hold follows. Each number therefore
     * lasts about one second, and onAnimationEnd fires once per number.
     */
    private AnimatorSet getLastNeed(View target) {
        AnimatorSet set = new AnimatorSet();
        //先是显示出来
        set.playSequentially(getAlphaAndScaleAnimation(target), getPauseAnimation(target));
        //然后停顿时间
        return set;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        LogUtils.debug("倒计时count" + count);
        // count is tested before the decrement below, so the sound plays when the number 2
        // appears.
        if (count == 2) {
            SoundPoolManager.getInstance().play(12);
        }
        // Post-decrement means the old value is shown. For example, 3 is displayed and count
        // becomes 2.
        countdownText.setText("" + count--);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // count was already decremented at start, so the step that showed 1 leaves 0 and ends the
        // countdown.
        if (count > 0) {
            startAnimation();
        } else {
            setVisibility(GONE);
            if (this.finish != null) {
                this.finish.onCountdownFinish();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVisitble(int visitble) {
        setVisibility(visitble);
    }

    /**
     * Returns this so the call can be chained, for example with startAnimation.
     */
    public TurnTableCountDownView setCountdownFinishListener(CountdownFinishListener finish) {
        this.finish = finish;
        return this;
    }

    public interface CountdownFinishListener {
        void onCountdownFinish();
    }

}
