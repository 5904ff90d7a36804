/*
 * Sends gifts in a single chat through GiftSender and hands refreshed gift lists to a listener.
 * sendGift always reports BUTTON_TYPE_SEND, and the send request carries only the fid, the gift id
 * and the md5 of the cached gift list. updateGiftList fetches the list from the network and passes
 * a successful result to onSingleGiftUpdate.
 */
package com.ixtevo.gift.dialog.sender

import com.ixtevo.gift.dialog.R
import com.ixtevo.gift.dialog.constants.SendFromButtonType
import com.ixtevo.gift.dialog.entity.net.RespSendGift
import com.ixtevo.gift.dialog.net.GiftDialogHttpUtils
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.RespGiftList
import com.ixtevo.resource.list.requestor.BaseListRequestor
import com.ixtevo.resource.list.requestor.SingleChatGiftResourceListRequestor
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ResourceUtils

class SingleChatGiftSender(val baseView: BaseView, fid: Int) : GiftSender<GiftBean, RespGiftList>(baseView, fid) {
    /**
     * Whoever sets this must also hide the loading view, since a successful sync does not hide it
     * here.
     */
    var onSingleGiftUpdate: ((data: RespGiftList) -> Unit)? = null

    fun sendGift(giftBean: GiftBean, giftCount: Int): Boolean {
        return super.sendGift(giftBean, SendFromButtonType.BUTTON_TYPE_SEND, giftCount)
    }

    override fun requestSendGift(fid: Int, giftBean: GiftBean): ObservableWrapper<RespSendGift> {
        // If no list entity is cached, the md5 passed is null.
        return GiftDialogHttpUtils.requestSingleChatSendGift(fid.toLong(), giftBean.gid, getResourceListEntity()?.md5)
    }

    override fun getGiftListRequestor(): BaseListRequestor<GiftBean, RespGiftList> {
        return SingleChatGiftResourceListRequestor
    }

    override fun updateGiftList() {
        baseView.showLoading(ResourceUtils.getString(R.string.room_gift_updating))
        // Loading is not hidden here on success. A failed or null result hides it; otherwise
        // whoever handles onSingleGiftUpdate must hide it.
        getGiftListRequestor().startSyncFromNet({ singleGiftListBean, msg ->
            if (singleGiftListBean?.httpRequestSuccess() == true){
                // Success needs a non-null bean whose httpRequestSuccess() returns true; a null
                // bean goes to the else branch.
                onListSingleUpdateSuccess(singleGiftListBean)
            } else {
                baseView.hideLoading()
            }
        })
    }

    /**
     * Does nothing when no listener is set.
     */
    fun onListSingleUpdateSuccess(bean: RespGiftList) {
        onSingleGiftUpdate?.invoke(bean)
    }
}
