/*
 * Data layer for binding a phone number: each method forwards its arguments unchanged to a static
 * HttpUtils request and returns that observable, so the presenter decides threading and result
 * handling.
 */
package com.live.naicha.ui.biz.settings.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.settings.contract.PhoneNumberBindContract;

/**
 * @description : 绑定手机号码
 */

public class PhoneNumberBindModel implements PhoneNumberBindContract.Model {
    @Override
    public ObservableWrapper getSmsCode(String regionCode, String phoneNumber) {
        return HttpUtils.requestBindSmsCode(regionCode,phoneNumber);
    }

    @Override
    public ObservableWrapper bindPhone(String regionCode, String phoneNumber, String smsCode, long uid, String virtualUid) {
        return HttpUtils.requestBindPhone(regionCode,phoneNumber,smsCode,uid,virtualUid);
    }

}
