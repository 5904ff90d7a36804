/*
 * Loads the anchor's PK settings when shown, lists them as rows and saves the chosen one.
 * settingsBean stays null until the settings request returns data. Row clicks from
 * PkSettingsAdapter call onItemClick, which changes selectType only locally. Only the save button
 * sends selectType to the server, and a successful save goes back. The rows come from
 * settingsBean.settingsItemBeans, so the adapter and the dialog work on the same bean.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.R;
import com.live.naicha.databinding.DialogPkSettingsBinding;
import com.live.naicha.entity.biz.ui.UiPkSettingsBean;
import com.live.naicha.entity.net.pk.RespPkSettingsInfo;
import com.live.naicha.ui.biz.live.adapter.PkSettingsAdapter;
import com.live.naicha.ui.biz.live.contract.AnchorContract;

/**
 * PK设置: who may invite this anchor to PK. A row picks the setting, save sends it.
 */
public class PkSettingsDialog extends BasePkDialog<DialogPkSettingsBinding> {
    private UiPkSettingsBean settingsBean;

    public PkSettingsDialog(AnchorContract.AnchorPresent present) {
        super(present, R.layout.dialog_pk_settings);
        binding.setDialog(this);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        model().requestPkSettingsInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkSettingsInfo>() {
            @Override
            public void onSuccess(RespPkSettingsInfo data) {
                // The response needs data as well as success; a successful response with no data
                // also shows the toast, and the list then stays without an adapter.
                if (data.httpRequestHasData()) {
                    settingsBean = UiPkSettingsBean.build(data);
                    binding.recyclerView.setAdapter(new PkSettingsAdapter(settingsBean.settingsItemBeans, PkSettingsDialog.this));
                } else {
                    data.toastDetail(getContext());
                }
            }
        });
    }

    private AnchorContract.AnchorModel model() {
        return (AnchorContract.AnchorModel) present.model;
    }

    public void onItemClick(UiPkSettingsBean.UiPkSettingsItemBean bean) {
        // Only the local choice changes; nothing is saved until the save button is tapped.
        settingsBean.selectType = bean.type;
        // Every row is redrawn, so the old selection clears and the new one shows.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void doClick(View view) {
        // Before the settings load, settingsBean is null, and a tap on save falls through to the
        // base dialog's handling instead of sending anything.
        if (view.getId() == R.id.btn_save && settingsBean != null) {
            model().requestSetPkSettings(settingsBean.selectType).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {
                    if (data.httpRequestSuccess()) {
                        // The dialog goes back only on success; on failure it stays open and the
                        // choice is kept.
                        back();
                    } else {
                        data.toastDetail(getContext());
                    }
                }
            });
        } else {
            super.doClick(view);
        }
    }
}
