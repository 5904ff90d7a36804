/*
 * Shows PK invite candidates through a data-binding adapter. It inflates each binding with
 * DataBindingUtil from the adapter's context. Every row receives its item, the owning PK dialog
 * and its position.
 */
package com.live.naicha.ui.biz.live.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkInvitePkBean;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialogBindingAdapter;
import com.ixnetor.common.base.BaseRecyclerAdapter;

import java.util.List;

public class PkInviteAdapter extends BasePkDialogBindingAdapter<UiPkInvitePkBean.UiInvitePkUserBean> {

    public PkInviteAdapter(BasePkDialog pkDialog, List<UiPkInvitePkBean.UiInvitePkUserBean> mData) {
        super(pkDialog, mData);
    }

    @Override
    protected ViewDataBinding createDataBinding(int layoutId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the returned root itself.
        return DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, parent, false);
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        binding.setVariable(10, mData.get(position));
        binding.setVariable(34, pkDialog);
        // Unlike the instruction list, the position is passed as a raw zero-based int, not as a
        // String label.
        binding.setVariable(84, position);
        binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, UiPkInvitePkBean.UiInvitePkUserBean item, int position) {
        // Only delegates to the base implementation.
        super.onBindViewHolder(holder, item, position);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_pk_invite;
    }

    @Override
    protected boolean isBindingAdapter() {
        return true;
    }
}
