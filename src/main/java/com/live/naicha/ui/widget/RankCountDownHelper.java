/*
 * Extends CountDownHelper by replacing only the tick text and by adding an optional callback after
 * the base finish handling. textView and countdownText come from the base class.
 */
package com.live.naicha.ui.widget;

import android.widget.TextView;

import com.ixnetor.common.ui.widget.timedowncount.TimeUtil;

/**
 * Countdown to the end of a ranking period: "#Number#" in countdownText shows the time left as
 * days, hours, minutes (and seconds on the last day); the finish listener runs once it ends.
 */
public class RankCountDownHelper extends CountDownHelper {

    private FinishListener finishListener;

    public RankCountDownHelper(long millisInFuture, TextView textView, String countdownText, String finishText) {
        super(millisInFuture, textView, countdownText, finishText);
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Every tick rewrites the whole text from the template, so the placeholder must appear in
        // countdownText or the remaining time never shows.
        textView.setText(countdownText.replace("#Number#", TimeUtil.getActivityCountDownStrategyTime(millisUntilFinished)));
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    public interface FinishListener {
        void onFinish();
    }
}
