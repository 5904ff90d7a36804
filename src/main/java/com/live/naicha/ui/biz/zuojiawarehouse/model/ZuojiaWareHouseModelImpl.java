/*
 * Gives the vehicle warehouse presenter the vehicle list request built by HttpUtils; the presenter
 * subscribes to the returned wrapper.
 */
package com.live.naicha.ui.biz.zuojiawarehouse.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespZuojiaWarehouse;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.zuojiawarehouse.contract.ZuojiaWareHourseContract;

/**
 * Model for the vehicle warehouse: loads the user's vehicle list.
 */
public class ZuojiaWareHouseModelImpl implements ZuojiaWareHourseContract.ZuojiaWareHouseModel {
    @Override
    public ObservableWrapper<RespZuojiaWarehouse> loadZuojiaData() {
        return HttpUtils.requestZuojiaWareHouseList();
    }
}
