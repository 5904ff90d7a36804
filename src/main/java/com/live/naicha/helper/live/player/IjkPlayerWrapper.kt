/*
 * Plays a stream URL through an IjkMediaPlayer into the TextureView of a LiveView, and retries
 * after errors. prepareStart resets the player, sets the source and listeners, and prepares
 * asynchronously. When preparation finishes, it binds the current view's surface and starts
 * playback. Errors call reconnect, which reruns prepareStart after two seconds, and onInfo reports
 * the first rendered frame through onPlayingListener. The url, isPlaying, surface and playerView
 * fields are shared by all these paths.
 */
package com.live.naicha.helper.live.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import com.ixtevo.utils.LogUtils
import com.live.naicha.ui.biz.live.widget.live.LiveView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IjkPlayerWrapper(private val context: Context) : IMediaPlayer.OnInfoListener, IPlayerWrapper {

    override var playerView: LiveView? = null
    override var onPlayingListener: ((Boolean, Int, Int, IPlayerWrapper, isByUrl: Boolean) -> Unit)? =
        null

    override var playState = 0

    override var curState: Int = 0

    override var url: String? = null

    override val maxVolume: Float = 1f

    override var isLoading = true

    var isPlaying = false
        private set

    private var surface: Surface? = null

    private var reconnectJob: Job? = null

    /**
     * Created on first access, then the same instance is reused by every call in this wrapper.
     */
    private val mediaPlayer: IjkMediaPlayer by lazy { IjkMediaPlayer() }

    override fun log(msg: String) {
        LogUtils.i("IjkPlayerWrapper->$msg")
    }

    val bitrate: Long
        get() = mediaPlayer.bitRate

    override fun onPauseBlur() {

    }

    override fun onResumeBlur() {

    }

    override fun prepareStart(url: String, forceRefreshPlayer: Boolean) {
        log("prepareStart->$url")
        // A repeated call with the same url while playing returns early unless forceRefreshPlayer
        // is true, so the stream is not restarted.
        if (!forceRefreshPlayer && isPlaying && url == this.url) {
            log("设置的播放地址与原地址相同，忽略")
            return
        }
        this.url = url
        // Set before preparing, so a second identical call made during preparation is already
        // skipped.
        isPlaying = true
        mediaPlayer.reset()
        isLoading = true
        // The first argument true with sizes 0 and 0 tells the listener that loading has begun and
        // no video size is known yet.
        onPlayingListener?.invoke(true, 0, 0, this, false)
        mediaPlayer.setDataSource(context, Uri.parse(url))
        // Returning true marks the error as handled, and a retry is scheduled instead.
        mediaPlayer.setOnErrorListener { _, what, extra ->
            isPlaying = false
            log("发生错误：i->$what  i2->$extra")
            reconnect()
            true
        }
        mediaPlayer.setOnInfoListener(this)
        mediaPlayer.videoCachedDuration
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnVideoSizeChangedListener { iMediaPlayer, width, height, sarNum, sarDen ->
            log("width->$width height->$height i3->$sarNum i4->$sarDen ")
        }
        mediaPlayer.setScreenOnWhilePlaying(true)
        // The view is bound again here so that the surface is attached before start, and the view
        // gets the real video size.
        mediaPlayer.setOnPreparedListener { iMediaPlayer ->
            log("OnPrepared")
            isLoading = false
            playerView?.let { bindPlayerView(it) }
            playerView?.updateVideoSize(iMediaPlayer.videoWidth, iMediaPlayer.videoHeight)
            mediaPlayer.start()
        }
    }

    override fun onPause() {
        isPlaying = false
        mediaPlayer.reset()
    }

    override fun onStop() {
        isPlaying = false
        mediaPlayer.stop()
    }

    override fun setVolumes(leftVolume: Float, rightVolume: Float) {
        mediaPlayer.setVolume(leftVolume, rightVolume)
    }

    /**
     * Passing null detaches the output by clearing both the cached surface and the player's
     * surface.
     */
    override fun bindPlayerView(liveView: LiveView?) {
        if (liveView == null) {
            surface = null
            mediaPlayer.setSurface(null)
            return
        }
        log("bindPlayerView->${liveView.idTag}")
        // If the texture is not ready yet, a listener attaches the surface once it becomes
        // available.
        if ((liveView.targetDisplayView as? TextureView)?.isAvailable == true) {
            //如果之前没有创建过对应player的surface 或者不是同一个player就创建
            if (surface == null || playerView != liveView) {
                log("bindPlayerView->創建surface")
                val surfaceTexture = (liveView.targetDisplayView as TextureView).surfaceTexture
                surface = Surface(surfaceTexture)
            }
            mediaPlayer.setSurface(surface)
        } else {
            (liveView.targetDisplayView as? TextureView)?.surfaceTextureListener =
                TextureAvailableListener()
        }
        // Only a player that is already running with nonzero dimensions pushes its size, for
        // example when a live stream moves to another view.
        if (mediaPlayer.isPlaying && mediaPlayer.videoWidth > 0 && mediaPlayer.videoHeight > 0) {
            liveView.updateVideoSize(mediaPlayer.videoWidth, mediaPlayer.videoHeight)
        }
        // This is assigned last, because the check above compares against the previously bound
        // view.
        playerView = liveView
    }

    private inner class TextureAvailableListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(
            surfaceTexture: SurfaceTexture,
            width: Int,
            height: Int,
        ) {
            log("bindPlayerView->創建surface ${playerView?.idTag}")
            // The surface and playerView are read when the callback fires, not when the listener
            // was installed.
            surface = Surface(surfaceTexture)
            mediaPlayer.setSurface(surface)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int,
        ) {

        }

        /**
         * Returning true lets the TextureView release the SurfaceTexture itself.
         */
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

        }

    }

    override fun onResume() {
        // onPause has already cleared isPlaying, so the same-url check does not skip this restart.
        url?.let { prepareStart(it) }
    }

    override fun release() {
        isPlaying = false
        mediaPlayer.release()
        reconnectJob?.cancel()
    }

    override fun blurReconnect(state: Int) {}

    override fun reset() {
        // Clearing url makes onResume and any pending reconnect do nothing.
        url = null
        isPlaying = false
        mediaPlayer.reset()
        reconnectJob?.cancel()

    }

    override fun setMute(mute: Boolean) {
        // Muting sets both channels to 0, and unmuting sets them to maxVolume, which is 1.
        val volume = if (mute) 0f else maxVolume
        setVolumes(volume, volume)
    }

    private fun reconnect() {
        // Repeated errors leave only one pending retry.
        reconnectJob?.cancel()
        reconnectJob = GlobalScope.launch {
            delay(2000)
            log("开始重连")
            // The player is restarted on the main thread, and url is read after the delay, so a
            // reset during the wait stops the retry.
            GlobalScope.launch(Dispatchers.Main) {
                url?.let {
                    mediaPlayer.setOption(1, "reconnect", 1)
                    mediaPlayer.reset()
                    prepareStart(it)
                }
            }
        }

    }

    /**
     * Only the rendering-start event is acted on, and every event is reported as handled.
     */
    override fun onInfo(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        when (what) {

            IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                log("onInfo->MEDIA_INFO_VIDEO_RENDERING_START")
                isLoading = false
                playerView?.let { playerView ->
                    playerView.postDelayed({
                        onPlayingListener?.invoke(
                            false,
                            mp.videoWidth,
                            mp.videoHeight,
                            this,
                            false
                        )
                    }, 100)
                } ?: kotlin.run {
                    onPlayingListener?.invoke(
                        false,
                        mp.videoWidth,
                        mp.videoHeight,
                        this,
                        false
                    )
                }
            }
        }
        return true
    }

}
