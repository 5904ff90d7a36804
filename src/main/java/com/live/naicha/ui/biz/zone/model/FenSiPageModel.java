/*
 * Model for the FenSi page; it passes the user id and page index unchanged to
 * HttpUtils.getZoneFenSiList and returns that observable.
 */
package com.live.naicha.ui.biz.zone.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.ZoneGetFenSiListEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.zone.contract.FenSiContract;

public class FenSiPageModel implements FenSiContract.Model {
    @Override
    public ObservableWrapper<ZoneGetFenSiListEntity> requestData(String userID, int pageIndex) {
        return HttpUtils.getZoneFenSiList(userID, pageIndex);
    }
}
