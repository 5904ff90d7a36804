/*
 * Extends CountDownHelper to show the whole seconds left in a TextView and to switch the view's
 * enabled, selected and color state at start and finish. isCountDowned tells callers whether a
 * countdown is under way.
 */
package com.live.naicha.ui.widget;

import android.widget.TextView;

public class XCountDownHelper extends CountDownHelper {
    private int mEndColor;
    private int mStartColor;
    private boolean isCountDowned = true;//倒计时是否已结束

    public XCountDownHelper(long millisInFuture, TextView tv, String finishText, String countdownText) {
        super(millisInFuture, tv, finishText, countdownText);
    }

    public void setStartEndColor(int start, int end) {
        mStartColor = start;
        mEndColor = end;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Replaces #Number# with whole seconds, truncated, so 4500 ms shows 4.
        textView.setText(countdownText.replace("#Number#", millisUntilFinished / 1000 + ""));
    }

    @Override
    public void startTimer() {
        super.startTimer();
        // The view is disabled and unselected while counting; onFinish re-enables and selects it.
        textView.setEnabled(false);
        textView.setSelected(false);
        textView.setTextColor(mStartColor);
        isCountDowned = false;
    }

    @Override
    public void onFinish() {
        textView.setText(finishText);
        textView.setEnabled(true);
        textView.setSelected(true);
        textView.setTextColor(mEndColor);
        isCountDowned = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onTick and onFinish dereference textView, so they must not run after this.
        textView = null;
    }

    public boolean isCountDowned() {
        return isCountDowned;
    }
}
