/*
 * Shared timing values for the gift popup: dwell time, count update gap, drop effect length.
 */
package com.live.naicha.ui.biz.live.widget.gift.giftpopup;

public class Constants {
    public static final int DELAY = 2000; // 礼物消失停留时间
    public static final int GIFT_POP_SET_NUMBER_GAP = 400; //礼物数字显示的间隔时间
    public static final int GIFT_EFFECT_DELAY = 950; //礼物下落动画的时间
}
