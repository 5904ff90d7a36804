/*
 * Declares the call screen's contract. Model exposes following a user, answering, ending and
 * reporting calls, each as an ObservableWrapper stream. The abstract Presenter is typed on Model
 * and View through BasePresenter, so an implementation can reach both. It takes the screen's
 * actions, such as preCall, answerCall, endCall, and camera, speaker and mute toggles. View
 * receives the outcomes, including channel events such as onJoinChannelSuccess, onUserJoined and
 * onUserOffline, and the diamond-balance results.
 */
package com.live.naicha.ui.biz.chat.contract;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.Privilege;
import com.ixtevo.resource.entity.GiftBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespAnswerCallBean;
import com.live.naicha.entity.net.RespEndCallBean;
import com.live.naicha.entity.net.RespRecevierEndCallBean;
import com.live.naicha.entity.net.RespSenderEndCallBean;
import com.live.naicha.entity.net.room.RespUserInformationCard;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface CallContract {
    interface Model extends BaseModel {
        ObservableWrapper<BaseBean> careAbout(int targetId);

        /**
         * The call id is a String here but a long in senderEndCall, recevierEndCall and endCall,
         * so callers holding one form must convert it to the other.
         */
        ObservableWrapper<RespAnswerCallBean> answerCall(String callId);

        ObservableWrapper<RespSenderEndCallBean> senderEndCall(long callId, String reason);

        ObservableWrapper<RespRecevierEndCallBean> recevierEndCall(long callId, String reason);

        ObservableWrapper<RespEndCallBean> endCall(long beginTime, long endTime, int duration, int callTimeCame, String reason, long callId);

        ObservableWrapper<BaseBean> reportCallNotice(String contact);

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void careAbout(int userId);

        public abstract void preCall(boolean isVoice);

        /**
         * Presenter endCall takes a different parameter set from Model endCall: a type, a start
         * time, an int room id, isVoice as an int, a reason type and the call id. The Model's end
         * time, duration and callTimeCame are therefore not passed in and have to be obtained
         * elsewhere.
         */
        public abstract void endCall(long type, long startTime, int roomid, int isVoice, String reasonType, long callId);

        public abstract void handsFree(boolean isOpen);

        public abstract void changeVoiceCall(boolean isOpen);

        public abstract void changeCamera();

        public abstract void openSpeakerOn();

        public abstract void closeSpeakerOn();

        public abstract void requestRoomInfoAndShowNameCard(int clickUserId);

        public abstract void answerCall(String callId);

        public abstract void refuseCall();

        public abstract void allowAnswerCall();

        public abstract void toCameraUsing(int i);

        public abstract void cancleCall(int userId, int isVoice);

        public abstract void hangUpVideoCall(int target);

        public abstract void toBeQuiet(boolean isQuiet);
    }

    interface View extends BaseView {
        /**
         * getPreid and getCallType let a Presenter read these values from the View instead of
         * receiving them as arguments.
         */
        String getPreid();

        String getCallType();

        void careSuc(String callId);

        void toBeCalling(int target);

        /**
         * toCameraUsing appears on both Presenter and View with the same single int parameter.
         */
        void toCameraUsing(int i);

        void notEnoughDiamondToPay();

        void showGiftBar(GiftBean giftBean, boolean selfSend, int giftCount, Privilege privilege);

        void showGetProfit(int ownerProfit);

        void setPreConnectingView();

        void overTimeToPay(int amt);

        void showDiamondNotEnough();

        void onUserOffline(int uid, int reason);

        void onUserJoined(int uid, int elapsed);

        void onJoinChannelSuccess(String channel, int uid, int reason);

        void onUserEnableVideo(int uid, boolean success);

        void onLeaveChannel();

        void voiceChangeToVideo();

        void videoChangeToVoice();

        void showRoomUserInformationCard(RespUserInformationCard user, boolean isSelf, int audience, int roomId, boolean isMute, boolean isAdmin);

        void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

        void onReceiveNotifyMsg(String callId);

        void joinChannelFail();

        void targetAnswerCall();

        void allowAnswerCall();

        void toCameraUsing_otherCall(int uid);

        void enoughDiamondToPay();

        void CountDownDiamondNotEnough();

        void livingToCancleCall(int uid);

        void toBeCancle(int uid);

        void targetHangUpCallByInnormal(int uid);

        void targetHangUPCall(int uid);

        void toBeReject(int uid);

    }
}
