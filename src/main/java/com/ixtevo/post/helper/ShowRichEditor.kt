/*
 * Shows stored rich-text HTML read-only inside the RichEditor WebView and turns taps in that page
 * into native navigation. Construction enables JavaScript, applies gravity-based alignment and
 * sets white text. setWebClienct then installs a WebViewClient whose onPageFinished injects the
 * appCollaboration bridge and the caller's event scripts, collects the page's image URLs into
 * photoList, and reveals rootView once loading reaches 100. Later, links with the myweb:imageClick
 * or myweb:userClick prefixes are intercepted: an image tap opens a preview of the collected
 * images at the tapped position, and a user tap opens that user's zone. Every loadUrl call,
 * including each injected javascript: URL, first builds a locale context from LanguageHelper's
 * current locale.
 */
package com.ixtevo.post.helper

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.common.AlbumPreviewEntity
import com.ixtevo.post.R
import com.ixtevo.post.contract.MomentDetailContract
import com.ixtevo.utils.LogUtils
import com.ixtevo.webview.helper.WebViewRPC
import com.ixnetor.common.helper.LanguageHelper
import com.ixnetor.common.helper.LanguageUtils
import com.ixnetor.common.util.ResourceUtils
import org.json.JSONObject

/**
 * Description :用来预览展示编辑器
 */

class ShowRichEditor : RichEditor {
    /**
     * Image URLs in page order, split from the page's getImages result. The click handlers map it
     * to preview items and search it for the tapped URL, so an empty list gives an empty preview
     * at position 0.
     */
    private val photoList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    /**
     * Once true, neither the getImages callback nor showImageList adds to photoList again, so
     * repeated page-finished events do not duplicate images. It is public, and setting it back to
     * false makes the next fill append to the current list rather than replace it.
     */
    var isAddList = false

    /**
     * Reads android:gravity from attrs and sends matching RE alignment calls to the page through
     * exec. Matching is by exact value, so a combined gravity such as TOP|LEFT (48|3 = 51) matches
     * no branch and nothing is sent. CENTER (17) is its own case that sets both axes; it is not
     * reached through CENTER_HORIZONTAL (1) or CENTER_VERTICAL (16).
     */
    private fun applyAttributes(context: Context?, attrs: AttributeSet?) {
        val attrsArray = intArrayOf(
            android.R.attr.gravity // 0
        )
        val ta: TypedArray? = context?.obtainStyledAttributes(attrs, attrsArray)

        // Null when context is null and -1 when gravity is unset; neither value matches a branch.
        var alignment = ta?.getInt(0, -1)
        when {
            alignment == Gravity.CENTER_HORIZONTAL -> {
                exec("javascript:RE.setTextAlign(\"center\")")
            }
            alignment == Gravity.RIGHT -> {
                exec("javascript:RE.setTextAlign(\"right\")")
            }
            alignment == Gravity.TOP -> {
                exec("javascript:RE.setVerticalAlign(\"top\")")
            }
            alignment == Gravity.LEFT -> {
                exec("javascript:RE.setTextAlign(\"left\")")
            }
            alignment == Gravity.BOTTOM -> {
                exec("javascript:RE.setVerticalAlign(\"bottom\")")
            }
            alignment == Gravity.CENTER_VERTICAL -> {
                exec("javascript:RE.setVerticalAlign(\"middle\")")
            }
            alignment == Gravity.CENTER -> {
                exec("javascript:RE.setVerticalAlign(\"middle\")")
                exec("javascript:RE.setTextAlign(\"center\")")
            }
        }

        // The TypedArray is recycled once its value is read; the ?. skips this when none was
        // obtained.
        ta?.recycle()

    }


    /**
     * JavaScript is turned on before applyAttributes because the alignment calls and the later
     * evaluateJavascript queries run as page scripts. The editor text is then set to the white
     * color resource.
     */
    constructor(context: Context) : super(context) {
        settings.javaScriptEnabled = true
        applyAttributes(this.context, null)
        setEditorFontColor(ResourceUtils.getColor(R.color.white))
    }

