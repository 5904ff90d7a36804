package com.ixnetor.common.entity.dynamic

import com.ixnetor.common.entity.BaseNextPageEntity

/**
 * 获取@亲密度增长榜的列表
 *   获取当前登录用户的关注用户列表
 */
class AtIntimacyList : BaseNextPageEntity<AtIntimacyList.IntimacyFriendBean>() {

    var followList: List<IntimacyFriendBean>? = null


    /**
     * Paging reads followList, so a null list means no data for this page.
     */
    override fun getPageData(): List<IntimacyFriendBean>? {
        return followList
    }

    class IntimacyFriendBean {
        var face: String? = null
        var nickname: String? = null
        var uid: String
        var unReadCount: Int = 0//未读数
        var liveState: Int = 0//用户在直播间直播  0.未开播 或结束  1直播中 4隐身中 5.后台 6离开
        var videoState: Int = 0//对方正在直播的状态  0未开播 或禁播  1直播状态 5手机后台状态  隐身状态时不返回字段
        var level: Int = 0 //等级
        var lastChatTime: Long = 0 //最后对话时间 毫秒
        var recentContent: String? = null//最近聊天内容
        var draft: String? = null//草稿
        var lev: Int = 0 //用户星座头像

        /**
         * uid has no initializer, so it is set to an empty string here; an empty uid means the
         * server sent none.
         */
        init {
            uid = ""
        }
    }
}
