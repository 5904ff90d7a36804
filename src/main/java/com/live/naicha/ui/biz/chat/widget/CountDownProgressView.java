/*
 * Draws a bar whose filled width is the elapsed share of a countdown, driven by an Android
 * CountDownTimer. The caller sets countdownTime, and startCountDownTime then turns it and the
 * already-elapsed time into totalTime. Each tick writes the remaining time back into countdownTime
 * and redraws, and onDraw turns the two values into a width through getProgress. stopCountDownTime
 * keeps the last remaining time, so a later start resumes from it, while reset clears both values.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bar that shows a call's low-balance countdown. countdownTime is the time left in
 * milliseconds; the bar fills as the time runs out and the listener is told when it reaches 0.
 */
public class CountDownProgressView extends View {

    /**
     * Tick interval in ms, so the bar is redrawn about ten times a second.
     */
    private static final long TICK = 100;

    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long countdownTime;
    private long totalTime;
    private CountDownTimer countDownTimer;

    public CountDownProgressView(Context context) {
        this(context, null);
    }

    public CountDownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF4F74"));
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    /**
     * The running timer, or null when no countdown is running.
     */
    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    /**
     * Counts the remaining countdownTime down; startPosition is the time already gone by, so the
     * bar starts that far along.
     */
    public void startCountDownTime(final OnCountdownFinishListener listener, long startPosition) {
        // Any running timer is cancelled first, so two timers never update countdownTime at once.
        stopCountDownTime();
        // Example: countdownTime 30000 and startPosition 10000 give totalTime 40000, so the bar
        // starts a quarter full. A negative startPosition counts as 0.
        totalTime = Math.max(0, startPosition) + countdownTime;
        countDownTimer = new CountDownTimer(countdownTime, TICK) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownTime = millisUntilFinished;
                invalidate();
            }

            @Override
            public void onFinish() {
                // Forces the bar full and clears the timer reference before the listener runs.
                countdownTime = 0;
                countDownTimer = null;
                invalidate();
                if (listener != null) {
                    listener.countdownFinished();
                }
            }
        };
        countDownTimer.start();
    }

    public void stopCountDownTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void reset() {
        stopCountDownTime();
        countdownTime = 0;
        totalTime = 0;
        invalidate();
    }

    /**
     * Share of the whole countdown that has gone by, 0..1.
     */
    protected float getProgress() {
        // Guards the division: with nothing started, or after reset, the bar stays empty.
        if (totalTime <= 0) {
            return 0f;
        }
        return Math.min(1f, (totalTime - countdownTime) / (float) totalTime);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (3 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * getProgress(), getHeight(), paint);
    }

    public interface OnCountdownFinishListener {
        void countdownFinished();
    }
}
