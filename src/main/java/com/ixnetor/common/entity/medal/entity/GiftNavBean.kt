package com.ixnetor.common.entity.medal.entity

/**
 * Description  勋章礼物导航栏对象
 */
class GiftNavBean {
    /**
     * Starts null, so readers must handle a nav entry that arrives without a category name.
     */
    var titles: String? = null      //分类名称

    var gcid = 0      //分类id

    var isShow //是否显示
            : Boolean = false
}
