/*
 * Video-call pricing rules: an entry of the entity's video list is unlocked when its times value
 * is at most the entity's videotime. Unlocked entries give their price, a "price + diamond" label
 * and black; locked ones give -1, their nexttips text and gray. Example: with videotime 2 and
 * entries whose times are 1, 2 and 4, getPricesList returns the first two prices followed by -1.
 */
package com.live.naicha.ui.biz.myinfo.inter;

import com.live.naicha.R;
import com.live.naicha.entity.net.RespPrivateLivePricesEntity;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoPriceSetHelper extends PrivateLivePriceSetHelperInter {
    public VideoPriceSetHelper(RespPrivateLivePricesEntity entity) {
        super(entity);
    }

    @Override
    public List<Integer> getPricesList() {
        List<Integer> list = new ArrayList<>();
        // Each locked entry becomes -1 here, so the result keeps one value per video entry.
        for (RespPrivateLivePricesEntity.VideolistBean listBean : mPricesEntity.getVideolist()) {
            if (listBean.getTimes() <= mPricesEntity.getVideotime()) {
                list.add(listBean.getPrice());
            } else {
                list.add(-1);
            }
        }
        return list;
    }

    @Override
    public String getPricesItemStr(int position) {
        // position must be within getPricesListSize().
        RespPrivateLivePricesEntity.VideolistBean item = mPricesEntity.getVideolist().get(position);
        if (item.getTimes() <= mPricesEntity.getVideotime()) {
            return item.getPrice() + ResourceUtils.getString(R.string.yz_orange_diamond);
        } else {
            return item.getNexttips();
        }
    }

    @Override
    public int getPricesItemColor(int position) {
        RespPrivateLivePricesEntity.VideolistBean item = mPricesEntity.getVideolist().get(position);
        if (item.getTimes() <= mPricesEntity.getVideotime()) {
            return ResourceUtils.getColor(R.color.black);
        } else {
            return ResourceUtils.getColor(R.color.gray);
        }
    }

    @Override
    public int getPricesListSize() {
        // Only this method checks for a null entity; the others read it directly.
        return mPricesEntity != null ? mPricesEntity.getVideolist().size() : 0;
    }
}