    /**
     * Runs the same setup as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        settings.javaScriptEnabled = true
        applyAttributes(this.context, null)
        setEditorFontColor(ResourceUtils.getColor(R.color.white))
    }

    /**
     * Replaces the view's WebViewClient, so it must be set before the HTML loads for the
     * page-finished and link callbacks to run. enventjs and ateventJs are script bodies run as
     * javascript: URLs, and momentDetailView receives the load and navigation events.
     */
    fun setWebClienct(
        enventjs: String,
        ateventJs: String,
        momentDetailView: MomentDetailContract.View, rootView: ConstraintLayout, webViewRPC: WebViewRPC
    ) {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // appCollaboration must be defined in the page before the event scripts that may
                // call it; on Android it forwards to the "ixnetor" JavaScript interface.
                loadUrl(
                    "javascript:" + "function appCollaboration(msg) {" +
                            "var sUserAgent = navigator.userAgent.toLowerCase();" +
                            "var bIsIpad = sUserAgent.match(/ipad/i) == \"ipad\";" +
                            "var bIsIphoneOs = sUserAgent.match(/iphone os/i) == \"iphone os\";" +
                            " var bIsMidp = sUserAgent.match(/midp/i) == \"midp\";" +
                            " var bIsUc7 = sUserAgent.match(/rv:1.2.3.4/i) == \"rv:1.2.3.4\";" +
                            " var bIsUc = sUserAgent.match(/ucweb/i) == \"ucweb\";" +
                            "var bIsAndroid = sUserAgent.match(/android/i) == \"android\";" +
                            "var bIsCE = sUserAgent.match(/windows ce/i) == \"windows ce\";" +
                            "var bIsWM = sUserAgent.match(/windows mobile/i) == \"windows mobile\";" +
                            "if(!(bIsIpad || bIsIphoneOs || bIsMidp || bIsUc7 || bIsUc || bIsAndroid || bIsCE || bIsWM)) {} " +
                            "else if(bIsAndroid) " +
                            "{window.ixnetor.appCollaboration(msg);}" +
                            " else if(bIsIphoneOs || bIsIpad) {" +
                            "window.webkit.messageHandlers.appCollaboration.postMessage(msg);" +
                            "}" +
                            "alert(appcoll)}"

                )
                // The caller's two scripts run in this order, after appCollaboration exists and
                // before the getAtClick and getImages queries.
                loadUrl("javascript:$enventjs")
                loadUrl("javascript:$ateventJs")


                // The result is only logged.
                evaluateJavascript("getAtClick()") {
                    LogUtils.debug("AT方法显示$it")
                }

                //获取富文本图片列表
                evaluateJavascript("getImages(false)") {
                    LogUtils.debug("显示富文本js$it")
                    // evaluateJavascript hands back a JSON-encoded string, so an empty result
                    // arrives as two quote characters and is skipped. For a result of
                    // "a.jpg#b.jpg", the quotes are stripped and the # split gives [a.jpg, b.jpg].
                    // The callback runs asynchronously, so photoList may still be empty when the
                    // view is revealed below.
                    if (it != "\"\"" && !isAddList) {
                        val split = it.replace("\"", "").split("#")
                        LogUtils.debug("显示富文本---$split")
                        photoList.addAll(split)
                        isAddList = true
                    }
                }


                // rootView is shown and the detail view told of success only when progress has
                // reached 100; otherwise this callback changes no visibility.
                if (view != null) {
                    if (view.progress == 100) {
                        //如果加载完毕
                        rootView.visibility = View.VISIBLE
                        momentDetailView.onLoadHtmlSuccess()
                        momentDetailView.hideLoading2()
                    }
                }
            }

            // Parses item as a JSON object and fills photoList from its imgList field, under the
            // same empty-result and isAddList rules as the getImages callback. A malformed item is
            // caught and printed, leaving the list unchanged.
            private fun showImageList(it: ShowRichEditor, item: String) {
                LogUtils.debug("测试JS代码$item")

                try {
                    val itemJson = JSONObject(item)
                    val imgListStr = itemJson.getString("imgList")
                    if (imgListStr != "\"\"" && !isAddList) {
                        val split = imgListStr.replace("\"", "").split("#")
                        LogUtils.debug("显示富文本---$split")
                        photoList.addAll(split)
                        isAddList = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // Handles the two myweb: schemes and returns true so the WebView does not navigate;
            // any other URL goes to the default handling. A null request becomes the text "null",
            // which matches neither prefix.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                LogUtils.debug("判断是否又使用222")
                val url = request?.url.toString()
                LogUtils.debug("第一个链接$url")
                LogUtils.debug("第一个链接" + Uri.decode(url))

                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("myweb:imageClick")) {
                        val imgUrl = url.replace("myweb:imageClick:", "")

                        val albumMedias: ArrayList<AlbumMediaEntity> = ArrayList()
                        photoList.forEach {
                            val item = AlbumMediaEntity()
                            item.originalPath = it
                            albumMedias.add(item)
                        }
                        // Every index is checked and the last match wins, so for [a, b, a] a tap
                        // on a gives 2; an unknown URL keeps 0.
                        var position = 0
                        photoList.size.run {
                            repeat(this) {
                                if (photoList[it] == imgUrl) {
                                    position = it
                                }
                            }
                        }
                        // Both list arguments are separate shallow copies of albumMedias.
                        val albumPreviewEntity = AlbumPreviewEntity(
                            ArrayList(albumMedias), ArrayList(albumMedias), 6, "6",
                            10240000, 900
                        )

                        momentDetailView.goPicturePreview(position, albumPreviewEntity)
                        return true
                    } else if (url.startsWith("myweb:userClick")) {
                        // For myweb:userClick:123, the replace leaves 123, which is passed to
                        // goZone unchanged.
                        val imgUrl = url.replace("myweb:userClick:", "")
                        momentDetailView.goZone(imgUrl)
                        return true
                    }
                }


                return super.shouldOverrideUrlLoading(view, request)


            }

