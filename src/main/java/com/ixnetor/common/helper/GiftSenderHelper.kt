/*
 * Reacts to a gift send that failed for lack of currency, choosing the response by code. Code -100
 * logs a top-up event tagged with where the send came from, opens recharge and shows a toast. Any
 * other code shows a two-button dialog that offers the dew exchange page. Any dialog already
 * showing under DIAMOND_NOT_ENOUGH_DIALOG is cancelled first, and a new dialog is shown under that
 * same id.
 */
package com.ixnetor.common.helper

import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.IntentConstants
import com.ixtevo.widget.CustomDialog
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

object GiftSenderHelper {
    fun showNotEnoughCurrencyDialog(baseView: BaseView, code: Int, from: Int = 1) {
        baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
        var noEnoughDialog: CustomDialog<*>? = null
        if (code == -100) {
            when (from) {
                // from 1 tags the event "live" and 2 tags it "privatemessage"; any other value,
                // including the default, is not covered here because the default is 1.
                1 -> SingletonServiceHelper.getInstance().getSingleton(IProviderApp :: class.java).logTopUpEvent(baseView.context, "live", AccountInfoUtils.getCurrentUid())
                2 -> SingletonServiceHelper.getInstance().getSingleton(IProviderApp :: class.java).logTopUpEvent(baseView.context, "privatemessage", AccountInfoUtils.getCurrentUid())
                else -> SingletonServiceHelper.getInstance().getSingleton(IProviderApp :: class.java).logTopUpEvent(baseView.context, "others", AccountInfoUtils.getCurrentUid())
            }
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java).appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null)
            ToastUtils.show(ResourceUtils.getString(R.string.diamond_insufficient_cannot_gift))
        } else {
            // The title and tips text come from resources; the button dismisses the dialog, then
            // opens the same dew exchange page DynamicHelper uses.
            noEnoughDialog =    CustomDialogUtils.showTitleVisibleTwoBtnDialog(baseView.context,
                    true,
                    ResourceUtils.getString(R.string.chip_no_enough),
                    ResourceUtils.getString(R.string.chip_not_enough_tips),
                    null,
                    ResourceUtils.getString(R.string.go_to_exchange),
                    {
                        baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
                        val util = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                        baseView.startFragment(
                                util?.getDefaultWebViewIntent(util.getWebUrl("/footseen/Nesting/dew/exchangeDew.html"), true)
                        )

                    })

        }
        // In the -100 branch this stays null, so only the exchange path shows a dialog.
        if (noEnoughDialog != null){
            baseView.showDialog(noEnoughDialog, DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
        }
    }
}
