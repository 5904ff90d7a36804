/*
 * Process-wide holder of the last chosen recharge item, reached through getInstance; callers fill
 * it with the setters.
 */
package com.live.naicha.pay;

import com.ixtevo.entity.hotdata.entity.RechargeHotData;

/**
 * The recharge item chosen last: diamonds, whether doubled, the bonus and its price.
 */
public class PayOrangeItem {

    private static PayOrangeItem instance;

    private int num;
    private boolean doubled;
    private int giveMore;
    private RechargeHotData.DataEntity.PriceEntity priceEntity;

    public static PayOrangeItem getInstance() {
        // Created on the first call; later calls return the same object, so values set earlier
        // stay until they are overwritten.
        if (instance == null) {
            instance = new PayOrangeItem();
        }
        return instance;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setDoubled(boolean doubled) {
        this.doubled = doubled;
    }

    public void setGiveMore(int giveMore) {
        this.giveMore = giveMore;
    }

    public void setPriceEntity(RechargeHotData.DataEntity.PriceEntity priceEntity) {
        this.priceEntity = priceEntity;
    }
}
