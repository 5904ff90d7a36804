/*
 * Data source for the settings screen: each method builds one request through a static HttpUtils
 * helper and returns its observable without subscribing. Threading and result handling are left to
 * the presenter. Two classes named HttpUtils are in play: the imported one serves only the
 * single-live settings call, and every other method names the com.live.naicha.net one in full.
 */
package com.live.naicha.ui.biz.settings.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespPrivateLivePricesEntity;
import com.live.naicha.entity.net.RespSpeedSurveyBean;
import com.live.naicha.entity.net.SetUserHideBean;
import com.live.naicha.entity.net.settings.RespMineConfig;
import com.live.naicha.ui.biz.settings.contract.SettingContract;
import com.ixnetor.common.helper.HttpUtils;

/**
 * @description : 设置数据
 */

public class SettingModel implements SettingContract.Model {
    @Override
    public ObservableWrapper<RespSingleLiveSettingBean> getSingleLiveSetting() {
        // The uid is read from AccountInfoUtils each time the method runs, so the request is for
        // whichever account is current at that moment.
        return HttpUtils.getSingleLiveSettingData(AccountInfoUtils.getLongUid());
    }

    @Override
    public ObservableWrapper<RespMineConfig> requestConfigStatus() {
        // The name is fully qualified because the imported HttpUtils is a different class.
        return com.live.naicha.net.HttpUtils.requestConfigStatus();
    }

    @Override
    public ObservableWrapper<BaseBean> requestSetChatBottle(int status) {
        return com.live.naicha.net.HttpUtils.requestSetChatBottleStatus(status);
    }

    @Override
    public ObservableWrapper<BaseBean> requestSetStrangerMessage(int status) {
        return com.live.naicha.net.HttpUtils.requestStrangerMessage(status);
    }

    @Override
    public ObservableWrapper<RespPrivateLivePricesEntity> getPriceList() {
        return com.live.naicha.net.HttpUtils.getPrivateLivePriceList();
    }

    @Override
    public ObservableWrapper<SetUserHideBean> setUserHide(int state) {
        return com.live.naicha.net.HttpUtils.setUserHide(state);

    }

    @Override
    public ObservableWrapper<RespSpeedSurveyBean> requestSpeedSurvey() {
        return com.live.naicha.net.HttpUtils.requestSpeedSurvey();
    }
}
