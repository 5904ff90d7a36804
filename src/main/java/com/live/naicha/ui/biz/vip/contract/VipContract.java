/*
 * Defines the MVP contract for the VIP purchase screen. The Model returns each server request as
 * an ObservableWrapper. The abstract Presenter is bound to that Model and View through
 * BasePresenter and exposes the user actions. The View receives the results through its callbacks.
 */
package com.live.naicha.ui.biz.vip.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.vip.CancelMonthBean;
import com.live.naicha.entity.vip.VipInfoEntity;
import com.live.naicha.entity.vip.VipInitEntity;
import com.live.naicha.entity.vip.VipPriceEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface VipContract{
    interface View extends BaseView {
        void getPriceResult(VipPriceEntity vipPriceEntity);
        void getPriceFail();
        void getCardItem(VipInitEntity vipInitEntity);
        void neverOpenVip();
        void getVipinfoResult(VipInfoEntity vipInfoEntity);
    }
    //abstract类，其抽象方法由具体的Presenter实现，供view层调用
    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void getPrice();

        /**
         * Model.requestBuyVip takes an order id and an MD5 string rather than the row itself, so
         * an implementation has to map the chosen row onto those arguments.
         */
        public abstract void getBuyVip(VipPriceEntity.VipOrderListBean vipOrderListBean, int isOld);

        public abstract void getCardItem();

        public abstract void getCancleMonth();
        public abstract void getVipinfo();
    }

    interface Model extends BaseModel{
        ObservableWrapper<VipPriceEntity> requestPrice();
        //获取价格
        ObservableWrapper<VipPriceEntity> requestBuyVip(int vipoid,String md5);
        //购买
        ObservableWrapper<VipInitEntity> requestVipInit();
        //获取会员元素
        ObservableWrapper<CancelMonthBean> requestVipCancelMonth();
        //取消连续包月
        ObservableWrapper<VipInfoEntity> requestVipInfo();
        //获取会员信息
    }
}
