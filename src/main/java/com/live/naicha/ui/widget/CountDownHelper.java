/*
 * Counts down in one-second ticks, writing remaining seconds into a TextView in place of
 * "#Number#". The view is disabled and selected while counting, then shows finishText, is
 * re-enabled, and the optional listener runs. setTextDifferentSize is set before starting to
 * enlarge part of the tick text and resize the final text. onFinish drops textView, so restarting
 * must go through startTimer, which puts the view back; onDestroy cancels and clears both
 * references.
 */
package com.live.naicha.ui.widget;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.ixtevo.utils.LogUtils;

/**
 * 倒计时帮助类
 */
public class CountDownHelper extends CountDownTimer {

    public interface CountDownHelperFinishListener {
        //倒计时结束时需要执行的方法，可以选择不设置
        void isFinish();
    }


    protected TextView textView;

    protected String countdownText;

    protected String finishText;

    public CountDownHelperFinishListener countDownHelperFinishListener;

    /**
     * A value of 1 means plain text; any other value applies a RelativeSizeSpan over the range
     * [start, end).
     */
    private float proportion = 1;
    private int start = 0;
    private int end = 0;
    /**
     * 0 keeps the view's current size when the countdown finishes.
     */
    private float finishTextSize = 0;
    private TextView finishedTextView;

    public CountDownHelper(long millisInFuture, TextView textView, String countdownText, String finishText) {
        super(millisInFuture, 1000);
        this.textView = textView;
        this.countdownText = countdownText;
        this.finishText = finishText;
    }

    public CountDownHelper(long millisInFuture, TextView textView, String countdownText, String finishText, CountDownHelperFinishListener countDownHelperFinishListener) {
        super(millisInFuture, 1000);
        this.textView = textView;
        this.countdownText = countdownText;
        this.finishText = finishText;
        this.countDownHelperFinishListener = countDownHelperFinishListener;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (proportion != 1) {
            // Seconds are truncated, so 59400 ms shows 59. start and end index into the replaced
            // text and must lie within its length, or setSpan throws.
            SpannableString spannableString = new SpannableString(countdownText.replace("#Number#", (millisUntilFinished / 1000) + ""));
            spannableString.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(countdownText.replace("#Number#", (millisUntilFinished / 1000) + ""));
            // Only the plain path trims the text; spanned text is set untouched.
            textView.setText(textView.getText().toString().trim());
        }
        LogUtils.debug("-----------" + countdownText.replace("#Number#", (millisUntilFinished / 1000) + "") + "-----------");
        // Disabled blocks clicks during the countdown; selected lets a state-list style mark it.
        textView.setEnabled(false);
        textView.setSelected(true);
    }

    public void setTextDifferentSize(float proportion, int start, int end, float finishTextSize) {
        this.proportion = proportion;
        this.start = start;
        this.end = end;
        this.finishTextSize = finishTextSize;
    }

    /**
     * After onFinish, textView is null and onTick would throw, so restarting must go through this
     * method rather than start().
     */
    public void startTimer() {
        if (textView == null) {
            textView = finishedTextView;
        }
        start();
    }

    @Override
    public void onFinish() {
        if(finishTextSize != 0){
            // setTextSize(float) takes sp units.
            textView.setTextSize(finishTextSize);
        }
        textView.setText(finishText);
        LogUtils.debug("onCountdownFinish-----------" + finishText + "-----------");
        textView.setEnabled(true);
        textView.setSelected(false);
        // textView is dropped after finishing; startTimer takes it back so the helper can be
        // restarted with the same view.
        finishedTextView = textView;
        // Moving the reference here is what lets startTimer reuse the same view on the next start.
        textView = null;
        if (countDownHelperFinishListener != null) {
            countDownHelperFinishListener.isFinish();
        }
    }

    /**
     * After this, startTimer cannot recover a view, because both references are cleared.
     */
    public void onDestroy() {
        cancel();
        textView = null;
        finishedTextView = null;
    }


}
