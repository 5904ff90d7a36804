/*
 * Contract for a paged user list keyed by user id. The model's requestData takes a userId and a
 * page number. The presenter exposes refreshData, loadMore and item clicks. The view gets separate
 * callbacks for a refreshed list, an appended page, a clicked item and one shared failure message.
 */
package com.live.naicha.ui.biz.zone.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.R;
import com.live.naicha.entity.net.ZoneGetFenSiListEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface FenSiContract {
    interface Model extends BaseModel{

        ObservableWrapper requestData(String userId, int page);
    }

    abstract static class Presenter extends BasePresenter<Model, View> {

        public abstract void onClick(android.view.View view, int position);

        /**
         * Resolves R.color.black3 through getContext(), so the presenter needs a context before
         * this is called.
         */
        public int getNickNameTextColor(int vipLevel) {
            return getContext().getResources().getColor(
                    R.color.black3);
        }

        public abstract void refreshData(String userId);

        public abstract void loadMore();
    }

    interface View extends BaseView {

        void onItemClick(android.view.View view, int position);

        void loadMoreSuc(ZoneGetFenSiListEntity data);

        void refreshSuccess(ZoneGetFenSiListEntity o);

        void requestFail(String msg);

    }
}
