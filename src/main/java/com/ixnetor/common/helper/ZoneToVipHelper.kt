/*
 * Holds two mutable, process-wide integer flags in a singleton object.
 */
package com.ixnetor.common.helper

object ZoneToVipHelper {

    /**
     * 是否来自于圈子
     */
    var isJumpFromZone = 0

    /**
     * 是否需要自动弹购买弹框
     */
    var isShowBuyDialog = 0


}
