/*
 * Dialog that shows the cost and privileges of guarding an anchor and lets the current user buy
 * it. initView sets up the privilege grid and calls initData, which fetches guardian info for
 * anchorUid and caches it in guardianBean. beGuardian reads that cache for the price and day count
 * in its confirm prompt. Confirming runs requestBeGuardian, which on success posts the result,
 * reloads the info and closes this dialog by BE_GUARDIAN_DIALOG, and on code -100 opens recharge
 * instead.
 */
package com.live.naicha.ui.biz.live.widget.guardian;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.common.event.bus.EventBus;
import com.ixtevo.BuildConfigUtils;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.IntentConstants;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.databinding.DialogBeGuardianBinding;
import com.live.naicha.entity.net.guardian.RespBeGuardian;
import com.live.naicha.entity.net.guardian.RespGuardianInfo;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog
 */
public class BeGuardianInfoDialog extends CustomDialog<DialogBeGuardianBinding> {


    /**
     * Host used to show and cancel dialogs, loading and navigation; it also supplies the Context
     * passed to super.
     */
    private BaseView baseView;
    private String anchorUid;
    /**
     * Stays null until initData receives data, and beGuardian withholds the confirm prompt while
     * it is null.
     */
    private RespGuardianInfo guardianBean;

    public BeGuardianInfoDialog(BaseView baseView, String anchorUid) {
        super(R.layout.dialog_be_guardian, baseView.getContext());
        this.baseView = baseView;
        this.anchorUid = anchorUid;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.powerRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.setDialog(this);
        // Runs after the binding is set up, because its success callback writes into binding.
        initData();
    }

    public void goHelp() {
        GoWebHelper.getInstance().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/guard/guardExplan.html"), true);
    }

    private void initData() {
        HttpUtils.requestGuardianInfo(anchorUid)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespGuardianInfo>() {
                    @Override
                    public void onSuccess(RespGuardianInfo mRespBase) {
                        // Only a response with data replaces guardianBean and the adapter;
                        // otherwise the previous values stay and the response's own detail is
                        // toasted.
                        if(mRespBase.httpRequestHasData()){
                            guardianBean = mRespBase;
                            binding.setBean(mRespBase);
                            binding.powerRecyclerView.setAdapter(new Adapter(getContext(),mRespBase.getPrivileges()));
                        }else {
                            mRespBase.toastDetail(getContext());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitWidth();
    }

    public void beGuardian() {
        // When anchorUid equals the logged-in uid, only a single-button hint is shown and no
        // request is made. anchorUid must be non-null for this equals call.
        if (anchorUid.equals(AccountInfoUtils.getCurrentUid())) {
            baseView.showDialog(CustomDialogUtils.showTextSingleButtonDialog(baseView.getBaseActivity(), null,
                    ResourceUtils.getString(R.string.be_guardian_anchor_self_hint),
                    ResourceUtils.getString(R.string.got_it), ResourceUtils.getColor(R.color.dialog_back_ok), true, (v) -> {
                        baseView.cancelDialog(DialogID.BE_GUARDIAN_HINT_ANCHOR_SELF);
                    }, true), DialogID.BE_GUARDIAN_HINT_ANCHOR_SELF);
        } else {
            if (guardianBean != null) {
                // Both buttons dismiss the prompt by BE_GUARDIAN_HINT_DIALOG, but only confirm
                // then sends the purchase request. The prompt text receives price, then day, from
                // the cached info.
                baseView.showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                        baseView.getBaseActivity(),
                        (v) -> baseView.cancelDialog(DialogID.BE_GUARDIAN_HINT_DIALOG),
                        (v) -> {
                            baseView.cancelDialog(DialogID.BE_GUARDIAN_HINT_DIALOG);
                            requestBeGuardian();
                        },
                        String.format(ResourceUtils.getString(R.string.be_guardian_dialog_introduce),guardianBean.getPrice(), guardianBean.getDay()),
                        ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm)
                ), DialogID.BE_GUARDIAN_HINT_DIALOG);
            }else {
                // Reached when the info request has not delivered data, whether it failed or is
                // still pending.
                ToastUtils.show("网络异常请重试");
            }
        }
    }

    private void requestBeGuardian() {
        // The loading indicator is hidden in onComplete rather than in onSuccess.
        baseView.showLoading();
        HttpUtils.beGuardian(anchorUid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespBeGuardian>() {
            @Override
            public void onSuccess(RespBeGuardian base) {
                if (base.httpRequestSuccess()) {
                    // The anchor uid is attached as an int before posting, so the posted object
                    // carries which anchor was guarded.
                    base.forAnchor = StringUtils.toInt(anchorUid);
                    EventBus.get().post(base);
                    // Re-fetches the info so guardianBean and the binding reflect the purchase.
                    initData();
                    EventBus.get().post(new EditInfoEvent(14));
                    // Updates the privilege field of the locally held current user directly.
                    AccountInfoUtils.getCurrentUser().privilege.richPower = 1;
                    // Uses the same id under which GuardianListDialog.beGuardian shows this
                    // dialog.
                    baseView.cancelDialog(DialogID.BE_GUARDIAN_DIALOG);
                } else {
                    // Code -100 sends the user to recharge. On Google Play builds that are not
                    // webGoogle, it also logs an officialrecharge event with the user id, package
                    // flag and source.
                    if (base.code == -100) {
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null);
                        if (BuildConfigUtils.INSTANCE.isGooglePlay()&&!BuildConfigUtils.INSTANCE.webGoogle()){
                            HashMap param = new HashMap<>();
                            param.put("userid", AccountInfoUtils.getCurrentUid());
                            param.put("pkg", MaJiaPackageName.PACKAGE_FLAG);
                            param.put("source", "others");
                            TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "officialrecharge", param);
                        }
                    } else {
                        base.toastDetail(getContext());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                baseView.hideLoading();
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        });
    }

    private class Adapter extends BaseRecyclerAdapter<RespGuardianInfo.PowerBean> {

        public Adapter(Context context, List<RespGuardianInfo.PowerBean> data) {
            super(context, data);
        }

        @Override
        protected void onBindView(ViewDataBinding viewDataBinding, int position) {
            super.onBindView(viewDataBinding, position);
            // Binds the privilege at this position to binding variable id 10 of the item layout.
            viewDataBinding.setVariable(10, getmData().get(position));
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.item_be_guardian;
        }

        @Override
        protected boolean isBindingAdapter() {
            return true;
        }
    }
}
