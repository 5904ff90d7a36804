/*
 * Guard list model whose two methods issue the same HttpUtils.getGuardList call with the given
 * page and user id, so which page is fetched is decided entirely by the caller.
 */
package com.live.naicha.ui.biz.zone.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.zone.contract.GuardContract;

public class GuardModel implements GuardContract.Model {
    @Override
    public ObservableWrapper getGuardDataList(int currentPage, String userId) {
        return HttpUtils.getGuardList(currentPage, userId);
    }

    @Override
    public ObservableWrapper getRefreshDataList(int currentPage, String userId) {
        return HttpUtils.getGuardList(currentPage, userId);
    }
}
