/*
 * Plays one live stream URL through an ILivePlayer and draws it onto the TextureView inside a
 * LiveView, behind the IPlayerWrapper interface. prepareStart resets the player, rebinds the
 * current view and starts playback. The ILiveListener callbacks, mainly onFirstFrame and onError,
 * update isPlaying and report loading state and video size through onPlayingListener.
 * bindPlayerView either attaches a Surface at once or waits for the texture through
 * TextureAvailableListener, and both share the surface, texture and playerView fields.
 * MyOkHttpClient serves the player's own HTTP requests with OkHttp.
 */
package com.live.naicha.helper.live.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

import com.live.naicha.ui.biz.live.widget.live.LiveView
import com.prirovio.live.player.LivePlayerBuilder
import com.ss.videoarch.liveplayer.ILiveListener
import com.ss.videoarch.liveplayer.ILivePlayer
import com.ss.videoarch.liveplayer.INetworkClient
import com.ss.videoarch.liveplayer.log.LiveError
import com.ss.videoarch.liveplayer.model.LiveURL

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * 直播播放器包装类
 */
class ByteDancePlayerPlayerWrapper(context: Context) : IPlayerWrapper, ILiveListener {

    /**
     * Holds the delayed job started by reconnect, so a newer attempt, release or reset can cancel
     * it.
     */
    private var reconnectJob: Job? = null
    /**
     * Called with loading true and a 0x0 size when a new URL starts, and with loading false plus
     * the decoded size on the first frame; every call in this class passes false for
     * forceScrollToLive.
     */
    override var onPlayingListener: ((isLoading: Boolean, width: Int, height: Int, player: IPlayerWrapper, forceScrollToLive: Boolean) -> Unit)? =
        null
    override var playerView: LiveView? = null
    /**
     * Set to true only in onFirstFrame; pause, stop, release, reset and any error whose code isn't
     * 0 set it back to false.
     */
    var isPlaying = false
        private set
    private val RETRY_TIME_LIMIT = 300000
    override var playState = 0
    override var curState = 0

    private val TAG = javaClass.simpleName

    private var surface: Surface? = null
    // The texture that surface was made over.
    private var texture: SurfaceTexture? = null
    /**
     * The last URL given to prepareStart; onResume replays it, and reset clears it so onResume
     * then does nothing.
     */
    override var url: String? = null
    override var isLoading :Boolean = true

    /**
     * Built once per wrapper with this object as its listener, so all the callbacks below come
     * from this player.
     */
    private val mediaPlayer = LivePlayerBuilder.newBuilder(context)
        .setRetryTimeout(RETRY_TIME_LIMIT)
        .setProjectKey("firefly_live")
        .setNetworkClient(MyOkHttpClient())
        .setForceHttpDns(false)
        .setForceTTNetHttpDns(true)
        .setPlayerType(1)
        .setListener(this)
        .setSeiCheckTimeOut(6000L)
        .build() as ILivePlayer

    /**
     * On a repeated URL without a forced refresh, the stream keeps running and the listener gets
     * !isPlaying as its loading flag: a repeat call before the first frame still reports loading
     * true, while one after it reports false.
     */
    override fun prepareStart(url: String, forceRefreshPlayer: Boolean) {
        log("prepareStart->$url 是否正在播放$isPlaying 上一次的播放地址${this.url} isSamePlayUrl->${isSamePlayUrl(url)}")
        if (isSamePlayUrl(url) && !forceRefreshPlayer) {
            log("设置的播放地址与原地址相同，忽略")
            isLoading =false
            onPlayingListener?.invoke(
                !this.isPlaying,
                mediaPlayer.videoWidth,
                mediaPlayer.videoHeight,
                this,
                false
            )
            return
        }
        this.url = url
        // The view is rebound after the reset, so the player is given the surface again before
        // play starts.
        mediaPlayer.reset()
        isLoading = true
        playerView?.let {
            bindPlayerView(it)
        }
        onPlayingListener?.invoke(true, 0, 0, this, false)
        // A single LiveURL is passed, with null as its second argument and a JSON string naming
        // the h264 video codec.
        mediaPlayer.setPlayURLs(
            arrayOf(
                LiveURL(
                    url,
                    null,
                    "{\"VCodec\":\"h264\"}"
                )
            )
        )
        mediaPlayer.play()
    }

    /**
     * Resets rather than stops, so playback needs prepareStart again; onResume does this with
     * forceRefreshPlayer set to true.
     */
    override fun onPause() {
        isPlaying = false
        mediaPlayer.reset()
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        log("onVideoSizeChanged videoHeight" + height + "videoWidth" + width)
        playerView?.updateVideoSize(width, height)
    }


