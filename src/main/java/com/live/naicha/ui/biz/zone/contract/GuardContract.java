/*
 * Contract for a paged guard list keyed by user id. The model has separate calls for loading a
 * page and for refreshing, matching the presenter's getData and getRefreshData. The view tells
 * apart first-load and refresh success, empty data, no more data and no network for both flows,
 * and failure with a message.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.GuardDataListEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface GuardContract {
    interface Model extends BaseModel{

        ObservableWrapper getGuardDataList(int page, String userId);

        ObservableWrapper getRefreshDataList(int page, String userId);
    }

    abstract static class GuardPresenter extends BasePresenter<Model, View>{

        public abstract void getData(String userId);

        public abstract void getRefreshData(String userId);
    }

    interface View extends BaseView {


        void getDataSuc(GuardDataListEntity data);

        void getRefreshSuc(GuardDataListEntity data);

        void reFreshNoNetWork();

        void noMoreData();

        void loadMorehNoNetWork();

        void loadMoerFail();

        void loadMoreSuc();

        void dataEmpty();

        void getDataFail(String msg);

        void refreshNOMoreData();

    }
}
