package com.ixtevo.web.thrid.party

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.MaJiaPackageName
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.SystemTool
import com.ixnetor.common.base.BaseApplication

class ThirdWebActivity : AppCompatActivity() {


    /**
     * Created lazily on first use; it is shown at each page start and dismissed at each page
     * finish and on destroy.
     */
    private val dialog by lazy { ProgressDialog(this) }
    private lateinit var mainWebView: WebView;

    /**
     * Read once from the extra written by WebAuthResultContract.createIntent; it is null when the
     * activity was started without that extra.
     */
    private val authRequest by lazy { intent.getParcelableExtra<AuthRequest>(WebAuthResultContract.EXTRA_AUTH_REQUEST) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.third_web)
        mainWebView = findViewById(R.id.webView)


        // The WebView is set up before any URL is loaded, so the first page already uses these
        // settings and clients.
        initWebView(mainWebView)
        authRequest?.let { authRequestNotNull->
            val builder = Uri.parse(authRequestNotNull.authUrl).buildUpon()

            // Only a signed-in account (non-null uid) adds uid and token. The builder is changed
            // in place, so the parameters below are appended after them.
            if (AccountInfoUtils.getCurrentUid() != null) {
                builder.appendQueryParameter("uid", AccountInfoUtils.getCurrentUid())
                    .appendQueryParameter("token", AccountInfoUtils.getCurrentToken())
                    .build()
            }
            builder.appendQueryParameter("lang", "" + AccountInfoUtils.getCurrentLanguage())
            builder.appendQueryParameter("cid", "" + AccountInfoUtils.getCid())
            builder.appendQueryParameter("pkg", MaJiaPackageName.PACKAGE_FLAG)
            builder.appendQueryParameter("appversion", "" + SystemTool.getAppVersionCode(this))

            // In browser mode nothing is loaded here; the activity stays open only to receive a
            // later intent (onNewIntent) or to close itself in onRestart.
            if (authRequestNotNull.loginOnWebView){
                mainWebView.loadUrl(builder.toString())
            }else{
                SystemTool.openBrowser(this, builder.toString())
            }
        }

        // Without a request there is nothing to load, so the activity closes at once.
        if ( authRequest == null){
            finish()
        }

    }

    /**
     * Applied to the main view and to every popup from onCreateWindow, so popups get the same
     * settings and clients. The parameter shadows the mainWebView property.
     */
    private fun initWebView(mainWebView: WebView) {
        val webSettings = mainWebView.getSettings()
        CookieManager.getInstance().acceptCookie()

        webSettings.setJavaScriptEnabled(true)
        webSettings.setUseWideViewPort(true)//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setSupportZoom(true)

        webSettings.builtInZoomControls = true//设置内置的缩放控件， true 使用内置缩放机制：

        // Cached content is used whenever it exists, even if stale; the network is used only on a
        // cache miss.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true // 允许访问文件
        webSettings.domStorageEnabled = true // 开启 DOM storage 功能
        webSettings.databaseEnabled = true
        CookieManager.getInstance().setAcceptThirdPartyCookies(
            mainWebView,
            true
        )
        // Popups are opened as child WebViews of the requesting view instead of new activities.
        val webChromeClient:WebChromeClient = object:WebChromeClient(){
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
             val windowView =  WebView(view.context)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                initWebView(windowView)
                view.addView(windowView, params )
                // initWebView sets its own user agent, so this assignment has to come after it to
                // take effect on the popup.
                windowView.settings.userAgentString = "ios/Footseen"
                windowView.webChromeClient = this
                // The new view must be placed in the transport before sendToTarget. Returning true
                // tells WebView that a window was created.
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = windowView
                resultMsg.sendToTarget()

                return true
            }

            override fun onCloseWindow(window: WebView) {
                super.onCloseWindow(window)
                this@ThirdWebActivity.mainWebView.removeView(window)
            }
        }
        mainWebView.settings.userAgentString = "Footseen"
        val webViewClient = object:WebViewClient(){

            // Every navigation returns true, so WebView never handles a URL itself.
            // Callback-scheme URLs end the flow, and all other URLs load in this same view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("footseenlogin://")){
                    // The activity's own intent is reused to carry the callback URI into
                    // parserUriReturnCallback.
                    val uriReturn = intent
                    uriReturn.data = Uri.parse(url)
                    parserUriReturnCallback(uriReturn)
                }else{
                    view.loadUrl(url)
                }
                return true

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dialog.dismiss()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                dialog.show()
            }
        }
        mainWebView.webViewClient = webViewClient
        mainWebView.webChromeClient = webChromeClient
    }

    override fun finish() {
        super.finish()
        mainWebView.destroy()
        Thread.dumpStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog.dismiss()
    }

    override fun onRestart() {
        super.onRestart()
        // Only in browser mode: returning here means the user left the browser. If no callback has
        // closed the activity within 1000 ms, it closes with whatever result is set; isDestroyed
        // skips an activity already gone.
        if (authRequest?.loginOnWebView == true) return
        BaseApplication.commonHandler.postDelayed({
            if (!isDestroyed){
                finish()
            }
        },1000)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        parserUriReturnCallback(intent)

    }

    /**
     * Always finishes. A non-null data URI with authType 4, 5, 6 or 8 sets RESULT_OK carrying the
     * URI and the request. It also stores the URI in backupUri, which the contract can use if the
     * result arrives as RESULT_CANCELED. For any other type or missing data, no result is set.
     */
    private fun parserUriReturnCallback(intent: Intent?) {
        // the query carries auth secrets and tokens, so it is left out of the log
        LogUtils.i("parserUriReturnCallback:" + intent?.data?.buildUpon()?.clearQuery()?.build())
        intent?.let {
            if (it.data != null){
                when(authRequest?.authType){
                    5,
                    6,
                    4,
                    8 ->{
                        WebAuthResultContract.backupUri = it.data
                        val newIntent = Intent()
                        newIntent.data = it.data
                        newIntent.putExtra(WebAuthResultContract.EXTRA_AUTH_REQUEST, authRequest)
                        setResult(Activity.RESULT_OK,newIntent)
                    }
                    else -> {
                        this@ThirdWebActivity.finish()
                        return@parserUriReturnCallback
                    }
                }


            }
        }

        this@ThirdWebActivity.finish()

    }
}
