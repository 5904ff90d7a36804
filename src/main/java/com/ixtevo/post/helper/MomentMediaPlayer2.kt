/*
 * Wraps a TTVideoEngine as an IMomentPlayer that plays one URL onto a TextureView.
 * registerFragment creates the engine and attaches its callback; before that, the null-safe calls
 * in prepare, seek, onPause and onResume skip the engine. playerState goes to preparing in
 * prepare, to playing when the engine reports playback state 1, and to pause in onPause.
 * mediaPlaying separately records whether playback should run, and seek and onResume consult it.
 * setDisplay gives the engine a Surface from the bound TextureView, and onDestroy releases the
 * engine so a later registerFragment builds a new one.
 */
package com.ixtevo.post.helper

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.ixtevo.utils.TimerTaskHelper
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineSimpleCallback
import com.ixnetor.common.base.BaseApplication

class MomentMediaPlayer2 : IMomentPlayer {

    /**
     * Null until registerFragment runs and again after onDestroy.
     */
    private var mediaPlayer: TTVideoEngine? = null
    private var textureView: TextureView? = null
    /**
     * Rebuilt from the texture's SurfaceTexture each time setDisplay or the availability listener
     * hands the engine a surface.
     */
    private var surface: Surface? = null
    /**
     * Holds a MomentPlayerConstants PLAYER_STATE value, and setDisplay resizes the view only while
     * it is playing.
     */
    private var playerState = MomentPlayerConstants.PLAYER_STATE_INIT
    private var fragment: Fragment? = null
    private var url = ""
    /**
     * The wish to play, kept apart from playerState: onPause does not clear it, so an onResume
     * after a pause plays again when it is true.
     */
    private var mediaPlaying: Boolean = false

    override fun isMediaPlaying(): Boolean {
        return mediaPlaying
    }

    override fun setMediaPlaying(isMediaPlaying: Boolean) {
        this.mediaPlaying = isMediaPlaying
    }

    override fun getPlayerState(): Int {
        return playerState
    }

    override fun setPlayerState(playerState: Int) {
        this.playerState = playerState
    }

    override fun addPlayerStateListener(playerStateListener: PlayerStateListener) {
        TODO("Not yet implemented")
    }

    private fun log(msg: String) {
        LogUtils.i("MomentMediaPlayer2->$msg")
    }

    override fun bindPlayView(videoView: TextureView, fullScreen: Boolean) {
        this.textureView = videoView
        TODO("Not yet implemented")
    }

    override fun getCurrentPosition(): Int? {
        TODO("Not yet implemented")
    }

    override fun getCurrentDuration(): Int? {
        TODO("Not yet implemented")
    }

    override fun isFirstFrameRender(): Boolean {
        TODO("Not yet implemented")
    }

    override fun prepare(videoUrl: String, autoPlay: Boolean) {
        url = videoUrl
        setPlayerState(MomentPlayerConstants.PLAYER_STATE_PREPARING)
        // The key is the MD5 of the URL, so the same URL always yields the same key. Before
        // registerFragment creates the engine, only url, state and (with autoPlay) the play flag
        // are updated.
        val encode = TTVideoEngine.computeMD5(videoUrl)
        mediaPlayer?.setDirectUrlUseDataLoader(videoUrl, encode)
        // With autoPlay false, mediaPlaying keeps its earlier value, so an earlier true still lets
        // onResume or a seek resume playback.
        if (autoPlay) {
            setMediaPlaying(true)
            mediaPlayer?.play()
        }
    }

    /**
     * The fragment is stored before the timer is scheduled because initTimerTaskHelper reads it
     * with !!.
     */
    override fun registerFragment(fragment: Fragment) {
        this.fragment = fragment
        initPlayer(fragment)
        initTimerTaskHelper()
    }

    private fun initTimerTaskHelper() {
        TimerTaskHelper.scheduleLooper(100L, fragment!!) {
            val engine = mediaPlayer
        }
    }

