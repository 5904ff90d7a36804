/*
 * Live settings menu screen with no model or presenter of its own. The bound layout calls its two
 * click methods, which open the player-settings and anchor-settings fragments through the base
 * class's startFragment. It keeps no state.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.os.Bundle
import com.live.naicha.R
import com.live.naicha.databinding.FragmentLiveSettingsBinding
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter

class LiveSettingsFragment : BaseFragment<FragmentLiveSettingsBinding, NullModel, NullPresenter>() {
    override fun getLayoutId(): Int = R.layout.fragment_live_settings

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.fragment = this
        binding.lifecycleOwner = this
    }

    fun playerSettingsClick() {
        startFragment(PlayerSettingsFragment::class.java)
    }

    fun anchorSettingsClick() {
        startFragment(AnchorSettingsFragment::class.java)
    }

}
