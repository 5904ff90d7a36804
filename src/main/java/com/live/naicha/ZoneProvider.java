/*
 * Registers the user-zone service under a router path, forwarding page navigation to the business
 * helper and unread fan counts to the follow manager.
 */
package com.live.naicha;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.allen.fragmentstack.FragmentIntent;
import com.live.naicha.helper.FansFollowManager;
import com.live.naicha.ui.biz.myinfo.fragment.MyInfoFragment;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.provider.IProviderZone;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

@Route(path = ProviderConstant.ZONE_PROVIDER)
public class ZoneProvider implements IProviderZone {

    @Override
    public void init(Context context) {

    }

    @Override
    public void goZonePage(BaseView baseView, String chatUid) {
        BusinessHelper.getInstance().goZonePage(baseView, chatUid);
    }

    @Override
    public int getFansFollowUnReadNum() {
        return FansFollowManager.getInstance().getFansFollowUnReadNum();
    }

    @Override
    public Fragment getMyInfoFragment() {
        // A new fragment is built on every call.
        return new MyInfoFragment();
    }

    @Override
    public void goZoneFromWhere(BaseView baseView, String uid, int refer) {
        // uid and refer are passed through unchanged to the helper.
        BusinessHelper.getInstance().goZoneFromWhere(baseView, uid, refer);
    }

    @Override
    public FragmentIntent getZoneEditInfoIntent(boolean isFromImprovePersonalizedData) {
        // Returns null whatever the flag, so callers must handle a missing intent.
        return null;
    }
}
