/*
 * Declares a transfer contract whose model and view interfaces are lowercase.
 * Presenter.transferFirefly takes the same target user id and amount as Model.requestTranfer, and
 * View reports only success or failure, with no details.
 */
package com.live.naicha.ui.biz.chat.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.im.TransferBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface TransferContract {
    interface model extends BaseModel {
        ObservableWrapper<TransferBean> requestTranfer(long toUserId, long amount);

    }

    abstract class Presenter extends BasePresenter<model, view> {
        public abstract void transferFirefly(long toUserId, long amount);

    }

    interface view extends BaseView {
        void transferSuc();

        void transferFail();
    }
}
