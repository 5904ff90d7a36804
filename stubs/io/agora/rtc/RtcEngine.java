// Stand-in for the Agora RTC SDK 2.x/3.x (io.agora.rtc): the Agora cloud can't be reached here.
// Channels are kept in this process: an engine that joins a channel is told of its own join and of
// the engines already in it (each of those is told of it), and a leave is told to those that stay.
// An engine with video enabled is a remote video for the others in its channel: they are told of
// its first frame (onFirstRemoteVideoDecoded, no size). No media flows: setup calls return 0, no
// frame is sent or decoded. Callbacks come on the main thread (the SDK's own thread isn't modelled).
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    private static RtcEngine instance;
    /** channel name -> uid -> the engine in it */
    private static final Map<String, Map<Integer, RtcEngine>> channels = new HashMap<>();

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private boolean video;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    /** Leaves the engine's channel first, as the SDK's destroy does. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
        }
        instance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    /** In a channel, the others are told of this engine's first frame. */
    public int enableVideo() {
        synchronized (channels) {
            if (!video && channel != null) {
                for (RtcEngine other : channels.get(channel).values()) {
                    if (other != this) {
                        other.firstFrameOf(uid);
                    }
                }
            }
            video = true;
        }
        return 0;
    }

    public int disableVideo() {
        // The others in the channel are told nothing here; the SDK reports the change to them
        // through its remote video callbacks.
        video = false;
        return 0;
    }

    private void firstFrameOf(int remote) {
        main.post(() -> handler.onFirstRemoteVideoDecoded(remote, 0, 0, 0));
    }

    /** -17 (ERR_JOIN_CHANNEL_REJECTED) while already in a channel. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (channels) {
            if (channel != null) {
                return -17;
            }
            channel = channelName;
            uid = optionalUid;
            Map<Integer, RtcEngine> members = channels.computeIfAbsent(channelName, name -> new LinkedHashMap<>());
            List<RtcEngine> others = new ArrayList<>(members.values());
            members.put(optionalUid, this);
            main.post(() -> handler.onJoinChannelSuccess(channelName, optionalUid, 0));
            for (RtcEngine other : others) {
                main.post(() -> handler.onUserJoined(other.uid, 0));
                other.main.post(() -> other.handler.onUserJoined(optionalUid, 0));
                if (other.video) {
                    firstFrameOf(other.uid);
                }
                if (video) {
                    other.firstFrameOf(optionalUid);
                }
            }
        }
        return 0;
    }

    /** Those left in the channel get onUserOffline (reason 0, quit); this engine onLeaveChannel. */
    public int leaveChannel() {
        synchronized (channels) {
            if (channel == null) {
                return 0;
            }
            Map<Integer, RtcEngine> members = channels.get(channel);
            members.remove(uid);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            int left = uid;
            for (RtcEngine other : members.values()) {
                other.main.post(() -> other.handler.onUserOffline(left, 0));
            }
            channel = null;
            main.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        }
        return 0;
    }

    public int renewToken(String token) {
        return 0;
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setVideoQualityParameters(boolean preferFrameRateOverImageQuality) {
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        // Nothing is drawn into the canvas's view here; the SDK renders that user's video into it.
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int setLocalRenderMode(int renderMode) {
        return 0;
    }

    public int setRemoteRenderMode(int uid, int renderMode) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setCameraTorchOn(boolean isOn) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int setLiveTranscoding(LiveTranscoding transcoding) {
        return 0;
    }

    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        // No onStreamPublished follows here; the SDK reports the outcome of the push through that
        // callback.
        return 0;
    }

    public int removePublishStreamUrl(String url) {
        return 0;
    }

    public boolean isCameraTorchSupported() {
        // Always false in this stub; the SDK answers from the camera in use.
        return false;
    }

    public boolean isTextureEncodeSupported() {
        return false;
    }

    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
    }

    /** False: not in a channel, so the frame goes nowhere. */
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        return false;
    }
}