    override fun onResumeBlur() {
    }

    override val maxVolume: Float
        get() = mediaPlayer.maxVolume

    /**
     * Stops the player but keeps url, so a later onResume can replay it.
     */
    override fun onStop() {
        isPlaying = false
        mediaPlayer.stop()
    }

    override fun onVideoRenderStall(p0: Int) {
    }

    override fun setVolumes(leftVolume: Float, rightVolume: Float) {
        mediaPlayer.setVolume(leftVolume)
    }

    /**
     * Passing null detaches output by clearing the surface and the player's surface; texture and
     * playerView keep their old values.
     */
    override fun bindPlayerView(liveView: LiveView?) {
        if (liveView == null) {
            surface = null
            mediaPlayer.setSurface(null)
            return
        }
        log("bindPlayerView->${liveView.idTag}")
        val textureView = liveView.targetDisplayView as? TextureView
        // If the texture isn't ready yet, a TextureAvailableListener is installed instead and
        // attaches the surface once the texture becomes available; a display view that isn't a
        // TextureView gets neither.
        if (textureView?.isAvailable == true) {
            // A new Surface is made only when none exists, the view has changed or its texture is
            // not the one the surface was made over (it was destroyed and made anew). This check
            // must run before playerView is reassigned at the end of this method.
            if (surface == null || playerView != liveView || texture != textureView.surfaceTexture) {
                log("bindPlayerView->創建surface")
                texture = textureView.surfaceTexture
                surface = Surface((liveView.targetDisplayView as TextureView).surfaceTexture)
            }
            mediaPlayer.setSurface(surface)
        } else
            (liveView.targetDisplayView as? TextureView)?.surfaceTextureListener =
                TextureAvailableListener()
        // A view bound while the stream is already playing with a known size gets that size at
        // once, rather than waiting for onVideoSizeChanged.
        if (mediaPlayer.isPlaying && mediaPlayer.videoWidth > 0 && mediaPlayer.videoHeight > 0) {
            liveView.updateVideoSize(mediaPlayer.videoWidth, mediaPlayer.videoHeight)
        }
        playerView = liveView
    }

    /**
     * Finishes a bind that found the texture unavailable by making the Surface once the texture
     * appears.
     */
    private inner class TextureAvailableListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(
            surfaceTexture: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            log("onSurfaceTextureSizeChanged ${playerView?.idTag}")
        }

        override fun onSurfaceTextureAvailable(
            surfaceTexture: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            log("bindPlayerView->創建surface ${playerView?.idTag}")
            // Records the texture, so a later bindPlayerView that sees the same texture reuses
            // this surface instead of making another.
            texture = surfaceTexture
            surface = Surface(surfaceTexture)
            mediaPlayer.setSurface(surface)
        }

