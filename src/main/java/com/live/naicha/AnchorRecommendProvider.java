/*
 * Registered under an ARouter path, so other modules can look up this provider by that path and
 * get a fresh anchor recommend fragment wired to their refresh listener.
 */
package com.live.naicha;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;
import com.ixnetor.common.provider.IProviderAnchorRecommend;
import com.live.naicha.ui.biz.other.fragment.AnchorRecommendFragment;

/**
 * Hands out the anchor recommend page through IProviderAnchorRecommend; the caller sets its
 * arguments.
 */
@Route(path = ProviderConstant.ANCHOR_RECOMMEND_PROVIDER)
public class AnchorRecommendProvider implements IProviderAnchorRecommend {

    /**
     * Nothing needs setting up, so ARouter's init callback is left empty.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getAnchorRecommendFragment(RefreshCareAnchorLayoutListener listener) {
        // Each call builds a new fragment, so every caller gets its own instance with its own
        // listener.
        AnchorRecommendFragment fragment = new AnchorRecommendFragment();
        fragment.setRefreshCareAnchorLayoutListener(listener);
        return fragment;
    }
}
