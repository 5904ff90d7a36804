/*
 * Anchor-side base fragment that prepares broadcasting. It reads either a live config or live data
 * from the launch intent and builds an AnchorModelImpl keyed to the logged-in account. In initView
 * it attaches a LivePanelView and then branches: with live data it enters the room at once, and
 * otherwise it hides the panel and shows the start-live pager. In both cases it then starts the
 * streamer and keeps the screen on until onDestroy. The presenter and view factories return null
 * here, so a subclass must supply anchor-typed instances, because initView casts both.
 */
package com.live.naicha.ui.biz.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.hotdata.entity.RespLiveConfig;
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.model.AnchorModelImpl;
import com.live.naicha.ui.biz.live.model.BaseLiveModelImpl;
import com.live.naicha.ui.biz.live.presenter.AnchorBasePresentImpl;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.live.view.BaseLiveViewImpl;
import com.live.naicha.ui.biz.live.widget.LivePanelView;
import com.live.naicha.ui.biz.startlive.createlive.widget.StartLiveAnchorViewPagerView;
import com.ixnetor.common.base.BaseView;

public class AnchorBaseFragment extends BaseLiveFragment {

    /**
     * Set only for a startLive(BaseView, ConfigBean) launch; stays null otherwise.
     */
    protected RespLiveConfig.ConfigBean liveConfig;
    /**
     * Set only for a startLive(BaseView, LiveData) launch; when it is non-null, initView takes the
     * immediate-start branch.
     */
    protected SyncCommonInfoEntity.LiveData liveData;

    @Override
    protected BaseLiveModelImpl instanceModel(int roomId, int liveType) {
        // Uses the account uid as the anchor id and ignores the roomId argument; only liveType is
        // passed through.
        AnchorContract.AnchorModel anchorModel = new AnchorModelImpl(liveType, AccountInfoUtils.getIntUid());
        // roomKey is the field that BaseLiveFragment.initExtra fills, which is usually null for
        // anchor launches because startLive puts no room key in the intent.
        anchorModel.setRoomKey(roomKey);
        return anchorModel;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        // The base reads its extras first; with no room entity in an anchor intent, it sets roomId
        // to the own uid and liveType to 0.
        super.initExtra(intent);
        liveConfig = (RespLiveConfig.ConfigBean) intent.getSerializable(EXTRA_LIVE_CONFIG);
        liveData = (SyncCommonInfoEntity.LiveData) intent.getSerializable(EXTRA_LIVE_DATA);
    }

    @Override
    public BaseLivePresentImpl instancePresent() {
        // A null return is never bound here; AnchorFragment overrides this with a real presenter.
        return null;
    }

    @Override
    protected BaseLiveViewImpl instanceView(BaseView activity) {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LivePanelView livePanelView = new LivePanelView(getContext());
        // The panel receives the same view, presenter and model that setViewModePresent bound, so
        // it must run after that binding.
        livePanelView.ready(view, (BaseLiveContract.BaseLivePresent) presenter, model);
        binding.liveRoot.addView(livePanelView);
        // liveData non-null means the stream was started elsewhere, so the room is created
        // immediately and the start screen is skipped.
        if (liveData != null) {// 开播
            ((AnchorBasePresentImpl) presenter).createToRoom();
        } else {
            // INVISIBLE keeps the panel's layout space while the start-live pager sits on top.
            livePanelView.setVisibility(View.INVISIBLE);
            StartLiveAnchorViewPagerView startLiveAnchorViewPagerView = new StartLiveAnchorViewPagerView(getContext());
            binding.liveRoot.addView(startLiveAnchorViewPagerView);
            LogUtils.i("addStartStreamingView");
            LogUtils.debug("bob " + "AnchorBaseFragment startLiveAnchorViewPagerView:" + startLiveAnchorViewPagerView);
            ((AnchorContract.AnchorView) view).setStartLiveAnchorViewPagerView(startLiveAnchorViewPagerView);
            // ADJUST_NOTHING stops the soft keyboard from resizing the layout while the start
            // screen is shown.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        ((AnchorContract.AnchorPresent) presenter).initStreamer();
        // Keeps the display awake for the whole broadcast; the flag is cleared in onDestroy.
        getBaseActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hides this root view once the fragment is torn down.
        view.setNonChangeRootViewVisibility(View.GONE);
    }
}
