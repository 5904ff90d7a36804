package com.live.naicha.ui.biz.chat.viewmodel;

import com.live.naicha.entity.net.RespCallConsumeBean;

/**
 * Callbacks a call page implements to follow call state changes, billing prompts and channel
 * events.
 */
public interface CallConnectListener {

    /**
     * show video view and invite the other
     */
    void  toBeCalling(int callType);


    /**
     * show video surfaceview, hide local surfaceview small size
     */
    void toCameraUsing(int callType);

    /**
     * Switches the current call from video to voice only.
     */
    void videoChangeToVoice();

    /**
     * Switches the current call from voice to video.
     */
    void voiceChangeToVideo();

    /***
     * only hide local surfaceview small size
     */
    void toCameraUsing_otherCall(int callType);

    /**
     * caller cancel calling to target
     */
    void toBeCancle(int callType);

    /**
     * reject calling
     */
    void toBeReject(int callType);


    /**
     * target hang up call
     */
    void targetHangUPCall(int reason);

    /**
     * some error inside call
     */
    void targetHangUpCallByInnormal(int callType);

    /**
     * erase the view
     */
    void livingToCancleCall(int callType);

    /**
     * tell to pages need to request call consume
     */
    void requestCallConsume(RespCallConsumeBean respCallConsume, int callType);

    /**
     * tell to page,you need to show count down view
     */
    void overTimeToPay(int time);

    /**
     * tell to page,show getting profit view
     */
    void showGetProfit(int surplusTime, int callType);

    /**
     * CountDown diamond not enough
     */

    void CountDownDiamondNotEnough();

    /***
     * callback when join channel success
     */

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    /***
     * callback when user has join your channel
     */
    void onUserJoined(int uid, int elapsed);

    /***
     * callback when user who join channel has out
     */
    void onUserOffline(int uid, int reason);

    /***
     * decode remote user video
     */
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);




    /**
     * Called after the local side has left the channel.
     */
    void onLeaveChannel();


    /**
     * Called when joining the channel did not succeed.
     */
    void joinChannelFail();

    /**
     * target receive and accept call
     */
    void targetAnswerCall();

    /**
     * Reports that the given remote uid turned its video on or off.
     */
    void onUserEnableVideo(int uid,boolean isEnableVideo);
}
