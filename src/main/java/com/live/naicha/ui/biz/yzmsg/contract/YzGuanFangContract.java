/*
 * Declares the roles for a paged official message list that also takes live pushes: the presenter
 * loads pages through the model and passes whole pages and single pushed items to the view.
 */
package com.live.naicha.ui.biz.yzmsg.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.im.msgpush.YzGfMessage;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface YzGuanFangContract {
    interface View extends BaseView {

        void onLoadDataResult(boolean success, List<YzGfMessage.PushInfoEntity> notifyMessages);

        void onReceivedData(YzGfMessage.PushInfoEntity notifyMessage);

        int getYzMsgType();
    }

    interface Model extends BaseModel {
        /**
         * 加载数据
         */
        ObservableWrapper<List<YzGfMessage>> getData(int type, int offset, int row);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void loadData(int yzMsgType);

        public abstract void receivedData(YzGfMessage message);
    }
}
