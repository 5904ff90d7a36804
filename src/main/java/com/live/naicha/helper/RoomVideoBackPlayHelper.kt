/*
 * Shows progress and a play/pause control while replaying a room's recorded video.
 * setViewsWhenJoinRoom finds the time labels and seek bar inside containerRoomPlayProgress.
 * joinRoomSuccess then hooks the player wrapper: its position callback fills those views, and both
 * its state callback and the click handler work from the play/pause view's selected state. The
 * seek bar's tag is the flag shared between the drag listener and the position callback.
 */
package com.live.naicha.helper

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.ixtevo.widget.RtlSeekBar
import com.live.naicha.R
import com.live.naicha.helper.live.player.PlayBackManager
import com.live.naicha.ui.biz.live.widget.LiveContentCenterView
import com.live.naicha.ui.biz.live.widget.LiveContentTopView
import com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView
import com.ixnetor.common.util.UiTool
import com.ixnetor.common.util.UnitUtils

/**
 * 回播视频播放的助手
 */
class RoomVideoBackPlayHelper {
    var playerManager: PlayBackManager? = null
    /**
     * Holds the time labels and seek bar; it is read only in setViewsWhenJoinRoom, so it must be
     * assigned first or those views stay null.
     */
    var containerRoomPlayProgress: View? = null
    var tvCurrentPlayTime: TextView? = null
    var tvAllPlayTime: TextView? = null
    var seekBar: SeekBar? = null


    private var ivPlayOrPauseView: View? = null

    private var isBackground = false

    fun setViewsWhenJoinRoom(
        topView: LiveContentTopView,
        centerView: LiveContentCenterView,
        bottomView: LiveContentBottomView
    ) {
        ivPlayOrPauseView?.isSelected = false
        if (UiTool.isRTL(ivPlayOrPauseView?.context)) {
            ivPlayOrPauseView?.rotationY = 180F
        }


        tvCurrentPlayTime = containerRoomPlayProgress?.findViewById(R.id.tv_play_current_time)
        tvAllPlayTime = containerRoomPlayProgress?.findViewById(R.id.tv_play_all_time)
        seekBar = containerRoomPlayProgress?.findViewById<RtlSeekBar>(R.id.seekBar_video_play)
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // A true tag marks a drag in progress, and the position callback then leaves the
                // thumb alone.
                seekBar.tag = true
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks only when the finger lifts, using progress in the same units as the
                // current and duration values that set it, then clears the drag flag.
                playerManager?.byteDanceVideoPlayerWrapper?.seekTo(
                    seekBar.progress.toLong(),
                    null
                )
                seekBar.tag = false
            }
        })


    }

    fun joinRoomSuccess(roomType: Int, playerManager: PlayBackManager?) {
        this.playerManager = playerManager

        // The lambda reads the view fields each time it runs, so views found after this call are
        // still updated; a duration of 0 gives a max of 1.
        playerManager?.byteDanceVideoPlayerWrapper?.onPlayPositionListener = { current, duration ->
            tvAllPlayTime?.text = UnitUtils.playerDurationToTime(duration.toInt())
            tvCurrentPlayTime?.text = UnitUtils.playerDurationToTime(current.toInt())
            seekBar?.max = duration.toInt().let { if (it == 0) 1 else it }
            // Do not move the thumb while the user is dragging it
            if (seekBar?.tag != true) {
                seekBar?.progress = current.toInt()
            }
        }
        playerManager?.byteDanceVideoPlayerWrapper?.onPlayStateListener = {
            if (it == 2) {
                // A selected view means the user paused, so if the player reports state 2 again it
                // is paused to match the button.
                if (ivPlayOrPauseView?.isSelected == true) {
                    playerManager?.byteDanceVideoPlayerWrapper?.onPause()
                }
            }
        }


        ivPlayOrPauseView?.setOnClickListener {
            // Leaving the selected state resumes from state 3 or 1, entering it pauses from state
            // 2, and any other state changes only the button.
            val wasSelected = it.isSelected
            it.isSelected = !wasSelected

            if (wasSelected) {
                if (playerManager?.byteDanceVideoPlayerWrapper?.playState == 3
                    || playerManager?.byteDanceVideoPlayerWrapper?.playState == 1
                ) {
                    playerManager?.byteDanceVideoPlayerWrapper?.onResume()
                }

            } else {
                if (playerManager?.byteDanceVideoPlayerWrapper?.playState == 2) {
                    playerManager?.byteDanceVideoPlayerWrapper?.onPause()
                }
            }
        }

    }

    fun reset() {
    }
}
