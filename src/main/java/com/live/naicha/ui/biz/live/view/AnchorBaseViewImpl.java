/*
 * Anchor side of the live-room view layer: it implements the AnchorContract view methods on top of
 * the countdown, panel and content views it inherits. The start-live pager view must be passed to
 * setStartLiveAnchorViewPagerView before the start, close and beauty-filter methods run, because
 * they use it without a null check. Starting a broadcast goes through viewCountdown; when the
 * countdown animation ends it calls onCountdownFinish, which has the presenter start streaming.
 * The PK preview and PK dialog methods are empty here, and AnchorViewImpl overrides them.
 */
package com.live.naicha.ui.biz.live.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixtevo.constants.DialogID;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.entity.biz.ui.UiPkInfoOrMatchingBean;
import com.live.naicha.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.live.naicha.entity.biz.ui.UiPkTypeBean;
import com.live.naicha.entity.biz.ui.UiReceivedInvitationBean;
import com.live.naicha.helper.live.streamer.CameraPreviewFrameView;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.fragment.AnchorBaseFragment;
import com.live.naicha.ui.biz.live.widget.HalfWebView;
import com.live.naicha.ui.biz.live.widget.LiveCountdownView;
import com.live.naicha.ui.biz.live.widget.LiveRoomAnchorSwitchBigFontsGuideView;
import com.live.naicha.ui.biz.startlive.createlive.widget.StartBroadcastLiveView;
import com.live.naicha.ui.biz.startlive.createlive.widget.StartLiveAnchorViewPagerView;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.CustomDialogUtils;

public class AnchorBaseViewImpl extends AnchorContract.AnchorView<AnchorContract.AnchorPresent> implements LiveCountdownView.CountdownFinishListener {
    private CameraPreviewFrameView cameraGLSurfaceView;
    public StartLiveAnchorViewPagerView mStartLiveAnchorViewPagerView;

    public AnchorBaseViewImpl(BaseView baseView, AnchorBaseFragment baseFragment) {
        super(baseView, baseFragment);
    }


    @Override
    public void setOBSStartLiveListener(View.OnClickListener onClickListener) {

    }

    /**
     * Passes null for the argument where the viewer version passes the presenter's player, since
     * the anchor side plays no remote stream.
     */
    @Override
    public HalfWebView createHalfWebView(String url, double witdth, ViewGroup group) {
        return new HalfWebView(getContext(), this, getGameHelper(group),url,witdth,getRealPresent().getRoomId(), null, group);
    }

    @Override
    public void initBeautyFilterView() {
        // Reaches the beauty panel through the pager's start-stream view, so the pager view must
        // already be set.
        mStartLiveAnchorViewPagerView.getStartStreamView().getBeautyFilterSettingsView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onHiddenChange(boolean hidden) {
        // Only hiding acts: the beauty popup is dismissed so it does not stay on screen over
        // another page. Showing the fragment again does not reopen it.
        if (hidden) {
            PopupWindow beautyFilterSettingsPopupWindow = getLiveContentBottomView().getBeautyFilterSettingsPopupWindow();
            if (beautyFilterSettingsPopupWindow != null)
                beautyFilterSettingsPopupWindow.dismiss();
        }
    }

    @Override
    public void viewCountdown() {
        // Registers this object as the finish listener before starting the animation, so
        // onCountdownFinish runs when the countdown ends.
        liveContentCenterView.getLiveCountdownView().setCountdownFinishListener(this).startAnimation();
    }

    @Override
    public ViewGroup getLiveRootView() {
        return baseLiveFragment.binding.liveRoot;
    }

    @Override
    public void updateLiveTime(String formatTimeDiff) {
        livePanelView.getLiveTimeUi().setText(formatTimeDiff);
    }

    @Override
    public void onCountdownFinish() {
        // Streaming starts before the context check, so it begins even when the view is already
        // detached; only the font-size guide is skipped in that case.
        getRealPresent().startStreaming();
        Context context = getContext();
        if (context == null) return;
        LiveRoomAnchorSwitchBigFontsGuideView liveRoomAnchorSwitchBigFontsGuideView = new LiveRoomAnchorSwitchBigFontsGuideView(context);
        liveRoomAnchorSwitchBigFontsGuideView.show(getLiveRootView());
    }

    @Override
    public StartBroadcastLiveView getStartLive() {
        // Returns null when no pager view has been set yet, so callers must handle a missing start
        // view.
        if (mStartLiveAnchorViewPagerView == null) return null;
        return mStartLiveAnchorViewPagerView.getStartStreamView();
    }

    @Override
    public void finishRemoveAlwaysKeep() {
        // Only resets the countdown, without the rest of the finish teardown that finish runs
        // through super.finish().
        liveContentCenterView.getLiveCountdownView().reset();
    }

    @Override
    public void finish() {
        // Base teardown runs first, and the countdown is reset afterwards so that a later
        // broadcast starts from a fresh countdown.
        super.finish();
        liveContentCenterView.getLiveCountdownView().reset();
    }

    @Override
    public void showChooseStreamingQualityDialog() {
        showDialog(CustomDialogUtils.showTextThreeButtonDialog(this, "设置码率（内测）",
                "请根据自己当前的网络带宽情况设置直播画面清晰度",
                "哈哈哈哈哈哈",
                "高清",
                "超清",
                "超清动态",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                },
                -1, -1, -1, -1), DialogID.CHOOSE_STREAMING_QUALITY);
    }

