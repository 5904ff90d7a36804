/*
 * Declares the view, model and presenter roles for the single-live call record list. The view
 * hands its refresh layout and typed adapter to the presenter. The presenter fetches pages through
 * the model and fills the list.
 */
package com.live.naicha.ui.biz.yzmsg.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.entity.im.msgpush.SingleLiveCallRecordBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;

public interface YbSingleLiveCallRecordContract {
    interface View extends BaseView {
        TwinklingRefreshLayout getTwinklingRefreshLayout();

        BaseRecyclerAdapter<SingleLiveCallRecordBean.CallListEntity> getAdapter();
    }

    interface Model extends BaseModel {
        ObservableWrapper<SingleLiveCallRecordBean> getSingleLiveCallRecordRankList(int page);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Takes no page argument, so the page passed to the model must be tracked by the
         * presenter.
         */
        public abstract void getCallRecordRankList();

    }
}
