/*
 * Event that carries the URL of the page a gem recharge returned from. The url defaults to an
 * empty string. The companion constants mark local or packaged pages versus web recharge pages.
 */
package com.ixtevo.entity.eventbus

class OnBackFromGemRechargeEvent(var url: String? = "") {
    companion object {

        /**
         * 代表本地或本地打包页面
         */
        const val BACK_FROM_GEM_STONE_LOCAL_PAGE = "BUILD_FROM_LOCAL_PAGE"
        /**
         * 使用web充值页面
         */
        const val BACK_FROM_GEM_STONE_WEB_PAGE = 0
    }
}
