/*
 * Keeps one media player wrapper per string tag and routes view binding, URL playback,
 * pause/resume, volume and release calls to it. A wrapper is created the first time a bind or play
 * call names its tag, and it reports its loading state back through showLoading and
 * onPlayerAction. The room-entry and exchange calls act only on the "local" wrapper and use the
 * URL stored by joinRoomFlow or setJoinRoomFlow, so that URL must be set before
 * playNormalRoomGoRoom. Phone call states and the anchor pause flag gate every player: calls
 * silence all of them, and an anchor pause hides loading for all tags.
 */
package com.live.naicha.helper.live.player

import android.telephony.TelephonyManager
import com.ixtevo.analytics.YzLogReporter
import com.ixtevo.ticket.live.helper.IPlayerTicketController
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.PhoneCompatCallback
import com.ixtevo.utils.PhoneManagerCompat
import com.live.naicha.YzApplication
import com.live.naicha.ui.biz.live.widget.live.LiveView
import com.ixnetor.common.base.BaseView

class PlayerManager2 : IPlayer2, IPlayerTicketController {
    /**
     * Stream URL read by the room-entry methods for the "local" player; setJoinRoomFlow and
     * joinRoomFlow(url) both write it.
     */
    private var joinRoomFlow: String? = null
    //恢复直播流的播放
    var resumeLivePlay: (() -> Unit)? = null
    //播放加载状态通知
    var onPlayerAction: ((isLoading: Boolean, tag: String) -> Unit)? = null

    var baseView: BaseView? = null

    var mediaPlayer: BlurIjkPlayerWrapper? = null
    /**
     * Kept so that when a call ends, the volume returns to silent or normal as last set by
     * setMute.
     */
    override var mute: Boolean? = false

    /**
     * Built with the manager, so call-state changes reach onCallStateListenChange from
     * construction on, even before any player exists.
     */
    val phoneManagerCompat: PhoneManagerCompat =
        //接电话处理
        PhoneManagerCompat(YzApplication.getAppContext()).apply {
            listenPhoneState(object : PhoneCompatCallback {
                override fun onCallStateChanged(state: Int, phoneNumber: String) {
                    onCallStateListenChange(state)
                }
            })
        }

    fun getJoinRoomFlow(): String? = joinRoomFlow

    fun setJoinRoomFlow(joinRoomFlow: String?) {
        this.joinRoomFlow = joinRoomFlow
    }

    /** 接电话处理[state]标志  */
    private fun onCallStateListenChange(state: Int) {
        when (state) {
            // After hang-up the volume follows the stored mute flag, while ringing and off-hook
            // both force volume 0 on every player; any other state is ignored.
            TelephonyManager.CALL_STATE_IDLE -> {
                LogUtils.i("CALL_STATE_IDLE挂断")
                if (mute == true) {
                    setVolumes(0f)
                } else {
                    setVolumes(1f)
                }
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                LogUtils.i("CALL_STATE_OFFHOOK接通")
                setVolumes(0f)
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                LogUtils.i("CALL_STATE_RINGING响铃")
                setVolumes(0f)
            }
        }
    }

    //播放器的缓存map
    private val playerMap: HashMap<String, IPlayerWrapper> by lazy {
        hashMapOf<String, IPlayerWrapper>()
    }

    override fun bindPlayerView(tag: String, liveView: LiveView) {
        createMedia(tag)
        playerMap[tag]?.bindPlayerView(liveView)
        // A reused wrapper may already be buffering, so its current loading state is shown at once
        // on the newly bound view.
        showLoading(playerMap[tag]?.isLoading ?: false, tag)
        log("bindPlayerView")
    }

    override fun bindJoinRoomPlayerView(tag: String, liveView: LiveView) {
        createMedia(tag)
        // Unlike bindPlayerView, this only assigns the wrapper's view field.
        playerMap[tag]?.playerView=liveView
        showLoading(playerMap[tag]?.isLoading ?: false, tag)
    }

    private fun log(msg: String) {
        LogUtils.i("PlayerManager2->$msg")
    }

    override fun tryToPlayer(tag: String, url: String) {
        createMedia(tag)
        showLoading(playerMap[tag]?.isLoading ?: false, tag)
        playerMap[tag]?.prepareStart(url)
        log("tryToPlayer->$url")
    }

    override fun playTicketBlurGoRoom(isAnchor: Boolean) {
        if (isAnchor) return
        // The stored room URL is set on the "local" wrapper before blurReconnect(2) is called.
        playerMap["local"]?.url = joinRoomFlow
        playerMap["local"]?.blurReconnect(2)

        YzLogReporter.logStart("20_22", "", "")

    }

    override fun playNormalRoomGoRoom(isAnchor: Boolean) {
        if (isAnchor) return
        playerMap["local"]?.prepareStart(joinRoomFlow!!)
        // State 1 makes onResume use the plain resume for this wrapper.
        playerMap["local"]?.curState = 1

        YzLogReporter.logStart("20_22", "", "")

    }


    override fun playNormalRoomExchange(isAnchor: Boolean) {
        if (isAnchor) return
        playerMap["local"]?.blurReconnect(1)
    }

    override fun playTicketBlurExchange(isAnchor: Boolean) {
        if (isAnchor) return
        playerMap["local"]?.blurReconnect(2)
    }

    override fun joinRoomFlow(url: String) {
        joinRoomFlow = url
    }


