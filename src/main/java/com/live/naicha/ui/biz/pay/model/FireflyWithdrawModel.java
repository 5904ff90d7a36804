/*
 * Model for the withdrawal screen. It returns HttpUtils.requestWithDraw unchanged, and the
 * presenter subscribes to it.
 */
package com.live.naicha.ui.biz.pay.model;

import com.ixtevo.entity.withdraw.WithdrawFireflyEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.pay.contract.FireflyWithdrawContract;

public class FireflyWithdrawModel implements FireflyWithdrawContract.Model {
    @Override
    public ObservableWrapper<WithdrawFireflyEntity> requestWithdraw() {
        return HttpUtils.requestWithDraw();
    }
}
