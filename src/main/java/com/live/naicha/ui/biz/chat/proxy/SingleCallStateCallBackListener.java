package com.live.naicha.ui.biz.chat.proxy;

/**
 * Events forwarded from the engine; all callbacks run on whatever thread the engine uses, so UI
 * work must be posted to the main thread.
 */
public interface SingleCallStateCallBackListener {

    /**
     * 其他用户（通信模式）/主播（直播模式）加入频道的回调。
     */
    void onUserJoined(int uid, int elapsed);

    /**
     * 其他用户（通信模式）/主播（直播模式）离开频道的回调。
     */
    void onUserOffline(int uid, int reason);

    /**
     * 加入房间成功以后的回调:返回用户加入成功后的频道名、用户 ID 以及耗时。
     */
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    /**
     * 重新加入房间回调
     */
    void onRejoinChannelSuccess(String channel, int uid, int elapsed);

    /**
     * 当用户离开频道时，该方法就会被调用。
     */
    void onLeaveChannel();

    /**
     * 主播（直播）/远端用户（通话）停止发送或重新发送视频分辨回调
     */
    void onUserEnableVideo(int uid, boolean enabled);

    /**
     * 与 SDK 的网络连接中断时的回调。
     */
    void onConnectionInterrupted();

    /**
     * SDK 与服务器的连接丢失时的回调。
     */
    void onConnectionLost();

    /**
     * 错误回调：客户端运行过程中，SDK 遇到了不可恢复的错误，会触发此回调。
     */
    void onError(int err);

    /**
     * 主播(直播模式)或对端用户(通信模式)收到第一帧解码后视频的回调:
     * @param uid      用户的 ID
     * @param width    视频流的宽度
     * @param height   视频流的高度
     * @param elapsed  耗时
     */
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);
}
