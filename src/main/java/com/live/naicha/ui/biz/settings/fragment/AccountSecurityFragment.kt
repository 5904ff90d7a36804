/*
 * Account security settings screen. The layout binds to this fragment and calls its click methods.
 * Two of them open the privacy-setting and password-change fragments through the base class; the
 * third resolves a log-off web page and hands it to the web helper.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.os.Bundle
import com.ixtevo.webview.helper.WebUrlHelper
import com.live.naicha.R
import com.live.naicha.databinding.FragmentAccountSecurityBinding
import com.live.naicha.helper.GoWebHelper
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter

class AccountSecurityFragment : BaseFragment<FragmentAccountSecurityBinding, NullModel, NullPresenter>() {
    override fun getLayoutId(): Int = R.layout.fragment_account_security

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // The layout needs the fragment reference to call the click methods, and the lifecycle
        // owner so that any LiveData bound in it can update views.
        binding.fragment = this
        binding.lifecycleOwner = this
    }

    fun clickPrivacySetting() {
        startFragment(PrivacySettingFragment::class.java)
    }

    fun clickModifyPwdFragment() {
        startFragment(ModifyPasswordFragment::class.java)
    }

    fun clickLogOff() {
        // The page path is turned into a full URL by WebUrlHelper before it is passed on with the
        // flags true and false.
        GoWebHelper.getInstance().goWebShare(
            this,
            WebUrlHelper.getInstance().getUrl("/Nesting/logOff/index.html"),
            true,
            false
        )
    }
}
