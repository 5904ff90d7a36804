/*
 * Sends gifts in a live room through the shared GiftSender flow and refreshes the live gift list
 * on request. The public sendGift stores the count, key and three md5 values in fields and then
 * calls the base sendGift. requestSendGift builds its HTTP call from those fields, not from
 * arguments, so they always hold the values from the last sendGift or list update. updateGiftList
 * syncs the base and exclusive lists, and its callback replaces the md5 fields before the loading
 * view is hidden.
 */
package com.ixtevo.gift.dialog.sender

import com.ixtevo.gift.dialog.R
import com.ixtevo.gift.dialog.constants.SendFromButtonType
import com.ixtevo.gift.dialog.entity.net.RespSendGift
import com.ixtevo.gift.dialog.net.GiftDialogHttpUtils
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.RespExclusiveGiftList
import com.ixtevo.resource.entity.UnionRespLiveGift
import com.ixtevo.resource.list.requestor.BaseListRequestor
import com.ixtevo.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

open class LiveGiftSender(private val baseView: BaseView, private val fid: Int) : GiftSender<GiftBean, RespExclusiveGiftList>(baseView, fid) {

    private var giftCount = 1
    private var giftKey: String? = ""
    /**
     * exMd5 starts null while the other md5 fields start empty; all are passed unchanged to the
     * send request.
     */
    private var exMd5: String? = null
    private var requestorMd5: String? = ""
    private var categorymd5: String? = ""

    fun sendGift(giftBean: GiftBean, guardian: Long, giftCount: Int, giftKey: String?, exMd5: String?, requestorMd5: String?, categorymd5: String?, sendFromButtonType: SendFromButtonType): Boolean {
        // A gift with guard == 1 needs a non-negative guardian; a negative one shows the dialog
        // and returns false before any field is stored, so the earlier values stay.
        if (giftBean.guard == 1 && guardian < 0) {
            showCannotSendGuardianGiftDialog()
            return false
        }
        // These must be set before super.sendGift, because requestSendGift reads them from the
        // fields.
        this.giftCount = giftCount
        this.giftKey = giftKey
        this.exMd5 = exMd5
        this.requestorMd5 = requestorMd5
        this.categorymd5 = categorymd5
        return super.sendGift(giftBean, sendFromButtonType, giftCount)
    }

    override fun requestSendGift(fid: Int, giftBean: GiftBean): ObservableWrapper<RespSendGift> {
        // kind == 1 selects the redo endpoint; every other kind uses the normal one with the same
        // arguments.
        return if (giftBean.kind == 1)
            GiftDialogHttpUtils.requestSendRedoGift(fid.toLong(), giftBean.gid, giftCount, requestorMd5, categorymd5, giftKey, exMd5)
        else
            GiftDialogHttpUtils.requestSendGift(fid.toLong(), giftBean.gid, giftCount, requestorMd5, categorymd5, giftKey, exMd5)
    }

    override fun getGiftListRequestor(): BaseListRequestor<GiftBean, RespExclusiveGiftList> {
        return ExclusiveLiveGiftResourceListRequestor
    }

    /**
     * A null gift leaves the md5 fields as they were, but the finish hook, toast and hideLoading
     * still run.
     */
    private fun callback(gift: UnionRespLiveGift?, `object`: String?) {
        if (gift != null) {
            exMd5 = gift.exGiftMd5
            requestorMd5 = gift.md5
            categorymd5 = gift.categorymd5
        }
        onUpdateFinish()
        ToastUtils.show(R.string.room_gift_update_complete)
        baseView.hideLoading()
    }

    override fun updateGiftList() {
        // The cast holds because getGiftListRequestor here returns
        // ExclusiveLiveGiftResourceListRequestor; a subclass overriding it with another type would
        // throw ClassCastException. The loading view shown here is hidden in callback.
        baseView.showLoading(ResourceUtils.getString(R.string.room_gift_updating))
        (getGiftListRequestor() as ExclusiveLiveGiftResourceListRequestor).syncBaseAndExclusiveLiveGift(true, fid.toString(), giftKey) { gift, `object` -> this.callback(gift, `object`) }
    }
}
