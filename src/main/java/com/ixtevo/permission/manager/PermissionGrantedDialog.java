/*
 * Shows a dialog telling the user a permission is needed and offering to open this app's system
 * settings page. A static factory stores the permission text in a static field and builds the
 * dialog; onCreate puts that text into the "#permission#" placeholder of a string resource and
 * wires both buttons. Confirm opens the settings page, closes the dialog, then runs the optional
 * ConfirmAction; cancel closes it and runs the optional CancelAction. Since the text is static,
 * onCreate shows the value from the most recent newInstances call.
 */
package com.ixtevo.permission.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.ixtevo.widget.CustomDialog;

public class PermissionGrantedDialog extends CustomDialog {

    private CancelAction cancelAction;
    private ConfirmAction confirmAction;
    /**
     * Shared by all instances: written by newInstances, read in onCreate.
     */
    private static String mPermission;

    private TextView mTipsTv;
    private TextView mCancelBtn;
    private TextView mConfirmBtn;

    public void setConfirmAction(ConfirmAction confirmAction) {
        this.confirmAction = confirmAction;
    }

    public void setCancelAction(CancelAction cancelAction) {
        this.cancelAction = cancelAction;
    }

    public interface CancelAction {
        void cancel();
    }

    public interface ConfirmAction {
        void confirm();
    }

    private PermissionGrantedDialog(@LayoutRes int mRessource, Context context) {
        super(mRessource, context);
    }

    public static PermissionGrantedDialog newInstances(Activity mActivity, String permission) {
        mPermission = permission;
        return new PermissionGrantedDialog(R.layout.dialog_permission_setting_layout_1, mActivity);
    }

    /**
     * Same layout as the Activity overload.
     */
    public static PermissionGrantedDialog newInstances(Context context, String permission) {
        mPermission = permission;
        return new PermissionGrantedDialog(R.layout.dialog_permission_setting_layout_1, context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTipsTv = findViewById(R.id.permission_tips);
        mCancelBtn = findViewById(R.id.cancle_btn);
        mConfirmBtn = findViewById(R.id.confirm_btn);


        String mTips = getContext().getString(R.string.permission_setting_tips);
        // permission must not be null: String.replace throws NullPointerException on a null
        // replacement.
        mTips = mTips.replace("#permission#", mPermission);
        mTipsTv.setText(mTips);
        // The settings page is started before the dialog closes and before the callback runs.
        mConfirmBtn.setOnClickListener(view -> {
            goAppDetailSetting();
            cancel();
            if (confirmAction != null) {
                confirmAction.confirm();
            }
        });
        mCancelBtn.setOnClickListener(view -> {
            cancel();
            if (cancelAction != null) {
                cancelAction.cancel();
            }
        });

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 跳转到权限设置界面
     */
    private void goAppDetailSetting() {
        Intent intent = new Intent();
        // Needed because the context may not be an Activity when built through the Context
        // overload.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI carrying this app's package name selects its own details page.
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        getContext().startActivity(intent);
    }
}
