/*
 * Shows a web page inside a fragment. initExtra reads the URL and display options from the
 * FragmentIntent. initView merges any extra query parameters into that URL, hands it to the web
 * view together with a listener, and wires the title bar, close button and retry view. The
 * listener drives the progress bar, error view, title text, the game view and a title menu of up
 * to three icons built from JSON strings. Back presses either step back through the page history
 * or post OnBackFromGemRechargeEvent and finish. onDestroyView unregisters from the event bus and
 * destroys the web view.
 */
package com.ixtevo.webview.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.entity.WebViewBeanLiveWebWindowChange
import com.ixtevo.entity.eventbus.OnBackFromGemRechargeEvent
import com.ixtevo.entity.eventbus.ReloadWebViewEvent
import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu
import com.ixtevo.entity.webview.WebViewGame
import com.ixtevo.image.YzImageView
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.share.ShareCallback
import com.ixtevo.webview.BR
import com.ixtevo.webview.GameHelper
import com.ixtevo.webview.R
import com.ixtevo.webview.databinding.FragmentWebviewBinding
import com.ixtevo.webview.helper.WebViewHelper
import com.ixtevo.widget.PopupWindowHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.callback.WebViewListener
import com.ixnetor.common.ui.widget.YZTitleBar

import java.io.Serializable
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

open class WebViewFragment : YzBaseFragment<FragmentWebviewBinding, NullModel, NullPresenter>(), View.OnClickListener {

    /**
     * Assigned from the binding in initView; the lifecycle and result methods below read it, so
     * they assume initView has already run.
     */
    lateinit var webView: YzWebView
    private lateinit var yzTitleBar: YZTitleBar
    /**
     * Extra query parameters taken from EXTRA_PARAM; when non-null, initView merges them into url
     * before the page is loaded.
     */
    protected var urlParam: HashMap<String, String>? = null
    protected var url: String? = null
    protected var shareFrom: Int = 0
    protected var share = true
    /**
     * When true, back first walks the page history through goBack; when false, back posts the
     * event and closes at once.
     */
    protected var backKeyReturn = true
    /**
     * If non-empty, initData shows it as the starting title until the page sends one.
     */
    protected var rightText: String? = null
    protected var showKefu: Boolean = false
    protected var showGemDewRecord: Int = 0
    protected var needAuth = false


    private lateinit var titleTextView: TextView

