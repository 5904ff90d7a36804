/*
 * Holds two values with plain accessors: an int checkPay and a long diamond, both zero until set.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespCallConsumeBean extends BaseBean{

    private int checkPay;
    /**
     * A long here, so amounts past 2147483647 fit.
     */
    private long diamond;

    public int getCheckPay() {
        return checkPay;
    }

    public void setCheckPay(int checkPay) {
        this.checkPay = checkPay;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }
}