            // This String overload is the one used by older WebView versions; it repeats the
            // request overload's rules for the same two schemes.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtils.debug("判断是否又使用")
                LogUtils.debug("第一个链接$url")
                LogUtils.debug("第一个链接" + Uri.decode(url))


                if (!TextUtils.isEmpty(url) && url != null) {
                    if (url.startsWith("myweb:imageClick")) {
                        var imgUrl = url.replace("myweb:imageClick:", "")
                        if (imgUrl == null) {
                            imgUrl = ""
                        }
                        val albumMedias = ArrayList<AlbumMediaEntity>()
                        photoList.forEach {
                            val item = AlbumMediaEntity()
                            item.originalPath = it
                            albumMedias.add(item)
                        }
                        var position = 0
                        photoList.size.run {
                            repeat(this) {
                                if (photoList[it] == imgUrl) {
                                    position = it
                                }
                            }
                        }
                        val albumPreviewEntity = AlbumPreviewEntity(
                            ArrayList(albumMedias), ArrayList(albumMedias), 6, "6",
                            10240000, 900
                        )

                        momentDetailView.goPicturePreview(position, albumPreviewEntity)
                        return true
                    } else if (url.startsWith("myweb:userClick")) {
                        val imgUrl = url.replace("myweb:userClick:", "")
                        momentDetailView.goZone(imgUrl)
                        return true
                    }
                }

                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * Every load, including each javascript: call sent by onPageFinished, first calls
     * createNewLocalContext with the current locale from LanguageHelper.
     */
    override fun loadUrl(url: String) {
        LanguageUtils.createNewLocalContext(context, LanguageHelper.getInstance().getCurrentLocal())
        super.loadUrl(url)
    }

    companion object {

        /**
         * Holds the same appCollaboration function source that onPageFinished injects inline. On
         * Android user agents it calls window.ixnetor.appCollaboration, on iPhone or iPad it posts
         * to the webkit appCollaboration handler, and for any other agent it forwards nothing.
         */
        const val appCollaboration = "function appCollaboration(msg) {" +
                "var sUserAgent = navigator.userAgent.toLowerCase();" +
                "var bIsIpad = sUserAgent.match(/ipad/i) == \"ipad\";" +
                "var bIsIphoneOs = sUserAgent.match(/iphone os/i) == \"iphone os\";" +
                " var bIsMidp = sUserAgent.match(/midp/i) == \"midp\";" +
                " var bIsUc7 = sUserAgent.match(/rv:1.2.3.4/i) == \"rv:1.2.3.4\";" +
                " var bIsUc = sUserAgent.match(/ucweb/i) == \"ucweb\";" +
                "var bIsAndroid = sUserAgent.match(/android/i) == \"android\";" +
                "var bIsCE = sUserAgent.match(/windows ce/i) == \"windows ce\";" +
                "var bIsWM = sUserAgent.match(/windows mobile/i) == \"windows mobile\";" +
                "if(!(bIsIpad || bIsIphoneOs || bIsMidp || bIsUc7 || bIsUc || bIsAndroid || bIsCE || bIsWM)) {} " +
                "else if(bIsAndroid) " +
                "{window.ixnetor.appCollaboration(msg);}" +
                " else if(bIsIphoneOs || bIsIpad) {" +
                "window.webkit.messageHandlers.appCollaboration.postMessage(msg);" +
                "}" +
                "alert(appcoll)}"

    }


}
