/*
 * Video rank list model whose two methods forward to the HttpUtils video month and week list
 * calls, the week call passing the caller's isThisWeek through.
 */
package com.live.naicha.ui.biz.ranklist.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.ranklist.contract.VideoRankListMainContract;

public class VideoRankListModel implements VideoRankListMainContract.Model {
    @Override
    public ObservableWrapper<OnLineRankListBean> getVideoMonthList(boolean isFeedback, int pageNum, String filtrate) {
        return HttpUtils.getVideoMonthList(isFeedback, pageNum, filtrate);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getVideoWeekList(boolean isFeedback, int pageNum, String filtrate, boolean isThisWeek) {
        return HttpUtils.getVideoWeekList(isFeedback, pageNum, filtrate, isThisWeek);
    }
}
