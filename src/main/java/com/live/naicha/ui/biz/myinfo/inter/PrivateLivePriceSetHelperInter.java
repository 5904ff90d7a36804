/*
 * Base class for the per-call-type price helpers: it keeps the price entity, and each subclass
 * reads its own list and unlock limit from it to give prices, labels and colors for each position.
 */
package com.live.naicha.ui.biz.myinfo.inter;

import com.live.naicha.entity.net.RespPrivateLivePricesEntity;

import java.util.List;

public abstract class PrivateLivePriceSetHelperInter {

    /**
     * Set only by the constructor and may be null.
     */
    protected RespPrivateLivePricesEntity mPricesEntity;

    public PrivateLivePriceSetHelperInter(RespPrivateLivePricesEntity pricesEntity) {
        mPricesEntity = pricesEntity;
    }

    /**
     * 获取价格list
     */
    public abstract List<Integer> getPricesList();

    /**
     * 根据position返回内容
     */
    public abstract String getPricesItemStr(int position);


    /**
     * 根据position返回颜色
     */
    public abstract int getPricesItemColor(int position);

    /**
     * Number of price entries; it bounds the position passed to the item methods.
     */
    public abstract int getPricesListSize();
}
