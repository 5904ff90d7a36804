/*
 * Runs the VIP screen's flows: loading prices, loading VIP status and card data, buying a VIP
 * order and cancelling the monthly plan. Each request comes from the model, is added to manage,
 * and is decided by its response code before the result goes to the view. Price data is cached
 * through VipHelper under "vip_price_key", and the md5 from that cache is sent with each purchase.
 * So getPrice must succeed before a purchase can carry a current md5. Buying and cancelling first
 * show a confirm dialog, and the request goes out only when the user confirms.
 */
package com.live.naicha.ui.biz.vip.presenter;

import android.os.Bundle;

import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.entity.vip.CancelMonthBean;
import com.live.naicha.entity.vip.VipInfoEntity;
import com.live.naicha.entity.vip.VipInitEntity;
import com.live.naicha.entity.vip.VipPriceEntity;
import com.live.naicha.helper.VipHelper;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.live.naicha.ui.biz.vip.contract.VipContract;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipPresenter extends VipContract.Presenter {

    /**
     * Value of isVip that getVipinfo sends to neverOpenVip instead of showing the VIP details.
     */
    private static final int IS_NOT_VIP = 0;//不是vip
    private static final int NEVER_OPENED = -11;//从未开通过

    /**
     * Price response code meaning nothing changed on the server. The cached copy is shown instead
     * of a toast.
     */
    private static final int PRICE_ALREADY_NEW = -21;//价格是最新的21
    /**
     * Purchase response code for a stale price md5. It makes the presenter reload the price, which
     * stores a fresh md5.
     */
    private static final int MD5_PAST_DUE = -40001;//md5过期
    /**
     * Purchase response code for too few gems. It opens the recharge prompt.
     */
    private static final int NOT_ENOUGH_BAOSHI = -100;//宝石钻石不足
    /**
     * The dialogs are kept in fields because their own confirm lambdas read the field to dismiss
     * them. Each lambda runs only after the field has been assigned.
     */
    public CustomDialog mBuyVipDialog;
    private String content;//提示文字模板
    public CustomDialog mAgainGetVipPriceDialog;
    public CustomDialog mCancelMonthDialog;
    public CustomDialog mCancelMonthSucceedDialog;
    public CustomDialog mNotEnoughBaoshiDialog;

    @Override
    public void onCreate(Bundle bundle, Bundle persistentState) {
        super.onCreate(bundle, persistentState);
    }

    @Override
    public void getPrice() {
        // Three outcomes. On success the view gets the data and it is cached. On PRICE_ALREADY_NEW
        // the cached entity is shown. Any other code shows a failure toast.
        manage.add(model.requestPrice().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VipPriceEntity>() {
            @Override
            public void onSuccess(VipPriceEntity vipPriceEntity) {
                if (vipPriceEntity.httpRequestSuccess()) {
                    view.getPriceResult(vipPriceEntity);
                    // The key must match the one getPriceJson and getPriceMd5 read, or later reads
                    // miss this cache.
                    VipHelper.getInstance().savePriceJson(vipPriceEntity,"vip_price_key");
                }else if (vipPriceEntity.getCode() == PRICE_ALREADY_NEW){//从缓存里拿数据
                    view.getPriceResult(VipHelper.getInstance().getPriceJson("vip_price_key"));
                }else {
                    YzToastUtils.show(ResourceUtils.getString(R.string.get_vip_price_fail));
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void getVipinfo() {
        manage.add(model.requestVipInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VipInfoEntity>() {
            @Override
            public void onSuccess(VipInfoEntity vipInfoEntity) {
                if (vipInfoEntity.httpRequestSuccess()){
                    // An isVip of 0 goes to neverOpenVip. Any other value, including negatives,
                    // shows the full info.
                    if(vipInfoEntity.vipInfo.getIsVip() == IS_NOT_VIP){//不是vip或从未开通过vip返回从未开通
                        view.neverOpenVip();
                    }else {
                        view.getVipinfoResult(vipInfoEntity);
                    }
                }else {
                    YzToastUtils.show(ResourceUtils.getString(R.string.get_vip_info_fail));
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void getBuyVip(VipPriceEntity.VipOrderListBean vipOrderListBean, int postion) {
        // A one-order entity is built so the tip templates are filled with only the chosen order.
        // The same entity fills the success tip later.
        VipPriceEntity mVipPriceEntity = new VipPriceEntity();
        List<VipPriceEntity.VipOrderListBean> mVipOrderListBeans = new ArrayList<>();
        mVipOrderListBeans.add(vipOrderListBean);
        mVipPriceEntity.setVipOrderList(mVipOrderListBeans);
        mBuyVipDialog = CustomDialogUtils.sureAndCancleCommonDialog(getContext(),
        VipHelper.getInstance().replaceStr(VipHelper.TipsType.BUYTIPS, content, mVipPriceEntity), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm), v -> {
            mBuyVipDialog.dismiss();
            // The md5 comes from the price cache saved by getPrice. If the server finds it stale
            // it answers with MD5_PAST_DUE.
            manage.add(model.requestBuyVip(vipOrderListBean.getVipoid(), VipHelper.getInstance().getPriceMd5("vip_price_key")).subscribeUiHttpRequest(
                    new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            if (bean.httpRequestSuccess()){//开通成功
                                getVipinfo();//重新
                                // After a purchase, VIP info is always reloaded, but the price
                                // list only when the bought order was at position 0. Buying the
                                // order at position 2 refreshes the info and leaves the prices as
                                // they were.
                                if (postion == 0){
                                    getPrice();
                                }
                                mAgainGetVipPriceDialog = CustomDialogUtils.fireflyTipsDialog(getContext(), VipHelper.getInstance().replaceStr(VipHelper.TipsType.SUCCEEDTIPS, content, mVipPriceEntity),
                                        v -> view.cancelDialog(DialogID.BUY_VIP_SUCCEED_TIPS));
                                view.showDialog(mAgainGetVipPriceDialog, DialogID.BUY_VIP_SUCCEED_TIPS);

                                // Posts EditInfoEvent(14) and sets richPower to 1 on the current
                                // user in memory, without waiting for another account fetch.
                                EventBus.get().post(new EditInfoEvent(14));
                                AccountInfoUtils.getCurrentUser().privilege.richPower = 1;
                            }else if (bean.getCode() == NOT_ENOUGH_BAOSHI){//宝石不足
                                showNotEnoughBaoshiDialog();
                            }else if (bean.getCode() == MD5_PAST_DUE){//md5过期,重新请求接口，更新界面,更新本地MD5
                                // Reloading the price also re-caches the md5, so the user's next
                                // purchase attempt sends the new value.
                                getPrice();
                                YzToastUtils.show(ResourceUtils.getString(R.string.vip_price_change_tips));
                            }else {
                                YzToastUtils.show(ResourceUtils.getString(R.string.vip_buy_fail));
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            super.onFailed(throwable);
                            YzToastUtils.showNetWorkError();
                        }
                    }));}, -1);
        // The dialog is shown at once; no network call happens until confirm is tapped.
        view.showDialog(mBuyVipDialog, DialogID.BUY_VIP);
    }

    @Override
    public void getCardItem() {
        manage.add(model.requestVipInit().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VipInitEntity>() {
            @Override
            public void onSuccess(VipInitEntity vipInitEntity) {
                // Only a success code reaches the view. Other codes are dropped without a toast.
                if (vipInitEntity.httpRequestSuccess()){
                    view.getCardItem(vipInitEntity);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void getCancleMonth() {
        // Same confirm-then-request pattern as getBuyVip. The first tip is filled from content
        // alone.
        mCancelMonthDialog = CustomDialogUtils.sureAndCancleCommonDialog(getContext(),
        VipHelper.getInstance().replaceStr(VipHelper.TipsType.CANCELMONTH, content), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm), v -> {
            mCancelMonthDialog.dismiss();
            manage.add(model.requestVipCancelMonth().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<CancelMonthBean>() {
                @Override
                public void onSuccess(CancelMonthBean month) {
                    if (month.httpRequestSuccess()){
                        // On success the prices are reloaded, and the success tip is filled from
                        // the returned CancelMonthBean.
                        getPrice();//重新
                        mCancelMonthSucceedDialog = CustomDialogUtils.fireflyTipsDialog(getContext(), VipHelper.getInstance().replaceStr(VipHelper.TipsType.CANCELMONTHSUCCEED, content, month),
                                v -> view.cancelDialog(DialogID.VIP_CANCEL_MONTH_succeed_TIPS));
                        view.showDialog(mCancelMonthSucceedDialog, DialogID.VIP_CANCEL_MONTH_succeed_TIPS);
                    }else {
                        YzToastUtils.show(ResourceUtils.getString(R.string.cancel_month_fail));
                    }
                }
                @Override
                public void onFailed(Throwable throwable) {
                    super.onFailed(throwable);
                    YzToastUtils.showNetWorkError();
                }
            }));
        }, -1);
        view.showDialog(mCancelMonthDialog, DialogID.VIP_CANCEL_MONTH_TIPS);
    }

    private void showNotEnoughBaoshiDialog() {
        // The confirm button reads the recharge text. Tapping it dismisses the dialog, logs a
        // "recharge_source" analytics event and opens BuyGemStoneFragment with 4.
        mNotEnoughBaoshiDialog = CustomDialogUtils.sureAndCancleCommonDialog(getContext(),
                VipHelper.getInstance().replaceStr(VipHelper.TipsType.NOTENGOUGHTIPS, content), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.recharge), v -> {
                    mNotEnoughBaoshiDialog.dismiss();
                    Map<String, String> map = new HashMap<>();
                    TalkingDataHelper.getINSTANCE().onEvent(getContext(), "recharge_source", map.put("Room_Go_Gem", "room_gift_recharge"));
                    BuyGemStoneFragment.start(this.view, 4);
                },
            -1);
        view.showDialog(mNotEnoughBaoshiDialog, DialogID.BUY_VIP_NOT_ENOUGH_BAOSHI_TIPS);
    }


}
