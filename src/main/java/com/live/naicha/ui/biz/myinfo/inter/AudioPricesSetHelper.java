/*
 * Audio-call pricing rules: an entry of the entity's audio list is unlocked when its times value
 * is at most the entity's audiotime. Unlocked entries give their price, a "price + diamond" label
 * and black; locked ones give -1, their nexttips text and gray. Example: with audiotime 3 and
 * entries whose times are 1, 3 and 5, getPricesList returns the first two prices followed by -1.
 */
package com.live.naicha.ui.biz.myinfo.inter;

import com.live.naicha.R;
import com.live.naicha.entity.net.RespPrivateLivePricesEntity;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioPricesSetHelper extends PrivateLivePriceSetHelperInter {
    public AudioPricesSetHelper(RespPrivateLivePricesEntity entity) {
        super(entity);

    }

    @Override
    public List<Integer> getPricesList() {
        List<Integer> list = new ArrayList<>();
        // A -1 is added for each locked entry, so the list stays as long as the audio list and
        // indexes still match.
        for (RespPrivateLivePricesEntity.VideolistBean listBean : mPricesEntity.getAudiolist()) {
            if (listBean.getTimes() <= mPricesEntity.getAudiotime()) {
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
        RespPrivateLivePricesEntity.VideolistBean item = mPricesEntity.getAudiolist().get(position);
        if (item.getTimes() <= mPricesEntity.getAudiotime()) {
            return item.getPrice() + ResourceUtils.getString(R.string.yz_orange_diamond);
        } else {
            return item.getNexttips();
        }
    }

    @Override
    public int getPricesItemColor(int position) {
        RespPrivateLivePricesEntity.VideolistBean item = mPricesEntity.getAudiolist().get(position);
        if (item.getTimes() <= mPricesEntity.getAudiotime()) {
            return ResourceUtils.getColor(R.color.black);
        } else {
            return ResourceUtils.getColor(R.color.gray);
        }
    }

    @Override
    public int getPricesListSize() {
        // Only this method checks for a null entity; the others read it directly.
        return mPricesEntity != null ? mPricesEntity.getAudiolist().size() : 0;
    }
}