    private fun initPlayer(fragment: Fragment) {
        // The engine is created on first use and reused by later registerFragment calls until
        // onDestroy releases it. The application
        // context keeps it from holding the fragment's activity.
        if (mediaPlayer == null) {
            mediaPlayer = TTVideoEngine(fragment.requireContext().applicationContext, 0)
            // Apart from onPlaybackStateChanged, the callbacks only log engine events.
            mediaPlayer!!.setVideoEngineSimpleCallback(object : VideoEngineSimpleCallback {
                override fun onSARChanged(num: Int, den: Int) {

                }

                override fun onVideoSizeChanged(videoEngine: TTVideoEngine, width: Int, height: Int) {
                    log("onVideoSizeChanged " + videoEngine + " " + width + " " + height)
                }

                override fun onBufferingUpdate(videoEngine: TTVideoEngine, percent: Int) {
                    log("onBufferingUpdate " + videoEngine + " " + percent)
                }

                override fun onPrepare(videoEngine: TTVideoEngine) {
                    log("onPrepare ${videoEngine}")
                }

                override fun onPrepared(videoEngine: TTVideoEngine) {
                    log("onPrepared $videoEngine isSystem ${videoEngine.isSystemPlayer}")
                }

                override fun onRenderStart(videoEngine: TTVideoEngine) {
                    log("onRenderStart $videoEngine")
                }

                override fun onStreamChanged(videoEngine: TTVideoEngine, type: Int) {
                    log("onStreamChanged $videoEngine $type")
                }

                override fun onCompletion(videoEngine: TTVideoEngine) {
                    log("onCompletion $videoEngine")
                }

                fun onError(error: Error) {
                    log("onError $error")
                }

                override fun onVideoStatusException(videoStatusException: Int) {
                    log("onVideoStatusException $videoStatusException")
                }

                override fun onPlaybackStateChanged(videoEngine: TTVideoEngine, playbackState: Int) {
                    log("onPlaybackStateChanged $videoEngine $playbackState")
                    // Only state 1 changes playerState, and every other state leaves whatever
                    // prepare or onPause set.
                    if (playbackState == 1) {
                        setPlayerState(MomentPlayerConstants.PLAYER_STATE_PLAYING)
                    }
                }

                override fun onLoadStateChanged(videoEngine: TTVideoEngine, state: Int) {
                    log("onLoadStateChanged $videoEngine $state")
                }

                override fun onBufferStart(code: Int, afterFirstFrame: Int, action: Int) {
                    log("onBufferStart $code, $afterFirstFrame, $action")
                }

                override fun onBufferEnd(code: Int) {
                    log("onBufferEnd $code")
                }
            })
        }
    }

    override fun resumeCurrent() {
        TODO("Not yet implemented")
    }

    override fun pauseCurrent() {
        TODO("Not yet implemented")
    }

    override fun seek(position: Long) {
        // The position is narrowed with toInt. After a successful seek the engine is played or
        // paused to match mediaPlaying, and a failed seek leaves playback as it was.
        mediaPlayer?.seekTo(position.toInt()) { executeSuccess: Boolean ->
            if (executeSuccess) {
                if (isMediaPlaying()) {
                    mediaPlayer?.play()
                } else {
                    mediaPlayer?.pause()
                }
            }
        }
    }

    override fun releaseSurface() {
        // The cast gives the null argument the Surface type, which detaches the engine from any
        // surface.
        mediaPlayer?.setSurface(null as Surface?)
    }

    override fun onPause() {
        // The state is set before the engine call, so it reads pause even when no engine exists.
        setPlayerState(MomentPlayerConstants.PLAYER_STATE_PAUSE)
        mediaPlayer?.pause()
    }

    override fun onResume() {
        // The surface is reattached first, so playback resumes onto the current texture view.
        setDisplay()
        if (isMediaPlaying()) {
            mediaPlayer?.play()
        }
    }

