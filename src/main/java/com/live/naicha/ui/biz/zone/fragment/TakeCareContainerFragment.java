/*
 * Hosts a follow-related live list inside fragment_container. The inner fragment comes from the
 * IProviderMain service, and it gets the user ID as arguments when one is passed in.
 * onAttachFragment keeps a matching child that is already attached, so initView only creates and
 * adds one when no reference is held. Back logs an analytics event and closes the screen.
 */
package com.live.naicha.ui.biz.zone.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentTakecareLayoutBinding;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.ui.widget.YZTitleBar;

public class TakeCareContainerFragment extends YzBaseFragment<FragmentTakecareLayoutBinding, NullModel, NullPresenter> {

    /**
     * Extra key read in initExtra for the user whose follow list is shown.
     */
    public static String USER_ID = "userID";

    private FragmentTransaction fragmentTransaction;
    private YZTitleBar mYzTitleBar;
    private FragmentManager fragmentManager;
    /**
     * Stays empty when no ID is passed, and then the inner fragment gets no arguments.
     */
    private String mUserID = "";
    //关注直播的fragment
    private Fragment careAboutLiveFragment;


    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        mUserID = intent.getString(USER_ID);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mYzTitleBar = binding.myZoneTitlebar;
        mYzTitleBar.getLeftView().setOnClickListener(v -> finish());
        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        //避免重复添加fragment
        if (careAboutLiveFragment == null) {
            careAboutLiveFragment = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getCareAboutLiveFragment();
            // Arguments are set before the add is committed; a non-empty ID goes in as userId with
            // flag set to true.
            if (StringUtils.isNotEmpty(mUserID)) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", mUserID);
                bundle.putBoolean("flag", true);
                careAboutLiveFragment.setArguments(bundle);
            }
            fragmentTransaction.add(R.id.fragment_container, careAboutLiveFragment);
            fragmentTransaction.commit();
        } else {
            fragmentTransaction.show(careAboutLiveFragment);
        }

        // Replaces the listener set above, so back first logs the me_follow_return event and then
        // closes.
        mYzTitleBar.getLeftView().setOnClickListener(v -> {
            //统计事件-关注返回
            TalkingDataHelper.getINSTANCE().onEvent(this.getContext(), "me_follow_return");
            finish();
        });
    }

    /**
     * 重写此方法，避免重复初始化关注直播的fragment
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Compares class names against a fresh instance from the provider; a matching child
        // attached while no reference is held becomes the held reference, so initView does not add
        // a second copy.
        if (fragment != null && careAboutLiveFragment == null &&
            fragment.getClass().getName().equals(SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getCareAboutLiveFragment().getClass().getName())) {
            careAboutLiveFragment = fragment;
            LogUtils.debug("----------onAttachFragment----------- = " + fragment.getClass().getSimpleName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_takecare_layout;
    }
}
