/*
 * Lists PK instruction items through a data-binding adapter whose list is held by the
 * BasePkDialogBindingAdapter base class, and gives each row a one-based number label.
 */
package com.live.naicha.ui.biz.live.adapter;

import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPKInstructionBean;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialogBindingAdapter;

import java.util.List;

public class PkInstructionAdapter extends BasePkDialogBindingAdapter<UiPKInstructionBean.UiInstructionItem> {

    public PkInstructionAdapter(BasePkDialog pkDialog, List mData) {
        super(pkDialog, mData);
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        binding.setVariable(10, mData.get(position));
        // The label is a String counted from 1: position 0 shows "1" and position 4 shows "5".
        binding.setVariable(84, String.valueOf(position + 1));
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_recycler_pk_instruction;
    }

    @Override
    protected boolean isBindingAdapter() {
        return true;
    }
}
