/*
 * Pauses and resumes a moment's player in response to lifecycle calls, visibility changes and call
 * events from the event bus. bindMomentMediaPlayer must run first to store the player and register
 * for events, and onDestroy unregisters. The flags record why playback stopped, so one source does
 * not resume what another paused.
 */
package com.ixtevo.post.helper

import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.AnswerCallSuccessEvent
import com.ixtevo.post.fragment.MomentDetailFragment
import com.ixtevo.utils.LogUtils
import com.hwangjr.rxbus.annotation.Subscribe

class MomentMediaPlayHelper(val momentDetailFragment: MomentDetailFragment) {
    private var answerCallTempPauseCurrentVideo = false//应答来电之前，是否暂停了播放
    var mediaPlayer: IMomentPlayer? = null

    /**
     * 当前页面是否被隐藏
     */
    var onHidden = false

    /**
     * 当前视频是否被暂停
     */
    private var onVideoPause = false

    fun bindMomentMediaPlayer(mediaPlayer: IMomentPlayer) {
        this.mediaPlayer = mediaPlayer
        EventBus.get().register(this)
    }

    fun log(msg: String) {
        LogUtils.i("MomentMediaPlayer-PlayStateHelper-->$msg")
    }

    @Subscribe
    fun onEvent(event: AnswerCallSuccessEvent?) {
        event ?: return
        // Events are ignored unless isMediaPlaying is true. Type 0 pauses for the call, and any
        // other type resumes only if the lifecycle has not paused the video.
        val hasPlayer = mediaPlayer?.isMediaPlaying()?:false
        if (hasPlayer){
            if (event.type == 0) {//电话接通
                answerCallTempPauseCurrentVideo = true
                mediaPlayer?.onPause()
                LogUtils.i("test_video_play->onEvent:onPause")
            } else {
                answerCallTempPauseCurrentVideo = false
                LogUtils.i("test_video_play->onEvent:onResume")
                if (!onVideoPause) mediaPlayer?.onResume()
            }
        }
    }

    fun onResume() {
        LogUtils.i("test_video_play->fun:onResume")
        onVideoPause = false
        // Resume is skipped while a call holds playback or the page is hidden.
        if (!answerCallTempPauseCurrentVideo && mediaPlayer?.isMediaPlaying() == true && !onHidden)
            mediaPlayer?.onResume()
    }

    fun onPause() {
        LogUtils.i("test_video_play->fun:onPause")
        if (mediaPlayer?.isMediaPlaying() == true) {
            mediaPlayer?.onPause()
            onVideoPause = true
        }
    }

    fun onDestroy() {
        mediaPlayer?.onDestroy()
        LogUtils.i("test_video_play->--onDestroy")
        EventBus.get().unregister(this)
    }

    fun onHiddenChanged(hidden: Boolean) {
        onHidden = hidden
        LogUtils.i("test_video_play->--onHiddenChanged--hidden=$hidden")
        if (mediaPlayer?.isMediaPlaying() == true) {
            if (hidden) {
                mediaPlayer?.onPause()
                onVideoPause = true
            } else {
                onVideoPause = false
                if (!answerCallTempPauseCurrentVideo) mediaPlayer?.onResume()
            }
        }
    }
}
