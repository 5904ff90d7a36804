/*
 * A dialog offering two network-detection entries, each opening NetworkDetectWebFragment with its
 * own URL. Both click paths first ask PermissionMananger for external storage read and write
 * access. Only when the callback reports true does the dialog cancel itself through the BaseView
 * under DialogID.NETWORK_DETECT and start the fragment.
 */
package com.live.naicha.ui.widget.dialog

import android.os.Bundle
import android.widget.FrameLayout
import com.ixtevo.constants.DialogID
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.permission.manager.PermissionMananger
import com.live.naicha.R
import com.live.naicha.ui.biz.settings.fragment.NetworkDetectWebFragment
import com.ixnetor.common.base.BaseView

/**
 * baseView and its context are force-unwrapped here, so constructing with a null baseView throws
 * at once, even though the property itself stays nullable.
 */
class NetworkDetectDialog(var baseView: BaseView?, var wsUrl: String?, var bsUrl: String?, var lastCdn: Int? = 0) : BaseFireflyDialog(baseView!!.context!!) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_network_detect)
        findViewById<FrameLayout>(R.id.tv_network1).setOnClickListener{
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage({
                if (it){
                    baseView?.cancelDialog(DialogID.NETWORK_DETECT)
                    // wsUrl is force-unwrapped only after the dialog has been cancelled. A null
                    // URL throws at this point.
                    baseView?.startFragment(NetworkDetectWebFragment.getFragmentIntent(wsUrl!!))
                }
            },baseView?.baseActivity)
        }
        findViewById<FrameLayout>(R.id.tv_network2).setOnClickListener{
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage({
                if (it){
                    baseView?.cancelDialog(DialogID.NETWORK_DETECT)
                    // The same flow as the first entry, but bsUrl is passed. A null bsUrl throws
                    // after the cancel.
                    baseView?.startFragment(NetworkDetectWebFragment.getFragmentIntent(bsUrl!!))
                }
            },baseView?.baseActivity)
        }
    }
}
