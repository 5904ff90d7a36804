/*
 * Obtains an icid and stores it through AccountInfoUtils. When none is saved yet, it asks the
 * install-attribution utility for install data and keeps the icid found there. A separate helper
 * can also read a prefixed value from the clipboard.
 */
package com.live.naicha.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import com.ixtevo.center.data.AccountInfoUtils
import com.live.naicha.YzApplication
import com.ixnetor.open.install.OpenInstallUtils

object IcidHelper {

    fun initIcid(callback: (() -> Unit)?) {
        // Nothing happens, and the callback is never invoked, when an icid is already stored.
        if (AccountInfoUtils.getIcid() == null) {
            OpenInstallUtils().getInstallData({ installData ->
                val installEntity = installData.toInstallEntity()
                if (installEntity != null) {
                    var icid = installEntity.icid
                    if (icid != null) {
                        AccountInfoUtils.setIcid(icid)
                        // The callback runs only after a non-null icid has been saved; a missing
                        // entity or icid leaves it uncalled.
                        callback?.invoke()
                    }
                }
            }, YzApplication.commonHandler)
        }
    }

    private fun getIcidFromClipble(): String? {
        val clipboardManager: ClipboardManager =
            YzApplication.getAppContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        var clipText: String? = null
        val clip: ClipData? = clipboardManager.primaryClip
        if (clip != null) {
            if (clip.itemCount > 0) {
                clipText = clip.getItemAt(0)?.text?.toString()
            }
        }
        // Only the first clip item is checked. For example, "footseen#abc" returns "abc", and text
        // without the prefix yields null.
        if (clipText != null && clipText.startsWith("footseen#")) {
            return clipText.replace("footseen#", "")
        }
        return null
    }
}
