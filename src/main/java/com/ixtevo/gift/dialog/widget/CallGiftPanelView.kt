/*
 * Gift panel for calls: it loads the single live gift list when built, shows or hides the send
 * controls by whether this user sends the call, and wires a CallGiftSender for a given fid. Both
 * constructors run the same sync, which fills md5 and giftList and refreshes the account display;
 * isCaller reads giftList to decide whether the send button appears. setData needs baseView to be
 * non-null, and preId must be set before it runs. Each gift tap goes through giftSendingCallback,
 * which sends first and then sets the sender's success and list-update listeners.
 */
package com.ixtevo.gift.dialog.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.gift.dialog.R
import com.ixtevo.gift.dialog.constants.SendFromButtonType
import com.ixtevo.gift.dialog.entity.net.RespSendGift
import com.ixtevo.gift.dialog.sender.CallGiftSender
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.RespGiftList
import com.ixtevo.resource.list.requestor.SingleLiveGiftResourceListRequestor
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.ui.widget.YzTextView

class CallGiftPanelView : GiftPanelView {

    /**
     * Copied into the sender only in setData; changing it afterwards does not reach a sender that
     * already exists.
     */
    var preId: Int = 0
    var callGiftSender: CallGiftSender? = null
    var onSendGiftSuccessCallback: ((rs: RespSendGift, gift: GiftBean, giftCount: Int, md5: String) -> Unit)? = null
    /**
     * Stays empty until the first sync returns, and is passed as is to onSendGiftSuccessCallback.
     */
    var md5: String = ""
    var giftList: List<GiftBean>? = null

    constructor(context: Context) : super(context) {
        // A null list leaves the panel as it was, with md5 empty and giftList null if no earlier
        // sync filled them.
        SingleLiveGiftResourceListRequestor.syncIfNeed { list, msg ->
            if (null != list) {
                refreshData(list.list, false, GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                md5 = list.md5
                giftList = list.list
                updateAccount(AccountInfoUtils.getCurrentUser())
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        SingleLiveGiftResourceListRequestor.syncIfNeed { list, msg ->
            if (null != list) {
                refreshData(list.list, false, GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                md5 = list.md5
                giftList = list.list
                updateAccount(AccountInfoUtils.getCurrentUser())
            }
        }
    }

    /**
     * When not sending the call, the send button, description, gem and charge views are hidden,
     * the button is disabled and the adapter is switched to receiver mode.
     */
    fun isCaller() {
        if (!isSendCall) {
            findViewById<FireflyButton>(R.id.tv_chat_give).visibility=View.GONE
            findViewById<TextView>(R.id.tvGiftDesc).visibility=View.GONE
            findViewById<YzTextView>(R.id.yztv_current_gem).visibility=View.GONE
            findViewById<YzTextView>(R.id.tv_charge).visibility=View.GONE
            findViewById<FireflyButton>(R.id.tv_chat_give).isEnabled = false
            adapter?.setRecCaller(true)
        } else {
            // With a null or empty giftList only the send button is hidden; the other views keep
            // whatever visibility they had.
            if (!giftList.isNullOrEmpty()) {
                findViewById<FireflyButton>(R.id.tv_chat_give).visibility=View.VISIBLE
                findViewById<TextView>(R.id.tvGiftDesc).visibility=View.VISIBLE
                // Re-enabled here because the receiver branch disables it.
                findViewById<FireflyButton>(R.id.tv_chat_give).isEnabled=true
                adapter?.setRecCaller(false)
            } else {
                findViewById<FireflyButton>(R.id.tv_chat_give).visibility=View.GONE
            }
        }
    }

    fun setData(fid: String) {
        // With a null baseView nothing is set up and giftSendingCallback keeps its previous value.
        this.baseView?.let {
            // toInt throws NumberFormatException for a non-numeric fid.
            callGiftSender = CallGiftSender(it, fid.toInt())
            callGiftSender?.setPreId(preId)
            giftSendingCallback = { gift, id, giftCount, panelType, sendType ->
                callGiftSender!!.sendGift(gift, giftCount)
                callGiftSender?.onSendGiftSuccessCallback = { gif: GiftBean, sendGiftResult: RespSendGift, sendFromButtonType: SendFromButtonType ->
                    updateAccount(AccountInfoUtils.getCurrentUser())
                    onSendGiftSuccessCallback?.invoke(sendGiftResult, gift, giftCount, this.md5)
                }
                callGiftSender?.onSingleGiftUpdate = { data: RespGiftList? ->
                    refreshData(data?.list, false, GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                    data?.let {
                        // md5 and giftList change only for a non-null result, while refreshData
                        // still runs with a null list.
                        md5 = it.md5
                        giftList = data.list
                    }
                    if (data?.list?.size == 0) {
                        // An empty list clears the selected gift, so no gift that has been removed
                        // stays selected.
                        adapter!!.setCurrentSelectedGiftBean(null)
                    }
                    baseView?.hideLoading()
                }
            }
            // Logs the callback object to confirm it was set.
            LogUtils.debug("singlechat" + giftSendingCallback)
        }
    }
}
