/*
 * Specialises the gift panel for one-to-one chat. Each constructor asks
 * SingleChatGiftResourceListRequestor to sync the gift list, then refreshes the panel and the
 * current user's account from the result and restyles the charge label. setData must then be
 * called with the chat partner's id. It creates a SingleChatGiftSender and installs the panel's
 * send callback, which sends through that sender and wires the sender's success and list-update
 * callbacks back into the panel. A successful send refreshes the account and is passed on through
 * onSendGiftSuccessCallback.
 */
package com.ixtevo.gift.dialog.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.gift.dialog.R
import com.ixtevo.gift.dialog.constants.SendFromButtonType
import com.ixtevo.gift.dialog.entity.net.RespSendGift
import com.ixtevo.gift.dialog.sender.SingleChatGiftSender
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.list.requestor.SingleChatGiftResourceListRequestor
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.ResourceUtils

/**
 * 说明：单聊礼物面板
 *
 */
class SingleChtGiftPannelView : GiftPanelView {

    /**
     * Stays null until setData runs with a baseView present, and is replaced by a new sender on
     * each setData call.
     */
    var singleChatGiftSender: SingleChatGiftSender? = null


    /**
     * Writes the chosen count only when the selected gift has more than one batch option. In both
     * branches the count view ends up hidden, and nothing changes when no gift is selected or its
     * batchs is null.
     */
    override fun updateGiftCountText() {
        val tempSelectedGiftBean=adapter?.currentSelectedGiftBean
        if(tempSelectedGiftBean!=null&&tempSelectedGiftBean.batchs!=null){
            if(tempSelectedGiftBean.batchs.size>1){
                findViewById<YzTextView>(R.id.ytv_gift_send_number).text = currentGiftNumber.toString()
                findViewById<YzTextView>(R.id.ytv_gift_send_number).visibility = View.GONE
            }else{
                findViewById<YzTextView>(R.id.ytv_gift_send_number).visibility = View.GONE
            }
        }
    }



    constructor(context: Context) : super(context){
        // The error argument is ignored, and a null list leaves the panel untouched.
        SingleChatGiftResourceListRequestor.syncIfNeed{
                respGiftList, _ ->
            respGiftList?.run {
                refreshData(respGiftList.list, false, GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                updateAccount(AccountInfoUtils.getCurrentUser())
            }
        }
        findViewById<YzTextView>(R.id.tv_charge).setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.single_end_arrow), null)
        findViewById<YzTextView>(R.id.tv_charge).setTextColor(ResourceUtils.getColor(R.color.footseen_pink4))
    }

    /**
     * Runs the same sync and charge-label styling as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        SingleChatGiftResourceListRequestor.syncIfNeed{
            respGiftList, _ ->
            respGiftList?.run {
                refreshData(respGiftList.list, false, GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                updateAccount(AccountInfoUtils.getCurrentUser())
            }
        }
        findViewById<YzTextView>(R.id.tv_charge).setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.single_end_arrow), null)
        findViewById<YzTextView>(R.id.tv_charge).setTextColor(ResourceUtils.getColor(R.color.footseen_pink4))
    }

    /**
     * fid.toInt() throws NumberFormatException for a non-numeric id, and nothing is wired when
     * baseView is null.
     */
    fun setData(fid: String) {
        baseView?.run{

            singleChatGiftSender = SingleChatGiftSender(this, fid.toInt())
            // The sender's success and update callbacks are reassigned on every send, so each
            // captures the giftBean of that send; giftType and type are not used here.
            giftSendingCallback=callback@{
                giftBean: GiftBean, giftType: Int, giftNumber: Int, type: GiftPanelType, fromButtonType: SendFromButtonType ->
                singleChatGiftSender!!.sendGift(giftBean, giftNumber)
                singleChatGiftSender?.onSendGiftSuccessCallback = {
                    fid, data, fromButtonType ->
                    updateAccount(AccountInfoUtils.getCurrentUser())
                    onSendGiftSuccessCallback?.invoke(data, fromButtonType, giftBean)
                }
                // After the sender reports a list, the panel is refreshed from it and the loading
                // indicator is hidden; a null list still refreshes the panel with null.
                singleChatGiftSender?.onSingleGiftUpdate = {
                    respGiftList ->
                    refreshData(respGiftList?.list, false, GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                    if(respGiftList!=null&&respGiftList.list!=null&&respGiftList.list.size==0){
                        //当所有的礼物数量为0的时候将选中的礼物置为空
                        adapter!!.currentSelectedGiftBean=null
                    }
                    baseView?.hideLoading()
                }

            }
            LogUtils.debug("singlechat$giftSendingCallback")
        }



    }




    /**
     * Receives the send response, the button type the send came from, and the gift that was sent.
     */
    var onSendGiftSuccessCallback: ((RespSendGift?, fid: SendFromButtonType, GiftBean) -> Unit)? = null

}
