/*
 * Lists PK mode choices and, on a tap, opens the dialog that matches the item's pkType through the
 * selector dialog's startDialog. Types 1 and 2 open PkInviteDialog with an invite bean built from
 * that same number. Type 3 starts random matching, and type 4 starts an activity PK with the
 * item's name and detailUrl. Each of these records a TalkingDataHelper event first, and any other
 * pkType does nothing. Every new dialog is built from the selector's present field.
 */
package com.live.naicha.ui.biz.live.adapter;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkInfoOrMatchingBean;
import com.live.naicha.entity.biz.ui.UiPkInvitePkBean;
import com.live.naicha.entity.biz.ui.UiPkTypeBean;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.live.naicha.ui.biz.live.widget.pk.PkInviteDialog;
import com.live.naicha.ui.biz.live.widget.pk.PkRandomOrActDialog;
import com.live.naicha.ui.biz.live.widget.pk.PkTypeSelectorDialog;
import com.ixnetor.common.base.BaseBindingAdapter;

import java.util.List;

public class PkTypeSelectorAdapter extends BaseBindingAdapter {

    /**
     * The click listener reads these fields at click time.
     */
    public List<UiPkTypeBean.UiPkTypeItemBean> pkModeItemBeans;
    public PkTypeSelectorDialog pkTypeSelectorDialog;

    public PkTypeSelectorAdapter(List<UiPkTypeBean.UiPkTypeItemBean> pkModeItemBeans, PkTypeSelectorDialog pkTypeSelectorDialog) {
        this.pkModeItemBeans = pkModeItemBeans;
        this.pkTypeSelectorDialog = pkTypeSelectorDialog;
    }

    @Override
    public int getItemCount() {
        return pkModeItemBeans == null ? 0 : pkModeItemBeans.size();
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        binding.setVariable(10, pkModeItemBeans.get(position));
        binding.executePendingBindings();

        // A listener is set on the row root on each bind, replacing the old one. It fetches the
        // item again by the captured position when clicked, so it sees the list as it is at click
        // time.
        binding.getRoot().setOnClickListener(view -> {
            BasePkDialog pkDialog = null;
            UiPkTypeBean.UiPkTypeItemBean itemBean = pkModeItemBeans.get(position);
            switch (itemBean.pkType) {

                // Types 1 and 2 differ only in the event name and the number passed to
                // UiPkInvitePkBean.
                case 1:

                    TalkingDataHelper.getINSTANCE().onEvent(binding.getRoot().getContext(), "stream_pk_friendlist");

                    pkDialog = new PkInviteDialog(pkTypeSelectorDialog.present, new UiPkInvitePkBean(1));
                    break;
                case 2:

                    TalkingDataHelper.getINSTANCE().onEvent(binding.getRoot().getContext(), "stream_pk_hotlist");
                    pkDialog = new PkInviteDialog(pkTypeSelectorDialog.present, new UiPkInvitePkBean(2));
                    break;

                case 3:
                    TalkingDataHelper.getINSTANCE().onEvent(binding.getRoot().getContext(), "stream_pk_randommatch");
                    // buildStartRandom takes no item data. Only the activity case passes the
                    // item's name and detailUrl.
                    pkDialog = new PkRandomOrActDialog(UiPkInfoOrMatchingBean.buildStartRandom(), pkTypeSelectorDialog.present);
                    break;

                case 4:

                    TalkingDataHelper.getINSTANCE().onEvent(binding.getRoot().getContext(), "stream_pk_activity");
                    pkDialog = new PkRandomOrActDialog(UiPkInfoOrMatchingBean.buildStartActivity(itemBean.name, itemBean.detailUrl), pkTypeSelectorDialog.present);

                    break;

            }
            // pkDialog stays null for an unmatched pkType, so no dialog is started.
            if (pkDialog != null) {
                pkTypeSelectorDialog.startDialog(pkDialog);
            }
        });
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_pk_mode_selector;
    }
}
