/*
 * Listener for RTC engine events, which MediaEngineHandler forwards with the same arguments as the
 * IRtcEngineEventHandler callbacks.
 */
package com.live.naicha.helper.pk;

import io.agora.rtc.IRtcEngineEventHandler;

public interface IMediaEngineHandler {

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onStreamPublished(String url, int error);

    void onStreamUnpublished(String url);

    void onError(int err);

    void onUserOffline(int uid, int reason);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    void onUserJoined(int uid, int elapsed);
}
