/*
 * Groups the model, view and presenter types for the vehicle warehouse screen. The model exposes
 * warehouse data as an observable wrapper, and the view receives the load and switch results and
 * an update request. The presenter declares the load, switch and buy actions and is parameterized
 * on this model and view pair.
 */
package com.live.naicha.ui.biz.zuojiawarehouse.contract;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespZuojiaWarehouse;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public class ZuojiaWareHourseContract {

    public interface ZuojiaWareHouseModel extends BaseModel {
        ObservableWrapper<RespZuojiaWarehouse> loadZuojiaData();
    }

    public interface ZuojiaWareHourseView extends BaseView {

        void loadZuojiaDataResult(RespZuojiaWarehouse warehouse);

        void switchZuojiaResult(BaseBean bean);

        void viewUpdate();
    }

    public static abstract class ZuojiaWareHousePresenter extends BasePresenter<ZuojiaWareHouseModel, ZuojiaWareHourseView> {

        public abstract void loadZuojiaData();

        public abstract void switchZuojia(RespZuojiaWarehouse.ZuojiaBean zuojiaBean);

        public abstract void buyZuojia();
    }
}
