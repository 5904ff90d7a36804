/*
 * Rank list model that turns each presenter request into the matching HttpUtils call and returns
 * the observable, so the presenter picks the callback that consumes it. Apart from
 * getVideoWeekList, each method passes its arguments through in the same order. The family week
 * list yields FamilyRankListBean; every other list yields OnLineRankListBean. Nothing is stored
 * here.
 */
package com.live.naicha.ui.biz.ranklist.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.biz_rank_list.entity.FamilyRankListBean;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.ranklist.contract.RankListMainContract;

public class RankListModel implements RankListMainContract.Model {
    @Override
    public ObservableWrapper<OnLineRankListBean> getRichMonthRankList(boolean isThisMonthList, String datakey, int pageNum, String cityCode, boolean pageSize) {
        // From RankListPresenter, pageNum arrives as its currentPage + 1 and cityCode as the
        // region value turned into a string.
        return HttpUtils.getRichMonthList(isThisMonthList, datakey, pageNum, cityCode, pageSize);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getRichDayList(int type, boolean isFeedback, String filtrate) {
        return HttpUtils.getRichDayList(type, isFeedback, filtrate);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getRichWeekList(boolean isThisWeek, int isFeedback, int page, String filtrate) {
        return HttpUtils.getRichWeekList(isThisWeek, isFeedback, page, filtrate);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getCharmMonthRankList(boolean isThisMonth, String datakey, int pageNum, String cityCode, boolean pageSize) {
        return HttpUtils.getCharmMonthList(isThisMonth, datakey, pageNum, cityCode, pageSize);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getCharmDayList(int type, boolean isFeedback, String filtrate) {
        // The HttpUtils method called here is getCharmDayRankList, not a name parallel to
        // getRichDayList.
        return HttpUtils.getCharmDayRankList(type, isFeedback, filtrate);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getYinghuoHourList(boolean isThisHour, int isFeedback, String filtrate) {
        return HttpUtils.getYinghuoHourList(isThisHour, isFeedback, filtrate);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getBaoshiHourList(boolean isThisHour, int isFeedback, String filtrate) {
        return HttpUtils.getBaoshiHourList(isThisHour, isFeedback, filtrate);
    }


    @Override
    public ObservableWrapper<OnLineRankListBean> getCharmWeekList(int type, int page, boolean isFeedback, String filtrate) {
        return HttpUtils.getCharmWeekList(type, page, isFeedback, filtrate);
    }

    @Override
    public ObservableWrapper<FamilyRankListBean> getFamilyWeekList(String fromType, boolean isFeedback, String filtrate) {
        // This is the only list here typed FamilyRankListBean, so its result needs a callback
        // built for that type.
        return HttpUtils.getFamilyWeekList(fromType, isFeedback, filtrate);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getVideoMonthList(boolean isFeedback, int pageNum, String filtrate) {
        return HttpUtils.getVideoMonthList(isFeedback, pageNum, filtrate);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getVideoWeekList(boolean isFeedback, int pageNum, String filtrate) {
        // Unlike VideoRankListModel, which forwards its caller's isThisWeek, this always sends
        // false as the fourth argument of HttpUtils.getVideoWeekList.
        return HttpUtils.getVideoWeekList(isFeedback, pageNum, filtrate, false);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getPKList(boolean isFeedback, int page, int size, String city_code, int pkType) {
        // RankListPresenter always passes PAGE_SIZE (50) as size and picks the board through
        // pkType: 1 for the week list, 0 for the all-time list.
        return HttpUtils.getPKList(isFeedback, page, size, city_code, pkType);
    }


}