    @Override
    public void setStartLiveAnchorViewPagerView(StartLiveAnchorViewPagerView startLiveAnchorViewPagerView) {
        this.mStartLiveAnchorViewPagerView = startLiveAnchorViewPagerView;
    }

    @Override
    public StartLiveAnchorViewPagerView getStartLiveAnchorViewPagerView() {
        return mStartLiveAnchorViewPagerView;
    }

    @Override
    public void setStartLiveListener(View.OnClickListener onClickListener) {
        // Also passes this view, so the start button can reach the anchor view when it is clicked.
        mStartLiveAnchorViewPagerView.getStartStreamView().setOnStartButtonClick(onClickListener,this);
    }

    @Override
    public void setStartLiveCloseListener(View.OnClickListener onClickListener) {
        mStartLiveAnchorViewPagerView.getStartStreamView().findViewById(R.id.ib_back).setOnClickListener(onClickListener);
    }

    @Override
    public void setLivePanelViewVisibility(int visibility) {
        livePanelView.setVisibility(visibility);
    }

    @Override
    public boolean isPkMode() {
        // Returns true when a PK view exists.
        return getPkView() != null;
    }

    @Override
    public void setAnchorPreviewToLive() {

    }

    @Override
    public void setAnchorPreviewToPk() {

    }

    @Override
    public void showPkDialog(UiPkTypeBean pkTypeBean) {

    }

    @Override
    public void showSomeonePkInvitationDialog(UiReceivedInvitationBean invitationBean) {

    }

    @Override
    public void setStreamingReconnecting(boolean start) {
        // Posts to the shared application handler, so the visibility and animation changes run on
        // that handler's thread and not on the caller's.
        YzApplication.commonHandler.post(()->{
            TextView viewById = baseLiveFragment.binding.pushStreamingLoading;
            // Index 0 of getCompoundDrawables() is the left drawable. The cast expects an
            // AnimationDrawable there.
            AnimationDrawable drawable =  (AnimationDrawable) viewById.getCompoundDrawables()[0];
            // With no left drawable the whole call does nothing, and the loading text keeps its
            // current visibility.
            if (drawable != null) {
                if (start) {
                    viewById.setVisibility(View.VISIBLE);
                    drawable.start();
                } else {
                    viewById.setVisibility(View.GONE);
                    drawable.stop();
                }
            }
        });
    }

    @Override
    public void showSomeoneRefuseYourInvitationDialog(UiPkSomeoneRefuseBean someoneRefuseBean) {

    }

    @Override
    public void showInfoOrMatchingDialog(UiPkInfoOrMatchingBean pkTypeView) {

    }
}
