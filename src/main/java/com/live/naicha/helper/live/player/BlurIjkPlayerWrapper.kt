/*
 * Wraps one IjkMediaPlayer for live streams and sends its video either straight to a TextureView
 * surface or through a BlurHelper renderer, depending on isNeedTargetBlur. prepareStart resets the
 * player and prepares it asynchronously, and the prepared callback binds the current LiveView and
 * starts playback. onInfo reports the first rendered frame to onPlayingListener. Errors go to
 * reconnect, which waits two seconds and then either restarts the same url or calls blurReconnect.
 * blurReconnect rebuilds the blur helper and a fresh TextureView before forcing a restart. All of
 * these paths share url, curState, the surfaces and playerView.
 */
package com.live.naicha.helper.live.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import com.example.lib_video_blur.BlurHelper
import com.ixtevo.analytics.YzLogReporter
import com.ixtevo.entity.ticket.RespTicketLiveInfo
import com.ixtevo.ticket.live.helper.TicketLiveHelper
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.live.naicha.ui.biz.live.widget.live.LiveView
import com.ixnetor.common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class BlurIjkPlayerWrapper(val context: Context) : IMediaPlayer.OnInfoListener, IPlayerWrapper {
    private var reconnectJob: Job? = null
    /**
     * Created on first use and kept for the whole wrapper; reset, stop and release all act on this
     * one instance.
     */
    val mediaPlayer by lazy {
        IjkMediaPlayer()
    }

    override var playState: Int = 0
    override var isLoading: Boolean = true;
    override var playerView: LiveView? = null
    override var onPlayingListener: ((isLoading: Boolean, videoWidth: Int, videowHeight: Int, iplayer: IPlayerWrapper, isBufferingEnd: Boolean) -> Unit)? =
        null

    /**普通视频播放的surface*/
    private var surface: Surface? = null

    /**模糊的surace*/
    private var blurSurface: Surface? = null
    override var url: String? = null

    override fun setMute(mute: Boolean) {
        // Both channels are set to 0 when muted and back to maxVolume otherwise.
        if (mute) setVolumes(0f, 0f) else setVolumes(maxVolume, maxVolume)
    }


    /**
     * 是否正在播放
     * */
    var isPlaying = false
        private set

    /**
     * 1.防止同一个地址出现重复播放
     * 2.根据播放状态优化业务
     * */
    override var curState = 0

    var blur: BlurHelper? = null

    /**
     * Set to true when a texture size change has already routed output to the blur surface, so
     * onInfo skips repeating it with the screen size.
     */
    var isOnSurfaceChangeStart: Boolean = false

    val screenHeight = ScreenUtils.getScreenHeight(context)
    val screenWidth = ScreenUtils.getScreenWidth(context)
    /**
     * Start at the full screen size and are replaced by the latest texture size in blur mode; the
     * prepared callback reads them.
     */
    var blurWidth = screenWidth
    var blurHeight = screenHeight

    override val maxVolume: Float
        get() = 1f

    override fun log(msg: String) {
        LogUtils.i("IjkPlayerWrapperB->$msg")
    }

    fun getBitrate(): Long {
        return mediaPlayer.bitRate
    }

    /**
     * Unless forced, a second call with the url already playing returns early. The listener is
     * told loading has started before the data source is set. Playback itself starts only in the
     * prepared callback.
     */
    override fun prepareStart(url: String, forceRefreshPlayer: Boolean) {
        log("prepareStart->${url}")
        if (!forceRefreshPlayer) {
            if (isPlaying && url == this.url) {
                log("设置的播放地址与原地址相同，忽略")
                return;
            }
        }
        this.url = url
        isPlaying = true
        mediaPlayer.reset()
        isLoading = true
        onPlayingListener?.invoke(true, 0, 0, this, false);
        mediaPlayer.setDataSource(context, Uri.parse(url))

        // Returning true marks the error as handled by this listener, and recovery is left to the
        // delayed reconnect.
        mediaPlayer.setOnErrorListener { iPlayer, what, extra ->
            isPlaying = false
            YzLogReporter.logNormal("20_21", "发生错误：i->${what}  i2->${extra}")
            log("发生错误：i->${what}  i2->${extra}")
            reconnect()
            true
        } //发生错误
        mediaPlayer.setOnInfoListener(this)
        mediaPlayer.videoCachedDuration

        mediaPlayer.prepareAsync()

        mediaPlayer.setOnVideoSizeChangedListener { iMediaPlayer, width, height, sarNum, sarDen ->
            log("width->$width height->$height i3->$sarNum i4->$sarDen ")
        }
//设置屏幕常亮
        mediaPlayer.setScreenOnWhilePlaying(true)
        // Rebinding the stored view here attaches a surface now that the video is prepared, before
        // the size is pushed and start is called.
        mediaPlayer.setOnPreparedListener {
            log("OnPrepared");

            isLoading = false;
            if (playerView != null) {
                bindPlayerView(playerView!!)
            }

            if (isNeedTargetBlur) {
                blur?.updateScreenWidth(blurWidth, blurHeight)
            }
            playerView?.updateVideoSize(it.videoWidth, it.videoHeight)
            mediaPlayer.start()


        } //播放预制

    }


    /**
     * Unlike onStop, this resets the player, so resuming needs a full prepareStart with the stored
     * url.
     */
    override fun onPause() {
        isPlaying = false
        mediaPlayer.reset()
    }

    override fun onStop() {
        isPlaying = false
        mediaPlayer.stop()
    }

    override fun onPauseBlur() {
        isPlaying = false
        mediaPlayer.reset()

    }

    override fun onResumeBlur() {
        blurReconnect(2)
    }

    override fun setVolumes(leftVolume: Float, rightVolume: Float) {
        mediaPlayer.setVolume(leftVolume, rightVolume)
    }

    /**
     * A null view detaches all output. In non-blur mode an available TextureView gets a surface at
     * once. Otherwise a listener waits for the texture and sets the surface when it appears.
     */
    override fun bindPlayerView(liveView: LiveView?) {
        if (liveView == null) {
            surface = null
            blurSurface = null
            mediaPlayer.setSurface(null)
            return
        }

        log("bindPlayerView->${liveView?.idTag}")
        if (!isNeedTargetBlur) {
            if (liveView.targetDisplayView is TextureView) {
                val view = liveView.targetDisplayView as TextureView
                if (view.isAvailable) {
                    // playerView still holds the previous view here, so a new Surface is made when
                    // the view changed, when no surface exists yet, or when no blur surface was
                    // set.
                    if (surface == null || playerView != liveView || blurSurface == null) {
                        surface = Surface(view.surfaceTexture)
                    }

                    mediaPlayer.setSurface(surface)

                } else {
                    view.surfaceTextureListener = TextureAvailableListener();
                }
            }
        }

        if (mediaPlayer.isPlaying) {
            if (mediaPlayer.videoWidth > 0 && mediaPlayer.videoHeight > 0) {
                if (isNeedTargetBlur) {
                    blur?.updateScreenWidth(screenWidth, screenHeight)
                }

                liveView?.updateVideoSize(mediaPlayer.videoWidth, mediaPlayer.videoHeight)
            }
        }

        // Assigned last because the surface check above compares against the old value.
        playerView = liveView;
    }

    override fun onResume() {
        url?.let {
            prepareStart(it)
        }
    }

    override fun release() {
        isPlaying = false
        mediaPlayer.release()
        reconnectJob?.cancel()
    }

    /**
     * Clearing url makes a later onResume do nothing until prepareStart is called again.
     */
    override fun reset() {
        TicketLiveHelper.showContentLockIcon.postValue(0);
        curState = 0
        url = null
        isPlaying = false
        mediaPlayer.reset()
        reconnectJob?.cancel()
    }


    /**
     * Any pending reconnect is cancelled, so repeated errors restart the two-second wait. curState
     * is set back to 0 before blurReconnect because that method ignores a state equal to curState;
     * for example, curState 2 would otherwise make blurReconnect(2) return at once.
     */
    fun reconnect() {
        reconnectJob?.cancel()
        reconnectJob = GlobalScope.launch {
            delay(2000)
            log("开始重连")
            GlobalScope.launch(Dispatchers.Main) {
                if (curState == 2) {
                    curState = 0;
                    blurReconnect(2)
                } else {
                    if (TicketLiveHelper.isTicketLive()) {
                        curState = 0;
                        blurReconnect(1)
                    } else {
                        url?.let {
                            // Player option category 1 with the reconnect flag is set before the
                            // full restart.
                            mediaPlayer.setOption(1, "reconnect", 1);
                            mediaPlayer.reset()

                            prepareStart(it)
                        }
                    }

                }
            }

        }


    }

    /**
     * Calls with the current state are ignored, so the same state is not rebuilt twice in a row.
     * In blur mode the old helper is reinitialised and a new one is created. Viewers who are not
     * the anchor get the lock icon value 1 in blur mode and 0 otherwise.
     */
    override fun blurReconnect(state: Int) {
        if (state == curState) {
            return
        }
        curState = state;
        reconnectJob?.cancel()
        reconnectJob = GlobalScope.launch {
            GlobalScope.launch(Dispatchers.Main) {
                if (isNeedTargetBlur) {
                    blur?.reinitBlur()
                    blur = BlurHelper()
                    blur?.initBlur()
                    //如果要显示私密直播icon
                    if (!TicketLiveHelper.isAnchor()) {
                        TicketLiveHelper.showContentLockIcon.postValue(1);
                    }
                } else {
                    if (!TicketLiveHelper.isAnchor()) {
                        TicketLiveHelper.showContentLockIcon.postValue(0);
                    }
                }
                url?.let {
                    //重置surface
                    val newTextureView = TextureView(context)

                    newTextureView.surfaceTextureListener = TextureAvailableListener()
                    val surfaceTexture = newTextureView.surfaceTexture;
                    surfaceTexture?.setDefaultBufferSize(screenWidth, screenHeight)
                    surface?.release()
                    surface = null
                    try {

                        playerView?.attachTargetView(newTextureView, screenWidth, screenHeight)
                        mediaPlayer.setOption(1, "reconnect", 1);
                        // Forced, so the same url restarts even while isPlaying is still true.
                        prepareStart(it, true)

                    } catch (e: Exception) {
                        log("reconnect 错误")
                        ToastUtils.debugApp("reconnect 錯誤")
                    }


                }
            }
        }

    }

    /**
     * True only when ticket info is present, inBuyTotal is 0, the room is a ticket live and the
     * progress bar state is 3. A missing info value gives false.
     */
    private val isNeedTargetBlur: Boolean
        get() {
            return (TicketLiveHelper.ticketLiveInfo.value as RespTicketLiveInfo?)?.let {
                it?.inBuyTotal == 0 && TicketLiveHelper.isTicketLive() && (TicketLiveHelper.ticketLiveInfo.value as RespTicketLiveInfo?)?.progressBar?.state == 3
            }
                ?: false
        }

    inner class TextureAvailableListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            isOnSurfaceChangeStart = false;
            // In blur mode the texture goes to the blur helper together with the player; otherwise
            // the player draws straight into a Surface made from it.
            if (isNeedTargetBlur) {
                blur?.onSurfaceTextureAvailable(surface, mediaPlayer, isNeedTargetBlur)

            } else {
                this@BlurIjkPlayerWrapper.surface = Surface(surface)
                mediaPlayer.setSurface(this@BlurIjkPlayerWrapper.surface)
            }


            log("bindPlayerView->創建surface ${playerView?.idTag}")
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            log("bindPlayerView->onSizeChange ${playerView?.idTag}")
            isOnSurfaceChangeStart = true;
            onSurfaceTextureSizeAutoBlur(width, height)
        }

        /**
         * Returning true tells TextureView to release the SurfaceTexture itself.
         */
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            log("onSurfaceTextureDestroyed")
            return true;
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            log("onSurfaceTextureUpdated")
        }
    }


    /**
     * sutrfaceTexture尺寸变化时自动更新模糊处理
     * */
    fun onSurfaceTextureSizeAutoBlur(width: Int, height: Int) {
        // Only in blur mode: the player is pointed at the blur renderer's surface, and the size is
        // stored so the next prepared callback can reapply it.
        if (isNeedTargetBlur) {
            blurSurface = blur?.videoRenderer?.surface
            blurHeight = height
            blurWidth = width
            blur?.updateScreenWidth(width, height)
            mediaPlayer.setSurface(blur?.videoRenderer?.surface)
        }
    }

    /**
     * Every info code is reported as handled, but only the first rendered frame is acted on.
     */
    override fun onInfo(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            //真正播放显示 停止加载
            log("onInfo->MEDIA_INFO_VIDEO_RENDERING_START")
            if (!isOnSurfaceChangeStart) {
                log("onSurfaceTexureSizeAutoBlur")
                this.isOnSurfaceChangeStart = false
                this.onSurfaceTextureSizeAutoBlur(screenWidth, screenHeight)
            }


            isLoading = false
            YzLogReporter.logEnd("20_22")

            // With a view, the listener is called 100 ms later through the view's message queue;
            // without one, it is called right away with the video size.
            if (playerView != null) {
                playerView!!.postDelayed(
                    {
                        onPlayingListener?.invoke(false, mp.videoWidth, mp.videoHeight, this, false);
                    },
                    100
                )
            } else {
                onPlayingListener?.invoke(false, mp.videoWidth, mp.videoHeight, this, false);
            }
        }

        return true;
    }


}
