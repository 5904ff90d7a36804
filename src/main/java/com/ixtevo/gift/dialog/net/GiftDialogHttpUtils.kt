/*
 * Builds the gift-sending HTTP requests. Each function takes the base parameter set for one
 * endpoint path from NetParamHelper and fills in that endpoint's fields. It then hands the set to
 * YzNetUtils.submitRequest, whose ObservableWrapper decodes the reply as RespSendGift. The object
 * holds no state, so the functions can be called in any order. GiftSender subclasses such as
 * CallGiftSender pick one in requestSendGift and subscribe to the wrapper it returns.
 */
package com.ixtevo.gift.dialog.net

import com.ixtevo.gift.dialog.entity.net.RespSendGift
import com.ixtevo.http.connection.NetParamHelper
import com.ixtevo.http.connection.net.YzNetUtils
import com.ixtevo.rx.ObservableWrapper

/**
 * Description:网络请求封装
 */
object GiftDialogHttpUtils {

    /**
     * 单场礼物接口
     */
    fun requestSingleLiveSendGift(touid: Long, preid: Int, gid: Int, md5: String?): ObservableWrapper<RespSendGift> {
        // md5 is passed through unchanged; CallGiftSender supplies the md5 of its locally cached
        // gift list, which is null when that list is null.
        val params = NetParamHelper.getInstance().getBasicNetParam(0, "/chatWith/sendgift.html")
        params.add("touid", touid)
        params.add("preid", preid)
        params.add("gid", gid)
        params.add("md5", md5)
        return YzNetUtils.submitRequest(params, RespSendGift::class.java)
    }

    /**
     * 送背包礼物接口
     */
    fun requestSendBagGift(fid: Long, gid: Int, num: Int): ObservableWrapper<RespSendGift> {
        // Only the gift id, receiver and count are sent; unlike the other calls this one carries
        // no md5 field.
        val params = NetParamHelper.getInstance().getBasicNetParam(0, "/inventory/sendgift.html")
        params.add("gid", gid)
        params.add("fid", fid)
        params.add("num", num)
        return YzNetUtils.submitRequest(params, RespSendGift::class.java)
    }

    /**
     * 发送追回礼物
     */
    fun requestSendRedoGift(fid: Long, gift: Int, num: Int, md5: String?
                            , categorymd5: String?, giftKey: String?
                            , exMd5: String?): ObservableWrapper<RespSendGift> {
        // Builds the same fields and fixed values as requestSendGift below; only the endpoint path
        // differs.
        val params = NetParamHelper.getInstance().getBasicNetParam(0, "/gift/retract/send")
        // Ids and counts are written as strings, so fid 1024 is sent as "1024".
        params.put("fid", fid.toString() + "")
        params.put("giftKey", giftKey.toString() + "")
        params.put("giftMd5", exMd5.toString() + "")
        params.put("num", num.toString() + "")
        params.put("gift", gift.toString() + "")
        // msg, atRoom, exchange and livingType are constants, not parameters, so no caller can
        // change them through this function.
        params.put("msg", null)
        params.put("atRoom", 1)
        params.put("exchange", 0)
        params.put("livingType",0)
        params.put("md5", md5)//這個是礼物分类的md5
        params.put("categorymd5", categorymd5)//這個是礼物整体表的md5
        return YzNetUtils.submitRequest(params, RespSendGift::class.java)
    }

    /**
     * 当场送礼物接口
     *
     * @param fid 收礼物者的uid
     * @param gift giftBean上的gid
     */
    fun requestSendGift(fid: Long, gift: Int, num: Int, md5: String?
                        , categorymd5: String?
                        , giftKey: String?
                        , exMd5: String?): ObservableWrapper<RespSendGift> {
        // Same parameter layout as requestSendRedoGift, posted to the ordinary send path instead
        // of the retract path.
        val params = NetParamHelper.getInstance().getBasicNetParam(0, "/gift/send.html")
        params.put("fid", fid.toString() + "")
        params.put("giftKey", giftKey.toString() + "")
        params.put("giftMd5", exMd5.toString() + "")
        params.put("num", num.toString() + "")
        params.put("gift", gift.toString() + "")
        params.put("msg", null)
        params.put("atRoom",1)
        params.put("exchange", 0)
        params.put("livingType", 0)
        params.put("md5", md5)//這個是礼物分类的md5
        params.put("categorymd5", categorymd5)//這個是礼物整体表的md5
        return YzNetUtils.submitRequest(params, RespSendGift::class.java)
    }

    /**
     * 单信 发礼物
     * @param toUid Long
     * @param gid Int
     * @return ObservableWrapper<RespSendGift>
     */
    fun requestSingleChatSendGift(toUid: Long, gid: Int, md5: String?): ObservableWrapper<RespSendGift> {
        // Uses add with typed values, like the single-live and bag calls, while the send and redo
        // calls use put with string values.
        val params = NetParamHelper.getInstance().getBasicNetParam(0, "/gift/sendIm.html")
        params.add("toUid", toUid)
        params.add("gid", gid)
        params.add("md5", md5)
        return YzNetUtils.submitRequest(params, RespSendGift::class.java)
    }

}
