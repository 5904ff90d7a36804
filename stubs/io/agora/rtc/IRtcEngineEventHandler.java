// Stand-in for the Agora RTC SDK 2.x/3.x (io.agora.rtc): engine event callbacks (the stand-in
// engine fires the channel ones: joins, users joining and leaving; no media ones).
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /**
     * Holds no figures in this stub; the Agora SDK's RtcStats carries call statistics such as
     * duration and bytes sent.
     */
    public static class RtcStats {
    }

    public static class LocalVideoStats {
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onConnectionInterrupted() {
    }

    public void onConnectionLost() {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onUserEnableVideo(int uid, boolean enabled) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onStreamPublished(String url, int error) {
    }

    public void onStreamUnpublished(String url) {
    }
}
