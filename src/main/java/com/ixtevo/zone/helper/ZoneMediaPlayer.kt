/*
 * Plays one looping video URL into a TextureView through a single IjkMediaPlayer and reports
 * progress and state changes to a PlayerStateListener. onSlideNewPager replaces the player for
 * each page. playLogic then sets the data source, attaches a Surface (at once, or when the texture
 * becomes available) and prepares asynchronously, and the info, seek and prepared callbacks drive
 * playerState from there. playerState, playerButtonPause and isOnPause are shared flags, and
 * either pause flag stops a prepared video from starting. onPause and onResume detach and reattach
 * the Surface around the host lifecycle, and a 100 ms looper reports the playback position.
 */
package com.ixtevo.zone.helper

import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.TimerTaskHelper
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * IJK播放器
 */
class ZoneMediaPlayer(private val fragment: Fragment) : TextureView.SurfaceTextureListener {

    /**
     * playerState goes from INIT to PREPARING in playLogic, then to PLAYING or PAUSE in the
     * prepared callback, and moves between PLAYING and PAUSE on pause and resume calls; a new page
     * or onDestroy returns it to INIT.
     */
    companion object {
        const val PLAYER_STATE_INIT = 0
        const val PLAYER_STATE_PREPARING = 1
        const val PLAYER_STATE_PLAYING = 2
        const val PLAYER_STATE_PAUSE = 3
    }

    private var mediaPlayer: IjkMediaPlayer? = null
    private var surface: Surface? = null
    /**
     * Set by onPause and cleared by the delayed onResume task; while it is true, a prepare that
     * finishes pauses the video instead of starting it.
     */
    private var isOnPause = false
    /**
     * Marks a user pause. pauseCurrent() sets it, playLogic and resumeCurrent clear it, and
     * onResume will not resume playback while it is set.
     */
    var playerButtonPause = false
    var playerState = PLAYER_STATE_INIT
    private var playerStateListener: PlayerStateListener? = null
    private var playUrl: String? = null
    private var textureView: TextureView? = null
    /**
     * Holds the angle from MEDIA_INFO_VIDEO_ROTATION_CHANGED and stays null until that event
     * arrives.
     */
    private var rotation: Int? = null
    /**
     * While false, onVideoPlaying reports onFirstFrameRender with the duration instead of
     * onVideoPlaying.
     */
    private var firstFrameHasRender: Boolean = false

    interface PlayerStateListener {
        fun onPlayerTikTok(currentDuration: Long)
        fun onFirstFrameRender(totalDuration: Long)
        fun onCaching()
        fun onCached()
        fun onPreparing()
        fun onVideoPause()
        fun onVideoPlaying()
    }

    init {
        // Runs every 100 ms and reports only while a player exists, so nothing is reported after
        // onDestroy until the next page creates a player.
        TimerTaskHelper.scheduleLooper(100L, fragment) {
            mediaPlayer?.apply {
                playerStateListener?.onPlayerTikTok(currentPosition)
            }
        }
    }

    /**
     * 切换到新页面的逻辑
     */
    fun onSlideNewPager(
        playerStateListener: PlayerStateListener?,
        playUrl: String,
        textureView: TextureView,
        autoPlay: Boolean
    ) {
        this.playerStateListener = playerStateListener
        // Clearing surface makes setDisplay wrap the new page's texture instead of reusing the old
        // Surface.
        this.surface = null
        this.playerState = PLAYER_STATE_INIT
        this.playUrl = playUrl
        this.textureView = textureView
        // The old player is reset and released before it is replaced, so only one player is kept.
        // Without autoPlay the state stays INIT, and a later resumeCurrent starts playback through
        // playLogic.
        mediaPlayer?.reset()
        log("iJkmediaPlayer->reset")
        mediaPlayer?.release()
        log("iJkmediaPlayer->release")
        mediaPlayer = IjkMediaPlayer()
        // 自动播放
        if (autoPlay) {
            playLogic()
        }
    }

    private fun log(msg: String) = LogUtils.i("ZoneMediaPlayer->$msg")

