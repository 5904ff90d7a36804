/*
 * Declares the contract for the video rank screen, where a Model loads monthly or weekly video
 * boards by page and zone. A Presenter typed over that Model and a View drives paging and list
 * refresh on the View.
 */
package com.live.naicha.ui.biz.ranklist.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface VideoRankListMainContract {

    interface Model extends BaseModel {
        ObservableWrapper<OnLineRankListBean> getVideoMonthList(boolean isAllList, int page, String zoneId);

        /**
         * Only the weekly fetch takes an isLast flag; the monthly fetch has none.
         */
        ObservableWrapper<OnLineRankListBean> getVideoWeekList(boolean isAllList, int page, String zoneId, boolean isLast);

    }

    interface View extends BaseView {
        void refreshNoData();

        void loadMore();

        void notifyDataSetChanged();

        void loadMoreSuccess();

        void loadMoreNoData();

        void loadMoreFailed();

        void cleanData();

        void getData();

    }


    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getVideoWeekList(boolean isFamily, int page, boolean isLast);

        public abstract void getVideoMonthList(boolean isFamily, int page);

        /**
         * Returns a string for the current or the previous week, chosen by isLast.
         */
        public abstract String getWeek(boolean isLast);
    }
}
