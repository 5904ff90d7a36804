/*
 * Sends one request that marks the current account as caring about the anchors given in
 * anchorUids, and returns the HttpUtils observable wrapper to the caller.
 */
package com.live.naicha.ui.biz.other.model;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.other.contract.CareAnchorContract;

public class CareAnchorModel implements CareAnchorContract.Model {
    @Override
    public ObservableWrapper onCareAnchor(String anchorUids) {
        return HttpUtils.mutileCareAboutAnchor(AccountInfoUtils.getCurrentUid(), anchorUids);
    }
}
