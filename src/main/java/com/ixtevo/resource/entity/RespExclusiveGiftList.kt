/*
 * Exclusive gift response whose giftMd5 and giftData serve as the base list MD5 and list; both
 * start out empty.
 */
package com.ixtevo.resource.entity

/**
 * 专属礼物
 */
class RespExclusiveGiftList : BaseRespGiftList<GiftBean>() {

    var giftMd5: String = ""
    var giftKey: String = ""
    var giftData: MutableList<GiftBean> = ArrayList()

    override val listMd5: String
        get() {
            return giftMd5
        }

    override val list: MutableList<GiftBean>
        get() {
            return giftData
        }
}
