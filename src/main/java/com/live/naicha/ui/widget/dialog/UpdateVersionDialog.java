/*
 * Presents an app-update prompt bound to a VersionUpdateRequest and sends the user to the update
 * source. initView binds the dialog and the request to the layout and applies the enforce setting.
 * checkWifiState goes straight to goUpdate on Wi-Fi; otherwise it first shows a second dialog
 * warning about mobile data. goUpdate then chooses an action from result.urltype. Both dialogs are
 * shown and closed through the BaseView under their DialogID, and closeDialog notifies an optional
 * listener after closing.
 */
package com.live.naicha.ui.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixtevo.constants.DialogID;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.databinding.DialogUpdateVersionBinding;
import com.live.naicha.entity.net.VersionUpdateRequest;
import com.live.naicha.service.YzService;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

public class UpdateVersionDialog extends CustomDialog<DialogUpdateVersionBinding> {
    private ClickCloseButtonListener clickButtonListener;
    private BaseView mBaseView;
    private Context mContext;
    private VersionUpdateRequest mVersionUpdateBean;

    public UpdateVersionDialog(BaseView baseActivity, Context mContext, VersionUpdateRequest mVersionUpdateBean) {
        super(R.layout.dialog_update_version, mContext);
        this.mBaseView = baseActivity;
        this.mContext = mContext;
        this.mVersionUpdateBean = mVersionUpdateBean;
    }

    @Override
    protected void initView() {
        super.initView();
        // Exposes this dialog and the request as data-binding variables of the layout.
        binding.setDialog(this);
        binding.setUpdateBean(mVersionUpdateBean);
        // When enforce is 1, back and outside touches are both blocked and the close icon is
        // hidden. Any other value blocks only outside touches.
        if (mVersionUpdateBean.result.enforce == 1) {
            setCancelable(false);
            binding.ivUpdateVersionClose.setVisibility(View.GONE);
        } else {
            setCanceledOnTouchOutside(false);
        }

    }

    public void closeDialog() {
        mBaseView.cancelDialog(DialogID.UPDATE_VERSION_DIALOG);
        // Runs after the dialog is cancelled; with no listener set, nobody is notified.
        if (clickButtonListener != null) clickButtonListener.onClickButton();
    }

    public interface ClickCloseButtonListener {
        void onClickButton();
    }

    public void setOnClickButtonListener(ClickCloseButtonListener clickButtonListener) {
        this.clickButtonListener = clickButtonListener;
    }

    public void checkWifiState() {
        // A non-enforced prompt closes before the update starts, while an enforced one stays open.
        if (mVersionUpdateBean.result.enforce != 1) {
            mBaseView.cancelDialog(DialogID.UPDATE_VERSION_DIALOG);
        }
        if (SystemTool.isWiFi(BaseApplication.getAppContext())) {
            goUpdate();
        } else {
            // Not on Wi-Fi, so the user is asked to confirm. Cancel only closes the hint; continue
            // starts the update and then closes the hint.
            CustomDialog dialog = CustomDialogUtils.showTextTwoButtonDialog(false, mContext, null,
                    ResourceUtils.getString(R.string.update_version_network_hint),
                    ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.continue_update_version),
                    (View view) -> mBaseView.cancelDialog(DialogID.UPDATE_VERSION_NETHINT),
                    (View view) -> {
                        goUpdate();
                        mBaseView.cancelDialog(DialogID.UPDATE_VERSION_NETHINT);
                    }, 0xff000000, ResourceUtils.getColor(R.color.firefly_text_color), -1);
            mBaseView.showDialog(dialog, DialogID.UPDATE_VERSION_NETHINT);
            // Keeps the network hint from closing on an outside touch.
            dialog.setCanceledOnTouchOutside(false);
        }

    }

    private void goUpdate() {

        // urltype picks the route. 3 opens downurl through ACTION_VIEW, 4 opens the Play Store
        // listing for this package, and 5 downloads downurl through YzService. Any other value
        // does nothing.
        switch (mVersionUpdateBean.result.urltype) {
            case 3:
                //跳转网址
                Uri uriForSite = Uri.parse(mVersionUpdateBean.result.downurl);
                Intent intentForSite = new Intent(Intent.ACTION_VIEW, uriForSite);
                mContext.startActivity(intentForSite);
                break;
            case 4:
                // Checks for the store package first, because the setPackage below would leave
                // startActivity with no matching activity if the store were absent.
                boolean appInstalled = SystemTool.isAppInstalled(mContext, "com.android.vending");
                if (appInstalled) {
                    Uri uri = Uri.parse("market://details?id=" + this.getContext().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.vending");
                    mContext.startActivity(intent);
                } else {
                    YzToastUtils.show("请下载google play市场");
                }
                break;
            case 5:
                // The background download needs storage permission, and only a grant starts the
                // service with the download URL as an extra. A denial shows a toast instead.
                PermissionMananger.getInstances().requestReadAndWriteExternalStorage(isGranted -> {
                    if (isGranted) {
                        Intent intentDownService = new Intent(mContext, YzService.class);
                        intentDownService.setAction("com.live.peach.service.DOWNLOAD_NEW_VERSION");
                        intentDownService.putExtra("extra_download_url", mVersionUpdateBean.result.downurl);
                        mContext.startService(intentDownService);
                        YzToastUtils.show(mContext.getString(R.string.new_version_downloading_intall_hint));
                    } else {
                        YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }

                }, mBaseView.getBaseActivity());
                break;
        }

    }
}
