/*
 * Shows a full-screen dialog at the end of a broadcast. It builds an OverBroadcastLiveMasterView
 * filled with the host's name and face and the EndLive figures, and adds it to the dialog's root
 * layout. setEndLive must be called before onCreate runs, since mEndLive is read only there; with
 * no EndLive the dialog shows only its bare layout. Closing goes through the BaseView's
 * cancelDialog with CANCEL_LIVE_DIALOG.
 */
package com.live.naicha.ui.biz.live.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.live.EndLive;
import com.ixtevo.webview.helper.GoWebHelper;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;

public class CancelLiveDialog extends CustomDialog {

    private BaseView mBaseView;
    private EndLive mEndLive;

    /**
     * Uses the cancel_live_dialog layout and the full-screen style. The BaseView supplies the
     * Context and later handles dismissal.
     */
    public static CancelLiveDialog getInstance(BaseView baseView) {
        return new CancelLiveDialog(R.layout.cancel_live_dialog, R.style.style_dialog_fullscreen, baseView);
    }

    public CancelLiveDialog(int layoutResID, int themeResId, BaseView baseView) {
        super(layoutResID, baseView.getContext(), themeResId);
        this.mBaseView = baseView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initViews();
    }

    private void initViews() {
        if (mEndLive != null) {
            // Built with the application context rather than the dialog's.
            OverBroadcastLiveMasterView overBroadcastLiveMasterView = new OverBroadcastLiveMasterView
                    (BaseApplication.getAppContext());
            // Name and avatar come from the logged-in account, not from EndLive.
            overBroadcastLiveMasterView.setRoomNameAndRoomFace(AccountInfoUtils.getCurrentUser().nickname,
                    AccountInfoUtils.getCurrentUser().face);
            overBroadcastLiveMasterView.setAddAttention(mEndLive.likenum);
            overBroadcastLiveMasterView.setCircuseeNum(mEndLive.looknum);
            overBroadcastLiveMasterView.setAddDew(mEndLive.chipnum);
            overBroadcastLiveMasterView.setAddZhaiTicket(mEndLive.bonds);
            overBroadcastLiveMasterView.setBroadcastLiveDuration(mEndLive.times);
            overBroadcastLiveMasterView.setViewOnClickListener(() -> mBaseView.cancelDialog(DialogID.CANCEL_LIVE_DIALOG));
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relative_root_layout);
            relativeLayout.addView(overBroadcastLiveMasterView);
            View liveAward = overBroadcastLiveMasterView.findViewById(R.id.tv_live_award);
            // The award link is shown only when EndLive has a prompt with a non-empty url. Tapping
            // it opens that url through GoWebHelper with the BaseView.
            if (mEndLive.prompt != null) {
                if (!mEndLive.prompt.url.isEmpty()) {
                    liveAward.setVisibility(View.VISIBLE);
                    liveAward.setOnClickListener(v -> {
                        new GoWebHelper().goWebDefault(mBaseView, mEndLive.prompt.url, true);
                    });
                }
            }
            overBroadcastLiveMasterView.setViewOnClickListener(() -> mBaseView.cancelDialog(DialogID.CANCEL_LIVE_DIALOG));
        }

    }

    /**
     * Takes effect only if called before onCreate; later calls do not rebuild the view.
     */
    public void setEndLive(EndLive endLive) {
        this.mEndLive = endLive;
    }
}
