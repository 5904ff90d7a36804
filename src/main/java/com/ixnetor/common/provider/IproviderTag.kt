/*
 * Declares a routing-provider contract returning tag-related FragmentIntents and a TagViewModel
 * obtained for the supplied ViewModelStoreOwner.
 */
package com.ixnetor.common.provider

import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.allen.fragmentstack.FragmentIntent
import com.ixnetor.common.viewmodel.TagViewModel

interface IproviderTag : IProvider {
    fun getTagSelectFragmentIntent(): FragmentIntent
    fun getTagFragmentIntent(): FragmentIntent
    fun getTagViewModel(mActivity: ViewModelStoreOwner): TagViewModel
}
