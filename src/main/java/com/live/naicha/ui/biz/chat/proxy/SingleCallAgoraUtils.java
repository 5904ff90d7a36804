/*
 * Wraps one Agora RtcEngine behind a process-wide holder. instance() builds it on first use, most
 * methods pass straight through to the engine, and the event handler forwards engine callbacks to
 * one static SingleCallStateCallBackListener. isJoined keeps joinChannel from reaching the engine
 * twice until a leave or teardown clears it. destroy() is meant as the last call on a holder. It
 * removes the holder from instance() at once. A new background thread then detaches the video
 * canvases, destroys the engine and releases LocalSurfaceView's shared surface. After that, this
 * holder's engine reference is null.
 */
package com.live.naicha.ui.biz.chat.proxy;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceView;

import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class SingleCallAgoraUtils {

    private static SingleCallAgoraUtils instance;
    /**
     * Set once in the constructor and set to null by destroy()'s teardown thread; wrapper calls on
     * this holder after that throw NullPointerException.
     */
    private RtcEngine mRtcEngine;
    /**
     * True from the first joinChannel until leaveChannel, onLeaveChannel or destroy() clears it.
     */
    private boolean isJoined;
    /**
     * Read afresh on every engine callback, so replacing it during a call redirects the remaining
     * events.
     */
    private static SingleCallStateCallBackListener listener;

    private SingleCallAgoraUtils() {
        try {
            // mRtcEventHandler is already set here, because instance field initializers run before
            // the constructor body even though it is declared further down.
            mRtcEngine = RtcEngine.create(BaseApplication.getAppContext(), ResourceUtils.getString(R.string.agora_app_id), mRtcEventHandler);
            mRtcEngine.setChannelProfile(0);
            // createFile() returns null when the log file can't be made, and that null is passed
            // to the engine as is.
            mRtcEngine.setLogFile(createFile());
        } catch (Exception e) {
            // Any failure while creating or configuring the engine comes out of instance() as an
            // unchecked exception, with the original stack trace in its message; instance stays
            // null, so the next call tries again.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    private void log(String string){
        LogUtils.i(getClass().getSimpleName() + " ："+string);
    }

    /**
     * The method holds the class lock, the same lock that destroy()'s teardown thread takes, so a
     * call made during teardown waits for it to finish and then builds a new holder.
     */
    public static synchronized SingleCallAgoraUtils instance() {
        if (instance == null) {
            synchronized (SingleCallAgoraUtils.class) {
                if (instance == null) {
                    instance = new SingleCallAgoraUtils();
                }
            }
        }
        return instance;
    }

    public int setChannelProfile(int profile) {
        return mRtcEngine.setChannelProfile(profile);
    }

    public int enableAudio() {
        return mRtcEngine.enableAudio();
    }

    public int disableAudio() {
        return mRtcEngine.disableAudio();
    }

    public int joinChannel(String channelKey, String channelName, String optionalInfo, int optionalUid) {
        log("joinChannel:"+channelKey);
        int ret = 0;
        // Once isJoined is set, later calls skip the engine and return 0.
        if (!isJoined) {
            ret = mRtcEngine.joinChannel(channelKey, channelName, optionalInfo, optionalUid);
        }
        // Set even when the engine returns an error code, so a failed join also blocks retries
        // until a leave resets the flag.
        isJoined = true;
        return ret;
    }

    public int leaveChannel() {
        log("leaveChannel");
        // Cleared before the engine is asked, so a later join can still go through even if
        // leaveChannel returns an error.
        isJoined = false;
        return mRtcEngine.leaveChannel();
    }

    public SurfaceView createRendererView(Context context) {
        log("createRendererView");
        // Prints the current stack trace to standard error, so each renderer request logs where it
        // came from.
        Thread.dumpStack();
        return RtcEngine.CreateRendererView(context);
    }

    public int enableVideo() {
        log("enableVideo");
        return mRtcEngine.enableVideo();
    }

    public int disableVideo() {
        log("disableVideo");
        return mRtcEngine.disableVideo();
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        log("setVideoProfile");
        return mRtcEngine.setVideoProfile(profile, swapWidthAndHeight);
    }

    public int setupLocalVideo(SurfaceView view, int uid) {
        log("setupLocalVideo");
        // Both canvases use hidden render mode with the given uid; destroy() later passes null to
        // detach them.
        return mRtcEngine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    public int setupRemoteVideo(SurfaceView view, int uid) {
        log("setupRemoteVideo");
        return mRtcEngine.setupRemoteVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    public int setVideoQualityParameters(boolean preferFrameRateOverImageQuality) {
        log("setVideoQualityParameters");
        return mRtcEngine.setVideoQualityParameters(preferFrameRateOverImageQuality);
    }

    public int startPreview() {
        log("startPreview");
        return mRtcEngine.startPreview();
    }

    public int stopPreview() {
        log("stopPreview");
        return mRtcEngine.stopPreview();
    }

    public int setLocalRenderMode(int mode) {
        return mRtcEngine.setLocalRenderMode(mode);
    }

    public int setRemoteRenderMode(int uid, int mode) {
        log("setRemoteRenderMode");
        return mRtcEngine.setRemoteRenderMode(uid, mode);
    }

    public int switchCamera() {
        log("switchCamera");
        return mRtcEngine.switchCamera();
    }

    public int muteLocalVideoStream(boolean mute) {
        log("muteLocalVideoStream");
        return mRtcEngine.muteLocalVideoStream(mute);
    }

    public int muteAllRemoteVideoStreams(boolean mute) {
        log("muteAllRemoteVideoStreams");
        return mRtcEngine.muteAllRemoteVideoStreams(mute);
    }

    public int muteRemoteVideoStream(int uid, boolean mute) {
        log("muteRemoteVideoStream");
        return mRtcEngine.muteRemoteVideoStream(uid, mute);
    }

    public int setDefaultAudioRouteToSpeakerPhone(boolean defaultToSpeaker) {
        return mRtcEngine.setDefaultAudioRoutetoSpeakerphone(defaultToSpeaker);
    }

    public int setEnableSpeakerphone(boolean enableSpeaker) {
        return mRtcEngine.setEnableSpeakerphone(enableSpeaker);
    }

    public int muteLocalAudioStream(boolean mute) {
        return mRtcEngine.muteLocalAudioStream(mute);
    }

    public int muteAllRemoteAudioStreams(boolean mute) {
        return mRtcEngine.muteAllRemoteAudioStreams(mute);
    }

    public int muteRemoteAudioStream(int uid, boolean mute) {
        return mRtcEngine.muteRemoteAudioStream(uid, mute);
    }

    public int renewChannelKey(String channelKey) {
        return mRtcEngine.renewToken(channelKey);
    }

    public boolean isCameraTorchSupported() {
        return mRtcEngine.isCameraTorchSupported();
    }

    public int setCameraTorchOn(boolean isOn) {
        return mRtcEngine.setCameraTorchOn(isOn);
    }


    public void startPreProcess() {
    }

    public void stopPreProcess() {
    }

    public void setGammaFactor(float factor) {
    }

    public void setLighteningFactor(float factor) {
    }

    public void setSmoothnessFactor(float factor) {
    }

    public void setColorTemperature(float factor) {
    }

    public boolean isTextureEncodeSupported() {
        return mRtcEngine.isTextureEncodeSupported();
    }

    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
        // This sets how the engine accepts the frames that LocalSurfaceView's handler hands to
        // pushExternalVideoFrame below.
        mRtcEngine.setExternalVideoSource(enable, useTexture, pushMode);
    }

    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        // Returns the engine's boolean result; LocalSurfaceView's frame handler does not read it.
        return mRtcEngine.pushExternalVideoFrame(frame);
    }

    /**
     * Only one listener is held, for every holder: a CallHelper made while destroy() releases a
     * holder on its thread sets it there, and the next call's holder forwards to it. Setting a new
     * one replaces the old, and null stops all forwarding.
     */
    public void setSingleCallCallBackListener(SingleCallStateCallBackListener listener) {
        SingleCallAgoraUtils.listener = listener;
    }

    public void destroy() {
        log("destroy");
        // Preview stops and the join flag resets on the caller's thread before anything else.
        mRtcEngine.stopPreview();
        isJoined = false;

        // When instance is already null, only the two steps above run.
        if (null != instance) {
            // Cleared first so a later instance() call builds a new holder instead of returning
            // this one.
            synchronized (SingleCallAgoraUtils.class) {
                instance = null;
            }
            // Schedulers.newThread() runs the teardown on a fresh thread, so destroy() returns
            // before the engine is released.
            ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e) throws Exception {
                    LogUtils.debug("yaoshi ----- >start："+System.currentTimeMillis());
                    // Runs under the class lock so instance() waits for teardown; if a new holder
                    // was already built, the engine and surface are left to it.
                    synchronized (SingleCallAgoraUtils.class) {
                        if (instance == null) {
                            // Canvases are detached before RtcEngine.destroy(), and
                            // LocalSurfaceView is torn down last, which also resets its join guard
                            // and singleton.
                            mRtcEngine.setupLocalVideo(null);
                            mRtcEngine.setupRemoteVideo(null);
                            RtcEngine.destroy();
                            LocalSurfaceView.instance().destroy();
                        }
                        // Runs in both branches, so even when a new holder owns the engine, this
                        // holder can no longer reach it.
                        mRtcEngine = null;
                    }
                }
            }).subscribeOn(Schedulers.newThread()).subscribe();
        }
    }

    /**
     * Every callback logs its name, and all but onUserMuteVideo forward to the static listener
     * only when one is set; a null listener just drops the event.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        /**
         * 加入房间成功以后的回调:返回用户加入成功后的频道名、用户 ID 以及耗时。
         */
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            log("onJoinChannelSuccess");
            if (listener != null) listener.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        /**
         * 重新加入房间回调
         */
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            log("onRejoinChannelSuccess");
            if (listener != null) listener.onRejoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        /**
         * 其他用户（通信模式）/主播（直播模式）加入频道的回调。
         */
        public void onUserJoined(final int uid, int elapsed) {
            log("onUserJoined");
            if (listener != null) listener.onUserJoined(uid, elapsed);
        }

        @Override
        /**
         * 其他用户（通信模式）/主播（直播模式）离开频道的回调。
         */
        public void onUserOffline(final int uid, int reason) {
            log("onUserOffline");
            if (listener != null) listener.onUserOffline(uid, reason);
        }

        @Override
        /**
         * 与 SDK 的网络连接中断时的回调。
         */
        public void onConnectionInterrupted() {
            log("onConnectionInterrupted");
            if (listener != null) listener.onConnectionInterrupted();
        }

        @Override
        /**
         * SDK 与服务器的连接丢失时的回调。
         */
        public void onConnectionLost() {
            log("onConnectionLost");
            if (listener != null) listener.onConnectionLost();
        }

        @Override
        /**
         * 错误回调：客户端运行过程中，SDK 遇到了不可恢复的错误，会触发此回调。
         */
        public void onError(int err) {
            log("onError:"+err);
            if (listener != null) listener.onError(err);
        }

        @Override
        /**
         * 当用户离开频道时，该方法就会被调用。
         */
        public void onLeaveChannel(RtcStats stats) {
            log("onLeaveChannel");
            // Clearing the flag here lets joinChannel reach the engine again once the engine
            // reports the leave.
            isJoined = false;
            if (listener != null) listener.onLeaveChannel();
        }

        @Override
        /**
         * 远端用户暂停或恢复发送视频的回调，仅记录日志
         */
        public void onUserMuteVideo(int userId, boolean muted) {
            log("onUserMuteVideo");
        }

        @Override
        /**
         * 主播（直播）/远端用户（通话）停止发送或重新发送视频分辨回调
         */
        public void onUserEnableVideo(int uid, boolean enabled) {
            log("onUserEnableVideo");
            if (listener != null) listener.onUserEnableVideo(uid, enabled);
        }

        @Override
        /**
         * 主播(直播模式)或对端用户(通信模式)收到第一帧解码后视频的回调:
         */
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            log("onFirstRemoteVideoDecoded");
            if (listener != null) listener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

    };

    /**
     * Builds AGORALog/Log.txt under external storage and returns its absolute path, or null on any
     * exception.
     */
    public String createFile() {
        try {
            File myDir = new File(Environment.getExternalStorageDirectory() + "/AGORALog/");
            if (!myDir.exists())
            {
                // The result of mkdir is not checked; if the folder can't be made, createNewFile
                // below throws IOException and the method returns null.
                myDir.mkdir();
            }
            File file = new File(Environment.getExternalStorageDirectory() + "/AGORALog/Log.txt");
            if (!file.exists()) {
                // An existing Log.txt is kept, so every engine start reuses the same path.
                file.createNewFile();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
