/*
 * Runs the countdown by posting one Runnable to itself once per second. Each tick shows the
 * current number, starts a shrink-and-fade and posts the next tick. The tick that finds the count
 * used up hides the view and calls the listener. reset removes that Runnable and cancels the fade,
 * so it is what stops a run.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The 3-2-1 countdown shown before the anchor starts streaming; each number shrinks and fades over
 * one second, then the listener is told the countdown is over.
 */
public class LiveCountdownView extends AppCompatTextView {
    private static final int COUNT = 3;
    private static final long STEP_MILLIS = 1000;

    private CountdownFinishListener countdownFinishListener;
    private int current;
    /**
     * One stored Runnable, so removeCallbacks in reset can find the posted tick.
     */
    private final Runnable tick = this::tick;

    public interface CountdownFinishListener {
        void onCountdownFinish();
    }

    public LiveCountdownView(Context context) {
        this(context, null);
    }

    public LiveCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
        setVisibility(GONE);
    }

    public LiveCountdownView setCountdownFinishListener(CountdownFinishListener countdownFinishListener) {
        this.countdownFinishListener = countdownFinishListener;
        return this;
    }

    public void startAnimation() {
        // Clears any run in progress first, so restarting never leaves two ticks posted.
        reset();
        current = COUNT;
        setVisibility(VISIBLE);
        tick();
    }

    private void tick() {
        if (current <= 0) {
            setVisibility(GONE);
            if (countdownFinishListener != null) {
                countdownFinishListener.onCountdownFinish();
            }
            return;
        }
        // Post-decrement shows 3 and leaves 2, so ticks at 0, 1 and 2 s show 3, 2, 1 and the tick
        // at 3 s finishes.
        setText(String.valueOf(current--));
        setScaleX(2f);
        setScaleY(2f);
        setAlpha(1f);
        // The fade lasts 900 ms and ends before the next number replaces it.
        animate().scaleX(1f).scaleY(1f).alpha(0.3f).setDuration(STEP_MILLIS - 100).start();
        postDelayed(tick, STEP_MILLIS);
    }

    /**
     * Stops a running countdown without telling the listener.
     */
    public void reset() {
        removeCallbacks(tick);
        animate().cancel();
        setVisibility(GONE);
    }
}
