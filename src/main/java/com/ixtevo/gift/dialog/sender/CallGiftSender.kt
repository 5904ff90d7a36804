/*
 * Sends gifts in a single-live setting through the GiftSender flow. The caller sets preId, then
 * calls sendGift, which runs the base balance checks. If they pass, requestSendGift posts to the
 * single-live endpoint with preId, the gift id and the md5 of the locally cached gift list. When
 * the base class asks for a list refresh, this class shows a loading view and syncs
 * SingleLiveGiftResourceListRequestor from the network. It then hands a successful list to
 * onSingleGiftUpdate.
 */
package com.ixtevo.gift.dialog.sender

import com.ixtevo.gift.dialog.R
import com.ixtevo.gift.dialog.constants.SendFromButtonType
import com.ixtevo.gift.dialog.entity.net.RespSendGift
import com.ixtevo.gift.dialog.net.GiftDialogHttpUtils
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.RespGiftList
import com.ixtevo.resource.list.requestor.BaseListRequestor
import com.ixtevo.resource.list.requestor.SingleLiveGiftResourceListRequestor
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ResourceUtils

class CallGiftSender(val baseView: BaseView, fid: Int) : GiftSender<GiftBean, RespGiftList>(baseView, fid) {

    private var preId: Int = 0

    /**
     * Every send from here is tagged BUTTON_TYPE_SEND; false means a balance check stopped the
     * send before any request.
     */
    fun sendGift(giftBean: GiftBean, giftCount: Int): Boolean {
        return super.sendGift(giftBean, SendFromButtonType.BUTTON_TYPE_SEND, giftCount)
    }

    fun getPreId(): Int {
        return preId
    }

    fun setPreId(preId: Int) {
        this.preId = preId
    }

    override fun getGiftListRequestor(): BaseListRequestor<GiftBean, RespGiftList> {
        return SingleLiveGiftResourceListRequestor
    }

    /**
     * Replaces the base refresh without calling onUpdateFinish, so onUpdateFinishCallback never
     * fires for this sender.
     */
    override fun updateGiftList() {
        baseView.showLoading(ResourceUtils.getString(R.string.room_gift_updating))
        getGiftListRequestor().startSyncFromNet({ reformedData, resMessage ->
            baseView.hideLoading()
            if (reformedData != null && reformedData.httpRequestSuccess()) {
               // A failed or null result is ignored; the loading shown above is hidden for every
               // result.
               onListSingleUpdateSuccess(reformedData)
            }
        })
    }

    /**
     * Set by the owner to receive refreshed lists; while null, a successful refresh only hides the
     * loading view.
     */
    var onSingleGiftUpdate:((RespGiftList) -> Unit)? = null

    fun onListSingleUpdateSuccess(bean: RespGiftList) {
        onSingleGiftUpdate?.invoke(bean)
    }

    override fun requestSendGift(fid: Int, giftBean: GiftBean): ObservableWrapper<RespSendGift> {
        // 单场礼物接口
        val longFid = fid.toLong()
        LogUtils.debug("bbbbbbb+++" + longFid + "  " + preId + "    " + giftBean.gid)
        // preId is read at request time, so setPreId must run before sendGift for the new value to
        // be sent.
        return GiftDialogHttpUtils.requestSingleLiveSendGift(longFid, preId, giftBean.gid,
                getResourceListEntity()?.md5)
    }

}
