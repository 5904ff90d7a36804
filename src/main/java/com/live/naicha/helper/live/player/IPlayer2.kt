/*
 * Declares a tag-keyed player manager: each tag, such as TAG_LOCAL, TAG_LOCAL_BLUR or TAG_REMOTE,
 * names one player. tryToPlayer creates that player on first use, and binding, reset and release
 * then address it by the same tag. Lifecycle, volume and mute calls take no tag.
 */
package com.live.naicha.helper.live.player

import com.live.naicha.ui.biz.live.widget.live.LiveView

interface IPlayer2 {
    fun bindPlayerView(tag: String, liveView: LiveView)
    fun bindJoinRoomPlayerView(tag: String, liveView: LiveView)
    /**
     * removePlayer, reset and release each act on one tag's player; resetAll and releaseAll cover
     * every tag.
     */
    fun removePlayer(tag: String)


    /***
     * @param tag [TAG_LOCAL] [TAG_LOCAL_BLUR] ...
     * 开启url播放，如果第一次播放，那么会创建一个播放器
     */
    fun tryToPlayer(tag: String, url: String)
    fun reset(tag: String)
    fun resetAll()
    fun release(tag: String)
    fun releaseAll()


    /**
     * 主播暂停播放
     */
    fun anchorPause(tag: String)

    /**
     * 主播恢复播放
     */
    fun anchorResume(tag: String)

    /**
     * 生命周期 释放播放器 暂停
     */
    fun onPause()

    /**
     * 播放暂停  恢复播放
     */
    fun onResume()

    /**
     * 是否是加载loading
     */
    fun showLoading(isLoading: Boolean, tag: String)


    /***
     * 设置系统音量
     */
    fun setVolumes(volume: Float)

    /***
     * 设置播放器静音
     */
    fun setMute( mute: Boolean)

    var mute: Boolean?



    companion object {
        /**
         * 本地视频
         */
        const val TAG_LOCAL = "local"
        /**
         * 本地视频
         */
        const val TAG_LOCAL_BLUR = "local_blur"
        /**
         * 远端视频
         */
        const val TAG_REMOTE = "remote"


        /**
         * 未播放或播放失败
         */
        const val PLAY_TICKET_NORMAL = 1
        /**
         * 本地模糊播放中
         */
        const val PLAYT_TICKET_BLUR = 2

    }
}