    private fun setDisplay() {
        // When no Surface exists, it wraps the texture if it is ready; otherwise it registers as
        // the listener, so onSurfaceTextureAvailable attaches the Surface later.
        if (surface == null) {
            textureView?.apply {
                // 设置Surface
                if (isAvailable) {
                    surface = Surface(surfaceTexture)
                    mediaPlayer?.setSurface(surface)
                    log("iJkmediaPlayer->setSurface")
                    log("setSurface$surface}")
                } else {
                    surfaceTextureListener = this@ZoneMediaPlayer
                }
            }
        } else {
            mediaPlayer?.setSurface(surface)
        }
    }

    private fun playLogic() {
        this.playerButtonPause = false
        log("playLogic->$playUrl")
        // 设置视频地址
        mediaPlayer?.setDataSource(fragment.context, Uri.parse(playUrl))
        log("iJkmediaPlayer->setDataSource")
        // 设置Surface
        setDisplay()
        // 视频准备
        onPreparing()
        mediaPlayer?.prepareAsync()
        log("iJkmediaPlayer->prepareAsync")
        mediaPlayer?.isLooping = true
        mediaPlayer?.setOnInfoListener { mp, what, extra ->
            when (what) {
                IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    // Resizes the view when rendering starts, using the angle received earlier
                    // from the rotation event.
                    onPlayerSizeChange(mp.videoWidth, mp.videoHeight, rotation!!)
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> { //缓冲中
                    onCaching()
                }
                IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED -> {
                    //视频角度发生变化时，会回调的这个what。extra：视频角度。
                    rotation = extra
                    textureView?.rotation = extra.toFloat()
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    playerStateListener?.onCached()
                    // Marks PLAYING only if the player is running, so buffering that ends while
                    // paused leaves the state at PAUSE.
                    if (mp.isPlaying) {
                        onVideoPlaying()
                        playerState = PLAYER_STATE_PLAYING
                    }
                }
            }
            false
        }
        // 进入准备状态
        playerState = PLAYER_STATE_PREPARING
        // seek() has already sent onCaching, and this callback then reports playing or paused
        // according to playerState.
        mediaPlayer?.setOnSeekCompleteListener {
            if (playerState == PLAYER_STATE_PLAYING) {
                onVideoPlaying()
            } else {
                onVideoPause()
            }
        }
        // 准备结束
        mediaPlayer?.setOnPreparedListener {
            // 准备结束时播放视频
            if (playerState == PLAYER_STATE_PREPARING && !playerButtonPause && !isOnPause) {
                it.start()
                log("onFirstFrameRender->宽-{${it.videoWidth} 高-{${it.videoHeight}}")
                playerStateListener?.onFirstFrameRender(it.duration)
                playerState = PLAYER_STATE_PLAYING
            } else if (playerButtonPause || isOnPause) {
                it.pause()
                log("iJkmediaPlayer->pause")
                onVideoPause()
                playerState = PLAYER_STATE_PAUSE
            }
        }
    }

    /**
     * The listener is told about the pause in every case, but the player is paused only from
     * PLAYING. During PREPARING, a user pause only sets the flag, and the prepared callback then
     * pauses the video.
     */
    private fun pauseCurrent(fromUser: Boolean) {
        // 通知暂停
        onVideoPause()
        if (playerState == PLAYER_STATE_PLAYING) {
            log("pauseCurrent")
            mediaPlayer?.pause()
            log("iJkmediaPlayer->pause")
            playerState = PLAYER_STATE_PAUSE
        }
        if (fromUser) {
            this.playerButtonPause = true
        }
    }

    fun pauseCurrent() {
        this.pauseCurrent(true)
    }

    fun seek(duration: Long) {
        log("seek->$duration")
        onCaching()
        // In INIT or PREPARING, onCaching still fires but no seek happens.
        if (playerState == PLAYER_STATE_PAUSE || playerState == PLAYER_STATE_PLAYING) {
            mediaPlayer?.seekTo(duration)
            log("iJkmediaPlayer->seekTo")
        }
    }

    fun resumeCurrent() {
        log("resumeCurrent")
        // 根据上次状态恢复视频
        if (playerState == PLAYER_STATE_INIT) {
            playLogic()
        } else if (playerState == PLAYER_STATE_PREPARING) {
            onPreparing()
        } else if (playerState == PLAYER_STATE_PAUSE) {
            log("onVideoPlaying")
            onVideoPlaying()
            mediaPlayer?.start()
            playerState = PLAYER_STATE_PLAYING
        }
        playerButtonPause = false
    }

