/*
 * Carries one diamond count from a response, behind a plain getter and setter.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespcheckCallBean extends BaseBean {
    private int diamond;
    public int getDiamond() {
        return diamond;
    }
    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }
}
