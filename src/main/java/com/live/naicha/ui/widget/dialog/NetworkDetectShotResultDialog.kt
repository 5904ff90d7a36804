package com.live.naicha.ui.widget.dialog

import android.os.Bundle
import android.widget.TextView
import com.ixtevo.constants.DialogID
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.live.naicha.R
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment
import com.ixnetor.common.base.BaseView

/**
 * A non-null baseView with a non-null context is required, because both are force-unwrapped when
 * the superclass is constructed.
 */
class NetworkDetectShotResultDialog(var baseView: BaseView?, private val screenShotFilePath : String?) :  BaseFireflyDialog(baseView!!.context!!) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_network_detect_result)
        FrescoImageLoader.showImageWithAttribute(findViewById<FrescoImageView>(R.id.iv_result),"file://" + screenShotFilePath)
        findViewById<TextView>(R.id.tv_feedback_result).setOnClickListener {
            KeFuFragment.startDefault(baseView,screenShotFilePath)
            baseView?.cancelDialog(DialogID.NETWORK_DETECT_RESULT)
        }
    }
}