    override fun onDestroy() {
        // Release runs asynchronously, and clearing the field at once makes later calls skip the
        // old engine and lets initPlayer create a fresh one.
        mediaPlayer?.releaseAsync()
        mediaPlayer = null
    }

    override fun reset() {
        TODO("Not yet implemented")
    }

    override fun getPlayUrl(): String {
        return url
    }

    override fun getDisplayView(): View? {
        return textureView
    }

    /**
     * Fits the texture view to the screen width and keeps the video's aspect ratio. A rotation of
     * 90 or 270 swaps the sides: on a 1080 screen, a 1920x1080 video rotated 90 gets width
     * 1080*1920/1080 = 1920 and height 1080. Unrotated, a 1280x720 video gets 1080 by
     * 1080*720/1280 = 607.5, which toInt makes 607.
     */
    private fun onPlayerSizeChange(videoWidth: Int, videoHeight: Int, rotation: Int) {
        if (rotation != 0) {
            textureView?.rotation = rotation.toFloat()
        }
        val parent = textureView?.parent
        // This holds the parent ViewGroup, and sizing only goes ahead when the view has one,
        // although the view's own layoutParams are what change.
        val layoutParams = (parent as? ViewGroup)
        val switchWidthHeight = rotation % 180 != 0
        layoutParams?.let {
            log("onPlayerSizeChange--fullScreen=$  switchWidthHeight=$switchWidthHeight")
            if (switchWidthHeight) {
                val screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getAppContext())
                val tempWidth = screenWidth * videoWidth / videoHeight.toFloat()
                textureView?.layoutParams?.width = tempWidth.toInt()
                textureView?.layoutParams?.height = screenWidth
                log("textureViewWidth->$tempWidth")
                log("textureViewHeight->$screenWidth")
            } else {
                //宽高都不超过宽
                val screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getAppContext())
                val tempHeight = screenWidth * videoHeight / videoWidth.toFloat()
                textureView?.layoutParams?.width = screenWidth
                textureView?.layoutParams?.height = tempHeight.toInt()
                log("textureViewWidth->$screenWidth")
                log("textureViewHeight->$tempHeight")
            }
            // A layout pass is requested because the layoutParams were changed in place and not
            // reassigned.
            textureView?.requestLayout()
        }
    }

    /**
     * If the texture is ready, the surface is attached now; otherwise a listener attaches it once
     * the texture becomes available.
     */
    private fun setDisplay() {
        textureView?.let {
            if (it.isAvailable) {
                surface = Surface(it.surfaceTexture)
                mediaPlayer?.setSurface(surface)
                log("iJkmediaPlayer->setSurface")
                log("setDisplay--setSurface-$surface}")
            } else {
                // This replaces any listener already set on the view.
                it.surfaceTextureListener = TextureViewAvailableListener()
            }
        }

        // Resizing happens only in the playing state and always with rotation 0, so only the
        // unrotated branch of onPlayerSizeChange runs from here.
        if (playerState == MomentPlayerConstants.PLAYER_STATE_PLAYING) {
            onPlayerSizeChange(mediaPlayer?.videoWidth!!, mediaPlayer?.videoHeight!!, 0)
        }
        log("setDisplay--playerState=$playerState}  isPlaying=${playerState == MomentPlayerConstants.PLAYER_STATE_PLAYING}")
    }

    override fun preloadUrl(url: String) {
    }

    /**
     * Attaches a fresh Surface when the texture appears. Returning true from
     * onSurfaceTextureDestroyed lets the TextureView release the SurfaceTexture itself.
     */
    inner class TextureViewAvailableListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            surface = Surface(surfaceTexture)
            mediaPlayer?.setSurface(surface)
            log("onSurfaceTextureAvailable----->setSurface$surfaceTexture}")
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            return true
        }

        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        }
    }

}
