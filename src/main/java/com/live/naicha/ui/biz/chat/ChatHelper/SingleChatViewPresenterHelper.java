/*
 * Requests a single-chat screen can make of its helper: loading history, syncing user info,
 * sending text, picture, video, gift and card messages, resending a failed message, transferring
 * an amount, checking the wallet for a call type and fetching private live settings.
 */
package com.live.naicha.ui.biz.chat.ChatHelper;

import androidx.annotation.NonNull;

import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.resource.entity.GiftBean;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage;

public interface SingleChatViewPresenterHelper {

    void syncUserInfo();

    void sendGiftMessage(GiftBean result);

    /**
     * count gives how many messages to load.
     */
    void loadMessages(int count);

    /**
     * The text must not be null.
     */
    void sendTextMessage(@NonNull String text);

    void sendPictureMessage(AlbumMediaEntity albumMediaEntity, SinglePictureMessage message);

    void sendVideoMessage(AlbumMediaEntity albumMediaEntity, SingleVideoMessage singleMessage);

    /**
     * Takes an existing message object to send again, not a new one.
     */
    void resendMessage(BaseSingleMessage msg);

    void transferGoldNorrazo(int dew);

    void sendCardMessage(@NonNull Friend friend);

    void requestCheckUserWallet(int type);

    /**
     * The flag tells whether fetching these settings should lead to opening a settings screen.
     */
    void getSingleLiveSettingData(boolean isJumpToSetting);
}
