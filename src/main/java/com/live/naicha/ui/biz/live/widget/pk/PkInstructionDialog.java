/*
 * Loads the rules from the anchor model when the view is set up, then fills both the binding and a
 * list adapter with one row per rule's content.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.R;
import com.live.naicha.databinding.PkInstructionsBinding;
import com.live.naicha.entity.biz.ui.UiPKInstructionBean;
import com.live.naicha.entity.net.pk.RespPkInstruction;
import com.live.naicha.ui.biz.live.adapter.PkInstructionAdapter;
import com.live.naicha.ui.biz.live.contract.AnchorContract;

import java.util.ArrayList;

/**
 * PK规则: the numbered rules, as the server sends them.
 */
public class PkInstructionDialog extends BasePkDialog<PkInstructionsBinding> {

    public PkInstructionDialog(AnchorContract.AnchorPresent present) {
        super(present, R.layout.pk_instructions);
        // Gives the layout this dialog, which its bound clicks call into.
        binding.setDialog(this);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((AnchorContract.AnchorModel) present.model).requestPkInstruction().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkInstruction>() {
            @Override
            public void onSuccess(RespPkInstruction data) {
                // A failed response or a missing list only toasts the server's detail and leaves
                // the list empty; an empty list gives an empty adapter.
                if (!data.httpRequestSuccess() || data.list == null) {
                    data.toastDetail(getContext());
                    return;
                }
                UiPKInstructionBean bean = new UiPKInstructionBean();
                bean.instructionItems = new ArrayList<>();
                // Only each rule's content is kept, in the order the server sent.
                for (RespPkInstruction.InstructionItem item : data.list) {
                    bean.instructionItems.add(new UiPKInstructionBean.UiInstructionItem(item.content));
                }
                binding.setBean(bean);
                // The adapter gets the same list the binding holds.
                binding.recyclerView.setAdapter(new PkInstructionAdapter(PkInstructionDialog.this, bean.instructionItems));
            }
        });
    }
}
