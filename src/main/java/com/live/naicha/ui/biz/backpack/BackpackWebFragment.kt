/*
 * Shows one web page inside a web view obtained from the IProviderWebView service.
 * getBackpackFragment turns a record type into a URL with GoWebHelper and stores it in a
 * FragmentIntent under EXTRA_URL. initExtra reads that URL back into url, and initView adds a new
 * web view to the root layout and loads the URL into it. Loading therefore depends on initExtra
 * having run before initView.
 */
package com.live.naicha.ui.biz.backpack

import android.os.Bundle
import android.widget.FrameLayout
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.webview.databinding.FragmentBackpackWebviewBinding
import com.live.naicha.R
import com.live.naicha.helper.GoWebHelper
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.util.ResourceUtils

class BackpackWebFragment : YzBaseFragment<FragmentBackpackWebviewBinding, NullModel, NullPresenter>() {
    /**
     * Stays null until initExtra reads it and is passed unchanged to loadWebView.
     */
    private var url: String? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_backpack_webview
    }

    override fun initExtra(intent: FragmentIntent) {
        super.initExtra(intent)
        url = intent.getString(EXTRA_URL)
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        val iProviderWebView =
            SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
        val yzWebview: FrameLayout? = iProviderWebView?.newYzWebView(this)
        // Gives the web view a background colour before it is added to the layout.
        yzWebview?.setBackgroundColor(ResourceUtils.getColor(R.color.black15))
        binding.clRoot.addView(yzWebview)
        // Loads url into the view that was just added, with this fragment as host and both
        // trailing flags set to true.
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
            ?.loadWebView(yzWebview, this, url, null, true, true)
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        /**
         * Factory used by the tabbed backpack screen; the record type decides which URL the page
         * loads.
         */
        fun getBackpackFragment(recordType: Int): BackpackWebFragment {
            val webUrl = GoWebHelper.getInstance().getWebShiUrl(recordType)
            // The cast relies on the intent naming BackpackWebFragment as its class.
            return BaseFragment.getFragment(getIntent(webUrl)) as BackpackWebFragment
        }

        fun getIntent(url: String): FragmentIntent {
            val intent = FragmentIntent(BackpackWebFragment::class.java)
            intent.putString(EXTRA_URL, url)
            return intent
        }
    }
}
