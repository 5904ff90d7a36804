/*
 * Declares the roles for the notification message list: the presenter pages data in through the
 * model and also passes single received messages on to the view.
 */
package com.live.naicha.ui.biz.yzmsg.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.im.notify.NotifyMessage;
import com.live.naicha.entity.im.msgpush.YzNotifyMessage;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface YzNotificationContract {
    interface View extends BaseView {

        void onLoadDataResult(boolean success, List<NotifyMessage> notifyMessages);

        void onReceivedData(NotifyMessage notifyMessage);

    }

    interface Model extends BaseModel {
        /**
         *
         * @param offset 分页偏移量
         * @param row 每次分页加载的数目
         */
        ObservableWrapper<List<YzNotifyMessage>> getData(int offset, int row);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void loadData();

        public abstract void receivedData(YzNotifyMessage message);

    }
}
