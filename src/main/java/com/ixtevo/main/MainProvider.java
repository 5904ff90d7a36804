/*
 * Supplies the main module's screens and home view model to other modules through IProviderMain,
 * registered with ARouter under ProviderConstant.MAIN_PROVIDER so callers can obtain it by path.
 * Each fragment method builds a new instance per call, and init does nothing.
 */
package com.ixtevo.main;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.main.homepage.fragment.MainFragment2;
import com.ixtevo.main.homepage.fragment.ZoneFollowFragment;
import com.ixtevo.main.moments.DynamicItemListFragment;
import com.ixtevo.main.moments.DynamicSquareFragment;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.viewmodel.MainHomeViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

@Route(path = ProviderConstant.MAIN_PROVIDER)
public class MainProvider implements IProviderMain {

    @Override
    public void init(Context context) {

    }

    @Override
    public FragmentIntent getMainFragmentIntent() {
        return new FragmentIntent(MainFragment2.class);
    }

    @Override
    public Fragment getCareAboutLiveFragment() {
        return new ZoneFollowFragment();
    }

    @Override
    public boolean mainFragmentExist() {
        return true;
    }

    @Override
    public MainHomeViewModel getHomeMainViewModel(ViewModelStoreOwner storeOwner) {
        // ViewModelProvider returns the MainHomeViewModel already held by storeOwner and creates
        // it on the first request, so callers sharing one owner share one instance.
        return new ViewModelProvider(storeOwner).get(MainHomeViewModel.class);
    }

    @Override
    public Fragment getDynamicItemFragment(String queryUserId, int dynamicColumn, int dynamicFrom) {
        DynamicItemListFragment dynamicItemListFragment = new DynamicItemListFragment();
        // The query is passed as argument keys rather than through a constructor, since arguments
        // set with setArguments are kept when the system recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("user_id",queryUserId);
        bundle.putInt("dynamic_from",dynamicFrom);
        bundle.putInt("dynamic_column",dynamicColumn);
        dynamicItemListFragment.setArguments(bundle);
        return dynamicItemListFragment;
    }

    @Override
    public void startDynamicSquareFragment(BaseView baseView) {
        // Navigation is handed to baseView, which opens DynamicSquareFragment by its class.
        baseView.startFragment(DynamicSquareFragment.class);
    }
}
