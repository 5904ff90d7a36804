package com.ixnetor.common.helper.html2

import android.content.Context
import android.net.Uri
import android.widget.TextView
import com.ixtevo.analytics.YzLogReporter
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.WebUrl
import com.ixtevo.span.Html2
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.provider.IProviderZone
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils

object Html2SpannableHelper {
    /**
     * Wraps text in a font tag whose color comes from ResourceUtils.colorIntToHex; the attribute
     * is unquoted and text goes in unescaped, so callers can nest link markup inside it.
     */
    fun addColorToSpan(text: String, color: Int): String {
        // <font color='#cccccc' />
        return "<font color=" + ResourceUtils.colorIntToHex(color) + " >" + text + "</font>"
    }

    fun addColorToSpan(text: String, color: String): String {
        // <font color='#cccccc' />
        return "<font color=" + color + " >" + text + "</font>"
    }

    /**
     * Link with click_type=1 and the given uid, which doIntentWithUrl turns into that user's zone
     * page.
     */
    fun addGoZoneSpannable(text: String, uid: String): String {
        return "<a href=firefly://firefly.live?click_type=1&uid=" + uid + " >" + text + "</a>"
    }

    /**
     * Puts the terms link (click_type=2) and the privacy link (click_type=3) in white after a
     * fixed leading label, separated by a line break and an ampersand.
     */
    fun addGoUserPolicySpannable(userText: String, policyText: String, contentText: String): String {
        return "Cream Live " + addColorToSpan("<u><a href=firefly://firefly.live?click_type=2>$userText</a></u>", "#ffffff") + "<br></br>\n" + "&" + addColorToSpan(" <u><a href=firefly://firefly.live?click_type=3>$policyText</a></u>", "#ffffff") + " "

    }

    /**
     * Same two links without the leading label or br tag, using a plain newline before the
     * ampersand.
     */
    fun addGoUserPolicySpannable1(userText: String, policyText: String, contentText: String): String {
        return (addColorToSpan("<u><a href=firefly://firefly.live?click_type=2>$userText</a></u>", "#ffffff")
                + "\n" + "&" + addColorToSpan(" <u><a href=firefly://firefly.live?click_type=3>$policyText</a></u>", "#ffffff") + " ")

    }

    /**
     * Gray (#808080) version of addGoUserPolicySpannable1.
     */
    fun addGoUserPolicySpannable2(userText: String, policyText: String, contentText: String): String {
        return (addColorToSpan("<u><a href=firefly://firefly.live?click_type=2>$userText</a></u>", "#808080")
                + "\n" + "&" + addColorToSpan(" <u><a href=firefly://firefly.live?click_type=3>$policyText</a></u>", "#808080") + " ")

    }

    /**
     * Prefixes the two policy links with a non-underlined click_type=5 title link that drives the
     * age toggle.
     */
    fun addGoUserPolicySpannable3(userText: String, policyText: String, titleText: String): String {
        return (addColorToSpan("<a href=firefly://firefly.live?click_type=5>$titleText</a>", "#ffffff") +
                addColorToSpan("<u><a href=firefly://firefly.live?click_type=2>$userText</a></u>", "#ffffff")
                + "\n" + "&" + addColorToSpan(" <u><a href=firefly://firefly.live?click_type=3>$policyText</a></u>", "#ffffff") + " ")

    }


    fun doIntentWithUrl(baseView: BaseView, url: String,view:TextView?): Boolean {
        var consumed = false
        val uri = Uri.parse(url)
        if (Html2Constants.SCHEME == uri.scheme && Html2Constants.FIREFLY_HOST == uri.host) {
            val type = uri.getQueryParameter(Html2Constants.CLICK_PARAM)
            if (type != null) {
                when (type) {
                    Html2Constants.CLICK_TYPE_ZONE -> {
                        val uid = uri.getQueryParameter(Html2Constants.CLICK_UID)
                        if (uid != null) {
                            SingletonServiceHelper.getInstance()
                                .getSingleton(IProviderZone::class.java)?.let {
                                    it.goZonePage(baseView, uid)

                                    }
                            consumed = true
                        }
                    }
                    Html2Constants.CLICK_TYPE_USER_POLICY -> {
                        YzLogReporter.logNormal("1_11")
                        SingletonServiceHelper.getInstance()
                                .getSingleton(IProviderWebView::class.java).goWebDefault(baseView, WebUrl.URL_USER_PRIVACE, false)
                    }
                    Html2Constants.CLICK_TYPE_USER_INFORMATION -> {
                        YzLogReporter.logNormal("1_12")
                        SingletonServiceHelper.getInstance()
                                .getSingleton(IProviderWebView::class.java).goWebDefault(baseView, WebUrl.URL_USER_AGGREMENT, false)
                    }
                    Html2Constants.CLICK_TYPE_USER_CONTENT_POLICY -> {
                        SingletonServiceHelper.getInstance()
                                .getSingleton(IProviderWebView::class.java).goWebDefault(baseView, WebUrl.URL_USER_AGGREMENT, false)// 内容声明打开用户条款页面
                    }
                    // Nothing happens with a null view. A selected view shows the adult warning
                    // before its flag is cleared, so the dialog appears only on the
                    // selected-to-unselected click; every click flips isSelected.
                    Html2Constants.CLICK_TYPE_TOGGLE ->{

                        view?.let {
                            if (it.isSelected){


                                showAgeDialog(baseView)
                            }

                            YzLogReporter.logNormal("3_14", null, null)
                                it.isSelected = !it.isSelected

                        }
                    }
                }
            }

        }
        return consumed
    }

    /**
     * The dialog is shown and cancelled under the same DialogID.CONFIRM_DIALOG, so its button
     * dismisses it through baseView.
     */
    private fun showAgeDialog(baseView:BaseView) {
        val dialog = CustomDialogUtils.showTextSingleButtonDialog(baseView.baseActivity as Context, null, ResourceUtils.getString(R.string.whoops_adult_tips)) {
            baseView.cancelDialog(DialogID.CONFIRM_DIALOG)
        }
        baseView.showDialog(dialog, DialogID.CONFIRM_DIALOG)

    }

    /**
     * 返回交给 doIntentWithUrl 处理链接点击的默认监听
     */

    fun getDefaultUrlClickListener(baseView: BaseView,view: TextView): Html2.ClickUrlListener {
        return Html2.ClickUrlListener { url -> doIntentWithUrl(baseView, url,view) }
    }
    /**
     * Without a TextView, click_type=5 links do nothing.
     */
    fun getDefaultUrlClickListener(baseView: BaseView): Html2.ClickUrlListener {
        return Html2.ClickUrlListener { url -> doIntentWithUrl(baseView, url,null) }
    }


}
