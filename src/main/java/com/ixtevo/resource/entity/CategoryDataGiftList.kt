/*
 * One gift tab: a category id and name, a showPoint flag, and the gifts filed under it.
 */
package com.ixtevo.resource.entity

class CategoryDataGiftList {
    companion object {
        //爱豆礼物分类
        const val GCID_DEW = 1
        //自定义--背包
        const val GCID_BAG = 65282
        //自定义--工具
        const val GCID_LIVE_TOOLS = 65281
    }

    /**
     * Compared with GiftBean.category to decide which gifts belong to this tab.
     */
    var gcid: Int = 0
    var gcname: String? = null
    var showPoint: Boolean = false
    var giftList: MutableList<GiftBean>? = null
}
