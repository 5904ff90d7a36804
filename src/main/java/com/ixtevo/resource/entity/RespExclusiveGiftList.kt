package com.ixtevo.resource.entity

/**
 * 专属礼物
 */
class RespExclusiveGiftList : BaseRespGiftList<GiftBean>() {

    var giftMd5: String = ""
    var giftKey: String = ""
    var giftData: MutableList<GiftBean> = ArrayList()

    override fun getListMd5(): String {
        return giftMd5
    }

    override fun getList(): List<GiftBean> {
        return giftData
    }
}
