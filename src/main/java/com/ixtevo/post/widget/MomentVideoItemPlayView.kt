/*
 * Draws the overlay for a moment video, made up of the cover image, play button, animated loading
 * spinner and elapsed time, and keeps it in step with an `IMomentPlayer`. The caller sets the
 * player first and then calls `setPlayStateListener`. That call matches the overlay to the
 * player's current state and registers this view for the player's callbacks. `setMediaData` loads
 * the cover and sizes the view from the video's dimensions. `isNetAvailable` persists between
 * callbacks, so the network error toast appears once per loss of connection.
 */
package com.ixtevo.post.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtevo.entity.moments.Video
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.post.R
import com.ixtevo.post.helper.IMomentPlayer
import com.ixtevo.post.helper.PlayerStateListener
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.ixtevo.utils.SystemTool
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.UnitUtils
import kotlinx.android.synthetic.main.view_moment_item_video_play.view.*

class MomentVideoItemPlayView : ConstraintLayout, PlayerStateListener {

    // May be null; every call on it is null-safe.
    private var mediaPlayer: IMomentPlayer? = null
    var isNetAvailable = true

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_moment_item_video_play, this)
        // Starts with the spinner hidden and its animation stopped.
        hideLoadingView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_moment_item_video_play, this)
        hideLoadingView()
    }

    fun setMediaPlayer(mediaPlayer: IMomentPlayer?) {
        this.mediaPlayer = mediaPlayer
    }

    fun getMediaPlayer() = mediaPlayer

    fun setPlayStateListener() {
        // The log labels map the state codes as 0 init, 1 preparing, 2 playing and 3 pause. A null
        // player or any other value leaves the overlay unchanged.
        when (mediaPlayer?.getPlayerState()) {
            0 -> {
                log("setPlayStateListener->PLAYER_STATE_INIT")
                iv_moment_video_face.visibility = View.VISIBLE
            }
            3 -> {
                log("setPlayStateListener->PLAYER_STATE_PAUSE")
                iv_moment_play.visibility = View.VISIBLE
                iv_moment_video_face.visibility = View.VISIBLE
                hideLoadingView()
            }
            1 -> {
                log("setPlayStateListener->PLAYER_STATE_PREPARING")
                showLoadingView()
            }
            2 -> {
                log("setPlayStateListener->PLAYER_STATE_PLAYING")
                iv_moment_video_face.visibility = View.GONE
                iv_moment_play.visibility = View.GONE
                hideLoadingView()
            }
        }
        // Registration happens whatever the current state is.
        mediaPlayer?.addPlayerStateListener(this)
    }

    private fun showLoadingView() {
        // The animation starts only on the change from GONE, so repeated calls do not restart it.
        // The drawable must be an `AnimationDrawable`, or the cast throws.
        if (iv_moment_loading.visibility == View.GONE) {
            iv_moment_loading.visibility = View.VISIBLE
            (iv_moment_loading.drawable as AnimationDrawable).start()
        }
        iv_moment_play.visibility = View.GONE
    }

    private fun hideLoadingView() {
        iv_moment_loading.visibility = View.GONE
        (iv_moment_loading.drawable as AnimationDrawable).stop()
    }

    fun log(msg: String) {
        LogUtils.i("MomentPlayView-->$msg")
    }

    fun setMediaData(bean: Video?) {
        LogUtils.i("setMediaData---->$bean")
        bean?.apply {
            FrescoImageLoader.showImageWithAttribute(
                iv_moment_video_face,
                ResourceUrlGetter.getResourceUrl(cover)
            )
            // The height is screen width times `high / wide`, capped at the screen height. A 1920
            // by 1080 video on a 1080-wide screen gives 1080 * 1080 / 1920, which is about 607.
            if (wide > 0 && high > 0) {
                val videoHeight =
                    ScreenUtils.getScreenWidth(BaseApplication.getAppContext()) * high / wide
                layoutParams.height = if (videoHeight > ScreenUtils.getScreenHeight(context)) {
                    ScreenUtils.getScreenHeight(context)
                } else videoHeight
            } else if (wide <= 0 && high <= 0) {
                layoutParams.height = ScreenUtils.getScreenWidth(context) * 2 / 3
            }
        }
    }

    /**
     * 捕获网络改变状态
     */
    override fun onFirstFrameRender(totalDuration: Long) {
        // With no network, playback is paused and the play button and cover come back. The toast
        // shows only on the change from available to unavailable.
        log("onFirstFrameRender")
        if (!SystemTool.isNetAvailable(context)) {
            if (isNetAvailable) {
                isNetAvailable = false
                ToastUtils.show(R.string.net_error)
            }
            mediaPlayer?.pauseCurrent()
            iv_moment_play.visibility = View.VISIBLE
            iv_moment_video_face.visibility = View.VISIBLE
        } else {
            // The network is back, so the flag is reset and the cover and play button are hidden
            // to reveal the video.
            isNetAvailable = true
            hideLoadingView()
            iv_moment_play.visibility = View.GONE
            iv_moment_video_face.visibility = View.GONE
        }
    }

    override fun onCaching() {
        log("onCaching")
        showLoadingView()
    }

    override fun onCached() {
        log("onCached")
        // The spinner stays up after a failed network check until a later first frame finds the
        // network again.
        if (isNetAvailable)
            hideLoadingView()
    }

    override fun onPreparing() {
        log("onPreparing")
        showLoadingView()
    }

    override fun onVideoPlaying() {
        log("onVideoPlaying")
        iv_moment_play.visibility = View.GONE
        hideLoadingView()
    }

    override fun onVideoPause() {
        log("onVideoPause")
        // Only the play button reappears; the cover is left as it is.
        iv_moment_play.visibility = View.VISIBLE
        hideLoadingView()
    }

    override fun onPlayerTikTok(currentDuration: Int) {
        // Shows the player's current position, formatted by `playerDurationToTime`.
        tv_all_time.text = UnitUtils.playerDurationToTime(currentDuration)
    }
}
