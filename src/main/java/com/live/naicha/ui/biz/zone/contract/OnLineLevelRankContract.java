/*
 * Contract for an online level ranking screen. The model pages the ranking by user id and page,
 * and separately fetches the user's own rank. The presenter's two argument-less methods map onto
 * these calls. The view has success and failure callbacks for the list, load-more and own rank,
 * plus noMoreData and inCurrentList.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.MyOnLineRankEntity;
import com.live.naicha.entity.net.OnLineLevelRankEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface OnLineLevelRankContract {


    interface Model extends BaseModel{

        ObservableWrapper requestOnLineLevelAndRankList(String userId, int page);

        ObservableWrapper requestMyRankList(String userId);
    }

    abstract static class OnLineLevelRankPresenter extends BasePresenter<Model, View>{

        public abstract void getOnLineLevelAndRankList();

        public abstract void getMyRank();
    }

    interface View extends BaseView {
        void inCurrentList();

        void noMoreData();

        void getOnLineLevelDataSuc(OnLineLevelRankEntity response);
        void loadMoreSuc();
        void loadMoreFail();
        void getOnLineLevelDataFail(String msg);

        void getMyRankSuc(MyOnLineRankEntity response);
        void getMyRankFail(String msg);
    }
}
