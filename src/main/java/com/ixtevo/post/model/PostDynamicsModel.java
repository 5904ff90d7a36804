/*
 * Serves as the data layer for posting a moment by handing each contract call straight to
 * HttpUtils, with no caching or reshaping. Position and price lists come from static helpers,
 * while posting and setting the price go through HttpUtils.INSTANCE. Each method returns the
 * ObservableWrapper it receives unchanged.
 */
package com.ixtevo.post.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.moments.PositionEntity;
import com.ixtevo.entity.moments.ReadingPriceBean;
import com.ixtevo.post.contract.PostDynamicsContract;
import com.ixtevo.post.helper.HttpUtils;
import com.ixtevo.rx.ObservableWrapper;

public class PostDynamicsModel implements PostDynamicsContract.Model
{
    @Override
    public ObservableWrapper<PositionEntity> getUserPosition()
    {
        return HttpUtils.requestUserPosition();
    }

    @Override
    public ObservableWrapper<ReadingPriceBean> getReadingPrice()
    {
        return HttpUtils.getReadingPriceList();
    }

    @Override
    public ObservableWrapper<BaseBean> postDynamics(int type, String content,
            String place, String image, String video, int price,int constellation)
    {
        // Arguments keep the declared order, with price before constellation.
        return HttpUtils.INSTANCE.postDynamics(type, content, place, image, video,price, constellation);
    }

    @Override
    public ObservableWrapper<BaseBean> setReadingPrcie(String price)
    {
        return HttpUtils.INSTANCE.setMomentPrice(price);
    }
}
