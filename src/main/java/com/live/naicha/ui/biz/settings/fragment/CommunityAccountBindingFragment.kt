/*
 * Screen for linking external accounts. It exposes one Boolean LiveData per provider, each
 * starting false, and a phone string LiveData for the layout to bind to. This fragment sets them
 * only when they are created.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.live.naicha.R
import com.live.naicha.databinding.FragmentCommunityAccountBindingBinding
import com.live.naicha.ui.biz.settings.presenter.CommunityAccountBindingPresenter
import com.ixnetor.common.base.BaseFragment

class CommunityAccountBindingFragment : BaseFragment<FragmentCommunityAccountBindingBinding, CommunityAccountBindingModel, CommunityAccountBindingPresenter>() {
    override fun getLayoutId(): Int = R.layout.fragment_community_account_binding

    val facebookBinding = MutableLiveData(false)
    val googleBinding = MutableLiveData(false)

    val wechatBinding = MutableLiveData(false)
    val lineBinding = MutableLiveData(false)
    val twitterBinding = MutableLiveData(false)
    val phoneBinding = MutableLiveData("")

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.fragment = this
        binding.lifecycleOwner = this
    }
}