    //tag 对应的播放器不存在时创建播放器
    private fun createMedia(tag: String) {
        if (playerMap.containsKey(tag)) {
            return
        }
        // When a "local" entry already exists, the new wrapper is also kept in mediaPlayer, so
        // that field holds the latest wrapper created in that case. A wrapper created while no
        // "local" entry exists is not stored there. Both branches install the same loading
        // listener.
        if (playerMap.containsKey("local")) {
            mediaPlayer = BlurIjkPlayerWrapper(YzApplication.getAppContext())
            playerMap[tag] = mediaPlayer!!
            mediaPlayer?.onPlayingListener = { isLoading: Boolean, _, _, _, _ ->
                showLoading(isLoading, tag)
                onPlayerAction?.invoke(isLoading, tag)
            }
        } else {
            playerMap[tag] = BlurIjkPlayerWrapper(YzApplication.getAppContext()).apply {
                onPlayingListener = { isLoading: Boolean, _, _, _, _ ->
                    showLoading(isLoading, tag)
                    onPlayerAction?.invoke(isLoading, tag)
                }
            }
        }
        YzLogReporter.logStart("20_22", "", "")
    }

    private var anchorPause = false
    /**
     * The flag is shared by all tags, so while it is set no view shows or clears loading until
     * anchorResume or resetAll clears it.
     */
    override fun showLoading(isLoading: Boolean, tag: String) {
        if (anchorPause) {
            //主播暂停状态下，loading 状态不能被加载
            return
        }
        if (isLoading) {
            playerMap[tag]?.playerView?.showLoading()
        } else {
            playerMap[tag]?.playerView?.cancelWait()
        }
    }


    override fun onPause() {
        for (iPlayerWrapper in playerMap.values) {
            if (iPlayerWrapper.curState == 2) {
                iPlayerWrapper.onPauseBlur()
            } else {
                iPlayerWrapper.onPause()
            }

        }
    }


    override fun onResume() {
        for (iPlayerWrapper in playerMap.values) {
            // State 2 is reset to 0 before the blur resume, so a second onResume skips that
            // wrapper. Wrappers in state 0 are not resumed here at all, only those in state 1.
            if (iPlayerWrapper.curState == 2) {
                iPlayerWrapper.curState = 0
                iPlayerWrapper.onResumeBlur()
            } else if (iPlayerWrapper.curState == 1) {
                iPlayerWrapper.onResume()
            }
        }
    }


    override fun removePlayer(tag: String) {
        log("removePlayer->$tag")
        // The wrapper stays in the map with its view, so a later bind or play under this tag
        // reuses it; only release(tag) removes it.
        playerMap[tag]?.onPause()
    }

    override fun anchorPause(tag: String) {
        log("anchorPause->$tag")
        playerMap[tag]?.playerView?.showPause()
        if (playerMap[tag]?.curState == 2) {
            playerMap[tag]?.onPauseBlur()
        } else {
            playerMap[tag]?.onPause()
        }
        anchorPause = true
    }

    override fun anchorResume(tag: String) {
        log("anchorResume->$tag")
        // Cleared before showLoading so this tag's current loading state can reach its view.
        anchorPause = false

        showLoading(playerMap[tag]?.isLoading ?: false, tag)

        // Same as onResume, except that every state other than 2, including 0, gets the plain
        // resume.
        if (playerMap[tag]?.curState == 2) {
            playerMap[tag]?.curState = 0
            playerMap[tag]?.onResumeBlur()
        } else {
            playerMap[tag]?.onResume()
        }

    }

    override fun releaseAll() {
        log("release")
        for (iPlayerWrapper in playerMap.values) {
            // Each view is detached before its player is paused and released. The map is then
            // emptied, so later calls create fresh wrappers.
            iPlayerWrapper.bindPlayerView(null)
            iPlayerWrapper.onPause()
            iPlayerWrapper.release()
        }
        playerMap.clear()
        mediaPlayer = null

    }

    override fun release(tag: String) {
        // Removing first means a later call with this tag creates a new wrapper.
        val wrapper = playerMap.remove(tag)
        wrapper?.bindPlayerView(null)
        wrapper?.release()
    }

    override fun setVolumes(volume: Float) {
        log("setVolumes")
        for (iPlayerWrapper in playerMap.values) {
            // Only exactly 1f is scaled: with a maxVolume of 1.0, both channels get 0.7. Any other
            // value, such as 0f for mute, is passed through unchanged.
            if (volume == 1f) {
                iPlayerWrapper.setVolumes(iPlayerWrapper.maxVolume * 0.7f, iPlayerWrapper.maxVolume * 0.7f)
            } else {
                iPlayerWrapper.setVolumes(volume, volume)
            }
        }
    }

    override fun setMute(mute: Boolean) {
        this.mute = mute
        setVolumes(if (mute) 0f else 1f)
    }

    override fun resetAll() {
        anchorPause = false
        for (iPlayerWrapper in playerMap.values) {
            // Wrappers stay in the map after reset and are only unbound from their views.
            iPlayerWrapper.reset()
            iPlayerWrapper.bindPlayerView(null)
        }

    }

    override fun reset(tag: String) {
        playerMap[tag]?.reset()
        playerMap[tag]?.bindPlayerView(null)

    }


    fun startObserverTicketBlur() {

    }

}
