/*
 * Lists the PK types from the given UiPkTypeBean and opens the settings or rules dialog from its
 * buttons. The list is set up in initView, with this dialog handed to PkTypeSelectorAdapter as the
 * adapter's callback. The settings and rules dialogs are opened through startDialog, each built
 * with the same presenter.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.live.naicha.R;
import com.live.naicha.databinding.DialogPkTypeSelectorBinding;
import com.live.naicha.entity.biz.ui.UiPkTypeBean;
import com.live.naicha.ui.biz.live.adapter.PkTypeSelectorAdapter;
import com.live.naicha.ui.biz.live.contract.AnchorContract;

/**
 * PK模式选择: the list of PK types (friend, hot anchor, random, activity); the other buttons
 * open the PK settings and the PK rules.
 */
public class PkTypeSelectorDialog extends BasePkDialog<DialogPkTypeSelectorBinding> {
    /**
     * Given at construction; its list must be filled before initView builds the adapter from it.
     */
    private final UiPkTypeBean pkTypeBean;

    public PkTypeSelectorDialog(AnchorContract.AnchorPresent present, UiPkTypeBean pkTypeBean) {
        super(present, R.layout.dialog_pk_type_selector);
        this.pkTypeBean = pkTypeBean;
        binding.setDialog(this);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.recyclerViewPkList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewPkList.setAdapter(new PkTypeSelectorAdapter(pkTypeBean.list, this));
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == R.id.yztv_settings) {
            startDialog(new PkSettingsDialog(present));
        } else if (view.getId() == R.id.tv_instruction) {
            startDialog(new PkInstructionDialog(present));
        } else {
            // Anything else falls to the base dialog's click handling.
            super.doClick(view);
        }
    }
}
