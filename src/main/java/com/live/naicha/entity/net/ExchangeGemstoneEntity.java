/*
 * Read-only response model; diamond is an int count while activebonds is a double, so that balance
 * can be fractional.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

/**
 * Exchange result: the balances after the exchange.
 */
public class ExchangeGemstoneEntity extends BaseBean {

    private int diamond;
    private double activebonds;

    public int getDiamond() {
        return diamond;
    }

    public double getActivebonds() {
        return activebonds;
    }
}
