/*
 * Plays one media item on a single page, with a cover image, a play/pause icon, a loading
 * animation and a seek bar. The owner sets zoneMediaPlayer and calls setMediaData, then calls
 * onSlideNewPager when the page becomes current. Player callbacks then drive the icons, the total
 * time and the seek progress. Taps toggle pause and resume, and seek-bar drags convert per-mille
 * progress into a position. Detaching restores the cover and the play icon and resets the seek
 * bar.
 */
package com.ixtevo.zone.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.utils.LogUtils
import com.ixtevo.zone.R
import com.ixtevo.zone.helper.ZoneMediaPlayer
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.UnitUtils

import kotlinx.android.synthetic.main.view_zone_video_play.view.*

/**
 * 播放view（单个页面）
 */
class ZonePlayView1 : ConstraintLayout {
    // Total length reported by the player on the first frame. It stays 0 until then, and the seek
    // conversions are skipped while it is 0.
    var duration: Long = 0
    var mediaBean: RespZoneMediaBean.MediaItemBean? = null
    // Must be assigned before onSlideNewPager. While it is null, every player call here does
    // nothing.
    var zoneMediaPlayer: ZoneMediaPlayer? = null
    private val iProviderApp by lazy { SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_zone_video_play, this)
        hideLoadingView()
        // A visible play icon means playback is paused, so a tap resumes. Otherwise a tap pauses.
        // A null provider blocks the toggle because the check needs a true result.
        setOnClickListener {
            if (iProviderApp?.canPlayMedia(true) == true) {
                if (iv_play.isShown) {
                    zoneMediaPlayer?.resumeCurrent()
                    iv_play.isGone = true
                } else {
                    zoneMediaPlayer?.pauseCurrent()
                    iv_play.isVisible = true
                }
            }
        }
        seek_bar_root.seekBar_video_play.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags update the time label here. Progress changes made in onPlayerTikTok
                // set their own label.
                if (fromUser) {
                    if (duration > 0) {
                        val currentTime = progressToCurrentDuration(progress).toInt()
                        seek_bar_root.tv_play_current_time.text = UnitUtils.playerDurationToTime(currentTime)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                log("onStartTrackingTouch" + seekBar.progress)
            }

            // Seeks only when the finger lifts, not on every drag step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                log("onStopTrackingTouch" + seekBar.progress)
                if (duration > 0) {
                    zoneMediaPlayer?.seek(progressToCurrentDuration(seekBar.progress))
                }
            }
        })
    }

    // Multiplies before dividing to keep precision. For example, a duration of 60000 at progress
    // 250 gives 15000.
    private fun progressToCurrentDuration(progress: Int): Long {
        return duration * progress / 1000
    }


    fun setMediaData(mediaBean: RespZoneMediaBean.MediaItemBean) {
        this.mediaBean = mediaBean
        FrescoImageLoader.showImageWithAttribute(iv_video_face, ResourceUrlGetter.getResourceUrl(mediaBean.mediaCover))
    }

    /**
     * 滑动到新页面，主动调用
     */
    fun onSlideNewPager(autoPlay: Boolean) {
        // Only an explicit false stops here, so a null provider still lets playback start, unlike
        // the tap handler.
        if (iProviderApp?.canPlayMedia(true) == false) {
            return
        }
        log("onSlideNewPager:" + mediaBean?.mediaUrl)
        // Hides the play icon right away so it does not flash before the player reports playing.
        if (autoPlay) {
            iv_play.isGone = true
        }
        zoneMediaPlayer?.onSlideNewPager(object : ZoneMediaPlayer.PlayerStateListener {
            // On the first frame the cover and the loader are removed, and the total duration
            // needed by the seek math is stored.
            override fun onFirstFrameRender(totalDuration: Long) {
                hideLoadingView()
                iv_play.isGone = true
                iv_video_face.isGone = true
                duration = totalDuration
                seek_bar_root.tv_play_all_time.text = UnitUtils.playerDurationToTime(totalDuration.toInt())
            }

            override fun onCaching() {
                log("onCaching")
                showLoadingView()
            }

            override fun onCached() {
                log("onCached")
                hideLoadingView()
            }

            override fun onPreparing() {
                log("onPreparing")
                showLoadingView()
            }

            override fun onVideoPlaying() {
                log("onVideoPlaying")
                iv_play.isGone = true
                hideLoadingView()
            }

            override fun onVideoPause() {
                log("onVideoPause")
                iv_play.isVisible = true
                hideLoadingView()
            }

            override fun onPlayerTikTok(currentDuration: Long) {
                seek_bar_root.tv_play_current_time.text = UnitUtils.playerDurationToTime(currentDuration.toInt())
                if (duration > 0) {
                    // Maps the position to per mille of the duration. For example, 15000 of 60000
                    // gives 250.
                    seek_bar_root.seekBar_video_play.progress = (currentDuration * 1000).toFloat().div(duration).toInt()
                }
            }
        }, ResourceUrlGetter.getResourceUrl(mediaBean?.mediaUrl ?: ""), surface_view, autoPlay)
    }

    // Hides the play icon while buffering so only the spinner shows. This assumes the image
    // drawable is an AnimationDrawable.
    private fun showLoadingView() {
        iv_loading.isVisible = true
        (iv_loading.drawable as AnimationDrawable).start()
        iv_play.isGone = true
    }

    private fun hideLoadingView() {
        iv_loading.isGone = true
        (iv_loading.drawable as AnimationDrawable).stop()
    }

    // Returns the view to its cover state so a reused or reattached page does not show a stale
    // frame or stale progress.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        log("onDetachedFromWindow")
        hideLoadingView()
        iv_play.isVisible = true
        iv_video_face.isVisible = true
        seek_bar_root.reset()
    }

    // Prefixes the shared log tag so messages from this view can be filtered.
    fun log(msg: String) {
        LogUtils.i("ZonePlayView-->" + msg)
    }
}
