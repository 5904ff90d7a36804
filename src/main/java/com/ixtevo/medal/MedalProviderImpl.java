/*
 * Registered with ARouter under the medal provider path so other modules can open the medal
 * screens through IProviderMedal. Each method packs its arguments into a FragmentIntent and asks
 * the given view to start it.
 */
package com.ixtevo.medal;

import android.content.Context;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.medal.ui.fragment.MedalWallFragment;
import com.ixtevo.medal.ui.fragment.MedalWearFragment;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.provider.IProviderMedal;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

@Route(path = ProviderConstant.MEDAL_PROVIDER)
public class MedalProviderImpl implements IProviderMedal {

    @Override
    public void init(Context context) {

    }

    @Override
    public void toMedalWallFragment(BaseView baseview, String title, boolean bool , String pre_title , String skipType) {
        FragmentIntent fragmentIntent = new FragmentIntent(MedalWallFragment.class);
        // The keys differ from the parameter names: title goes under "UID", bool under
        // "IS_OTHER_ZONE" and pre_title under "USER_FACE".
        fragmentIntent.putString("UID", title);
        fragmentIntent.putBoolean("IS_OTHER_ZONE", bool);
        fragmentIntent.putString("USER_FACE", pre_title);
        fragmentIntent.putString("SKIP_TYPE", skipType);
        baseview.startFragment(fragmentIntent);
    }

    @Override
    public void toMedalAdornFragment(BaseView baseview) {
        FragmentIntent fragmentIntent = new FragmentIntent(MedalWearFragment.class);
        baseview.startFragment(fragmentIntent);
    }
}
