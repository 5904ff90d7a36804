package com.ixtevo.resource.entity

/**
 * Description:背包礼物
 */
class RespBagGiftList : BaseRespGiftList<BagGiftBean>() {
    /**
     * 是否有新的道具
     */
    var hasNewPro: Boolean = false
    /**
     * 道具列表
     */
    var propsData: List<GiftBean>? = null
}
