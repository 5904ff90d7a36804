/*
 * Model for the privacy screen that turns a requested location visibility state into a network
 * request and returns the typed observable unchanged for the presenter to subscribe to.
 */
package com.live.naicha.ui.biz.settings.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.UserLocationBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.settings.contract.PrivacySettingContract;

public class PrivacySettingModel implements PrivacySettingContract.Model {

    @Override
    public ObservableWrapper<UserLocationBean> setLocationState(int state) {
        return HttpUtils.requestUserLocationState(state);
    }
}
