/*
 * Registers, under the tag provider route path, an implementation of the tag provider interface
 * that hands out a scoped TagViewModel and fragment intents for two tag screens; init is empty, so
 * the getters need no setup first.
 */
package com.ixtevo.tag;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.tag.fragment.SelectMainFragment;
import com.ixtevo.tag.fragment.TagSelectFragment;
import com.ixnetor.common.provider.IproviderTag;
import com.ixnetor.common.viewmodel.TagViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

@Route(path = ProviderConstant.TAG_PROVIDER)
public class TagProvider implements IproviderTag {
    @Override
    public void init(Context context) {

    }

    @Override
    public TagViewModel getTagViewModel(ViewModelStoreOwner viewModelStoreOwner) {
        // A new provider is built on each call, but the view model lives in the owner's store, so
        // calls with the same owner return the same TagViewModel until that store is cleared.
        ViewModelProvider provider = new ViewModelProvider(viewModelStoreOwner);
        return provider.get(TagViewModel.class);
    }

    @Override
    public FragmentIntent getTagSelectFragmentIntent() {
        return new FragmentIntent(SelectMainFragment.class);
    }

    @Override
    public FragmentIntent getTagFragmentIntent() {
        return new FragmentIntent(TagSelectFragment.class);
    }
}
