/*
 * Shows the mall as a web page. When the view is created, the web view is wired to a progress bar
 * and title bar, and requestWebViewUrl fetches the mall address from the server and loads it. Page
 * start and finish callbacks drive the progress bar and show the back arrow only while the web
 * view has history, and refresh repeats the URL request.
 */
package com.ixtevo.main.homepage.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import com.ixtevo.entity.main.RespMallUrl
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentShopBinding
import com.ixtevo.main.http.MainHttpUtils
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter
import com.ixnetor.common.callback.SimpleWebViewListener
import com.ixnetor.common.util.ToastUtils

/**
 * 商城
 */
class ShopFragment : BaseFragment<FragmentShopBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setView(this)

        // The back arrow steps back in the web view's history and returns true so the click counts
        // as handled.
        binding.titleBar.setOnBackClickListener {
            binding.shopWebview.goBack()
            true
        }
        binding.shopWebview.initData(this, "", object :SimpleWebViewListener() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = VISIBLE
                // Visibility is checked at both page start and finish so the arrow follows the
                // history after each navigation.
                binding.titleBar.getLeftView().visibility =
                    if (binding.shopWebview.canGoBack()) VISIBLE else GONE
            }

            override fun onPageFinish() {
                binding.titleBar.getLeftView().visibility =
                    if (binding.shopWebview.canGoBack()) VISIBLE else GONE
                binding.progressBar.visibility = GONE
            }


            override fun onTitleReceived(title: String?, fromJs: Boolean) {
                // A null page title becomes an empty title text.
                binding.titleBar.setTitleText(title ?: "")
            }
        }, false, false)
        binding.shopWebview.webView.settings.setBuiltInZoomControls(false)
        requestWebViewUrl()

    }

    fun refresh() {
        // Ends the pull-to-refresh indicator at once instead of waiting for the reload.
        binding.reFreshLayout.finishRefresh()
        requestWebViewUrl()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun requestWebViewUrl() {
        MainHttpUtils.requestMallUrl()
            .subscribeUiHttpRequest(object :
                HttpRxCallbackSubscriber<RespMallUrl>() {
                override fun onSuccess(bean: RespMallUrl) {
                    // A page loads only when httpRequestSuccess holds; otherwise the response's
                    // own detail is toasted and the current page stays.
                    if (bean.httpRequestSuccess()) {
                        binding.shopWebview.appendParam = false
                        binding.shopWebview.loadUrl(bean.mallUrl)
                    } else {
                        bean.toastDetail(context)
                    }
                }

                // Transport failures show a generic network error after the base handling has run.
                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    ToastUtils.show(R.string.net_error)
                }
            })
    }
}
