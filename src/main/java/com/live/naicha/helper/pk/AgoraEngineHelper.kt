/*
 * Wraps an Agora RtcEngine for a live session that takes video frames pushed in by the app and
 * relays a composited stream to publishUrl. Construction registers this object with a
 * MediaEngineHandler and creates the engine, so engine events come back through the
 * IMediaEngineHandler overrides. On a successful channel join the own uid is recorded, a
 * LiveTranscoding layout built from the fixed output size, bitrate and frame rate is applied, and
 * publishing starts. mUsers drives layout refreshes as users join and leave, and pushUrl remembers
 * published URLs so leaveChannel can unpublish them before leaving.
 */
package com.live.naicha.helper.pk

import android.content.Context
import android.view.SurfaceView

import com.live.naicha.R
import com.live.naicha.YzApplication
import com.ixnetor.common.util.LogUtils
import com.ixnetor.common.util.ResourceUtils

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.live.LiveTranscoding
import io.agora.rtc.video.AgoraVideoFrame
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

import kotlin.jvm.JvmStatic

class AgoraEngineHelper(private val mContext: Context, private val publishUrl: String, private val finalFrame: Int, val finalWidth: Int, val finalHeight: Int, private val bitrate: Int, private val localUid: Int) :
        IMediaEngineHandler {

  /**
   * Its engineEventHandler is handed to RtcEngine.create, and init registers this instance with
   * it, which is how the overrides below receive engine events.
   */
  private val mMediaEngineHandler = MediaEngineHandler()

  private var agoraCallback: AgoraCallback? = null

  /**
   * Uids counted in the layout: the own uid is added on join success, remote uids only while fewer
   * than two are held, and uids are removed on going offline.
   */
  private val mUsers = HashSet<Int>()

  /**
   * A set, so adding the same URL again keeps one entry for removeAllPushUrl to unpublish.
   */
  private val pushUrl = HashSet<String>()

  /**
   * Built on the first layout refresh and reused afterwards; only its user list and count change
   * later.
   */
  private var liveTranscoding: LiveTranscoding? = null

  fun setAgoraCallback(agoraCallback: AgoraCallback?) {
    this.agoraCallback = agoraCallback
  }

  /**
   * The uid is added before the layout is built so userCount already includes it, and the layout
   * is set before publishing starts.
   */
  override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
    log("onJoinChannelSuccess:$uid")
    mUsers.add(uid)
    setLiveTranscoding()
    addPublishStreamUrl(publishUrl, true)
  }

  override fun onUserJoined(uid: Int, elapsed: Int) {
    log("onUserJoined:$uid")
    // With the own uid already present, the first remote join brings the size to 2, so later
    // remote joins are only logged and never reach the callback.
    if (mUsers.size < 2) {
      mUsers.add(uid)
      setLiveTranscoding()
      agoraCallback?.onUserJoin(uid)
    }
  }

  fun onPause() {
    mRtcEngine?.muteLocalAudioStream(true)
    mRtcEngine?.muteAllRemoteAudioStreams(true)
  }

  fun onResume() {
    mRtcEngine?.muteLocalAudioStream(false)
    mRtcEngine?.muteAllRemoteAudioStreams(false)
  }

  override fun onStreamPublished(url: String, error: Int) {
    log("onStreamPublished:$url error:$error")
  }

  override fun onStreamUnpublished(url: String) {
    log("onStreamUnpublished:$url")
  }

  override fun onError(err: Int) {
    log("onError:$err")
    agoraCallback?.onVideoError(err)
  }

  override fun onUserOffline(uid: Int, reason: Int) {
    log("onUserOffline:$uid")
    mUsers.remove(uid)
    // The callback is posted to commonHandler rather than called directly; reason 0 maps to a user
    // stop and any other reason to an error stop.
    YzApplication.commonHandler.post {
      agoraCallback?.onVideoStateChange(if (reason == 0) AgoraCallback.STATE_DISCONNECT_USER_STOP else AgoraCallback.STATE_DISCONNECT_ERROR_STOP)
    }
    setLiveTranscoding()
  }

  override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
    log("onLeaveChannel:$stats")
  }

  override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
    log("onFirstRemoteVideoFrame:$width height:$height")
    agoraCallback?.onVideoStateChange(AgoraCallback.STATE_CONNECTED)
  }


  private var mRtcEngine: RtcEngine? = null
  /**
   * Returns early once an engine exists, so every entry point can call it freely. If create
   * throws, mRtcEngine stays null and all later engine calls are skipped through the safe calls.
   */
  private fun createEngine() {
    if (mRtcEngine != null)
      return
    try {
      mRtcEngine = RtcEngine.create(mContext, ResourceUtils.getString(R.string.agora_app_id),
                                    mMediaEngineHandler.engineEventHandler
                                   )
    } catch (e: Exception) {
      e.printStackTrace()
      LogUtils.e("创建声网引擎发生错误", e)
    }
    // Turning on the external video source means outgoing video comes from pushExternalVideoFrame.
    mRtcEngine?.setExternalVideoSource(true, false, true)
    mRtcEngine?.setChannelProfile(1) //直播
    mRtcEngine?.setAudioProfile(2, 3)
  }

  fun setMute(mute: Boolean) {
    mRtcEngine?.muteAllRemoteAudioStreams(mute)
  }

  fun joinChannel(channel: String, uid: Int) {
    log("joinChannel:channel$channel uid:$uid")
    createEngine()
    // Joins with a null token and empty optional info.
    mRtcEngine?.joinChannel(null,
                            channel, "", uid)
  }

  fun configEngine(channelProfile: Int, width: Int, height: Int) {
    createEngine()
    // The channelProfile argument is passed as the client role.
    mRtcEngine?.setClientRole(channelProfile)
    mRtcEngine?.enableVideo()
    mRtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VideoDimensions(width, height),
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                                           ))
    mRtcEngine?.enableDualStreamMode(true)
  }

  fun previewMySelf(view: SurfaceView?, uid: Int) {
    log("previewMySelf")
    createEngine()
    mRtcEngine?.setExternalVideoSource(true, false, true)
    mRtcEngine?.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
    mRtcEngine?.startPreview()
  }

  fun previewOther(uid: Int, surfaceView: SurfaceView?) {
    log("previewOther  uid:$uid")
    createEngine()
    // A missing engine yields 0 and counts as success; only a negative engine result is logged and
    // reported as a video error.
    val setupRemoteVideo = mRtcEngine?.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid))
            ?: 0
    if (setupRemoteVideo < 0 && agoraCallback != null) {
      LogUtils.e("设置远程视频发生错误")
      agoraCallback?.onVideoError(setupRemoteVideo)
    }
  }

  fun creawteRemoteView(): SurfaceView {
    return RtcEngine.CreateRendererView(mContext)
  }

  fun leaveChannel() {
    // Every recorded URL is unpublished before the channel is left; without an engine nothing
    // happens.
    if (mRtcEngine != null) {
      removeAllPushUrl()
      mRtcEngine?.leaveChannel()
    }
  }


  fun destory() {
    log("destory")
    leaveChannel()
    // Static destroy releases the engine after leaving the channel.
    RtcEngine.destroy()
  }

  fun setLiveTranscoding(liveTranscoding: LiveTranscoding?) {
    mRtcEngine?.setLiveTranscoding(liveTranscoding)
  }


  private fun addPublishStreamUrl(publishStreamUrl: String,
                                  b: Boolean
                                 ) {
    if (!pushUrl.contains(publishStreamUrl)) {
      pushUrl.add(publishStreamUrl)
    }
    // The engine call is made on every invocation, even when the URL was already recorded.
    mRtcEngine?.addPublishStreamUrl(publishStreamUrl, b)
  }

  fun removePublishStreamUrl(s: String?) {
    mRtcEngine?.removePublishStreamUrl(s)


  }


  var vf = AgoraVideoFrame()
  fun pushExternalVideoFrame(data: ByteArray, width: Int, height: Int
                            ): Boolean {
    LogUtils.i("pushExternalVideoFrame-》" + data.size + " width:" + width + " height:" + height)
    // A new frame is built per call; stride is set to width, so rows are taken as tightly packed.
    // The result is false when there is no engine or the engine rejects the frame.
    val frame = AgoraVideoFrame()
    frame.format = 4
    frame.timeStamp = System.currentTimeMillis()
    frame.stride = width
    frame.height = height
    frame.buf = data

    return mRtcEngine?.pushExternalVideoFrame(frame) == true
  }

  fun handler(): MediaEngineHandler {
    return mMediaEngineHandler
  }


  private fun removeAllPushUrl() {
    if (!pushUrl.isEmpty()) {
      for (s in pushUrl) {
        removePublishStreamUrl(s)
      }
    }
    // Cleared after the loop so a later join starts with an empty record.
    pushUrl.clear()
  }

  interface AgoraCallback {

    fun onVideoStateChange(sate: Int)

    fun onUserJoin(uid: Int)
    fun onVideoError(code: Int)
    companion object {
      const val STATE_CONNECTED = 0
      const val STATE_DISCONNECT_ERROR_STOP = 1
      const val STATE_DISCONNECT_USER_STOP = 2
    }
  }

  /**
   * Runs on join success, remote joins and users going offline: it refreshes the cached layout's
   * users and count and then hands it to the engine.
   */
  private fun setLiveTranscoding() {
    if (liveTranscoding == null) {
      liveTranscoding = liveTranscoding()
    }
    liveTranscoding?.apply {
      setUsers(getTransCodingUser(localUid, mUsers))
      userCount = mUsers.size
    }?.also {
      setLiveTranscoding(liveTranscoding)
    }
  }

  /**
   * Assigns the field as well as returning it, so the caller's null check and this builder agree
   * on one object.
   */
  private fun liveTranscoding(): LiveTranscoding {
    liveTranscoding = LiveTranscoding()
    liveTranscoding?.width = finalWidth
    liveTranscoding?.height = finalHeight
    liveTranscoding?.videoBitrate = bitrate
    liveTranscoding?.lowLatency = true
    liveTranscoding?.videoFramerate = finalFrame
    return liveTranscoding!!
  }

  /**
   * The publishers set only sizes the list; the single entry built is the local uid.
   */
  private fun getTransCodingUser(localUid: Int,
                                 publishers: Set<Int>
                                ): ArrayList<LiveTranscoding.TranscodingUser> {
    val videoWidth = finalWidth
    val videoHeight = finalHeight
    // Only the local user fills the whole output frame
    return ArrayList<LiveTranscoding.TranscodingUser>(publishers.size).apply {
      val transcodingUser = LiveTranscoding.TranscodingUser()
      transcodingUser?.uid = localUid
      transcodingUser?.alpha = 1.0f
      transcodingUser?.zOrder = 0
      transcodingUser?.audioChannel = 0

      transcodingUser?.x = 0
      transcodingUser?.y = 0
      transcodingUser?.width = videoWidth
      transcodingUser?.height = videoHeight

      add(transcodingUser)
    }
  }

  init {
    mMediaEngineHandler.addEventHandler(this)
    createEngine()
  }

  companion object {
    @JvmStatic
    fun log(msg: String) {
      LogUtils.logWithWriteToSdCard("pkTest-->$msg", "pkLog")
    }
  }

}
