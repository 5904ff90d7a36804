/*
 * Gemstone exchange screen. It shows the activebonds balance, loads the price table through the
 * presenter, and on a row tap asks for confirmation before submitting that row's pid with the
 * table's md5. initView also syncs the account; a successful sync redisplays the balance and posts
 * refresh events to other screens. A price table replaces the list. An exchange result posts the
 * same refresh events and may show a success dialog. Failure code -104 opens recharge, while any
 * other code shows the server message.
 */
package com.live.naicha.ui.biz.pay.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.IntentConstants;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.entity.eventbus.ReloadWebViewEvent;
import com.ixtevo.rx.NetRxCallback;
import com.live.naicha.R;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.databinding.FragmentExchangeGemstoneLayoutBinding;
import com.live.naicha.entity.biz.ExchangeGemstonePriceEntity;
import com.live.naicha.entity.eventbus.UpdateAccountEvent;
import com.live.naicha.entity.net.ExchangeGemstoneEntity;
import com.live.naicha.helper.SyncInfoUtils;
import com.live.naicha.ui.biz.pay.adapter.ExchangeBaoshiAdapter;
import com.live.naicha.ui.biz.pay.contract.ExchangeGemStoneContract;
import com.live.naicha.ui.biz.pay.model.ExchangeModel;
import com.live.naicha.ui.biz.pay.presenter.ExchangeGemStonePresenter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ExchangeGemStoneFragment extends YzBaseFragment<FragmentExchangeGemstoneLayoutBinding, ExchangeModel,
        ExchangeGemStonePresenter>
        implements BaseRecyclerAdapter.OnItemClickListener, ExchangeGemStoneContract.View {
    /**
     * Failure code for a balance too small to exchange. onExchangeGemFailed opens the recharge
     * screen for it.
     */
    private static final int NOT_ENOUGH_YINGHUO = -104;

    private RecyclerView mRecyclerView;
    private TextView mDiamondCount;
    private ExchangeBaoshiAdapter mAdapter;
    /**
     * Last price table from requestPriceResult. onItemClick reads both rows and md5 from it, and
     * it stays null until the first table arrives.
     */
    private ExchangeGemstonePriceEntity mExchangeBaoshiEntity;


    @Override protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDiamondCount = binding.tvMyDiamondCount;
        // Shows the locally held value first; the sync below may replace it.
        mDiamondCount.setText(AccountInfoUtils.getCurrentUser().activebonds + "");
        mRecyclerView = binding.recyclerView;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ExchangeBaoshiAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        presenter.getPrice();
        initEvent();
        SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new NetRxCallback<RespSyncMe>() {
            @Override public void accept(RespSyncMe respSyncMe) throws Exception {
                // Only a successful sync updates the balance and notifies other screens. A failed
                // sync leaves the value shown earlier.
                if (respSyncMe.httpRequestSuccess()) {
                    mDiamondCount.setText(AccountInfoUtils.getCurrentUser().activebonds +
                            "");
                    postUpdate();
                }
            }
        });
    }

    private void initEvent() {
        mAdapter.setOnItemClickListener(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_exchange_gemstone_layout;
    }

    @Override public void onItemClick(View view, final int position) {
        Map map = new HashMap<>();
        // The position indexes both the adapter and getData(), which match because refreshData
        // received this same list.
        map.put("expend", mExchangeBaoshiEntity.getData().get(position).getExpend());
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "recharge_exchange_select", map);

        // Locale.ENGLISH keeps the number formatting fixed. The first placeholder gets the cost
        // and the second the points, e.g. cost 100 and points 10.
        String text = String.format(Locale.ENGLISH, getResString(R.string.zhaiquan_exchange_diamond_hit2), mExchangeBaoshiEntity.getData().get(position).getExpend()
                , mExchangeBaoshiEntity.getData().get(position).getPoint());
        dialog = CustomDialogUtils.sureAndCancleCommonDialog(getContext(), text, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm),
                v -> {
                    // Submits using the md5 of the table on screen, then closes the confirm
                    // dialog.
                    goFireflyExchangeGem(mExchangeBaoshiEntity.getData().get(position).getPid(), mExchangeBaoshiEntity.getMd5());
                    dismissDialog();
                }, -1);
        showDialog(dialog, DialogID.ZHAIQUAN_EXCHAN_DIAM_DIALOG);
    }


    @Override public void requestPriceResult(ExchangeGemstonePriceEntity priceEntity) {
        // A null table is ignored, so the old rows and md5 stay in use.
        if (priceEntity == null) {
            return;
        }
        mExchangeBaoshiEntity = priceEntity;
        mAdapter.refreshData(priceEntity.getData());
    }

    @Override public void requestExchangeResult(ExchangeGemstoneEntity entity) {
        // Refresh events and the balance update run before the code check, so they happen even
        // when the code is -2.
        postUpdate();
        cancelDialog(DialogID.ZHAIQUAN_EXCHAN_DIAM_DIALOG);
        binding.tvMyDiamondCount.setText(AccountInfoUtils.getCurrentUser().activebonds +
                "");
        // Code -2 stops here without the success dialog.
        if (entity.code == -2) {
            return;
        }
        showExchangeSucceedDialog();
    }

    /**
     * 兑换成功后通知各处刷新
     */
    private void postUpdate() {
        //更新自己钻石数量
        EventBus.get().post(new UpdateAccountEvent(600));
        // Sent together with the type 600 account event that BuyGemStoneFragment listens for,
        // followed by a web view reload.
        EventBus.get().post(new EditInfoEvent(15));
        EventBus.get().post(new ReloadWebViewEvent());
    }

    private void goFireflyExchangeGem(int pid, String key) {
        presenter.getFireflyExchangeGem(pid, key);
    }


    private void showExchangeSucceedDialog() {
        // The success dialog closes itself through its own dialog id, which is separate from the
        // confirm dialog's id.
        dialog = CustomDialogUtils.fireflyTipsDialog(getContext(), getResString(R.string.exchange_diamond_succeed), v -> cancelDialog
                (DialogID.ZHAIQUAN_EXCHAN_DIAM_SUCCEED_DIALOG));
        showDialog(dialog, DialogID.ZHAIQUAN_EXCHAN_DIAM_SUCCEED_DIALOG);
    }

    @Override
    public void onExchangeGemFailed(int code,String msg) {
        // The confirm dialog is closed first, on both branches.
        cancelDialog(DialogID.ZHAIQUAN_EXCHAN_DIAM_DIALOG);
        // Code -104 opens recharge, logs a top-up page event with source "others" and shows a
        // local message. Every other code shows the server's msg instead.
        if(code==NOT_ENOUGH_YINGHUO){
            //余额不足，跳转充值
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class)
            .appIntent(this,IntentConstants.INTENT_TYPE_RECHARGE,null);
            FALogEvenHelper.logTopuppageEvent(getContext(),
                    "others",
                    AccountInfoUtils.getCurrentUid());
            ToastUtils.show(ResourceUtils.getString(R.string.zhaiquan_notenough));
        }else {
            YzToastUtils.show(msg);
        }
    }
}
