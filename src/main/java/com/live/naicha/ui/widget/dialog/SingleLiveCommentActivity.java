/*
 * start packs the call id, a sender flag, the earnings and the duration into extras. initView
 * reads the flag and picks one of two dialogs. Each dialog gets a listener that finishes the
 * activity, so when the dialog reports it is done, the screen goes with it.
 */
package com.live.naicha.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.live.naicha.ui.biz.live.widget.SingleLiveStarBarCommentDialog;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;

/**
 * Opens after a one-to-one call ends. The caller rates the call with stars; the receiver sees the
 * call time and what the call earned. The screen closes with the dialog.
 */
public class SingleLiveCommentActivity extends BaseActivity<ViewDataBinding, NullModel, NullPresenter> {

    /**
     * The keys are private, so start is the only place these extras are filled.
     */
    private static final String EXTRA_CALL_ID = "extra_call_id";
    private static final String EXTRA_IS_SENDER = "extra_is_sender";
    private static final String EXTRA_BONDS = "extra_bonds";
    private static final String EXTRA_CALL_TIME = "extra_call_time";

    public static void start(Context context, String callId, boolean isSender, long bonds, long callTime) {
        Intent intent = new Intent(context, SingleLiveCommentActivity.class);
        intent.putExtra(EXTRA_CALL_ID, callId);
        intent.putExtra(EXTRA_IS_SENDER, isSender);
        intent.putExtra(EXTRA_BONDS, bonds);
        intent.putExtra(EXTRA_CALL_TIME, callTime);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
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
        Intent intent = getIntent();
        // A missing flag reads as false, so an intent without it shows the receiver's dialog.
        if (intent.getBooleanExtra(EXTRA_IS_SENDER, false)) {
            SingleLiveStarBarCommentDialog dialog = new SingleLiveStarBarCommentDialog((BaseView) this);
            // The id travels as a String, but the dialog takes a long. A null or non-numeric id
            // throws NumberFormatException at this line.
            dialog.setCallId(Long.parseLong(intent.getStringExtra(EXTRA_CALL_ID)));
            // The call id, success flag and star score are ignored, so any outcome closes the
            // screen.
            dialog.setCommentListener((callId, isCommentSuccess, starGoal) -> finish());
            dialog.showDialog();
        } else {
            // A missing duration or earnings value defaults to 0.
            RecevierEndCallDialog dialog = new RecevierEndCallDialog(this, intent.getLongExtra(EXTRA_CALL_TIME, 0),
                    intent.getLongExtra(EXTRA_BONDS, 0));
            dialog.setCommentListener(this::finish);
            dialog.showDialog();
        }
    }
}
