/*
 * Registers the top-up service under a router path and hands out an intent for the gem purchase
 * screen.
 */
package com.live.naicha;

import android.content.Context;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.analytics.AnalyticsManager;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.ixnetor.common.provider.IProviderTopUp;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

@Route(path = ProviderConstant.APP_TOP_UP)
public class TopUpProvider implements IProviderTopUp {

    @Override
    public void init(Context context) {

    }

    @Override
    public FragmentIntent getBuyGemStoneFragmentIntent() {
        // The recharge-view event is logged on every call, whether or not the returned intent is
        // ever started.
        AnalyticsManager.getInstance().logEvent2("entered_recharge_view");
        return new FragmentIntent(BuyGemStoneFragment.class);
    }
}
