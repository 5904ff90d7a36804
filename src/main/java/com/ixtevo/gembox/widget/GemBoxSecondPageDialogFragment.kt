/*
 * Shows a full-screen dialog with a titled web view that loads webViewBeanUrl. The caller sets
 * baseView, fromShow and webViewBeanUrl before the view is created. initView reads baseView and
 * webViewBeanUrl, and the back button reads fromShow. The title bar follows the layout direction
 * and shows any title the page reports. The back button returns to the dialog chosen by fromShow,
 * while a tap on the root cancels this dialog, the send dialog and the first record dialog. The
 * web view listener only logs page events or ignores them.
 */
package com.ixtevo.gembox.widget

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu
import com.ixtevo.gembox.R
import com.ixtevo.utils.LogUtils
import com.ixtevo.webview.fragment.YzWebView
import com.ixtevo.widget.BaseDialogFragment
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.callback.SimpleWebViewListener
import com.ixnetor.common.ui.widget.YZTitleBar
import com.ixnetor.common.util.UiTool

class GemBoxSecondPageDialogFragment : BaseDialogFragment() {

    var baseView: BaseView? = null
    /**
     * Any value other than 1 is handled like 0 by hideCurrentShowPreDialog.
     */
    var fromShow = 0 // 0 从第一页显示  1 从发送礼物大盒显示
    var webViewBeanUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gem_box_record_second, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    fun initView() {


        // The title text direction is set explicitly from UiTool.isRTL rather than left to the
        // view's default.
        if (UiTool.isRTL(context)) {
            view!!.findViewById<YZTitleBar>(R.id.title_bar).titleView.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            view!!.findViewById<YZTitleBar>(R.id.title_bar).titleView.textDirection = View.TEXT_DIRECTION_LTR
        }
        // A root tap closes the whole chain at once: this page, the send dialog and the first
        // record page.
        view!!.findViewById<ConstraintLayout>(R.id.fl_gem_record_second).setOnClickListener {
            baseView?.cancelDialog(DialogID.GEM_BOX_RECORDER_SECOND_PAGE)
            baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
            baseView?.cancelDialog(DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
        }

        // The left title bar button steps back one dialog instead of closing the whole chain.
        view!!.findViewById<YZTitleBar>(R.id.title_bar).leftView.setOnClickListener {
            hideCurrentShowPreDialog()
        }

        // The inner WebView is found by id inside YzWebView, and its background is set to ARGB
        // 0x00000000, fully transparent.
        view!!.findViewById<YzWebView>(R.id.web_gem_box_record).findViewById<WebView>(R.id.view_webView)
            .setBackgroundColor(0x00000000)


        // Loads webViewBeanUrl with baseView and the listener below. If baseView or the URL is
        // unset, null is passed straight through.
        view!!.findViewById<YzWebView>(R.id.web_gem_box_record).initData(
            baseView, webViewBeanUrl, object : SimpleWebViewListener() {
                override fun onPageError(error: Int) {
                    LogUtils.i("gem_box_record--->onPageError")
                }

                override fun onPageFinish() {
                    LogUtils.i("gem_box_record--->onPageFinish")
                }

                override fun onTitleReceived(title: String?, fromJs: Boolean) {
                    LogUtils.i("gem_box_record--->onTitleReceived")
                    // title?.apply skips a null title. Inside the block, this and title are the
                    // same string.
                    title?.apply {
                        this@GemBoxSecondPageDialogFragment.view!!.findViewById<YZTitleBar>(R.id.title_bar)
                            .setTitleText(title)
                    }
                }

                // This callback only logs, so a close request from the page does not dismiss this
                // dialog.
                override fun onCloseWebPage() {
                    LogUtils.i("gem_box_record--->onPageFinish")
                }

                // This and each callback below are empty, so those web events have no effect here.
                override fun isCloseWebPage(bean: WebViewBeanCloseHalfWeb?) {
                }

                override fun onCloseVoice(type: Int) {
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                }

                override fun onShareOrHelp(bean: WebViewBeanShareOrHelp) {
                }

                override fun webViewTitleMenu(webViewBeanWebViewTitleMenu: WebViewBeanWebViewTitleMenu?) {
                }
            }, true, true
        )


    }


    /**
     * Example: with fromShow 1, the send dialog gets resumeOrPauseSingleDialog(false, ...). With
     * fromShow 0, the first record page gets it instead. This page is then cancelled in both
     * cases.
     */
    private fun hideCurrentShowPreDialog() {
        if (fromShow == 1) {
            baseView?.resumeOrPauseSingleDialog(false, DialogID.SEND_GEM_BOX_DIALOG)
        } else {
            baseView?.resumeOrPauseSingleDialog(false, DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
        }
        baseView?.cancelDialog(DialogID.GEM_BOX_RECORDER_SECOND_PAGE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As in the record dialog, the style must be set in onCreate, before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.style_gem_box_dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window is available by onStart, so the full-screen size is applied here.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * An empty override, so any dismiss listener passed in is ignored.
     */
    override fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener) {

    }


}
