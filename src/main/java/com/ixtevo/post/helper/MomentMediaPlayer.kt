/*
 * Plays one looping video at a time through an IjkMediaPlayer, draws it into a TextureView and
 * reports progress and state changes to registered listeners. registerFragment must be called
 * first: it creates the player and starts a 100 ms position tick, and until then the player is
 * null and playback calls do nothing. bindPlayView attaches a Surface, and prepare or
 * resumeCurrent lead to playLogic, which sets the source, installs the player callbacks and starts
 * async preparation. playerState works with playerButtonPause (a user pause) and isOnPause (a
 * lifecycle pause) to decide whether a prepared or resumed video actually starts. onPause and
 * onResume detach and reattach the surface, and onDestroy releases the player and clears
 * everything, so registerFragment is needed again afterwards.
 */
package com.ixtevo.post.helper

import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.ixtevo.utils.TimerTaskHelper
import com.ixnetor.common.base.BaseApplication
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class MomentMediaPlayer : IMomentPlayer {
    private var surface: Surface? = null
    override fun isFirstFrameRender(): Boolean {
        return firstFrameRender
    }

    var firstFrameRender = false
    /**
     * addPlayerStateListener removes a listener before adding it, so the list never holds
     * duplicates and a re-added listener moves to the end.
     */
    private val listeners: ArrayList<PlayerStateListener> = arrayListOf()
    /**
     * Compared in prepare to skip a repeated url. reset and onDestroy clear it, so the same url
     * can be prepared again afterwards.
     */
    private var videoUrl = ""
    private var mediaPlayer: IjkMediaPlayer? = null
    private var isMediaPlaying = false
    /**
     * Returns 0 rather than null when there is no player. The Long position is truncated by toInt.
     */
    override fun getCurrentPosition(): Int? {
        return mediaPlayer?.currentPosition?.toInt() ?: 0
    }

    override fun getCurrentDuration(): Int? {
        return mediaPlayer?.duration?.toInt() ?: 0
    }

    /**
     * onDestroy nulls the player, so only a new registerFragment call recreates it.
     */
    private fun initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = IjkMediaPlayer()
        }
    }

    override fun getPlayerState(): Int {
        return playerState
    }

    override fun setPlayerState(playerState: Int) {
        this.playerState = playerState
    }

    override fun isMediaPlaying(): Boolean {
        return isMediaPlaying
    }

    override fun setMediaPlaying(isMediaPlaying: Boolean) {
        this.isMediaPlaying = isMediaPlaying
    }

    override fun registerFragment(fragment: Fragment) {
        this.fragment = fragment
        initTimerTaskHelper()
        initMediaPlayer()
    }

    private fun initTimerTaskHelper() {
        // Every 100 ms, while a player exists, pushes its position to all listeners. fragment is
        // set just before this call in registerFragment, so the !! holds there.
        TimerTaskHelper.scheduleLooper(100, fragment!!) {
            mediaPlayer?.let { mp ->
                listeners.forEach {
                    it.onPlayerTikTok(mp.currentPosition.toInt())
                }
            }
        }
    }

    private var fullScreen = false

    /**
     * 绑定实际显示播放内容的View
     */
    override fun bindPlayView(videoView: TextureView, fullScreen: Boolean) {
        this.fullScreen = fullScreen
        // Only a different view gets a new Surface. Rebinding the same view, as onPrepared does,
        // reuses the current one.
        val changed = videoView != this.textureView
        this.textureView = videoView
        setDisplay(changed)
        log("bindPlayView->fullScreen=$fullScreen")
    }

    /**
     * If the view has no SurfaceTexture yet, the surface is attached later by
     * TextureViewAvailableListener. onResume calls this with the default true because onPause
     * released the old Surface.
     */
    private fun setDisplay(needSurface: Boolean = true) {
        textureView?.let { tv ->
            if (!tv.isAvailable) {
                tv.surfaceTextureListener = TextureViewAvailableListener()
            } else {
                if (needSurface) {
                    surface = Surface(tv.surfaceTexture)
                }
                mediaPlayer?.setSurface(surface)
                log("iJkmediaPlayer->setSurface")
                log("setDisplay--setSurface-$surface}")
            }
        }
        // When the view is swapped in the middle of playback, this reapplies sizing and repeats
        // the first-frame event for the new view. rotation falls back to 0 if no rotation info has
        // arrived.
        if (mediaPlayer?.isPlaying == true) {
            onPlayerSizeChange(
                mediaPlayer?.videoWidth!!, mediaPlayer?.videoHeight!!, rotation ?: 0
            )
            if (firstFrameRender) {
                listeners.forEach {
                    it.onFirstFrameRender(mediaPlayer?.duration ?: 0)
                }
            }
        }
        log("setDisplay--playerState=${playerState}}  isPlaying=${mediaPlayer?.isPlaying}")
    }

    /**
     * 准备播放
     */
    override fun prepare(videoUrl: String, autoPlay: Boolean) {
        log("prepare->videoUrl->$videoUrl")
        // With autoPlay false only the url is stored and the player reset. The source is set later
        // by resumeCurrent, which calls playLogic only in state 0.
        if (this.videoUrl == videoUrl) {
            log("playUrl == videoUrl")
            return
        }
        this.videoUrl = videoUrl
        // Clears the previous data source so that setDataSource can be called again on the same
        // player.
        mediaPlayer?.reset()
        firstFrameRender = false
        if (autoPlay) {
            playLogic()
        }
    }

    private fun playLogic() {
        playerButtonPause = false
        setMediaPlaying(true)
        log("playLogic->$videoUrl")
        mediaPlayer?.setDataSource(fragment?.context, Uri.parse(videoUrl))
        log("iJkmediaPlayer->setDataSource")
        onPreparing()
        mediaPlayer?.prepareAsync()
        log("iJkmediaPlayer->prepareAsync")
        // The video restarts at its end instead of completing.
        mediaPlayer?.isLooping = true
        mediaPlayer?.setOnInfoListener { iMediaPlayer, what, extra ->
            log("iJkmediaPlayer->setOnInfoListener--what=$what  extra=$extra")
            when (what) {
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    onCaching()
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    listeners.forEach {
                        it.onCached()
                    }
                    if (iMediaPlayer.isPlaying) {
                        onVideoPlaying()
                        // Moves to the playing state only if playback actually resumed after
                        // buffering.
                        setPlayerState(2)  //缓存完可以播放
                    }
                }
                IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    // Marks the first rendered frame. rotation is expected to have been set by an
                    // earlier rotation-changed event.
                    firstFrameRender = true
                    onPlayerSizeChange(
                        iMediaPlayer.videoWidth, iMediaPlayer.videoHeight, rotation!!
                    )
                    listeners.forEach {
                        it.onFirstFrameRender(mediaPlayer!!.duration)
                    }
                }
                IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED -> {
                    rotation = extra
                }
            }
            return@setOnInfoListener false
        }
        // Preparing state. onPrepared starts playback automatically only while the state is still
        // 1.
        setPlayerState(1)
        // Seek always fires onCaching first, so completion reports play or pause again from the
        // current state.
        mediaPlayer?.setOnSeekCompleteListener {
            if (getPlayerState() == 2) {
                onVideoPlaying()
            } else {
                onVideoPause()
            }
        }
        // Does nothing if no view is bound. Example: onPause during preparation sets isOnPause, so
        // this branch pauses and sets state 3, and a later onResume then restarts playback through
        // resumeCurrent's case 3.
        mediaPlayer?.setOnPreparedListener { iMediaPlayer ->
            textureView?.let {
                log("iJkmediaPlayer->onPrepared--playerButtonPause=$playerButtonPause isOnPause=$isOnPause")
                bindPlayView(textureView!!, fullScreen)
                if (getPlayerState() == 1 && !playerButtonPause && !isOnPause) {
                    iMediaPlayer.start()
                    log("onFirstFrameRender->宽-{${iMediaPlayer.videoWidth} 高-{${iMediaPlayer.videoHeight}}")
                    if (firstFrameRender) {
                        listeners.forEach {
                            it.onFirstFrameRender(iMediaPlayer.duration)
                        }
                    }
                    log("playerStateListener?.onFirstFrameRender2")
                    setPlayerState(2)

                } else if (playerButtonPause || isOnPause) {
                    iMediaPlayer.pause()
                    log("iJkmediaPlayer->pause")
                    onVideoPause()
                    setPlayerState(3)
                }
            }
        }
        // Only logs and reports the error as handled, leaving the state and listeners unchanged.
        mediaPlayer?.setOnErrorListener { mp, mediaPlayerError, code ->
            log("OnError：i->$mediaPlayerError  i2->$code")
            return@setOnErrorListener true
        }
    }

    /**
     * Used only when the bound view was not yet available, so that the surface attaches once it
     * is.
     */
    inner class TextureViewAvailableListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture, width: Int, height: Int
        ) {
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            //这个返回是控制surfaceTexture的回收机制
            return true
        }

        /**
         * Wraps the new texture in a Surface and hands it to the player. The field keeps it so
         * releaseSurface can release it.
         */
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            this@MomentMediaPlayer.surface = Surface(surface)
            mediaPlayer?.setSurface(this@MomentMediaPlayer.surface)
            log("onSurfaceTextureAvailable----->setSurface$surface}")
        }
    }

    override fun addPlayerStateListener(playerStateListener: PlayerStateListener) {
        playerStateListener?.let {
            listeners.remove(it)
            listeners.add(it)
        }
    }

    /**
     * preparing
     */

    private fun onPreparing() {
        listeners.forEach {
            it.onPreparing()
        }
    }

    /**
     * No playing event is sent before the first frame. After it, playing is reported as
     * onFirstFrameRender with the duration.
     */
    private fun onVideoPlaying() {
        if (firstFrameRender) {
            listeners.forEach {
                it.onFirstFrameRender(mediaPlayer?.duration ?: 0)
            }
        }
    }

    private fun onVideoPause() {
        log("onVideoPause")
        listeners.forEach {
            it.onVideoPause()
        }
    }

    private fun onCaching() {
        log("onVideoPause")
        listeners.forEach {
            it.onCaching()
        }
    }

    /**
     * Supplies the context for setDataSource and the owner for the tick loop.
     */
    var fragment: Fragment? = null

    /**
     * 播放控制
     */
    override fun seek(position: Long) {
        log("seek->$position")
        onCaching()
        // onCaching fires in every state, but the seek happens only when playing or paused. In
        // states 0 and 1, listeners get a caching event with no seek completion after it.
        if (getPlayerState() == 3 || getPlayerState() == 2) {
            mediaPlayer?.seekTo(position)
            log("iJkmediaPlayer->seekTo")
        }
    }

    override fun resumeCurrent() {
        log("resumeCurrent")
        // State 0 runs the full playLogic with the stored url, 1 only repeats the preparing event,
        // 3 restarts playback, and 2 does nothing. Every path clears the user pause, so a pending
        // onPrepared will start.
        when (getPlayerState()) {
            0 -> {
                playLogic()
            }
            1 -> {
                onPreparing()
            }
            3 -> {
                log("onVideoPlaying")
                onVideoPlaying()
                mediaPlayer?.start()
                setPlayerState(2)
            }
        }
        playerButtonPause = false
    }

    override fun pauseCurrent() {
        pauseCurrent(true)
    }

    /**
     * A user pause (fromUser true) persists and blocks automatic resume in onResume. A lifecycle
     * pause does not.
     */
    private fun pauseCurrent(fromUser: Boolean) {
        onVideoPause()
        if (getPlayerState() == 2) {
            log("pauseCurrent")
            mediaPlayer?.pause()
            log("iJkmediaPlayer->pause")
            setPlayerState(3)
        }
        if (fromUser) {
            playerButtonPause = true
        }
    }

    /**
     * Fits the view to the screen width. Example: a 1920x1080 video at rotation 0 on a 1080 px
     * screen gives 1080x607. At rotation 90 it gives 1920x1080 before the view is rotated, which
     * appears as 1080 wide and 1920 tall. A zero dimension yields an infinite or NaN float, which
     * toInt turns into Int.MAX_VALUE or 0.
     */
    private fun onPlayerSizeChange(videoWidth: Int, videoHeight: Int, rotation: Int) {
        // Rotation is applied only when it is nonzero, so a view rotated earlier keeps its
        // rotation.
        if (rotation != 0) textureView?.rotation = rotation.toFloat()
        val parent = textureView?.parent as? ViewGroup
        val switchWidthHeight = rotation % 180 != 0
        parent?.let {
            log("onPlayerSizeChange--fullScreen=$fullScreen  switchWidthHeight=$switchWidthHeight")
            if (switchWidthHeight) {
                //视频宽、高切换
                val viewWidth = ScreenUtils.getScreenWidth(BaseApplication.getAppContext())
                val textureViewWidth = (videoWidth * viewWidth).toFloat() / videoHeight
                val textureViewHeight = viewWidth
                log("textureViewWidth->$textureViewWidth")
                log("textureViewHeight->$textureViewHeight")
                textureView?.layoutParams?.width = textureViewWidth.toInt()
                textureView?.layoutParams?.height = textureViewHeight
            } else {
                val viewWidth = ScreenUtils.getScreenWidth(BaseApplication.getAppContext())
                val textureViewWidth = viewWidth
                val textureViewHeight = (videoHeight * viewWidth).toFloat() / videoWidth
                log("textureViewWidth->$textureViewWidth")
                log("textureViewHeight->$textureViewHeight")
                textureView?.layoutParams?.width = textureViewWidth
                textureView?.layoutParams?.height = textureViewHeight.toInt()
            }
            textureView?.requestLayout()
        }
    }

    private fun log(msg: String) {
        LogUtils.i("MomentMediaPlayer->$msg")
    }

    /**
     * 界面变更
     */
    override fun releaseSurface() {
        // Detaches the surface from the player before releasing it, so the player does not keep
        // drawing into a released Surface.
        mediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
    }

    /**
     * Releases the surface first, then pauses unless already paused. isOnPause keeps onPrepared
     * from starting and tells onResume to resume.
     */
    override fun onPause() {
        log("onPause")
        releaseSurface()
        if (getPlayerState() != 3) {
            pauseCurrent(false)
        }
        isOnPause = true
    }

    private var textureView: TextureView? = null
    private var isOnPause = false

    /**
     * Resumes automatically only after a lifecycle pause that was not preceded by a user pause.
     */
    override fun onResume() {
        log("onResume")
        setDisplay()
        if (isOnPause) {
            if (!playerButtonPause) {
                resumeCurrent()
            }
        }
        isOnPause = false
    }

    /**
     * Returns every field to its initial state except rotation, which keeps its last value.
     */
    override fun onDestroy() {
        setPlayerState(0)
        playerButtonPause = false
        isOnPause = false
        log("onDestroy")
        mediaPlayer?.release()
        log("iJkmediaPlayer->release")
        mediaPlayer = null
        releaseSurface()
        setMediaPlaying(false)
        listeners.clear()
        fragment = null
        fullScreen = false
        videoUrl = ""
        textureView = null
    }

    private var rotation: Int? = null
    /**
     * Set by a user pause and cleared by playLogic, resumeCurrent and onDestroy.
     */
    private var playerButtonPause = false
    // 0 空闲, 1 准备中, 2 播放中, 3 暂停
    private var playerState: Int = 0

    /**
     * Unlike onDestroy, keeps the player, listeners, view and playerState. It only drops the
     * source and the first-frame flag.
     */
    override fun reset() {
        this.videoUrl = ""
        firstFrameRender = false
        mediaPlayer?.reset()
    }

    override fun getPlayUrl(): String {
        return videoUrl
    }

    override fun getDisplayView(): View? {
        return textureView
    }

    override fun preloadUrl(url: String) {

    }
}
