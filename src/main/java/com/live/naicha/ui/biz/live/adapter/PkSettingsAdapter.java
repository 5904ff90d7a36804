/*
 * Binds PK settings items to item_pk_settings through data binding. Every row is given both its
 * item and the PkSettingsDialog that owns the list. Both arrive through the constructor and are
 * kept for the adapter's life.
 */
package com.live.naicha.ui.biz.live.adapter;

import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkSettingsBean;
import com.live.naicha.ui.biz.live.widget.pk.PkSettingsDialog;
import com.ixnetor.common.base.BaseBindingAdapter;

import java.util.List;

public class PkSettingsAdapter extends BaseBindingAdapter {

    private List<UiPkSettingsBean.UiPkSettingsItemBean> pkSettingsItemBeans;
    private PkSettingsDialog dialog;

    public PkSettingsAdapter(List<UiPkSettingsBean.UiPkSettingsItemBean> pkSettingsItemBeans, PkSettingsDialog dialog) {
        this.pkSettingsItemBeans = pkSettingsItemBeans;
        this.dialog = dialog;
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        binding.setVariable(10, pkSettingsItemBeans.get(position));
        // Every row receives the same dialog instance under variable id 34.
        binding.setVariable(34, dialog);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return pkSettingsItemBeans == null ? 0 : pkSettingsItemBeans.size();
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_pk_settings;
    }
}
