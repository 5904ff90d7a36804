/*
 * Wraps a TTVideoEngine in the IVideoPlayerWrapper contract: it loads a URL, draws video onto the
 * TextureView inside a LiveView, and reports loading, state and position to listeners set by the
 * caller. prepareStart stops the engine and binds the current view. It then sets the direct URL
 * with an MD5 key of that URL and plays; onRenderStart or seek completion ends the loading phase.
 * Every state change goes through changeState, which also stops or restarts the 200 ms position
 * timer posted on the shared application handler. The engine is built once per wrapper with
 * looping on, and release stops the timer and frees the engine.
 */
package com.live.naicha.helper.live.player

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.ixtevo.utils.MD5Utils
import com.live.naicha.YzApplication
import com.live.naicha.ui.biz.live.widget.live.LiveView
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineListener

class ByteDanceVideoPlayerPlayerWrapper : IVideoPlayerWrapper, VideoEngineListener {
    override var url: String? = null
    override val maxVolume: Float
        get() = mediaPlayer.maxVolume
    /**
     * Surface handed to the engine; rebuilt by bindPlayerView or TextureAvailableListener, cleared
     * when the view is unbound.
     */
    private var surface: Surface? = null
    // The texture that surface was made over.
    private var texture: SurfaceTexture? = null
    private val mediaPlayer: TTVideoEngine = TTVideoEngine(YzApplication.getAppContext(), 0)
    override var isLoading: Boolean = true
    /**
     * Reports a seek-type loading start with size 0x0 first; on completion the caller's callback
     * runs before loading ends, and the state becomes PLAYING whatever the boolean result was.
     */
    override fun seekTo(position: Long, seekCompleteListener: ((Boolean) -> Unit)?) {
        onLoading(true, 0, 0, true)
        mediaPlayer.seekTo(position.toInt()) {
            seekCompleteListener?.invoke(it)
            onLoading(false, 0, 0)
            changeState(IPlayerWrapper.STATE_PLAYING)
        }
    }

    override var onPlayStateListener: ((Int) -> Unit)? = null
    override var playerView: LiveView? = null
    override var curState: Int = 0
    override var playState: Int = IPlayerWrapper.STATE_INVALID
    override var onPlayingListener: ((Boolean, Int, Int, IPlayerWrapper, Boolean) -> Unit)? = null
    /**
     * Any pending tick is cancelled before a new value is stored, so reassigning never leaves two
     * timers; a non-null listener gets its first tick after 200 ms, and null only stops ticking.
     */
    override var onPlayPositionListener: ((Long, Long) -> Unit)? = null
        set(value) {
            field=value
            removePositionTimerCallback()
            value ?: return
            startPositionCallbackTimer()
        }

    override val duration: Long
        get() = mediaPlayer.duration.toLong()

    init {
        mediaPlayer!!.setIntOption(7, 1)
        mediaPlayer!!.setListener(this)
        mediaPlayer!!.isLooping=true
    }

    override fun setVolumes(leftVolume: Float, rightVolume: Float) {
        mediaPlayer.setVolume(leftVolume, rightVolume)
    }

    /**
     * With no force, a URL of the same host and path keeps the current stream and is just reported
     * as loaded at the engine's current size, e.g. a URL that only adds a query.
     */
    override fun prepareStart(url: String, forceRefreshPlayer: Boolean) {
        if (isSamePlayUrl(url) && forceRefreshPlayer.not()) {
            //相同的地址就不在播放
            log("设置的播放地址与原地址相同，忽略")
            isLoading = false
            onLoading(false, mediaPlayer.videoWidth, mediaPlayer.videoHeight)
            return
        }
        this.url=url
        // Stops the old stream before the source is swapped.
        mediaPlayer.stop()
        isLoading = true
        changeState(IPlayerWrapper.STATE_LOADING)
        // Rebinding here attaches the surface to the engine before play starts.
        playerView?.also { playerView->
            bindPlayerView(playerView)
        }
        onLoading(true, 0, 0)
        mediaPlayer?.setIntOption(160, 1)
        // The MD5 of the URL is the data-loader key, so the same URL always maps to the same key.
        val md5Str32byte= MD5Utils.getMD5Str32byte(url)

        mediaPlayer!!.setDirectUrlUseDataLoader(url, md5Str32byte)

        // Loading lasts until onRenderStart reports the first frame.
        mediaPlayer.play()
    }

    override fun onPause() {
        mediaPlayer!!.pause()
        changeState(IPlayerWrapper.STATE_PAUSE)
    }

    override fun onStop() {
        mediaPlayer!!.stop()
        changeState(IPlayerWrapper.STATE_STOP)
    }

