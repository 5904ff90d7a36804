/*
 * Event bundling a received gift with the income it earned, the running income total and a
 * privilege, all set together by the constructor.
 */
package com.live.naicha.entity.eventbus;

import com.ixtevo.entity.Privilege;
import com.ixtevo.resource.entity.GiftBean;

public class CallGiftRecevieEvent {
    public GiftBean giftBean;
    public int giftIncome;//赠送礼物收益
    public int giftTotalIncome;//礼物总收益
    public Privilege privilege;//特权

    /**
     * The giftMessage parameter is stored in giftBean, and every reference is kept as passed, so
     * null arguments stay null.
     */
    public CallGiftRecevieEvent(GiftBean giftMessage, int giftIncome, int giftTotalIncome, Privilege privilege) {
        this.giftBean = giftMessage;
        this.giftIncome = giftIncome;
        this.giftTotalIncome = giftTotalIncome;
        this.privilege = privilege;
    }
}