    /**
     * Built on the first gameStart callback, so binding.container must exist by then.
     */
    private val gameHelper by lazy { GameHelper(this@WebViewFragment, binding.container) }


    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }


    override fun initView(savedInstance: Bundle?) {
        webView = binding.webView
        binding.webViewFragment = this@WebViewFragment

        if (null != urlParam) {
            url = YzWebView.addParam(urlParam!!, url)
        }
        webView.initData(this@WebViewFragment, url, object : WebViewListener {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.apply {
                    progressBar.run {
                        // 100 hides the bar; any other value shows it, and 0 is drawn as 5 so the
                        // bar is visible before loading starts (0 shows 5, 40 shows 40).
                        when (newProgress) {
                            100 -> progressBar.visibility = View.GONE
                            else -> {
                                visibility = View.VISIBLE
                                progress = if (newProgress == 0) 5 else newProgress
                            }
                        }
                    }
                }


            }


            override fun onTitleReceived(title: String?, isForce: Boolean) {
                setTitle(title, isForce)
            }

            // A finished load hides the error view, and a page error shows it again; its button
            // reloads the page.
            override fun onPageFinish() {
                binding.apply {
                    defualtView.visibility = View.GONE
                }
            }

            override fun onPageError(error: Int) {
                binding.apply {
                    defualtView.visibility = View.VISIBLE
                }
            }

            override fun onCloseWebPage() {
                finish()
            }

            override fun onLiveWebViewWindowSizeChange(webWindowChange: WebViewBeanLiveWebWindowChange?) {
            }

            override fun onShareOrHelp(bean: WebViewBeanShareOrHelp?) {
            }

            override fun isCloseWebPage(bean: WebViewBeanCloseHalfWeb?) {
            }

            override fun gameStart(webViewGame: WebViewGame) {
                gameHelper.attachGameView(webViewGame)
            }

            override fun webViewTitleMenu(webViewBeanWebViewTitleMenu: WebViewBeanWebViewTitleMenu) {
                updateWebViewTitle(webViewBeanWebViewTitleMenu.data.info)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            }

            override fun onCloseVoice(type: Int) {

            }
        }, needAuth, true)
        binding.defualtView.setBtnOnClick(View.OnClickListener {
            webView.reload()
        })
        yzTitleBar = binding.yzTitleBar
        yzTitleBar.setOnBackClickListener {
            EventBus.get().post(OnBackFromGemRechargeEvent(url))
            false
        }
        binding.apply {
            close.setOnClickListener {
                finish()
            }
        }

        // initData runs after the web view has the URL and restores any saved history into it; it
        // also binds titleTextView, which setTitle writes.
        registerEventBus()
        initData(savedInstance)
    }


    private lateinit var popupWindowHelper: PopupWindowHelper
    private lateinit var webPageShare: YzImageView
    var ly_share_or_help: LinearLayout? = null
    private var isForce = false
    var mRightClickMap: Map<String, WebViewHelper.RightClickType>? = null


    /**
     * Hides all three icons first, so that icons left over from an earlier menu disappear. With
     * three entries or fewer, each entry fills one icon. With more, the first two icons take
     * entries 0 and 1, and the third becomes a more icon that opens the popup list.
     */
    private fun updateWebViewTitle(jsons: List<String>) {
        try {

            var votes = arrayOf(binding.titleMenu1, binding.titleMenu2, binding.titleMenu3)
            for (i in 0 until votes.size) {
                votes[i].visibility = View.GONE
            }

            if (jsons.size <= votes.size) {
                for (i in 0 until jsons.size) {
                    votes[i].visibility = View.VISIBLE
                    // optString yields an empty string for a missing key; a malformed entry throws
                    // JSONException, which is caught below, leaving the icons already filled
                    // visible and the rest hidden.
                    var imgUrl = JSONObject(jsons[i]).optString("imgUrl")
                    votes[i].setImageUrl(imgUrl)
                    votes[i].setOnClickListener {
                        // Clicking an icon sends its raw JSON entry back to the page through
                        // appCollaboration.
                        webView.webViewRPC.appCollaboration(jsons[i])
                    }
                }
            } else {
                for (i in 0 until votes.size - 1) {
                    votes[i].visibility = View.VISIBLE
                    var imgUrl = JSONObject(jsons[i]).optString("imgUrl")
                    votes[i].setImageUrl(imgUrl)
                    votes[i].setOnClickListener {
                        webView.webViewRPC.appCollaboration(jsons[i])
                    }
                }
                votes[votes.size - 1].visibility = View.VISIBLE
                votes[votes.size - 1].setOnClickListener {
                    showRightPop(jsons.subList(1, jsons.size), it as FrescoImageView)
                }
                // Starts in the unselected image; showRightPop switches it to selected, and
                // dismissRightPop switches it back.
                votes[votes.size - 1].setImageMipmap(R.mipmap.right_pop_btn_unselected)
            }
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }


    }

    /**
     * Shows the list and the background layer together; dismissRightPop hides both.
     */
    private fun showRightPop(jsons: List<String>, moreIcon: FrescoImageView) {
        moreIcon.setImageMipmap(R.mipmap.right_pop_btn_selected)
        binding.rightPop.visibility = View.VISIBLE
        binding.rightPop.adapter = RightPopMenuAdapter(context, jsons)
        binding.popBg.visibility = View.VISIBLE
    }

    /**
     * Resets titleMenu3 because the third icon is the one that acts as the more icon.
     */
    fun dismissRightPop() {
        binding.titleMenu3.setImageMipmap(R.mipmap.right_pop_btn_unselected)
        binding.rightPop.visibility = View.GONE
        binding.popBg.visibility = View.GONE
    }


    /**
     * A forced title is always written; an unforced one is written only while the isForce field is
     * false.
     */
    private fun setTitle(title: String?, isForce: Boolean) {
        if (isForce) {
            titleTextView.text = title
        } else {
            if (!this.isForce) {
                titleTextView.text = title
            }
        }
    }

    /**
     * Defaults when an extra is missing: share false, showKefu false, showGemDewRecord 0,
     * backKeyReturn true.
     */
    override fun initExtra(intent: FragmentIntent) {
        super.initExtra(intent)
        url = intent.getString(EXTRA_URL)
        rightText = intent.getString(EXTRA_RIGHT_TEXT)
        shareFrom = intent.getInt(EXTRA_SHARE_FROM, 0x7)
        share = intent.getBoolean(EXTRA_SHARE, false)
        needAuth = intent.getBoolean(EXTRA_NEED_AUTH)
        showKefu = intent.getBoolean(EXTRA_KEFU, false)
        showGemDewRecord = intent.getInt(EXTRA_DEW_GEM_RECORD, 0)
        val serializable = intent.getSerializable(EXTRA_PARAM)
        // Any value that is not a HashMap gives null, and then no parameters are merged into the
        // URL.
        urlParam = if (serializable is HashMap<*, *>) serializable as HashMap<String, String>? else null
        backKeyReturn = intent.getBoolean(EXTRA_BACK_KEY_RETURN, true)
    }

    private fun initData(savedInstance: Bundle?) {
        titleTextView = binding.title
        if (!TextUtils.isEmpty(rightText)) {
            titleTextView.text = rightText
        }
        if (null != savedInstance) {
            webView.restoreState(savedInstance)
        }


    }

    /**
     * Order matters: unregister from the event bus, remove child views, detach the clients and
     * destroy the web view, then dismiss its window.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEventBus()
        val view = view as ViewGroup?
        if (view != null) {
            view.removeAllViews()
        }
        destroyWebView()
        if (null != webView) {
            webView.dismissWindow()
        }
    }

    /**
     * 销毁webview
     */
    protected fun destroyWebView() {
        // Clients are detached before destroy(), so no further page callbacks are delivered
        // through them.
        webView.setWebViewClient(null)
        webView.setWebChromeClient(null)
        webView.destroy()

    }

    /**
     * Stores the web view state in the bundle; initData restores it when the fragment is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onClick(v: View) {
    }

    /**
     * 回退到上一页
     */
    private fun goBack() {
        // Steps back inside the page history while it has entries; on the first page, it reports
        // the URL and closes the fragment.
        if (null != webView && webView.canGoBack()) {
            webView.goBack()
        } else {
            EventBus.get().post(OnBackFromGemRechargeEvent(url))
            finish()
        }
    }


    /**
     * Always returns true, so the host treats every back press as handled here.
     */
    override fun onBackPressed(): Boolean {
        if (!backKeyReturn) {
            EventBus.get().post(OnBackFromGemRechargeEvent(url))
            finish()
        } else {
            goBack()
        }
        return true
    }

    /**
     * Reloads the current page whenever a ReloadWebViewEvent is posted while this fragment is
     * registered.
     */
    @Subscribe
    fun onEventMainThread(event: ReloadWebViewEvent?) {

        if (null != webView) {
            webView.reload()
        }

    }



    /**
     * Activity results are passed on to the web view so that page flows started from it can
     * complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webView.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the request and result codes are forwarded; the returned FragmentIntent is not.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, intent: FragmentIntent) {
        super.onFragmentResult(requestCode, resultCode, intent)
        webView.onFragmentResult(requestCode, resultCode)
    }

    /**
     * Dismisses the web view window on every visibility change, and reloads the page when the
     * fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (null != webView) {
            webView.dismissWindow()
            if (!hidden) {
                webView.reload()
            }
        }
    }



    /**
     * Called from the popup item layout through the webViewFragment binding variable; it closes
     * the popup before sending the entry to the page.
     */
    fun clickTitleMenu(json: String?) {
        dismissRightPop()
        webView.webViewRPC.appCollaboration(json)
    }


    /**
     * Each item is a JSON string. The raw string, its imgUrl and its explain text are bound to the
     * row, and missing keys bind as empty strings.
     */
    private inner class RightPopMenuAdapter(context: Context?, mData: List<String>?) : BaseRecyclerAdapter<String>(context, mData) {
        override fun isBindingAdapter(): Boolean {
            return true
        }

        /**
         * The layout id doubles as the view type, so every row uses item_right_pop.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.item_right_pop
        }

        override fun onBindView(binding: ViewDataBinding, position: Int) {
            super.onBindView(binding, position)
            binding.setVariable(BR.webViewFragment, this@WebViewFragment)
            binding.setVariable(BR.json, getItem(position))
            try {
                val json = JSONObject(getItem(position))
                val imgUrl = json.optString("imgUrl")
                val text: String = json.optString("explain")
                binding.setVariable(BR.icon, imgUrl)
                binding.setVariable(BR.text, text)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Maps the share flow's loading requests onto the fragment's own loading dialog.
     */
    private val shareCallback = object : ShareCallback {
        override fun showLoadingDialog() {
            showLoading()
        }

        override fun hideLoadingDialog() {
            hideLoading()
        }
    }


    /**
     * Keys for the FragmentIntent extras that initExtra reads.
     */
    companion object {

        const val EXTRA_URL = "extra_url"
        const val EXTRA_SHARE = "extra_share"
        const val EXTRA_SHARE_FROM = "extra_share_type"
        const val EXTRA_BACK_KEY_RETURN = "extra_back_key_return"
        const val EXTRA_RIGHT_TEXT = "extra_right_text"
        const val EXTRA_NEED_AUTH = "extra_need_auth"
        const val EXTRA_KEFU = "extra_kefu"
        const val EXTRA_DEW_GEM_RECORD = "extra_dew_gem_record"

        const val EXTRA_PARAM = "extra_param"

        const val OPEN_ROOM_GIFT_PANEL_EVENT = "open_room_gift_panel_event"
    }

}
