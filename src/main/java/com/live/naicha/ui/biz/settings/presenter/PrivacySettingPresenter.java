/*
 * Sends a new location visibility state to the server. On a successful reply it stores the state
 * the server returns under the preference key my_location_state, restarts location when that state
 * is 0, and passes the reply to the view.
 */
package com.live.naicha.ui.biz.settings.presenter;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.entity.net.UserLocationBean;
import com.live.naicha.helper.LocationHelper;
import com.live.naicha.ui.biz.settings.contract.PrivacySettingContract;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;

public class PrivacySettingPresenter extends PrivacySettingContract.Presenter {
    @Override
    public void setLocationState(final int state) {
        // The subscription is registered with manage alongside the presenter's other
        // subscriptions.
        manage.add(model.setLocationState(state).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<UserLocationBean>() {
            @Override
            public void onSuccess(UserLocationBean loginBackInfo) {
                // If the reply is not successful, nothing is stored, no toast is shown and the
                // view is not notified.
                if (loginBackInfo.httpRequestSuccess()){
                    // The stored value is taken from the reply, not the requested state, so the
                    // cache holds what the server returned.
                    YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext()).write("my_location_state",loginBackInfo.getLocatstate());

                    // Only a returned state of 0 starts location updates; other values leave
                    // location untouched.
                    if (loginBackInfo.getLocatstate() == 0){
                        LocationHelper.getInstance().startLocation();
                    }
                    view.setLocationStateSuccess(loginBackInfo);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
