/*
 * Shows a full-screen dialog that hosts a multi web view with two titled record pages. The app
 * provider supplies the web view, and it is attached as a child fragment. baseView should be set
 * before the view is created. If it is still null, the click handlers do nothing and the web
 * fragment is built with null. The back button cancels this dialog and calls
 * resumeOrPauseSingleDialog(false, ...) for the send dialog. A tap on the root cancels both this
 * dialog and the send dialog.
 */
package com.ixtevo.gembox.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtevo.constants.DialogID
import com.ixtevo.gembox.R
import com.ixtevo.webview.helper.WebUrlHelper
import com.ixtevo.widget.BaseDialogFragment
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.medal.entity.WebViewBeanMultipleWebView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.ResourceUtils

class GemBoxRecordDialogFragment : BaseDialogFragment() {

    /**
     * Resolved lazily on the first initView call. If the provider is null, multipleFragment is
     * null too.
     */
    private val iProviderApp by lazy {
        SingletonServiceHelper.getInstance().getSingleton(
            IProviderApp::class.java
        )
    }
    /**
     * Set by the caller. It is used to cancel or resume dialogs by DialogID and is passed into the
     * web fragment.
     */
    var baseView: BaseView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gem_box_record, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()


    }


    fun initView() {
        // initView relies on view being non-null, so it must run only after onCreateView, as
        // onViewCreated does.
        view!!.findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            baseView?.cancelDialog(DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
            baseView?.resumeOrPauseSingleDialog(false, DialogID.SEND_GEM_BOX_DIALOG)
        }
        // 只消费点击，不做处理
        view!!.findViewById<ImageView>(R.id.view_bg).setOnClickListener {

        }

        // A tap on the root layout outside the swallowed background closes this dialog and the
        // send dialog together.
        view!!.findViewById<ConstraintLayout>(R.id.fl_gem_record_root).setOnClickListener {
            baseView?.cancelDialog(DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
            baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
        }

        // The web fragment is built on every call, before the container check, so it is dropped
        // when the container already holds one.
        val multipleFragment = iProviderApp?.getMultiWebView(
            WebViewBeanMultipleWebView.buildBean(
                ResourceUtils.getString(R.string.send_gem_box_recorder),
                WebUrlHelper.getInstance().getUrl("/footseen/Nesting/box/grabBox.html"),
                ResourceUtils.getString(R.string.receive_gem_box_recorder),
                WebUrlHelper.getInstance().getUrl("/footseen/Nesting/box/hairBox.html")
            ),
            baseView
        )
        // Runs on every onViewCreated. The web fragment is hosted in fl_gem_record and is added
        // only when that container holds none yet.
        if (childFragmentManager.findFragmentById(R.id.fl_gem_record) == null) childFragmentManager.beginTransaction().apply {
            // The !! requires the provider to return a fragment. A null provider or result throws
            // here.
            add(R.id.fl_gem_record, multipleFragment!!)
            commit()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.style_gem_box_dialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the size is set here to fill the screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * The listener argument is dropped, so nothing passed through this method is stored.
     */
    override fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        // 重写这个方法 不要回调onDismiss
    }
}
