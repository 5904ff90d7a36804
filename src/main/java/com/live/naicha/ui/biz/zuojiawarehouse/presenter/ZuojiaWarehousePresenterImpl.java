/*
 * Connects the vehicle warehouse screen to its model and its HTTP calls. loadZuojiaData keeps the
 * loaded list, so a later switchZuojia can mark every vehicle as not worn before marking the
 * chosen one. Both requests are registered with manage and always report back to the view, with
 * null on a network failure. The beans are changed before the view is told, so the view redraws
 * from updated data.
 */
package com.live.naicha.ui.biz.zuojiawarehouse.presenter;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.entity.net.RespSwitchZuojia;
import com.live.naicha.entity.net.RespZuojiaWarehouse;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.zuojiawarehouse.contract.ZuojiaWareHourseContract;
import com.live.naicha.ui.biz.zuojiawarehouse.fragment.NewZuojiaFragment;

import java.util.List;

/**
 * Presenter for the vehicle warehouse: loads the list, switches the worn vehicle and opens the shop.
 */
public class ZuojiaWarehousePresenterImpl extends ZuojiaWareHourseContract.ZuojiaWareHousePresenter {

    /**
     * Set only by a successful load; while it is null, a switch updates only the chosen bean.
     */
    private List<RespZuojiaWarehouse.ZuojiaBean> zuojiaList;

    @Override
    public void loadZuojiaData() {
        manage.add(model.loadZuojiaData().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespZuojiaWarehouse>() {
            @Override
            public void onSuccess(RespZuojiaWarehouse result) {
                if (result.httpRequestSuccess()) {
                    zuojiaList = result.list;
                }
                // The view gets the response for both outcomes; only the kept list depends on
                // success.
                view.loadZuojiaDataResult(result);
            }

            @Override
            public void onFailed(Throwable error) {
                super.onFailed(error);
                view.loadZuojiaDataResult(null);
            }
        }));
    }

    @Override
    public void switchZuojia(final RespZuojiaWarehouse.ZuojiaBean zuojiaBean) {
        // A null vehicle sends no request, and the view is not called.
        if (zuojiaBean == null) {
            return;
        }
        manage.add(HttpUtils.requestSwitchZuojia(zuojiaBean.mid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSwitchZuojia>() {
            @Override
            public void onSuccess(RespSwitchZuojia result) {
                if (result.httpRequestSuccess()) {
                    // The switched vehicle becomes the worn one; every other one is taken off.
                    if (zuojiaList != null) {
                        for (RespZuojiaWarehouse.ZuojiaBean bean : zuojiaList) {
                            bean.status = RespZuojiaWarehouse.STATUS_NON_SELECTED;
                        }
                    }
                    zuojiaBean.status = RespZuojiaWarehouse.STATUS_SELECTED;
                    // A response without an expiry time keeps the bean's old one.
                    if (result.expiretime != null) {
                        zuojiaBean.expiretime = result.expiretime;
                    }
                }
                view.switchZuojiaResult(result);
            }

            @Override
            public void onFailed(Throwable error) {
                super.onFailed(error);
                view.switchZuojiaResult(null);
            }
        }));
    }

    @Override
    public void buyZuojia() {
        // Nothing is sent here; the view is asked to open NewZuojiaFragment.
        view.startFragment(NewZuojiaFragment.class);
    }
}
