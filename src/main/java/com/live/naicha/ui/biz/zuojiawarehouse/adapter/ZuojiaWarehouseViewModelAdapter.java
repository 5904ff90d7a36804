/*
 * Binds vehicle images into item image views, using a placeholder while they load, and forwards
 * item clicks to the presenter's switchZuojia with the tapped bean. The image loader runs as a
 * static binding adapter, and the click handler is an instance method called from layouts.
 */
package com.live.naicha.ui.biz.zuojiawarehouse.adapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.net.RespZuojiaWarehouse;
import com.live.naicha.ui.biz.zuojiawarehouse.contract.ZuojiaWareHourseContract;
import com.ixnetor.common.util.UiTool;

public class ZuojiaWarehouseViewModelAdapter {
    /**
     * Data binding calls this for any view in a layout that sets the itemurl attribute.
     */
    @BindingAdapter(value = {"itemurl"})
    public static void bindingItem(YzImageView yzImageView, RespZuojiaWarehouse.ZuojiaBean bean){
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(bean.resource),yzImageView, -1, -1, R.mipmap.icon_car_place_holder);
    }

    public void onZuojiaItemClick(View view, ZuojiaWareHourseContract.ZuojiaWareHousePresenter presenter, RespZuojiaWarehouse.ZuojiaBean bean){
        presenter.switchZuojia(bean);
    }

}