        /**
         * Returning true tells the TextureView to release the SurfaceTexture itself.
         */
        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            return true
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
    }

    override fun blurReconnect(p0: Int) {

    }

    override fun onReportALog(p0: Int, p1: String?) {

    }

    override fun onPrepared() {
        log("LISTENER onPrepared")
    }

    /**
     * Forcing the refresh skips the same-URL shortcut in prepareStart; after reset, url is null
     * and nothing happens.
     */
    override fun onResume() {
        url?.apply {
            prepareStart(this, true)
        }
    }

    override fun onResolutionDegrade(p0: String?) {

    }

    /**
     * Frees the player and cancels any pending reconnect; url and surface are left as they are.
     */
    override fun release() {
        isPlaying = false
        mediaPlayer.release()
        reconnectJob?.cancel()
    }

    /**
     * Unlike onPause, this also clears url, so onResume has nothing to replay, and it sets
     * isLoading back to true.
     */
    override fun reset() {
        url = null
        isPlaying = false
        isLoading =true
        mediaPlayer.reset()
        reconnectJob?.cancel()
    }

    override fun setMute(mute: Boolean) {
        mediaPlayer.setMute(mute)
    }

    override fun onPauseBlur() {

    }

    override fun onCompletion() {
        log("LISTENER onCompletion")
    }

    override fun onAbrSwitch(p0: String?) {

    }

    override fun onSeiUpdate(message: String?) {
        log("LISTENER onSeiUpdate->$message")
    }

    override fun onMonitorLog(p0: JSONObject?, p1: String?) {

    }

    /**
     * Width and height are read from the player at this moment and sent with loading false;
     * playerLoading is only logged.
     */
    override fun onFirstFrame(playerLoading: Boolean) {
        isPlaying = true
        val videoHeight = mediaPlayer.videoHeight
        val videoWidth = mediaPlayer.videoWidth
        onPlayingListener?.invoke(false, videoWidth, videoHeight, this, false)
        log("onFirstFrame${playerLoading}videoHeight${videoHeight}videoWidth$videoWidth")
    }

    /**
     * 等待2秒后在主线程重新播放当前地址
     */
    private fun reconnect() {
        // Cancelling the earlier job first keeps at most one delayed attempt pending; the delay
        // runs on GlobalScope's default dispatcher before the replay moves to Main.
        reconnectJob?.cancel()
        reconnectJob = GlobalScope.launch {
            delay(2000)
            log("开始重连")
            GlobalScope.launch(Dispatchers.Main) {
                url?.apply {
                    mediaPlayer.reset()
                    prepareStart(this)
                }
            }
        }
    }

    override fun onStallStart() {
        log("LISTENER onStallStart")
    }

    override fun onAudioRenderStall(p0: Int) {

    }

    override fun onCacheFileCompletion() {
        log("LISTENER onCacheFileCompletion")
    }

    override fun onStallEnd() {

    }

    /**
     * An error with code 0 is ignored entirely. Any other error, including null, clears isPlaying,
     * and only a non-null error is logged. Playback isn't restarted here.
     */
    override fun onError(error: LiveError?) {
        if (error?.code == 0) {
            return
        }
        isPlaying = false
        error?.apply {
            log("LISTENER onError-${error.infoJSON}")
        }
    }

    /**
     * Each request runs synchronously through OkHttp's execute, blocking the calling thread for up
     * to the 10-second connect, read and write timeouts.
     */
    class MyOkHttpClient : INetworkClient {
        private val mClient: OkHttpClient = OkHttpClient()
            .newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()

        /**
         * Sends a GET with an explicit host header. A non-success status returns a Result with
         * null response and body. A success body is parsed as a JSONObject. If parsing fails, for
         * example on a body of "ok", the raw text and headers go back along with the
         * JSONException. IO and other failures carry only the exception.
         */
        override fun doRequest(url: String, host: String): INetworkClient.Result {
            var headerStr: String? = null
            var body: String? = null
            var responseBodyStr: JSONObject? = null
            try {
                val request: Request = Request.Builder().url(url).addHeader("host", host).build()
                val response = mClient.newCall(request).execute()
                if (!response.isSuccessful) {
                    return INetworkClient.Result.newBuilder().setResponse(responseBodyStr).setBody(body).build()
                }
                // A missing body makes the non-null assertion throw, and the generic Exception
                // branch catches it.
                body = response.body()!!.string()
                headerStr = response.headers().toString()
                responseBodyStr = JSONObject(body)
                return INetworkClient.Result.newBuilder().setResponse(responseBodyStr).setBody(body).build()
            } catch (e: IOException) {
                return INetworkClient.Result.newBuilder().setException(e).build()
            } catch (e: JSONException) {
                return INetworkClient.Result.newBuilder().setBody(body).setHeader(headerStr).setException(e).build()
            } catch (e: java.lang.Exception) {
                return INetworkClient.Result.newBuilder().setException(e).build()
            }
        }

        /**
         * The response is handled in exactly the same way as in doRequest, including the three
         * catch branches.
         */
        override fun doPost(url: String, host: String): INetworkClient.Result {
            var headerStr: String? = null
            var body: String? = null
            var responseBodyStr: JSONObject? = null
            try {
                // The call is built the same way as in doRequest, with an explicit host header and
                // all timeouts set to 10 seconds, but sent as a POST (with an empty body).
                val request: Request = Request.Builder().url(url).addHeader("host", host).post(RequestBody.create(null, ByteArray(0))).build()
                val response = mClient.newCall(request).execute()
                if (!response.isSuccessful) {
                    return INetworkClient.Result.newBuilder().setResponse(responseBodyStr).setBody(body).build()
                }
                body = response.body()!!.string()
                headerStr = response.headers().toString()
                responseBodyStr = JSONObject(body)
                return INetworkClient.Result.newBuilder().setResponse(responseBodyStr).setBody(body).build()
            } catch (e: IOException) {
                return INetworkClient.Result.newBuilder().setException(e).build()
            } catch (e: JSONException) {
                return INetworkClient.Result.newBuilder().setBody(body).setHeader(headerStr).setException(e).build()
            } catch (e: java.lang.Exception) {
                return INetworkClient.Result.newBuilder().setException(e).build()
            }
        }
    }
}
