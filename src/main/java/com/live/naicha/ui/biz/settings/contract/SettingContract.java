/*
 * Declares the settings screen contract. The model returns observables for call prices, speed
 * survey, config status, single-live settings, and hide, stranger-message and chat-bottle
 * switches. The presenter turns view actions into these calls, and the view gets success and
 * failure pairs for settings loading, price and switch changes. It also gets display callbacks for
 * phone, switches, third-party binding and clear-cache progress.
 */
package com.live.naicha.ui.biz.settings.contract;

import android.app.Activity;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespPrivateLivePricesEntity;
import com.live.naicha.entity.net.RespSpeedSurveyBean;
import com.live.naicha.entity.net.SetUserHideBean;
import com.live.naicha.entity.net.settings.RespMineConfig;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface SettingContract {

    interface Model extends BaseModel {

        ObservableWrapper<RespPrivateLivePricesEntity> getPriceList();

        ObservableWrapper<RespSpeedSurveyBean> requestSpeedSurvey();
        ObservableWrapper<RespMineConfig> requestConfigStatus();
        ObservableWrapper<RespSingleLiveSettingBean> getSingleLiveSetting();
        /**
         * These switch requests take int status codes, while the matching presenter methods take
         * booleans.
         */
        ObservableWrapper<SetUserHideBean> setUserHide(int status);
        ObservableWrapper<BaseBean> requestSetStrangerMessage(int status);
        ObservableWrapper<BaseBean> requestSetChatBottle(int status);
    }

    interface View extends BaseView {
        void getSetDataSuc(RespSingleLiveSettingBean activity);
        void getSetDataFail(String msg);
        void setSingleLivePriceSuccess(RespPrivateLivePricesEntity.VideolistBean videolistBean);
        void setSingleLivePriceFailed(String readableMessage);
        void setSingleLiveSwitchSuccess(int status);
        void setSingleLiveSwitchFailed(String readableMessage);
        /**
         * A single callback carries the success flag, rather than a separate failure method.
         */
        void showHideSetState(boolean isSuccess, String phoneNumber, int showConstTime, int type);
        void showChatBottleSwitch(boolean status);
        void showPhoneNumber(String phoneNumber);
        void showStrangerMessageSwitch(boolean status);
        void setBindedPhone();
        /**
         * hideClearCacheProgress and showClearCacheProgress form a show and hide pair for the
         * cache-clearing indicator.
         */
        void hideClearCacheProgress();

        void showClearCacheProgress();

        void showBindingThird(int type, String nickName, String account);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getSetData(Activity activity);

        public abstract void setCallLivePriceSet(int type,int videoPrice);

        public abstract void setSingleLiveSwitch(int videoStatus);

        public abstract void requestSpeedSurvey();

        public abstract void setUserHide(boolean isHide);

        public abstract void setStrangerMessageSwitch(boolean isOn);

        public abstract void setChatBottle(boolean isOn);

        public abstract void getBindThirdAccountInfo();

        /**
         * Takes its own BaseView argument, apart from the presenter's attached view.
         */
        public abstract void bindThirdInfo(int publicNumberType, BaseView view);

        public abstract void startClearCache();
    }
}
