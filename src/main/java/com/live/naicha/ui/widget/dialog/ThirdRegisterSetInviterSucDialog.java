/*
 * Confirms a successful invite-code bind by showing a tip built from the agent's name and id, then
 * drops a decorative view down the screen. newInstance stores the caller's BaseView in a static
 * field. The close button uses that field to cancel the dialog by its DialogID and then clears it.
 * show schedules the falling animation 500 ms later on the application handler, and
 * onDetachedFromWindow cancels the animator if one was created.
 */
package com.live.naicha.ui.widget.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ixtevo.constants.DialogID;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzTextView;

public class ThirdRegisterSetInviterSucDialog extends CustomDialog {
    private YzTextView modifyBtn;
    private YzTextView tvTips;
    private YzImageView ivFlower;
    /**
     * Static, so it is shared across instances and overwritten by each newInstance call;
     * dismissDialog sets it back to null.
     */
    private static BaseView sBaseView;
    private Context context;
    private ObjectAnimator translationAnimator;
    private String tvAgentName,tvAgentId;

    public static ThirdRegisterSetInviterSucDialog newInstance(BaseView baseview,String tvAgentName, String tvAgentId) {
        sBaseView = baseview;
        return new ThirdRegisterSetInviterSucDialog(R.layout.fragment_third_register_invite_suc_dialog, baseview.getContext(),tvAgentName , tvAgentId);
    }

    public ThirdRegisterSetInviterSucDialog(int layoutId, Context context,String tvAgentName ,String tvAgentId) {
        super(layoutId, context);
        this.context = context;
        this.tvAgentName = tvAgentName;
        this.tvAgentId = tvAgentId;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyBtn = (YzTextView) findViewById(R.id.btn_modify);
        ivFlower = (YzImageView) findViewById(R.id.iv_flower);
        tvTips = (YzTextView) findViewById(R.id.tv_tips);
        modifyBtn.setOnClickListener((v) -> {
            dismissDialog();
        });
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // The tip string is filled with the agent name and agent id passed in at construction.
        tvTips.setText(StringUtils.formatHttp(getContext(),R.string.invite_code_bind_suc_tips,tvAgentName,tvAgentId));
    }

    /**
     * The shared BaseView reference is cleared right after the cancel.
     */
    private void dismissDialog() {
        sBaseView.cancelDialog(DialogID.THIRD_REGISTER_INVITE_SUC_DIALOG);
        sBaseView = null;
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (translationAnimator != null) {
            translationAnimator.cancel();
        }
    }

    /**
     * The falling animation starts 500 ms after show returns rather than in onStart, through a
     * plain delayed post on the shared handler.
     */
    @Override
    public void show() {
        super.show();
        BaseApplication.commonHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFlowerAnimation();
            }
        }, 500);
    }

    /**
     * The view moves from 100 px above its place to one screen height below it over 2000 ms,
     * slowing toward the end, and is hidden when the animation ends.
     */
    private void showFlowerAnimation() {
        ivFlower.setVisibility(View.VISIBLE);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        translationAnimator = ObjectAnimator.ofFloat(ivFlower, "translationY", -100, screenHeight);
        translationAnimator.setDuration(2000);
        translationAnimator.setInterpolator(new DecelerateInterpolator());
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivFlower.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        translationAnimator.start();
    }
}
