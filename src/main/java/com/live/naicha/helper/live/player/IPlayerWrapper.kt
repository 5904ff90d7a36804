/*
 * Defines the contract each player wrapper keeps: binding to a LiveView, loading a URL, lifecycle,
 * volume and mute, with state reported through the STATE_ constants. Two default methods are
 * shared by implementers: isSamePlayUrl decides whether a new URL is the current stream, and log
 * prefixes messages with a common tag.
 */
package com.live.naicha.helper.live.player

import android.net.Uri
import com.ixtevo.utils.LogUtils
import com.live.naicha.ui.biz.live.widget.live.LiveView

interface IPlayerWrapper {
    fun bindPlayerView(liveView: LiveView?)

    fun blurReconnect(state: Int)

    fun release()




    fun setVolumes(leftVolume: Float, rightVolume: Float)
    fun reset()


    var curState: Int
    var playState: Int
    var playerView: LiveView?
    var onPlayingListener: ((Boolean, Int, Int, IPlayerWrapper, Boolean) -> Unit)?
    var url: String?
    var isLoading: Boolean


    val maxVolume: Float
    /**
     * forceRefreshPlayer defaults to false, so callers reloading the same stream must pass true
     * explicitly.
     */
    fun prepareStart(url: String, forceRefreshPlayer: Boolean = false)


    fun setMute(mute: Boolean)


    fun isSamePlayUrl(url: String):Boolean {
        if (this.url == null) return false
        return try {
            val uriA = Uri.parse(url)
            val uriB = Uri.parse(this.url)
            uriA.host == uriB.host && uriA.path == uriB.path
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    fun log(msg: String) {
        LogUtils.i("IWrapper->$msg")
    }


    fun onResume()
    fun onPause()
    fun onStop()

    fun onPauseBlur()
    fun onResumeBlur()

    companion object {
        const val STATE_INVALID = 0
        const val STATE_STOP = 1
        const val STATE_PLAYING = 2
        const val STATE_PAUSE = 3
        const val STATE_LOADING = 4
        const val STATE_SEEKING = 5
    }
}
