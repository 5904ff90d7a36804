/*
 * Lets a user who signed up through a third-party login enter an invite code, preview the
 * inviter's name while typing, and bind the code. A countdown from InviteCodeDownCountHelper
 * limits how long the dialog stays: with no time left it closes at once, and it closes itself when
 * the count ends. Input is capped at a configured length and debounced by 600 ms on the shared
 * application handler before an agent-info lookup updates the name label. A successful bind closes
 * this dialog, opens a success dialog, notifies the listener, destroys the countdown helper and
 * posts an InviteCodeGoneEvent.
 */
package com.live.naicha.ui.widget.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.common.event.bus.EventBus;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.main.AgentInfoBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.image.YzImageView;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.entity.eventbus.InviteCodeGoneEvent;
import com.live.naicha.entity.net.RespBindAgent;
import com.live.naicha.helper.InviteCodeDownCountHelper;
import com.live.naicha.ui.widget.CenterEditText;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.HttpUtils;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 第三方登陆 输入邀请码填写
 */
public class ThirdRegisterSetInviterDialog extends CustomDialog {
    private FireflyButton modifyBtn;
    private CenterEditText centerEditText;
    private YzTextView inviter_name;
    private YzImageView ivIconClose;//x关闭
    private StrategyCountDownTextView tvDownCountTime;

    private YzTextView dismissBtn;
    private BaseView baseView;
    private IProviderApp.BindSucListener bindSucListener;
    /**
     * agentName is set only by a successful name lookup, while agentId is captured from the field
     * when confirm is tapped.
     */
    private String agentName, agentId;

    public static ThirdRegisterSetInviterDialog newInstance(BaseView baseview) {
        return new ThirdRegisterSetInviterDialog(R.layout.fragment_third_register_invite_dialog, baseview);

    }

    /**
     * Private, so callers go through newInstance; the BaseView supplies the context and is used to
     * show and cancel dialogs by their ids.
     */
    private ThirdRegisterSetInviterDialog(int layoutId, BaseView baseView) {
        super(layoutId, baseView.getContext());
        this.baseView = baseView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyBtn = (FireflyButton) findViewById(R.id.btn_modify);
        dismissBtn = (YzTextView) findViewById(R.id.btn_cancel);
        modifyBtn.setOnClickListener((v) -> {
            // The raw field text is sent without trimming, whereas the debounced lookup trims it.
            agentId = centerEditText.getText().toString();
            bindInviteCode(agentId);
        });
        dismissBtn.setOnClickListener((v) -> {
            dismissDialog();
        });
        inviter_name = (YzTextView) findViewById(R.id.inviter_name);
        centerEditText = (CenterEditText) findViewById(R.id.invite_code);
        centerEditText.addTextChangedListener(textWatcherAdapter);
        ivIconClose = (YzImageView) findViewById(R.id.icon_close);
        ivIconClose.setOnClickListener(v -> dismissDialog());
        tvDownCountTime = (StrategyCountDownTextView) findViewById(R.id.tv_down_count_time);
        tvDownCountTime.setCountDownEventListener(new StrategyCountDownTextView.CountDownEventListener() {
            @Override
            public void onTikTok(String time) {
                // The time_valid string carries a #TIME# placeholder that is replaced with each
                // tick's text.
                String strTimeFormat = ResourceUtils.getString(R.string.time_valid).replace("#TIME#", time);
                tvDownCountTime.setText(strTimeFormat);
            }

            @Override
            public void onCountEnd() {
                dismissDialog();
            }
        });
        showDownCountView();
    }

    /**
     * A positive remaining time starts the countdown view; zero or less closes the dialog right
     * away, so an expired invite window never shows the input.
     */
    public void showDownCountView() {
        long downTime = InviteCodeDownCountHelper.instance().showDownCountTime();
        if (downTime > 0) {
            tvDownCountTime.setTimes(downTime);
            LogUtils.debug("yaoshi ----->showDownCountView:" + downTime);
        } else {
            dismissDialog();
        }
    }

