/*
 * Contract for the location privacy switch. The presenter passes an integer state to the model's
 * setLocationState, and the view gets the resulting UserLocationBean; no failure callback is
 * declared.
 */
package com.live.naicha.ui.biz.settings.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.UserLocationBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface PrivacySettingContract {
    interface Model extends BaseModel {
        ObservableWrapper<UserLocationBean> setLocationState(int locationState);
    }

    interface View extends BaseView {
        void setLocationStateSuccess(UserLocationBean userLocationBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void setLocationState(int locationSwitch);
    }
}
