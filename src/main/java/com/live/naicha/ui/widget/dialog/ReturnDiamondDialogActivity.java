/*
 * Takes its title and text from the extras that ServiceDialogActivity's shared launcher writes,
 * and shows them in a single-button dialog. The button cancels the dialog. The callback passed to
 * showDialog then finishes the activity, so no empty screen is left behind.
 */
package com.live.naicha.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.constants.DialogID;
import com.ixtevo.lib.ui.dialog.DialogTheme;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.DialogUtils2;

/**
 * Tells the user about diamonds given back for a payment: title and text with one button; the
 * screen closes with the dialog.
 */
public class ReturnDiamondDialogActivity extends BaseActivity<ViewDataBinding, NullModel, NullPresenter> {

    public static void start(Context context, String title, String content) {
        ServiceDialogActivity.start(context, ReturnDiamondDialogActivity.class, title, content);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Both strings come from the extras written by ServiceDialogActivity.start. Either one is
        // null if the caller passed null.
        YzDialogInterface dialog = DialogUtils2.INSTANCE.getSingleButtonDialog(DialogTheme.SingleButtonDialogTheme.NORMAL, this,
                getIntent().getStringExtra(ServiceDialogActivity.EXTRA_TITLE), getIntent().getStringExtra(ServiceDialogActivity.EXTRA_CONTENT), null, v -> cancelDialog(DialogID.COMMON));
        // Finishing is tied to this callback rather than to the button, so any path that reports
        // the dialog gone also ends the activity.
        showDialog(dialog, DialogID.COMMON, null, d -> finish());
    }
}
