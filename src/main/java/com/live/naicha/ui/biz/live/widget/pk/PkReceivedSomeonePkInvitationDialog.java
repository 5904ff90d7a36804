/*
 * Lets the anchor answer an incoming PK invitation, with a countdown that answers for them when
 * time runs out. initView posts the first countdown tick one second after the view is set up. Each
 * tick lowers the bean's seconds, or at the last second calls reply with the time-out status.
 * Every answer goes through reply, which stops the countdown, sends accept or refuse through the
 * anchor model and closes the dialog without waiting for the response.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import android.view.View;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.R;
import com.live.naicha.databinding.DialogCurrentPkReceivedInvitationBinding;
import com.live.naicha.entity.biz.ui.UiReceivedInvitationBean;
import com.live.naicha.entity.net.pk.RespReplyPk;
import com.live.naicha.ui.biz.live.contract.AnchorContract;

/**
 * 他人邀请PK: accept or refuse another anchor's invitation. The refuse button counts down the
 * seconds left; at zero the invitation is refused as timed out. "Always refuse" is sent with the
 * refusal.
 */
public class PkReceivedSomeonePkInvitationDialog extends BasePkDialog<DialogCurrentPkReceivedInvitationBinding> {
    private final UiReceivedInvitationBean bean;
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // With 10 seconds at the start, the ticks at 1 to 9 seconds bring the count down to 1,
            // and the tick at 10 seconds refuses. A start value of 1 or less refuses at the first
            // tick.
            if (bean.getRefuseTimesSeconds() <= 1) {
                reply(RespReplyPk.STATUS_REFUSE_TIME_OUT);
            } else {
                bean.setRefuseTimesSeconds(bean.getRefuseTimesSeconds() - 1);
                binding.getRoot().postDelayed(this, 1000);
            }
        }
    };

    public PkReceivedSomeonePkInvitationDialog(AnchorContract.AnchorPresent present, UiReceivedInvitationBean bean) {
        super(present, R.layout.dialog_current_pk_received_invitation);
        this.bean = bean;
        binding.setDialog(this);
        binding.setBean(bean);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.getRoot().postDelayed(countdown, 1000);
    }

    @Override
    public void doClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_accept) {
            reply(RespReplyPk.STATUS_ACCEPT);
        } else if (id == R.id.tv_refuse || id == R.id.tv_close) {
            reply(RespReplyPk.STATUS_REFUSE);
        } else if (id == R.id.iv_always_refuse || id == R.id.tv_always_refuse) {
            // This only flips the flag, which is sent with the next refusal; invalidateAll then
            // redraws the layout from the bean.
            bean.setAlwaysRefuse(!bean.alwaysRefuse);
            binding.invalidateAll();
        }
    }

    private void reply(int status) {
        // The countdown is removed first, so a pending tick cannot send a second reply after a
        // click.
        binding.getRoot().removeCallbacks(countdown);
        AnchorContract.AnchorModel model = (AnchorContract.AnchorModel) present.model;
        // A friend's invitation is answered as type 1 and any other as type 2.
        int pkType = bean.isFriend ? 1 : 2;
        (status == RespReplyPk.STATUS_ACCEPT
                ? model.requestAcceptPk(bean.uid, pkType, bean.channelId, false, bean.oneMore)
                : model.requestRefusePk(bean.uid, pkType, bean.channelId, bean.alwaysRefuse, bean.oneMore, status))
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespReplyPk>() {
                    @Override
                    public void onSuccess(RespReplyPk data) {
                        if (!data.httpRequestSuccess()) {
                            data.toastDetail(getContext());
                        }
                    }
                });
        // The dialog is dismissed at once; a failed answer only shows a toast.
        dismiss();
    }

    @Override
    public void dismiss() {
        // Every way of closing also stops the countdown, so no tick runs after the dialog is gone.
        binding.getRoot().removeCallbacks(countdown);
        super.dismiss();
    }
}