    fun onPause() {
        log("onPause")
        // The Surface is detached and released before pausing. Passing false keeps
        // playerButtonPause unset, so onResume can restart playback.
        mediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
        // Skipped when already paused, so the listener does not get a second onVideoPause.
        if (playerState != PLAYER_STATE_PAUSE) {
            this.pauseCurrent(false)
        }
        isOnPause = true
    }

    /**
     * 延迟恢复画面和播放
     */
    fun onResume() {
        // After 200 ms the Surface is restored, but playback resumes only after a lifecycle pause.
        // For example, if the user pauses and the app then goes to the background,
        // playerButtonPause is true and the video stays paused.
        this.textureView?.postDelayed({
            log("onResume")
            setDisplay()
            if (isOnPause && !playerButtonPause) {
                resumeCurrent()
            }
            isOnPause = false
        }, 200)
    }

    fun onDestroy() {
        // Resets state and drops the player and listener; the next onSlideNewPager creates a new
        // player.
        this.playerState = PLAYER_STATE_INIT
        this.playerButtonPause = true
        log("onDestroy")
        mediaPlayer?.release()
        log("iJkmediaPlayer->release")
        mediaPlayer = null
        surface = null
        playerStateListener = null
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        log("onSurfaceTextureSizeChanged")
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        log("onSurfaceTextureUpdated")
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        log("onSurfaceTextureDestroyed")
        // Only the current view's texture owns this.surface; a recycled page's view may still
        // carry this listener.
        if (surface === textureView?.surfaceTexture) {
            mediaPlayer?.setSurface(null)
            this.surface?.release()
            this.surface = null
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // An existing Surface is reused; otherwise the newly available texture is wrapped.
        if (this.surface == null) {
            this.surface = Surface(surface)
        }
        mediaPlayer?.setSurface(this.surface)
        log("setSurface$surface}")
    }

    /**
     * 视频尺寸改变的逻辑
     */
    private fun onPlayerSizeChange(videoWidth: Int, videoHeight: Int, rotation: Int) {
        // With no TextureView or a parent that is not a ViewGroup, no resize happens.
        this.textureView?.parent.apply {
            if (this is ViewGroup) {
                // With rotation 90, a 1920x1080 video in a parent 1080 wide gets width
                // 1920*1080/1080=1920 and height 1080, which the 90° view rotation shows as 1080
                // wide. With rotation 0, a 1280x720 video gets height 720*1080/1280=607.5,
                // truncated to 607.
                val isVertical = rotation % 180 != 0
                if (isVertical) {
                    val textureViewWidth = (videoWidth * this.width) / videoHeight.toFloat()
                    this@ZoneMediaPlayer.textureView?.layoutParams?.width = textureViewWidth.toInt()
                    this@ZoneMediaPlayer.textureView?.layoutParams?.height = this.width
                    log("textureViewWidth->$textureViewWidth")
                    log("textureViewHeight->${this.width}")
                } else {
                    val textureViewHeight = (videoHeight * this.width) / videoWidth.toFloat()
                    this@ZoneMediaPlayer.textureView?.layoutParams?.width = this.width
                    this@ZoneMediaPlayer.textureView?.layoutParams?.height = textureViewHeight.toInt()
                    log("textureViewWidth->${this.width}")
                    log("textureViewHeight->$textureViewHeight")
                }
                this@ZoneMediaPlayer.textureView?.requestLayout()
            }
        }
    }

    private fun onPreparing() {
        playerStateListener?.onPreparing()
    }

    /**
     * Sends onFirstFrameRender instead of onVideoPlaying until firstFrameHasRender is true, with a
     * duration of 0 when there is no player.
     */
    private fun onVideoPlaying() {
        if (firstFrameHasRender) {
            log("onVideoPlaying")
            playerStateListener?.onVideoPlaying()
        } else {
            log("onFirstFrameRender")
            playerStateListener?.onFirstFrameRender(mediaPlayer?.duration ?: 0L)
        }
    }

    private fun onVideoPause() {
        log("onVideoPause")
        playerStateListener?.onVideoPause()
    }

    private fun onCaching() {
        log("onVideoPause")
        playerStateListener?.onCaching()
    }

}
