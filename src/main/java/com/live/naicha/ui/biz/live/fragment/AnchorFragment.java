/*
 * Concrete anchor fragment that supplies AnchorViewImpl and an AnchorPresentImpl, built from live
 * data when present and otherwise from the live config. It subscribes to the event bus after the
 * view is set up so that MuteSetEvent toggles the presenter's mute. A static flag reports whether
 * an anchor fragment is alive: it is raised on construction and lowered on destroy.
 */
package com.live.naicha.ui.biz.live.fragment;

import android.os.Bundle;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.entity.eventbus.MuteSetEvent;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.presenter.AnchorPresentImpl;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.live.view.AnchorViewImpl;
import com.live.naicha.ui.biz.live.view.BaseLiveViewImpl;
import com.ixnetor.common.base.BaseView;

public class AnchorFragment extends AnchorBaseFragment {

    /**
     * A single flag shared across the process, not a count; any construction sets it to true and
     * any onDestroy sets it to false.
     */
    private static boolean isStartingLive = false;

    public AnchorFragment() {
        isStartingLive = true;
    }

    @Override
    protected BaseLiveViewImpl instanceView(BaseView activity) {
        return new AnchorViewImpl(activity, this);
    }

    public static boolean isStartingLive() {
        return isStartingLive;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // instanceof also filters out a null view before setViewModePresent has run.
        if (view instanceof AnchorContract.AnchorView) {
            ((AnchorContract.AnchorView) view).onHiddenChange(hidden);
        }
    }

    @Override
    public BaseLivePresentImpl instancePresent() {
        // liveData takes precedence, which matches the branch AnchorBaseFragment.initView takes.
        if (liveData != null)
            return new AnchorPresentImpl(liveData);
        return new AnchorPresentImpl(liveConfig);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registers only after the presenter exists, since the mute handler casts and calls it.
        registerEventBus();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before unregistering so that isStartingLive() reports false once teardown
        // begins.
        isStartingLive = false;
        unregisterEventBus();
    }

    /**
     * 设置静音
     *
     * @param event
     */
    @Subscribe
    public void onEvent(MuteSetEvent event) {
        ((AnchorPresentImpl) presenter).setMute(event.muteValue);
    }
}
