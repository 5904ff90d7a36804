/*
 * Defines the roles for the one-to-one live settings screen. The model exposes two reads, the
 * current settings and the price list. The presenter loads settings and performs four writes: the
 * combined config, video price, voice price and priority. The view gets a success callback for
 * each of these and failure messages for the settings load and the config write.
 */
package com.live.naicha.ui.biz.myinfo.contract;

import android.app.Activity;

import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespPrivateLivePricesEntity;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface SingleLiveSetContract {
    interface Model extends BaseModel {
        ObservableWrapper<RespSingleLiveSettingBean> getSingleLiveSetting();
        ObservableWrapper<RespPrivateLivePricesEntity> getPriceList();
    }

    interface View extends BaseView {
        void getSetDataSuc(RespSingleLiveSettingBean bean);
        void getSetDataFail(String msg);
        void setLievConfigSuc();
        void setLiveConfigFail(String msg);
        /**
         * The price callbacks carry back the price that was applied.
         */
        void videoLivePriceSetSuc(int price);
        void voiceLivePriceSetSuc(int price);
        void livePrioritySetSuc(String msg);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getSetData(Activity activity);
        /**
         * All five settings travel together as integers in one call, so the caller must supply
         * every value, including the unchanged ones.
         */
        public abstract void setSingleLiveConfig(int isAccept, int getCallType, int voiceCall, int videoCall, int basicPrice);
        public abstract void videoLivePriceSet(BaseFragment fragment, int price);
        public abstract void voiceLivePriceSet(BaseFragment fragment, int price);
        public abstract void livePrioritySet(BaseFragment fragment, String priority);
    }

}
