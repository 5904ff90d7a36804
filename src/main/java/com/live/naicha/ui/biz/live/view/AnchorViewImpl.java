/*
 * Anchor view used while broadcasting. It adds PK behaviour to AnchorBaseViewImpl. The constructor
 * attaches a SurfaceView as the live view's display target. setAnchorPreviewToLive and
 * setAnchorPreviewToPk resize that preview between full screen and the half-width PK slot. The
 * show…Dialog overrides open the PK type, matching, invitation and refusal dialogs, each one built
 * around the presenter.
 */
package com.live.naicha.ui.biz.live.view;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.constants.DialogID;
import com.ixtevo.utils.DensityUtil;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.biz.ui.UiPkInfoOrMatchingBean;
import com.live.naicha.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.live.naicha.entity.biz.ui.UiPkTypeBean;
import com.live.naicha.entity.biz.ui.UiReceivedInvitationBean;
import com.live.naicha.helper.live.streamer.CameraPreviewFrameView;
import com.live.naicha.ui.biz.live.fragment.AnchorBaseFragment;
import com.live.naicha.ui.biz.live.widget.pk.PkRandomOrActDialog;
import com.live.naicha.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog;
import com.live.naicha.ui.biz.live.widget.pk.PkSomeoneRefuseYourInvitationDialog;
import com.live.naicha.ui.biz.live.widget.pk.PkTypeSelectorDialog;
import com.ixnetor.common.base.BaseView;

public class AnchorViewImpl extends AnchorBaseViewImpl {
    private SurfaceView remoteView;
    private CameraPreviewFrameView cameraGLSurfaceView;

    public AnchorViewImpl(BaseView baseView, AnchorBaseFragment baseFragment) {
        super(baseView, baseFragment);
        // The surface is attached at construction, so that later calls to getTargetDisplayView can
        // find a view to resize.
        baseFragment.binding.liveView.attachTargetView(new SurfaceView(getContext()), 0, 0);
    }

    @Override
    public void showPkDialog(UiPkTypeBean pkTypeBean) {
        PkTypeSelectorDialog anchorPkChooseTypeViewImpl = new PkTypeSelectorDialog(getRealPresent(), pkTypeBean);
        // Started by the dialog itself and not through showDialog, so it is not registered under a
        // DialogID like the invitation dialogs are.
        anchorPkChooseTypeViewImpl.startDialog(anchorPkChooseTypeViewImpl);
    }

    @Override
    public void setAnchorPreviewToLive() {
        super.setAnchorPreviewToLive();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) baseLiveFragment.binding.liveView.getLayoutParams();
        // Full-screen size and a zero top margin undo the PK layout set in setAnchorPreviewToPk.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = 0;
        View targetDisplayView = baseLiveFragment.binding.liveView.getTargetDisplayView();
        if (targetDisplayView != null) {
            // The display view is laid out right away at screen size, so it does not keep the PK
            // size until the next layout pass.
            targetDisplayView.layout(0,0, ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()));
        }
        baseLiveFragment.binding.liveView.requestLayout();

    }

    @Override
    public void showInfoOrMatchingDialog(UiPkInfoOrMatchingBean pkInfoBean) {
        PkRandomOrActDialog pkRandomOrActDialog = new PkRandomOrActDialog(pkInfoBean, getRealPresent());
        pkRandomOrActDialog.startDialog(pkRandomOrActDialog);
    }

    @Override
    public void showSomeonePkInvitationDialog(UiReceivedInvitationBean invitationBean) {
        // The dialog shows when the PK state is -1, or when the invitation comes from the current
        // PK id, is marked oneMore and a PK view exists. Any other invitation is dropped without a
        // dialog.
        if (getRealPresent().getPkState() == -1 ||
                (StringUtils.equals(invitationBean.uid, getRealPresent().getPkId()) && invitationBean.oneMore && getPkView() != null)) {
            PkReceivedSomeonePkInvitationDialog pkReceivedSomeonePkInvitation = new PkReceivedSomeonePkInvitationDialog(getRealPresent(), invitationBean);
            showDialog(pkReceivedSomeonePkInvitation, DialogID.PK_DIALOG);
        }
    }

    @Override
    public void setAnchorPreviewToPk() {
        super.setAnchorPreviewToPk();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) baseLiveFragment.binding.liveView.getLayoutParams();
        // Half the screen width, with height set by a 0.6875 aspect ratio; e.g. a 1080 px screen
        // gives width 540 and height (int)(540 / 0.6875) = 785.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) / 2;
        layoutParams.height = (int) (layoutParams.width / 0.6875f);
        // The 130.5 dp top margin is converted to pixels for the current screen density.
        layoutParams.topMargin = DensityUtil.dip2px(getContext(), 130.5f);
        View targetDisplayView = baseLiveFragment.binding.liveView.getTargetDisplayView();
        // The display view is laid out at once to the new size, and requestLayout then applies the
        // changed margin and size to the container.
        targetDisplayView.layout(0, 0, layoutParams.width, layoutParams.height);
        baseLiveFragment.binding.liveView.requestLayout();
    }

    @Override
    public void showSomeoneRefuseYourInvitationDialog(UiPkSomeoneRefuseBean someoneRefuseBean) {
        PkSomeoneRefuseYourInvitationDialog pkSomeoneRefuseYourInvitation = new PkSomeoneRefuseYourInvitationDialog(getRealPresent(), someoneRefuseBean);
        // Uses the same DialogID.PK_DIALOG as the invitation dialog, so cancelDialog on that ID
        // covers both.
        showDialog(pkSomeoneRefuseYourInvitation, DialogID.PK_DIALOG);
    }
}
