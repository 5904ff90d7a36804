/*
 * Loads VIP price rows from the server, lists them in a RecyclerView and runs the purchase or
 * monthly-cancel flow for a tapped row. init wires the list and a clickable customer-service link,
 * then starts getPrice. getPriceResult stores the entity in mPriceEntity, which onItemClick later
 * reads to decide what row 0 means. Each flow shows a confirmation dialog through the BaseView
 * under its own DialogID, then sends its request through HttpUtils, keeping the subscription in
 * mRxmanager. Prices are cached in VipHelper under vip_price_key, and that cache supplies both the
 * fallback list and the MD5 sent with a purchase.
 */
package com.live.naicha.ui.biz.vip.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.entity.eventbus.VipInfoRefreshEvent;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.rx.RxManage;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.entity.vip.CancelMonthBean;
import com.live.naicha.entity.vip.VipPriceEntity;
import com.live.naicha.helper.VipHelper;
import com.live.naicha.lib_item_decoration.SpacesItemDecoration;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.live.naicha.ui.biz.vip.adapter.NewVipPriceAdapter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.BuyCallBack;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BuyVipDialog extends CustomDialog implements BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Value of getCancelMonthly() meaning that row 0 currently cancels the monthly plan instead of
     * buying it; see onItemClick.
     */
    public static final int CANCELMONTHLY = 1;
    /**
     * Kept as fields so that the confirm lambdas can dismiss the very dialog that holds them; each
     * one is replaced every time its flow starts.
     */
    public CustomDialog mBuyVipDialog, mCancelMonthDialog, mCancelMonthSucceedDialog, mAgainGetVipPriceDialog, mNotEnoughBaoshiDialog;

    private RecyclerView priceRecyclerView;
    public BuyCallBack callBack;
    /**
     * onItemClick reads this field; in this class the adapter only receives rows in
     * getPriceResult, right after this field is set.
     */
    public VipPriceEntity mPriceEntity;
    private NewVipPriceAdapter adapter;
    private YzTextView welfareVip,onlineKefu;
    private BaseView baseView;
    private String  content ;

    public static BuyVipDialog newInstance(BaseView baseView, int height) {
        return new BuyVipDialog(R.layout.dialog_new_buy_vip, baseView, R.style.animation_from_bottom_dialog);
    }

    public BuyVipDialog(int layoutId, BaseView baseView, int style) {
        super(layoutId, baseView.getContext(), style);
        this.baseView = baseView;
    }

    public void setBuyCallBack(BuyCallBack buyCallBack) {
        this.callBack = buyCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Server result codes checked in the callbacks: MD5_PAST_DUE triggers a price reload,
     * NOT_ENOUGH_BAOSHI opens the recharge prompt, and PRICE_ALREADY_NEW makes getPrice reuse the
     * cached list.
     */
    private static final int MD5_PAST_DUE = -40001;
    private static final int NOT_ENOUGH_BAOSHI = -100;
    private static final int PRICE_ALREADY_NEW = -21;

    private RxManage mRxmanager;

    public void init() {
        priceRecyclerView = findViewById(R.id.new_vip_prices);
        // Created before getPrice so that the first request has a container; every later
        // subscription made by this dialog is added here as well.
        mRxmanager = new RxManage();
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0,44);
        priceRecyclerView.addItemDecoration(spacesItemDecoration);
        adapter = new NewVipPriceAdapter(getContext(), this);
        priceRecyclerView.setAdapter(adapter);
        // Tapping outside the content dismisses the dialog; the no-op listener on
        // container_content consumes taps on the content itself, so they do not reach root_view.
        findViewById(R.id.root_view).setOnClickListener(v -> dismiss());
        findViewById(R.id.container_content).setOnClickListener(v -> LogUtils.debug("空"));

        // The request is asynchronous, so the item listener registered just after it is still in
        // place before any rows arrive.
        getPrice();
        adapter.setOnItemClickListener(this);
        welfareVip = findViewById(R.id.welfare_vip);

        onlineKefu = findViewById(R.id.online_guangfang);
        String content = ResourceUtils.getString(R.string.vip_dialog_desc_two);
        String span = ResourceUtils.getString(R.string.vip_desc_point);
        // vip_desc_point must occur inside vip_dialog_desc_two; otherwise indexOf returns -1 and
        // setSpan rejects the negative range.
        int spanStart = content.indexOf(span);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // Both spans cover the same range: TextSpan makes it clickable without an underline, and
        // the color span paints it.
        spannableString.setSpan(new TextSpan(), spanStart, spanStart + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E53985")), spanStart, spanStart + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        onlineKefu.setText(spannableString);
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
        onlineKefu.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void show() {
        // Width and gravity are set before super.show. The rest is applied to the showing window
        // afterwards: the dim behind it, centering, full-screen size, and zero decor padding so
        // that the layout reaches the screen edges.
        setWidth(ScreenUtils.getScreenWidth(getContext()));
        getWindow().setGravity(Gravity.START | Gravity.TOP);
        super.show();
        getWindow().setDimAmount(0.4f);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    /**
     * Registers under BUY_VIP_PRICE_DIALOG, the same ID that closeDialog cancels after a purchase
     * or a recharge prompt.
     */
    public BuyVipDialog showDialog(BaseView baseView) {
        baseView.showDialog(this, DialogID.BUY_VIP_PRICE_DIALOG);
        return this;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Example: with cancelMonthly == 1, tapping row 0 asks to cancel the monthly plan while
        // row 2 buys adapter item 2; with any other value every row, row 0 included, starts a
        // purchase.
        if (position == 0 && mPriceEntity.getCancelMonthly() == CANCELMONTHLY) {
            getCancleMoth();
        } else {
            getBuyVip(adapter.getItem(position), position);
        }
    }

    public void getPriceResult(VipPriceEntity vipPriceEntity) {
        this.mPriceEntity = vipPriceEntity;
        welfareVip.setText(vipPriceEntity.getWelfare());/**福利文字 */
        adapter.setData(vipPriceEntity.vipOrderList);
        adapter.notifyDataSetChanged();
    }

    public void getPrice() {/**获取购买列表 */
        mRxmanager.add(HttpUtils.requestVipPrice().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VipPriceEntity>() {
            @Override
            public void onSuccess(VipPriceEntity result) {
                // A fresh list is shown and saved under vip_price_key, the key that getBuyVip
                // later passes to getPriceMd5.
                if (result.httpRequestSuccess()) {
                    getPriceResult(result);
                    VipHelper.getInstance().savePriceJson(result,"vip_price_key");
                } else if (result.getCode() == PRICE_ALREADY_NEW) {/**已经是最新数据*/
                    getPriceResult(VipHelper.getInstance().getPriceJson("vip_price_key"));
                } else {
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

    public void closeDialog(BaseView baseView) {
        baseView.cancelDialog(DialogID.BUY_VIP_PRICE_DIALOG);
    }

    public void getBuyVip(final VipPriceEntity.VipOrderListBean vipOrderListBean, final int position) {/**获取购买会员 */
        // A one-row copy of the price entity lets replaceStr build the confirmation and success
        // texts for just the chosen order.
        VipPriceEntity vipOrderDialogContent = new VipPriceEntity();
        List<VipPriceEntity.VipOrderListBean> vipOrderList = new ArrayList<>();
        vipOrderList.add(vipOrderListBean);
        vipOrderDialogContent.setVipOrderList(vipOrderList);
        mBuyVipDialog = CustomDialogUtils.sureAndCancleCommonDialog(getContext(), VipHelper.getInstance().replaceStr(VipHelper.TipsType.BUYTIPS,content, vipOrderDialogContent),
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm),
                v -> {
                    mBuyVipDialog.dismiss();
                    // Sends the order id together with the MD5 read from the prices that getPrice
                    // cached under vip_price_key.
                    mRxmanager.add(HttpUtils.requestBuyVip(vipOrderListBean.getVipoid(), VipHelper.getInstance().getPriceMd5("vip_price_key"))
                            .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean response) {
                                    if (response.httpRequestSuccess()) {
                                        /**购买会员成功后，通知刷新会员信息。 */
                                        EventBus.get().post(new VipInfoRefreshEvent(0));
                                        closeDialog(baseView);
                                        // Only buying row 0 reloads the list, because that row is
                                        // the one onItemClick may turn into the cancel-monthly
                                        // entry.
                                        if (position == 0) {
                                            getPrice();
                                        }
                                        mAgainGetVipPriceDialog = CustomDialogUtils.fireflyTipsDialog(getContext(),
                                                VipHelper.getInstance().replaceStr(VipHelper.TipsType.SUCCEEDTIPS,content, vipOrderDialogContent),
                                                v14 -> baseView.cancelDialog(DialogID.BUY_VIP_SUCCEED_TIPS));
                                        baseView.showDialog(mAgainGetVipPriceDialog, DialogID.BUY_VIP_SUCCEED_TIPS);
                                        // Both the ID registration and the instance are closed:
                                        // closeDialog above cancels by DialogID, and dismiss
                                        // closes this dialog itself.
                                        BuyVipDialog.this.dismiss();
                                        // Also posts EditInfoEvent 14 and sets richPower to 1
                                        // directly on the cached current user object, without
                                        // reloading it.
                                        EventBus.get().post(new EditInfoEvent(14));
                                        AccountInfoUtils.getCurrentUser().privilege.richPower = 1;
                                    } else if (response.getCode() == NOT_ENOUGH_BAOSHI) {
                                        // The price dialog is closed after the recharge prompt is
                                        // shown, so only that prompt stays on screen.
                                        showNotEnoughBaoshiDialog();
                                        closeDialog(baseView);
                                    } else if (response.getCode() == MD5_PAST_DUE) {
                                        // Example flow: the cached MD5 is out of date, the server
                                        // returns -40001, getPrice reloads and recaches the list,
                                        // and the next tap sends the new MD5.
                                        getPrice();
                                        YzToastUtils.show(ResourceUtils.getString(R.string.vip_price_change_tips));
                                    } else {
                                        YzToastUtils.show(ResourceUtils.getString(R.string.vip_buy_fail));
                                    }
                                }

                                @Override
                                public void onFailed(Throwable throwable) {
                                    super.onFailed(throwable);
                                    YzToastUtils.showNetWorkError();
                                }
                            }));

                }, -1);

        baseView.showDialog(mBuyVipDialog, DialogID.BUY_VIP);
    }

    public void getCancleMoth() {/**取消连续包月*/

        // Follows the same confirm-then-request pattern as getBuyVip but carries no row data; the
        // success tips are built from the server's CancelMonthBean instead.
        mCancelMonthDialog = CustomDialogUtils.sureAndCancleCommonDialog(getContext(),
                VipHelper.getInstance().replaceStr(VipHelper.TipsType.CANCELMONTH,content),
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm), v -> {
                    mCancelMonthDialog.dismiss();
                    mRxmanager.add(HttpUtils.requestVipCancleMonth().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<CancelMonthBean>() {
                        @Override
                        public void onSuccess(CancelMonthBean vipOrderDialogContent) {
                            if (vipOrderDialogContent.httpRequestSuccess()) {
                                // Reloads the prices so that mPriceEntity and row 0 come from the
                                // server again after the change.
                                getPrice();
                                mCancelMonthSucceedDialog = CustomDialogUtils.fireflyTipsDialog(getContext(),
                                        VipHelper.getInstance().replaceStr(VipHelper.TipsType.CANCELMONTHSUCCEED,content, vipOrderDialogContent),
                                        v1 -> baseView.cancelDialog(DialogID.VIP_CANCEL_MONTH_succeed_TIPS));
                                baseView.showDialog(mCancelMonthSucceedDialog, DialogID.VIP_CANCEL_MONTH_succeed_TIPS);
                            } else {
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
        baseView.showDialog(mCancelMonthDialog, DialogID.VIP_CANCEL_MONTH_TIPS);

    }

    /**
     * 余额不足
     */
    private void showNotEnoughBaoshiDialog() {
        mNotEnoughBaoshiDialog = CustomDialogUtils.sureAndCancleCommonDialog(getContext(),
                VipHelper.getInstance().replaceStr(VipHelper.TipsType.NOTENGOUGHTIPS,content),
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.recharge),
                v -> {
                    mNotEnoughBaoshiDialog.dismiss();
                    // Logs a TalkingData event under recharge_source, opens BuyGemStoneFragment
                    // with argument 4, then logs a top-up page event for the current uid.
                    TalkingDataHelper.getINSTANCE().onEvent(getContext(),
                            "recharge_source", (String) new HashMap().put("Room_Go_Gem","room_gift_recharge"));/*购买宝石打点*/
                    BuyGemStoneFragment.start(baseView, 4);
                    FALogEvenHelper.logTopuppageEvent(getContext(), "others", AccountInfoUtils.getCurrentUid());
                }, -1);
        baseView.showDialog(mNotEnoughBaoshiDialog, DialogID.BUY_VIP_NOT_ENOUGH_BAOSHI_TIPS);
    }

    /**
     * Clickable part of the description text; a tap opens the default customer-service page
     * through baseView.
     */
    private class TextSpan extends ClickableSpan{
        @Override
        public void onClick(View view) {
            KeFuFragment.startDefault(baseView);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super keeps off both the default link color and the underline; the color
            // comes from the separate ForegroundColorSpan.
            ds.setUnderlineText(false);
        }
    }
}
