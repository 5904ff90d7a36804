/*
 * Packs a title and text into intent extras and starts either this screen or another dialog screen
 * in this package. Each screen reads those extras back in initView and builds a single-button
 * dialog from them. Here the button first cancels the dialog and then calls
 * YzUtils.exitLogin(false). Unlike ReturnDiamondDialogActivity, no callback here finishes the
 * activity.
 */
package com.live.naicha.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.constants.DialogID;
import com.ixtevo.lib.ui.dialog.DialogTheme;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.live.naicha.util.YzUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.DialogUtils2;

/**
 * Shown over the app when the server has signed the user out (logged in elsewhere, auth failed):
 * the tips with one button, which logs out and restarts the app. It cannot be dismissed otherwise.
 */
public class ServiceDialogActivity extends BaseActivity<ViewDataBinding, NullModel, NullPresenter> {

    /**
     * These keys are package-private because ReturnDiamondDialogActivity reads the same two
     * extras.
     */
    static final String EXTRA_TITLE = "extra_title";
    static final String EXTRA_CONTENT = "extra_content";

    public static void start(Context context, String title, String content) {
        start(context, ServiceDialogActivity.class, title, content);
    }

    /** Opens the given dialog screen with the title and text, as a new task from a non-activity context. */
    static void start(Context context, Class<? extends Activity> screen, String title, String content) {
        // The caller picks the screen class, so every dialog screen shares one way of packing its
        // extras.
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from an Application
        // or Service context. An Activity context starts the screen in its own task instead.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The third-from-last argument is passed as null. Only the lambda reacts to the button.
        YzDialogInterface dialog = DialogUtils2.INSTANCE.getSingleButtonDialog(DialogTheme.SingleButtonDialogTheme.NORMAL, this,
                getIntent().getStringExtra(EXTRA_TITLE), getIntent().getStringExtra(EXTRA_CONTENT), null, v -> {
                    cancelDialog(DialogID.COMMON);
                    YzUtils.exitLogin(false);
                });
        dialog.setCancelable(false);
        showDialog(dialog, DialogID.COMMON);
    }
}
