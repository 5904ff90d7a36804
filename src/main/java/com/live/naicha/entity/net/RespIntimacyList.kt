/*
 * Paged intimacy-friend response: getPageData hands followList to the paging base, and each
 * IntimacyFriendBean carries one friend's profile, video and live states, and chat summary.
 */
package com.live.naicha.entity.net

import com.ixnetor.common.entity.BaseNextPageEntity

class RespIntimacyList : BaseNextPageEntity<RespIntimacyList.IntimacyFriendBean>() {
    var followList: List<IntimacyFriendBean>? = null

    /**
     * Null when the response carried no followList.
     */
    override fun getPageData(): List<IntimacyFriendBean>? {
        return followList
    }
    class IntimacyFriendBean {
        var uid: String=""//用户uid
        var nickname: String? =null//用户昵称
        var face: String? =null//用户头像
        var videoState:Int=0//视频状态
        var liveState:Int=0//直播状态
        var lastChatTime:Long=0//最新一条时间
        var draft:String? =null//草稿
        var unReadCount:Int=0//未读消息数量
        var recentContent:String? =null//最近消息
        var lev=0//用户等级
        var level: Int=0//主播等级
    }
}
