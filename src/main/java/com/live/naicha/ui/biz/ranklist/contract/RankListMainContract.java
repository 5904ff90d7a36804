/*
 * Declares the main rank-list contract. The Model has one fetch per board (PK, charm, rich,
 * family, video, two hourly boards, and day and month variants), and each returns an
 * ObservableWrapper. The View covers refresh, paging, header data and a countdown. The Presenter
 * is typed over both, and its methods take no zone id or page for most boards, so an
 * implementation has to supply those itself before it calls the Model.
 */
package com.live.naicha.ui.biz.ranklist.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.biz_rank_list.entity.FamilyRankListBean;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface RankListMainContract {

  interface Model extends BaseModel {
    /**
     * This is the only fetch that takes a pavilionWeekRank value, and it is passed after the zone
     * id.
     */
    ObservableWrapper<OnLineRankListBean> getPKList(boolean isAllList, int page, int type, String zoneId, int
            pavilionWeekRank);

    /**
     * Argument order differs from getRichWeekList: here page and type come before isAllList, so
     * check positions when swapping calls.
     */
    ObservableWrapper<OnLineRankListBean> getCharmWeekList(int page, int type, boolean isAllList, String zoneId);

    ObservableWrapper<OnLineRankListBean> getRichWeekList(boolean isAllList, int page, int type, String zoneId);

    /**
     * This is the only fetch that returns a FamilyRankListBean and not an OnLineRankListBean.
     */
    ObservableWrapper<FamilyRankListBean> getFamilyWeekList(String familyId, boolean isFamily, String zoneId);

    ObservableWrapper<OnLineRankListBean> getVideoWeekList(boolean isLast, int page, String zoneId);

    ObservableWrapper<OnLineRankListBean> getVideoMonthList(boolean isLast, int page, String zoneId);

    ObservableWrapper<OnLineRankListBean> getBaoshiHourList(boolean isAllList, int page, String zoneId);

    ObservableWrapper<OnLineRankListBean> getYinghuoHourList(boolean isAllList, int page, String zoneId);

    ObservableWrapper<OnLineRankListBean> getCharmDayList(int type, boolean isFamily, String zoneId);

    ObservableWrapper<OnLineRankListBean> getRichDayList(int type, boolean isFamily, String zoneId);

    /**
     * The month fetches take a time string and an isMonth flag in addition to the family flag,
     * zone id and type.
     */
    ObservableWrapper<OnLineRankListBean> getRichMonthRankList(boolean isFamily, String zoneId,int type,String time,boolean isMonth);

    ObservableWrapper<OnLineRankListBean> getCharmMonthRankList(boolean isFamily, String zoneId,int type,String time,boolean isMonth);

  }

  interface View extends BaseView {
    /**
     * Both lists are raw types, so the implementation decides what element type each holds.
     */
    void setHeaderData(List hearderDatas, List currentDatas);

    void refresh();

    void refreshNoData();

    void loadMore();

    void notifyDataSetChanged();

    void loadMoreSuccess();

    void loadMoreNoData();

    void loadMoreFailed();

    /**
     * Receives a remaining-time value together with a type; this contract fixes no unit for
     * restTime.
     */
    void showRestTime(long restTime,int type);

    void cleanData();

    void getData();
  }


  abstract class Presenter extends BasePresenter<Model, View> {
    public abstract void getPKAllList( boolean isFamily, int daySumRanking);

    public abstract void getPKWeekList( boolean isFamily, int daySumRanking);

    /**
     * Argument order again differs from the rich variant: charm takes type first and isFamily
     * last, while rich takes isFamily first.
     */
    public abstract void getCharmWeekList(int type, int doubtTaskId, boolean isFamily);

    public abstract void getRichWeekList(boolean isFamily, int type, int doubtTaskId);

    public abstract void getFamilyWeekList(String id, boolean isFamily);

    public abstract void getVideoWeekList(boolean isFamily, int pageVideoWeek);

    public abstract void getVideoMonthList(boolean isFamily, int pageVideoMonth);

    public abstract void getBaoshiHourList(boolean isFamily, int pageHourToday);

    public abstract void getYinghuoHourList(boolean isFamily, int pageHourToday);

    public abstract void getCharmDayList(int daySumRanking, boolean isFamily);

    public abstract void getRichDayList(int daySumRanking, boolean isFamily);

    /**
     * Takes only the request-last and month flags, with no page or zone, unlike most other
     * Presenter fetches.
     */
    public abstract void getRichMonthRankList(boolean isRequestLast, boolean isMonth);

    public abstract void getCharmMonthRankList( boolean isRequestLast, boolean isMonth);

    public abstract void refresh();

    /**
     * Returns a string for the current or the previous week, chosen by isLast.
     */
    public abstract String getWeek(boolean isLast);
  }
}
