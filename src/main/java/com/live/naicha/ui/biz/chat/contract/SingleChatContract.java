/*
 * Declares the one-to-one chat contract. Model wraps each operation in ObservableWrapper: loading,
 * saving and deleting history, syncing user info, call-permission and live-setting queries,
 * blacklist and intimacy requests, voice-message download, and the sender and receiver confirm
 * steps. Only the two notice builders return a message directly. Presenter takes the screen's
 * actions, such as sending text, gift, card, picture and private-live messages, resending and
 * checking the wallet. View receives the results, including the wallet-enough and not-set-up
 * branches for voice and video.
 */
package com.live.naicha.ui.biz.chat.contract;

import com.ixtevo.entity.RespCheckCallPermissionBean;
import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.entity.zone.RespAllToBlack;
import com.ixtevo.resource.entity.GiftBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.ChatUserInfoEntity;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.entity.net.RespAddSendChatBean;
import com.live.naicha.entity.net.RespGetMsgOrderResultBean;
import com.live.naicha.entity.net.RespIntimacyBean;
import com.live.naicha.entity.net.RespRecevierConfirmBean;
import com.live.naicha.entity.net.RespSenderConfirmBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.io.File;
import java.util.List;

public interface SingleChatContract {

    interface Model extends BaseModel {

        /**
         * count and index describe the window of history to load, while Presenter.loadMessages
         * takes a page number instead.
         */
        ObservableWrapper<List<BaseSingleMessage>> loadMessages(String targetId, int count, int index);

        ObservableWrapper<List<BaseSingleMessage>> saveMessages(String targetId, List<BaseSingleMessage> messages);

        ObservableWrapper<ChatUserInfoEntity> syncUserInfo(String targetId);


        /**
         * Here the target id is a long, while the message methods take it as a String, so callers
         * convert between the two forms.
         */
        ObservableWrapper<RespCheckCallPermissionBean> checkCallPermission(long targetId, int callType);

        ObservableWrapper<RespAddSendChatBean> addSendChat(long targetId);

        ObservableWrapper<BaseSingleMessage> deleteMessage(String targetId, BaseSingleMessage baseSingleMessage);

        ObservableWrapper<File> downLoadSingleChatVoiceMessage(SingleVoiceMessage entity);

        ObservableWrapper<RespAllToBlack> requestBlackMark(String targetId, Boolean blackMark);

        ObservableWrapper<RespIntimacyBean> requestIntimacy(long targetId);

        ObservableWrapper<RespSingleLiveSettingBean> getSingleLiveSettingData(long targetId);

        /**
         * senderConfirm and receiverConfirm take the dewDiamond value as a long, while
         * requestMsgResult takes it as a String, so callers must pass it in the matching type.
         */
        ObservableWrapper<RespSenderConfirmBean> senderConfirm(long dewDiamond, long dewId);

        ObservableWrapper<RespGetMsgOrderResultBean> requestMsgResult(String dewDiamond);

        ObservableWrapper<RespRecevierConfirmBean> receiverConfirm(long dewDiamond);


        BaseSingleMessage getCancelDefriendNotice(String uid);
        BaseSingleMessage getDefriendNotice(String uid);

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadMessages(int page);

        public abstract void sendTextMessage(String message);

        public abstract void sendPrivateLiveMessage();

        public abstract void sendGiftMessage(GiftBean giftBean);

        public abstract void sendCardMessage(Friend friend);

        public abstract void syncUserInfo();

        public abstract void requestCheckUserWallet(int targetId);

        public abstract void sendPictureMessage(AlbumMediaEntity item);

        public abstract void getSingleLiveSettingData(boolean dew);

        public abstract void resendMessage(BaseSingleMessage message);

        public abstract void onCloseDewDialog();

    }

    interface View extends BaseView {

        void onLoadMessagesResult(boolean result, List<BaseSingleMessage> array);

        void onSendMessageResult(boolean result, BaseSingleMessage message, String fromUid);

        void onPreSendMessage(int position);

        void onSyncUserInfoResult(boolean b, ChatUserInfoEntity chatUserInfoEntity);


        void onLoadNotice(BaseSingleMessage message);

        /**
         * The voice branch carries only the phone setting, while the video branch below carries
         * both the room and phone settings.
         */
        void getWalletEnoughToVoice(int phoneSingleLiveSetting);

        void getWalletEnoughToVideo(int roomSingleLiveSetting, int phoneSingleLiveSetting);

        void onReceiveMessage(BaseSingleMessage baseSingleMessage);

        void MessageTobeRead();

        void getWalletNotEnough();

        void getSetDataFail(String msg);

        void getSingleLiveSettingData(RespSingleLiveSettingBean mRespSingleLiveSettingBean);

        void notSetupVoice();

        void notSetupVideo();

        void onRemoveMessageResult(boolean b, BaseSingleMessage messageEntity, String message);

        /**
         * The only View method that returns a value, letting a Presenter read a flag from the
         * View.
         */
        boolean getGiftCall();

        void dismissDialog();
    }

}
