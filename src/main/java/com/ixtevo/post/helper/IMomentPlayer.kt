/*
 * Declares a video player contract for moments: binding a TextureView, preparing and preloading
 * URLs, resuming, pausing, seeking and resetting. It also tracks the playing flag, an integer
 * player state and first-frame rendering. Fragment registration and onPause, onResume and
 * onDestroy let an implementation follow its host's lifecycle.
 */
package com.ixtevo.post.helper

import android.view.TextureView
import android.view.View

import androidx.fragment.app.Fragment

interface IMomentPlayer {

    /**
     * 播放的地址
     */
    fun getPlayUrl(): String

    /**
     * 设置是否播放
     */
    fun setMediaPlaying(isMediaPlaying: Boolean)

    /**
     * 视频是否播放状态
     */
    fun isMediaPlaying(): Boolean

    /**
     * 设置播放器的状态
     */
    fun setPlayerState(state: Int)

    /**
     * 播放器状态
     */
    fun getPlayerState(): Int

    /**
     * 设置播放拖动
     */
    fun seek(position: Long)

    /**
     * 设置播放器监听
     */
    fun addPlayerStateListener(playerStateListener: PlayerStateListener)

    /**
     * 获取播放view
     */
    fun getDisplayView(): View?

    /**
     * 绑定播放的view
     */
    fun bindPlayView(videoView: TextureView, fullScreen: Boolean)

    /**
     * 是否第一帧展示已经展示出来了
     */
    fun isFirstFrameRender(): Boolean

    fun releaseSurface()

    /**
     * 注册fragment
     */
    fun registerFragment(fragment: Fragment)

    fun prepare(videoUrl: String, autoPlay: Boolean)

    fun resumeCurrent()

    fun pauseCurrent()

    fun reset()

    /**
     * Position and duration are returned as nullable Int, so callers must handle null.
     */
    fun getCurrentPosition(): Int?

    fun getCurrentDuration(): Int?

    fun preloadUrl(url: String)

    /**
     * 主动释放releaseplayer
     */
    fun onDestroy()

    fun onPause()

    fun onResume()
}
