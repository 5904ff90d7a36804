/*
 * Mutable bean describing the order to create. The caller sets the pay type, amount, recharge item
 * id and country id before the order request, and the order id is stored once it is known.
 */
package com.live.naicha.pay;

import com.ixtevo.entity.hotdata.entity.YzPayType;

/**
 * 交易信息: what the order being created is for. Nothing sets product, so it goes out empty.
 */
public class YzPayInfoEntity {

    private YzPayType payType;
    private String product = "";
    /**
     * Defaults to 0 until setAmount is called.
     */
    private float amount;
    private int rechargeID;
    private int countryID;
    /**
     * Null until setOrderId is called.
     */
    private String orderId;

    public YzPayType getPayType() {
        return payType;
    }

    public void setPayType(YzPayType payType) {
        this.payType = payType;
    }

    public String getProduct() {
        return product;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getRechargeID() {
        return rechargeID;
    }

    public void setRechargeID(int rechargeID) {
        this.rechargeID = rechargeID;
    }

    public int getCountryID() {
        return countryID;
    }

    public void setCountryID(int countryID) {
        this.countryID = countryID;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
