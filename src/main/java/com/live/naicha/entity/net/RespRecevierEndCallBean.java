/*
 * Holds three long values, callTime, bonds and giftBonds, with plain accessors and no derived
 * totals.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespRecevierEndCallBean extends BaseBean{

    private long callTime;
    /**
     * bonds and giftBonds are kept apart; nothing here adds them, so any sum is left to the
     * caller.
     */
    private long bonds;
    private long giftBonds;

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public long getBonds() {
        return bonds;
    }

    public void setBonds(long bonds) {
        this.bonds = bonds;
    }

    public long getGiftBonds() {
        return giftBonds;
    }

    public void setGiftBonds(long giftBonds) {
        this.giftBonds = giftBonds;
    }
}
