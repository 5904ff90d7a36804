/*
 * Recommended-follow list whose recommendList starts as an empty mutable list rather than null, so
 * entries can be added directly.
 */
package com.live.naicha.entity.net

import com.ixtevo.base.BaseBean

/**
 *  推荐关注列表
 */
class RegisterRecommendEntity : BaseBean() {


    var recommendList: MutableList<RecommendList>? = ArrayList()

    class RecommendList {
        var uid: String = "";
        var nickname: String = ""
        var face: String = ""
        var sex: Int = 0
        var lev: Int = 0
        var level: Int = 0
    }


}
