/*
 * Shows a one-item pop-up list whose only entry copies a link to the clipboard and then shows a
 * short toast centered on screen. The dialog is handed to the base view under the ID
 * LIVE_SHARE_DIALOG.
 */
package com.ixtevo.widget

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.ixtevo.constants.DialogID
import com.ixtevo.share.R
import com.ixtevo.utils.SystemTool
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils

object ShareDialogUtils {
    fun showShareDialog(baseView: BaseView, link: String) {
        baseView.showDialog(
                baseView.context?.let {
                    DialogUtils2.getPopListDialog1(
                            it, arrayOf(
                            ResourceUtils.getString(R.string.copy_link)),
                            arrayOf(View.OnClickListener {
                                SystemTool.copyToClipboard(baseView.context, "" + link)
                                val toast = Toast.makeText(baseView.context, R.string.copy_success,
                                        Toast.LENGTH_SHORT)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                            })
                    )
                }, DialogID.LIVE_SHARE_DIALOG)
    }
}
