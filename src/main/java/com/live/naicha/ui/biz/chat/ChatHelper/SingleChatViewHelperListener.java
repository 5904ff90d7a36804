/*
 * Callback contract that a single-chat screen implements to receive results and UI requests. The
 * calls cover message removal, sending, receiving and loading, notices, user-info sync, intimacy
 * values, wallet and setup checks before voice or video calls, and UI actions such as opening the
 * editor or gift panel, hiding modes and scrolling to the bottom.
 */
package com.live.naicha.ui.biz.chat.ChatHelper;

import androidx.annotation.NonNull;

import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.live.naicha.entity.biz.ChatUserInfoEntity;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;

import java.util.List;

public interface SingleChatViewHelperListener {

    boolean getGiftCall();

    /**
     * The message is non-null whether or not the removal succeeded.
     */
    void onRemoveMessageResult(boolean isSuccess, @NonNull BaseSingleMessage message, String result);

    void onPreSendMessage(int type);

    /**
     * Delivered after a send attempt, with the message passed even when isSuccess is false.
     */
    void onSendMessageResult(boolean isSuccess, @NonNull BaseSingleMessage message, String result);

    void onReceiveMessage(@NonNull BaseSingleMessage message);

    /**
     * Carries the loaded batch together with a success flag, so the list may be absent or empty on
     * failure.
     */
    void onLoadMessagesResult(boolean isSuccess, List<BaseSingleMessage> singleMessageList);

    void onLoadNotice(@NonNull BaseSingleMessage message);

    void onSyncUserInfoResult(boolean isSuccess, ChatUserInfoEntity chatUserInfoEntity);

    void getSetDataFail(String msg);

    void openEdit();

    void openGift();

    void refreshMsgRecord();

    void refreshRecord(BaseSingleMessage message);

    void showDewChargeDiaglog();

    void updateIntimacy(int intimacy);

    void getIntimacy(int friendId, int intimacy);

    void showReciverDewAnim(BaseSingleMessage message);

    void readyCallVideo();

    /**
     * Both amounts arrive as plain ints, named after the setting fields they come from.
     */
    void getWalletEnoughToVideo(int g_coin_scale, int g_single_private_live_amount);

    void getWalletNotEnough();

    void getWalletEnoughToVoice(int g_single_audio_live_amount);

    void notSetupVoice();

    void notSetupVideo();

    void MessageTobeRead();

    /**
     * Receives a visibility value for the black mask overlay.
     */
    void changeBlackMask(int visibility);

    void videoSendStateChange(BaseSingleMessage singleMessage);

    void dismissDialog();

    void getSingleLiveSettingData(RespSingleLiveSettingBean respSingleLiveSettingBean);

    void hideAllMode();

    void returnBottom();

}
