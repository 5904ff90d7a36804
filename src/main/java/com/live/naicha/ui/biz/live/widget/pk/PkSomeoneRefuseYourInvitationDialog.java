/*
 * Shown after an invited anchor refuses; the bean is bound only for display, and the dialog keeps
 * no state of its own.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import android.view.View;

import com.live.naicha.R;
import com.live.naicha.databinding.DialogSomeoneRefuseYourPkInvitationBinding;
import com.live.naicha.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.live.naicha.ui.biz.live.contract.AnchorContract;

/**
 * 对方拒绝了你的PK邀请: "invite others" opens the PK type choice again; cancel or close just closes.
 */
public class PkSomeoneRefuseYourInvitationDialog extends BasePkDialog<DialogSomeoneRefuseYourPkInvitationBinding> {

    public PkSomeoneRefuseYourInvitationDialog(AnchorContract.AnchorPresent present, UiPkSomeoneRefuseBean bean) {
        super(present, R.layout.dialog_someone_refuse_your_pk_invitation);
        binding.setDialog(this);
        binding.setBean(bean);
    }

    @Override
    public void doClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_invite_others) {
            // This dialog is dismissed before the presenter shows the PK dialog again.
            dismiss();
            present.showPkDialog();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else {
            // Other views go to the base dialog's click handling.
            super.doClick(view);
        }
    }
}