    /**
     * The success dialog is centred, cannot be cancelled by the user, and is shown through the
     * BaseView under THIRD_REGISTER_INVITE_SUC_DIALOG.
     */
    private void showInvitCodeBindSucDialog(String agentNickname, String agentId) {
        ThirdRegisterSetInviterSucDialog dialog = ThirdRegisterSetInviterSucDialog.newInstance(baseView, agentNickname, agentId);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.style_invite_suc_dialog);
        dialog.setCancelable(false);
        baseView.showDialog(dialog, DialogID.THIRD_REGISTER_INVITE_SUC_DIALOG);
    }

    /**
     * Every close path goes through the BaseView using this dialog's id rather than calling
     * dismiss directly.
     */
    private void dismissDialog() {
        baseView.cancelDialog(DialogID.THIRD_REGISTER_INVITE_DIALOG);
    }


    private void requestInviteName(String agentId) {
        HttpUtils.requestAgentIfnfo(agentId).subscribeUiHttpRequest(
                new HttpRxCallbackSubscriber<AgentInfoBean>() {
                    @Override
                    public void onSuccess(AgentInfoBean bean) {
                        // A response without data, or with no user, is treated the same as a
                        // failed request and shows the not-found label.
                        if (bean.httpRequestHasData() && bean.user != null) {
                            onGetInviterNameSuccess(bean.user.nickname);
                        } else {
                            onGetInviterNameFailed();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        onGetInviterNameFailed();
                    }
                }
        );
    }


    private void bindInviteCode(String inviteCode) {
        // The loading indicator shown here is hidden in both the success and failure callbacks.
        baseView.showLoading();
        com.live.naicha.net.HttpUtils.bindAgent(inviteCode)
                .compose(RxSchedulers.io_main())
                .subscribeHttpRequest(new HttpRxCallbackSubscriber<RespBindAgent>() {
                    @Override
                    public void onSuccess(RespBindAgent bean) {
                        baseView.hideLoading();
                        if (bean.httpRequestHasData()) {
                            dismissDialog();
                            // The success dialog gets the nickname from the bind response, while
                            // the listener below gets agentName from the lookup, which is still
                            // null if no lookup succeeded.
                            showInvitCodeBindSucDialog(bean.agentNickName, agentId);
                            if (bindSucListener != null) {
                                bindSucListener.bindSuc(agentName, agentId);
                            }
                            InviteCodeDownCountHelper.instance().destroy();
                            EventBus.get().post(new InviteCodeGoneEvent());
                        } else {
                            // For response code -30006 the countdown helper is destroyed and the
                            // listener's dismissView is called; every response without data also
                            // shows its detail as a toast.
                            if (bean.code == -30006) {
                                InviteCodeDownCountHelper.instance().destroy();
                                if (bindSucListener != null) {
                                    bindSucListener.dismissView();
                                }
                            }
                            YzToastUtils.show(bean.getDetail(getContext()));
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        baseView.hideLoading();
                        YzToastUtils.show(ResourceUtils.getString(R.string.binding_fail));
                        // A transport failure shows a generic binding-failed toast and closes the
                        // dialog, so the user must reopen it to retry.
                        dismissDialog();
                    }
                });
    }


    private TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String limitText = s.toString();
            // Over-long input is cut to the configured length and the cursor moved to the end; the
            // setText call fires this watcher again with the shorter text, which then passes the
            // check.
            if (StringUtils.getStringLength(limitText) > ResourceUtils.getInteger(R.integer.length_register_code)) {
                centerEditText.setText(StringUtils
                        .getLimitSubString(limitText, ResourceUtils.getInteger(R.integer.length_register_code)));
                centerEditText.setSelection(centerEditText.getText().toString().length());
            }
            // Debounce: each edit cancels the pending lookup and schedules a new one, so only text
            // left unchanged for 600 ms is looked up.
            BaseApplication.commonHandler.removeCallbacks(runnable);
            BaseApplication.commonHandler.postDelayed(runnable, 600);
            // Clearing the field hides the label; the lookup still fires for the empty text, but
            // both result handlers ignore it because the field is empty.
            if (limitText.length() == 0) {
                inviter_name.setVisibility(View.INVISIBLE);
            }
        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String txtCode = centerEditText.getText().toString().trim();
            requestInviteName(txtCode);
        }
    };

    public void setBindSucListener(IProviderApp.BindSucListener bindSucListener) {
        this.bindSucListener = bindSucListener;
    }

    /**
     * 查询邀请人姓名成功
     */
    public void onGetInviterNameSuccess(String name) {
        // Results that arrive after the field has been emptied are ignored, so a late reply cannot
        // show a stale name.
        if (centerEditText.getText().toString().length() > 0) {
            inviter_name.setText(ResourceUtils.getString(R.string.inviter_name) + name);
            inviter_name.setTextColor(ResourceUtils.getColor(R.color.black));
            inviter_name.setVisibility(View.VISIBLE);
            this.agentName = name;
        }
    }

    public void onGetInviterNameFailed() {
        if (centerEditText.getText().toString().length() > 0) {
            inviter_name.setText(ResourceUtils.getString(R.string.no_search_inviter_in_regidter));
            inviter_name.setTextColor(ResourceUtils.getColor(R.color.red));
            inviter_name.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending lookup is removed and the field and label are reset, so a reused instance
        // opens blank.
        BaseApplication.commonHandler.removeCallbacks(runnable);
        inviter_name.setVisibility(View.INVISIBLE);
        centerEditText.setText("");
    }
}
