/*
 * A layoutless activity whose initView hands itself to the NoticeDialogHelper singleton as the
 * base view and asks it to show the notice with a callback. The callback opens the link when the
 * notice is confirmed and finishes the activity in every case.
 */
package com.live.naicha.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.live.naicha.helper.GoWebHelper;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;

import kotlin.Unit;

/**
 * Shows the pending warning notice of NoticeDialogHelper over whatever screen is open. Confirming
 * a notice that carries a link opens it; the screen closes once the notice is answered.
 */
public class NoticeAllDialogActivity extends BaseActivity<ViewDataBinding, NullModel, NullPresenter> {

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeAllDialogActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; otherwise
        // Android throws.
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
        NoticeDialogHelper helper = NoticeDialogHelper.Companion.getInstance();
        helper.setBaseView(this);
        helper.showNoticeDialog((warnMessage, confirm, dialog, view) -> {
            if (confirm && warnMessage != null && !TextUtils.isEmpty(warnMessage.getJumpurl())) {
                GoWebHelper.getInstance().goWebDefault(view, warnMessage.getJumpurl(), false);
            }
            finish();
            return Unit.INSTANCE;
        });
        // If the helper has no warning message, the activity finishes right away instead of
        // staying open with nothing shown.
        if (helper.getWarnMessage() == null) {
            finish();
        }
    }
}
