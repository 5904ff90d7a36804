/*
 * Holds the relative endpoint paths for zone and profile requests, which NetParamHelper combines
 * into full request parameters. HttpUtils also uses some paths written inline.
 */
package com.ixtevo.zone.net

/**
 * Description : 个人主页接口URL
 *
 */
object HttpUrls {
    /**
     * 更新昵称
     */
    const val URL_MODIFY_NICKNAME: String = "/user/update/nickname"
    /**
     * 主播主站直播开关
     */
    const val URL_SET_GAME_SWITCH: String = "/personal/liveGame/switch/set"
    /**
     * 设置语音签名
     */
    const val URL_SET_VOICE_SIGN: String = "/userManager/changeVoiceSign"
    /**
     * 查看个人主页
     */
    const val URL_MY_ZONE: String = "/zone/my/v1.html"
    /**
     * Used instead of URL_MY_ZONE when fid is not the signed-in account; the request then carries
     * fid.
     */
    const val URL_OTHER_ZONE: String = "/zone/other/v1.html"
    /**
     * Zone media list; the request carries the owner's fid.
     */
    const val URL_ZONE_MEDIA: String = "/zone/getMediaList.html"

}
