/*
 * Declares a routing-provider contract returning the FragmentIntent for the gem-stone purchase
 * screen.
 */
package com.ixnetor.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.allen.fragmentstack.FragmentIntent

/**
 * @Description    充值界面
 */
interface IProviderTopUp : IProvider {
    fun getBuyGemStoneFragmentIntent(): FragmentIntent
}