    /**
     * Null detaches output from the engine. If the texture is not yet available, a listener
     * attaches the surface once it appears; playerView is still updated at the end either way.
     */
    override fun bindPlayerView(liveView: LiveView?) {
        if (liveView == null) {
            surface = null
            mediaPlayer!!.setSurface(null)
            return
        }
        log("bindPlayerView->" + liveView.idTag)
        val textureView=liveView.targetDisplayView as? TextureView
        // If targetDisplayView is not a TextureView, the listener line below does nothing and no
        // surface is attached.
        if (textureView == null || textureView.isAvailable.not()) {
            (liveView.targetDisplayView as? TextureView)?.surfaceTextureListener = TextureAvailableListener()
        } else {
            // A new Surface is made only when none exists, the view changed or its texture is not
            // the one the surface was made over (it was destroyed and made anew); otherwise the
            // existing one is reused.
            if (surface == null || playerView != liveView || texture != textureView.surfaceTexture) {
                log("bindPlayerView->創建surface")
                texture = textureView.surfaceTexture
                surface = Surface((liveView.targetDisplayView as TextureView).surfaceTexture)
            }
            mediaPlayer!!.setSurface(surface)
        }

        // Pushes the known size to the view only once the engine has started and has a size;
        // otherwise onVideoSizeChanged delivers it later.
        if (mediaPlayer!!.isStarted && mediaPlayer!!.videoWidth > 0 && mediaPlayer!!.videoHeight > 0) {
            liveView.updateVideoSize(mediaPlayer!!.videoWidth, mediaPlayer!!.videoHeight)
        }
        // Assigned last so the reuse check above compares against the previously bound view.
        playerView = liveView
    }

    override fun onPauseBlur() {

    }

    override fun onResumeBlur() {
    }

    /**
     * The engine restarts only if a URL was set, but loading end is reported either way, which
     * sets PLAYING.
     */
    override fun onResume() {
        url?.also {
            mediaPlayer!!.start()
        }
        onLoading(false, 0, 0)
    }

    /**
     * State becomes LOADING or PLAYING; width and height are 0 when not yet known.
     */
    private fun onLoading(isLoading: Boolean, width: Int, height: Int, isSeekLoading: Boolean = false) {
        changeState(if (isLoading) IPlayerWrapper.STATE_LOADING else IPlayerWrapper.STATE_PLAYING)
        onPlayingListener?.invoke(isLoading, width, height, this, isSeekLoading)
    }

    override fun blurReconnect(state: Int) {
    }

    /**
     * The timer is removed first so positionRunnable never queries a released engine.
     */
    override fun release() {
        removePositionTimerCallback()
        mediaPlayer!!.release()
    }


    /**
     * INVALID and STOP stop the timer; any other state, PAUSE included, restarts it with a fresh
     * 200 ms delay when a position listener is set.
     */
    private fun changeState(state: Int) {
        playState = state
        onPlayStateListener?.invoke(state)
        if (playState == IPlayerWrapper.STATE_INVALID || playState==IPlayerWrapper.STATE_STOP) {
            removePositionTimerCallback()
        }else{
            if (onPlayPositionListener != null) {
                removePositionTimerCallback()
                startPositionCallbackTimer()
            }
        }
    }

    /**
     * Clearing url makes the next prepareStart never count as the same URL; playState is left
     * unchanged.
     */
    override fun reset() {
        mediaPlayer.stop()
        url = null
        removePositionTimerCallback()
    }

    override fun setMute(mute: Boolean) {
        mediaPlayer.setIsMute(mute)
    }

    override fun onBufferingUpdate(engine: TTVideoEngine?, percent: Int) {
    }

    override fun onCompletion(engine: TTVideoEngine?) {
    }

    override fun onError(error: com.ss.ttvideoengine.utils.Error?) {
    }

    override fun onLoadStateChanged(engine: TTVideoEngine?, state: Int) {
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine?, state: Int) {
    }

    override fun onPrepare(engine: TTVideoEngine?) {
    }

    override fun onPrepared(engine: TTVideoEngine?) {
    }

    /**
     * The first rendered frame ends loading with the real video size.
     */
    override fun onRenderStart(engine: TTVideoEngine) {
        onLoading(false, engine.videoWidth, engine.videoHeight)
    }

    override fun onStreamChanged(engine: TTVideoEngine?, value: Int) {
    }

    /**
     * Forwards each size change to the bound view, if any.
     */
    override fun onVideoSizeChanged(engine: TTVideoEngine?, width: Int, height: Int) {
        log("onVideoSizeChanged videoHeight" + height + "videoWidth" + width)
        playerView?.updateVideoSize(width, height)
    }

    override fun onVideoStatusException(status: Int) {
    }


    private fun startPositionCallbackTimer() {
        YzApplication.commonHandler.postDelayed(positionRunnable, 200)
    }

    private fun removePositionTimerCallback() {
        YzApplication.commonHandler.removeCallbacks(positionRunnable)
    }

    /**
     * Negative time is clamped to 0, and duration is reported as 0 while time is 0, e.g. time -5
     * gives (0, 0). The runnable reposts itself, so it ticks about every 200 ms until removed.
     */
    private val positionRunnable: Runnable = Runnable {
        var time = mediaPlayer!!.getCurrentPlaybackTime().toLong()
        if (time <= 0) {
            time = 0
        }
        val durationTime = if (time > 0) mediaPlayer!!.duration else 0
        onPlayPositionListener?.invoke(time, durationTime.toLong())
        startPositionCallbackTimer()
    }




    /**
     * Builds a Surface from the texture once it becomes available and hands it to the engine;
     * storing texture lets bindPlayerView's reuse check match it later.
     */
    private inner class TextureAvailableListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            log("bindPlayerView->創建surface " + playerView?.idTag)
            texture = surface
            this@ByteDanceVideoPlayerPlayerWrapper.surface = Surface(surface)
            mediaPlayer!!.setSurface(this@ByteDanceVideoPlayerPlayerWrapper.surface)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            log("onSurfaceTextureSizeChanged " + playerView?.idTag)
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
}
