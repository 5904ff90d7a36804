/*
 * A bean whose nested reward object defaults to zero days and an empty name, so it is never null.
 */
package com.ixtevo.entity

import com.ixtevo.base.BaseBean

class BaseGet : BaseBean() {
    // 首充奖励：座驾的天数和车名
    var firstVipAward: FirstVipAward = FirstVipAward()

    class FirstVipAward {
        var days = 0
        var carName = ""
    }

}
