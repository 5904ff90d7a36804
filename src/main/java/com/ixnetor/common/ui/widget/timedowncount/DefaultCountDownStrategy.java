/*
 * Default strategy: it formats the remaining time with TimeUtil and gives a fixed end-of-countdown
 * text.
 */
package com.ixnetor.common.ui.widget.timedowncount;

public class DefaultCountDownStrategy implements StrategyCountDownTextView.CountDownStrategy {
    @Override
    public String getTikTokText(long time) {

        return TimeUtil.getActivityCountDownStrategyTime(time);
    }

    @Override
    public String getEndStr() {
        return "倒计时已结束";
    }


}
