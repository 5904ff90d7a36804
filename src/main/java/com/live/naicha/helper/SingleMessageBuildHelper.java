/*
 * Builds single-chat message entities, both for messages the current user is about to send and for
 * messages decoded from received payloads. Send builders make a new msgid from the current uid and
 * token through MessageUtils, mark the message unread with send state INIT, and stamp the current
 * time. Receive builders take the msgid from the payload and set the current user as touid. Almost
 * every builder ends in setTimeState, which compares the new message's time with the latest stored
 * message for a peer in ChatMessageManager. The picture builders share one static upload
 * processor, and the gift builder that takes a ChatInfo fills and stores its message from an
 * asynchronous callback.
 */
package com.live.naicha.helper;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.zone.UserBean;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.resource.entity.GiftBean;
import com.ixtevo.resource.entity.RespGiftList;
import com.ixtevo.resource.list.requestor.SingleChatGiftResourceListRequestor;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.MD5Utils;
import com.live.naicha.R;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.entity.biz.im.BaseMessage;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleContentMessage;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCallVoiceMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCardMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleExtraMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleNoticeMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTipsMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.entity.im.BaseSingleMsg;
import com.live.naicha.entity.im.ReceiveSingleObjMsg;
import com.live.naicha.entity.im.ReceiveSingleTextMsg;
import com.live.naicha.entity.net.RespAddSendChatBean;
import com.live.naicha.helper.picture.PictureUploadPrecess;
import com.live.naicha.ui.biz.chat.widget.CmdIntimacyBean;
import com.live.naicha.util.MessageUtils;
import com.live.naicha.util.StorageUtils;
import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SingleMessageBuildHelper {

    /**
     * Gap in milliseconds (180000 ms is 3 minutes) that setTimeState uses to decide whether a
     * message starts a new time group.
     */
    private static final long TIME_LIMIT = 180000;
    /**
     * One processor instance shared by every picture-send builder; its process or process_kefu
     * call must return true before any other field is filled, otherwise the builder returns null.
     */
    private static PictureUploadPrecess sPictureUploadPrecess = new PictureUploadPrecess();

    /**
     * The one-argument setDefaultSendParams does not assign msgid, so it is generated here; the
     * sender is the current user and no face is set.
     */
    public static SingleTextMessage buildTextMessage(String touid, String content) {
        SingleTextMessage message = new SingleTextMessage();
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.touid = touid;
        message.content = content;
        setDefaultSendParams(message);
        return message;
    }



    /**
     * Builds an incoming text message; the msgid, sender and recipient all come from the payload
     * through setDefaultReceiveParams, and the face is resolved only when the payload carries user
     * info with a face.
     */
    public static SingleTextMessage buildTextMessage(ReceiveSingleTextMsg msg, long time) {
        SingleTextMessage message = new SingleTextMessage();
        message.content = msg.content;
        message.time = time;
        if (msg.userinfo != null && msg.userinfo.face != null) {
            message.face = UiTool.getSrcPic(msg.userinfo.face);
        }
        setDefaultReceiveParams(message, msg);
        return message;
    }

    /**
     * Fills every send field inline instead of calling setDefaultSendParams, so the caller chooses
     * fromUid; the face comes from the current user, who must be non-null here.
     */
    public static SingleTextMessage buildTextMessage(String touid,String fromUid,String content) {
        SingleTextMessage message = new SingleTextMessage();
        message.touid = touid;
        message.content = content;
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.fromUid = fromUid;
        message.readState = BaseMessage.READ_STATE_UNREAD;
        message.sendState = BaseMessage.SEND_STATE_INIT;
        message.time = System.currentTimeMillis();
        message.face=UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face);
        setTimeState(message.touid,message);
        return message;

    }
    /**
     * Same as the three-string variant, but the server id comes from the add-send response and the
     * bean then copies its own fields onto the message; sex is copied only when a current user
     * exists.
     */
    public static SingleTextMessage buildTextMessage(String touid, String fromUid, String content, RespAddSendChatBean bean) {
        SingleTextMessage message = new SingleTextMessage();
        message.touid = touid;
        message.content = content;
        if(AccountInfoUtils.getCurrentUser()!=null) {

            message.sex = AccountInfoUtils.getCurrentUser().sex;
        }
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.fromUid = fromUid;
        message.readState = BaseMessage.READ_STATE_UNREAD;
        message.sendState = BaseMessage.SEND_STATE_INIT;
        message.time = System.currentTimeMillis();
        message.face=UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face);

        message.serviceId =  bean.getMsgId();
        bean.attachToMessage(message);
        setTimeState(message.touid,message);
        return message;

    }

    /**
     * Tip line from the current user to touid, carrying the tip text in context and using the same
     * unread/INIT defaults as a send.
     */
    public static SingleTipsMessage buildTipsMessage(String context, String touid) {
        SingleTipsMessage message = new SingleTipsMessage();
        message.context = context;
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.fromUid=AccountInfoUtils.getCurrentUid();
        message.touid=touid;

        message.time = System.currentTimeMillis();
        message.readState = BaseMessage.READ_STATE_UNREAD;
        message.sendState = BaseMessage.SEND_STATE_INIT;
        setTimeState(message.touid,message);
        return message;
    }

    /**
     * Incoming call invitation: the peer is fromUid and the current user is touid, so the timeline
     * lookup in setTimeState is keyed on the current user's uid; readState is not assigned here.
     */
    public static SingleInviteCallMessage buildInviteCallMessage(int callType, String fromUid) {
        SingleInviteCallMessage message = new SingleInviteCallMessage();
        message.msgType = 14;
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());

        message.fromUid = fromUid;
        message.touid = AccountInfoUtils.getCurrentUid();
        message.time = System.currentTimeMillis();
        message.callType = callType;
        setTimeState(message.touid,message);
        return message;
    }



    /**
     * Same as the two-argument variant, plus the caller's face (resolved through UiTool.getSrcPic)
     * and nickname.
     */
    public static SingleInviteCallMessage buildInviteCallMessage(int callType, String fromUid,String face,String nickname) {
        SingleInviteCallMessage message = new SingleInviteCallMessage();
        message.msgType = 14;
        message.face=UiTool.getSrcPic(face);
        message.nickname=nickname;
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.fromUid = fromUid;
        message.touid = AccountInfoUtils.getCurrentUid();
        message.time = System.currentTimeMillis();
        message.callType = callType;
        setTimeState(message.touid,message);
        return message;
    }

    /**
     * Notice from fromUid to the current user; unlike most builders it starts already marked READ.
     */
    public static SingleNoticeMessage buildNoticeMessage(String fromUid, int noticeType) {
        SingleNoticeMessage message = new SingleNoticeMessage(noticeType);
        message.touid = AccountInfoUtils.getCurrentUid();
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.fromUid = fromUid;
        message.msgType = 3;
        message.readState = BaseMessage.READ_STATE_READ;
        message.sendState = BaseMessage.SEND_STATE_INIT;
        message.time = System.currentTimeMillis();
        setTimeState(message.touid,message );
        return message;
    }

    /**
     * When a source message is given, its msgExpiredTime is copied onto the notice; a null source
     * is accepted and leaves that field at its default.
     */
    public static SingleNoticeMessage buildNoticeMessage(String fromUid, int noticeType,BaseSingleContentMessage message) {
        SingleNoticeMessage messageNotice = new SingleNoticeMessage(noticeType);
        messageNotice.touid = AccountInfoUtils.getCurrentUid();
        messageNotice.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        messageNotice.fromUid = fromUid;
        messageNotice.msgType = 3;
        messageNotice.readState = BaseMessage.READ_STATE_READ;
        messageNotice.sendState = BaseMessage.SEND_STATE_INIT;
        messageNotice.time = System.currentTimeMillis();
        if(message!=null) {
            messageNotice.msgExpiredTime = message.msgExpiredTime;
        }
        setTimeState(messageNotice.touid,messageNotice );
        return messageNotice;
    }

    /**
     * Both intimacyBean and bean are dereferenced without checks, so neither may be null; nickname
     * and face come from the user bean and the remind fields from the intimacy bean.
     */
    public static  SingleNoticeMessage buildNoticeMessage(String fromUid, int noticeType, CmdIntimacyBean intimacyBean,UserBean bean) {
        SingleNoticeMessage message = new SingleNoticeMessage(noticeType);
        message.touid = AccountInfoUtils.getCurrentUid();
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.fromUid = fromUid;
        message.nickname=bean.getNickname();
        message.face=UiTool.getSrcPic(bean.getFace());
        message.msgType = 3;
        message.readState = BaseMessage.READ_STATE_READ;
        message.sendState = BaseMessage.SEND_STATE_INIT;
        message.remindContent = intimacyBean.getRemindContent();
        message.remindId = intimacyBean.getRemindId();
        message.time = System.currentTimeMillis();
        setTimeState(message.touid,message );
        return message;
    }

    public static SinglePictureMessage buildPictureMessage(String touid, String  object_path) {
        SinglePictureMessage message = new SinglePictureMessage();
        //图片文件处理

        if (!sPictureUploadPrecess.process(message, object_path)) {
            // A failed file step makes this builder return null, so every caller has to handle a
            // null result.
            LogUtils.e("build SinglePictureMessage error when process");
            return null;
        }
        //处理路径
        message.object_path = object_path;
        message.touid = touid;
        // The current user's face is read without a null check, so a signed-in user is required.
        message.face=UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face);
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.state=4;

        setDefaultSendParams(message);
        // setDefaultSendParams has just set SEND_STATE_INIT, so this override to SENDING must stay
        // after that call.
        message.sendState=BaseMessage.SEND_STATUS_SENDING;
        setTimeState(touid,message);
        return message;
    }

    /**
     * Picture send that also records the add-send response: the server id is taken from
     * bean.getMsgId() before the bean attaches its other fields.
     */
    public static SinglePictureMessage buildPictureMessage(String touid, String  object_path,RespAddSendChatBean bean) {
        SinglePictureMessage message = new SinglePictureMessage();
        //图片文件处理

        if (!sPictureUploadPrecess.process(message, object_path)) {
            LogUtils.e("build SinglePictureMessage error when process");
            return null;
        }
        //保存服务号等特有字段
        message.serviceId=bean.getMsgId();
        bean.attachToMessage(message);

        //处理路径
        message.object_path = object_path;
        message.touid = touid;
        message.face=UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face);
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.state=4;

        setDefaultSendParams(message);
        message.sendState=BaseMessage.SEND_STATUS_SENDING;
        setTimeState(touid,message);
        return message;
    }

    /**
     * Video send needs no upload step; it builds the thumbnail with createVideoThumb on the
     * calling thread before the send defaults are applied.
     */
    public static SingleVideoMessage buildVideoMessage(String touid, String  object_path,int duration) {
        SingleVideoMessage message = new SingleVideoMessage();

        //处理路径
        message.object_path = object_path;
        message.duration = duration;

        message.touid = touid;
        message.face=UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face);
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.state=2;


        // Must run after object_path is set, because the thumbnail name and the decoded frame both
        // come from that path.
        createVideoThumb(message);

        setDefaultSendParams(message);
        message.sendState=BaseMessage.SEND_STATUS_SENDING;
        setTimeState(touid,message);
        return message;
    }


    /**
     * Video send variant that also stores the server id and the bean's fields; apart from that it
     * follows the same steps as the variant without a bean.
     */
    public static SingleVideoMessage buildVideoMessage(String touid, String  object_path,int duration,RespAddSendChatBean bean) {
        SingleVideoMessage message = new SingleVideoMessage();

        //处理路径
        message.object_path = object_path;
        message.duration = duration;

        message.touid = touid;

        message.serviceId=bean.getMsgId();
        bean.attachToMessage(message);

        message.face=UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face);
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.state=2;


        createVideoThumb(message);

        setDefaultSendParams(message);
        message.sendState=BaseMessage.SEND_STATUS_SENDING;
        setTimeState(touid,message);
        return message;
    }

    /**
     * Decodes a MINI_KIND frame from the video and saves it as a JPEG at quality 100 in the
     * temporary message-picture directory.
     */
    private static void createVideoThumb(SingleVideoMessage message) {
        String path = StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_MSG_PIC_TEMP).getAbsolutePath();
        // The name comes from a 16-byte MD5 of the video path, so the same source path always maps
        // to the same thumbnail file name.
        final String thumbName = "video_thumbnail_" + MD5Utils.getMD5Str16byte(message.object_path) +".jpg";
        File  file=new File(path,thumbName);
        //生成缩略图
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(message.object_path, MediaStore.Images.Thumbnails.MINI_KIND);
        boolean flage=ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG,bitmap, thumbName, path,100);
        // Width and height are copied only when a frame was decoded and saved; otherwise they keep
        // their defaults.
        if(bitmap!=null&&flage){
            message.videoWidth=bitmap.getWidth();
            message.videoHeight=bitmap.getHeight();
        }
        // thumbnail_path is assigned even when decoding or saving failed, so the file it names may
        // not exist.
        message.thumbnail_path=file.getAbsolutePath();
    }


    /**
     * Voice send; residualDuration fills length, residualDuration and voice_length, and the
     * message is marked as not real.
     */
    public static SingleVoiceMessage buildVoiceMessage(String touid, String  voicePath,long time,int  residualDuration,String serviceId) {
        SingleVoiceMessage message = new SingleVoiceMessage();
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.touid = touid;
        message.voicePath = voicePath;
        // The length label is the seconds followed by two apostrophes, e.g. residualDuration 5
        // gives "5''".
        message.length = residualDuration+"\'\'";
        message.residualDuration=residualDuration;
        message.voice_length=residualDuration;
        message.time=time;
        message.isReal=false;

        message.face=UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face);

        // The one-argument setDefaultSendParams replaces the time passed in with the current time.
        setDefaultSendParams(message);
        return  message;

    }

    /**
     * Voice send with an add-send response: leader and the server id come from the bean, and
     * attachDewOderInfoToMessage copies further bean fields instead of attachToMessage.
     */
    public static SingleVoiceMessage buildVoiceMessage(String touid, String  voicePath,long time,int  residualDuration,String serviceId,RespAddSendChatBean bean) {
        SingleVoiceMessage message = new SingleVoiceMessage();
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.touid = touid;
        message.voicePath = voicePath;
        message.length = residualDuration+"\'\'";
        message.residualDuration=residualDuration;

        message.leader = bean.getLeader();
        message.voice_length=residualDuration;
        message.time=time;
        message.isReal=false;

        message.serviceId=bean.getMsgId();
        message.face=UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face);
        bean.attachDewOderInfoToMessage(message);

        setDefaultSendParams(message);
        return  message;

    }

    /**
     * Call-record entry for a video call; msgid, read state and time are set in
     * setDefaultSendParamsbyCall, which replaces the time passed in with the current time.
     */
    public static SingleCallVideoMessage buildCallVideoMessage(String fromUid, String touid, String context, String length, Long time,String face) {
        SingleCallVideoMessage message = new SingleCallVideoMessage();
        message.touid = touid;
        message.context = context;
        message.length = length;
        message.time = time;
        message.face=UiTool.getSrcPic(face);
        // isClick is 0 only when context differs from the chat_call_time string and equals the
        // cancle_by_recevie string; every other context gives 1. context must not be null.
        if(!context.equals(ResourceUtils.getString(R.string.chat_call_time))&&judgeCallState(context)){
            message.isClick=0;
        }else{
            message.isClick=1;
        }

        setDefaultSendParamsbyCall(message,fromUid,context);
        return message;
    }



    /**
     * Shared tail of both call-record builders; only the no_response text leaves the record
     * unread, and any other context text marks it read.
     */
    private static void setDefaultSendParamsbyCall(BaseSingleMessage message,String fromUid,String context) {
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.fromUid = fromUid;
        if(context.equals(ResourceUtils.getString(R.string.no_response))){
            message.readState = BaseMessage.READ_STATE_UNREAD;
        }else{
            message.readState = BaseMessage.READ_STATE_READ;
        }

        message.sendState = BaseMessage.SEND_STATE_INIT;
        message.time = System.currentTimeMillis();
        // touid has to be set by the caller before this, because the timeline lookup uses it.
        setTimeState(message.touid,message);
    }


    /**
     * True only for an exact match with the localized cancle_by_recevie string, so a change to
     * that resource changes which records this accepts.
     */
    public static boolean judgeCallState(String context) {
        if(context.equals(ResourceUtils.getString(R.string.cancle_by_recevie))){
            return  true;
        }
        return  false;
    }

    /**
     * Location send; touid is set before setDefaultSendParams because that call runs setTimeState
     * with it, and the time passed in is replaced there with the current time.
     */
    public static SingleLocationMessage buildLocationMessage(String fromUid, String touid, String address, String location_detail, double latitude, double longitude, Long time,String face) {
        SingleLocationMessage message = new SingleLocationMessage();
        message.touid = touid;
        message.address = address;
        message.latitude = latitude;
        message.longitude = longitude;
        message.location_detail = location_detail;
        message.time = time;
        message.face=UiTool.getSrcPic(face);
        // The two-argument setDefaultSendParams also generates msgid, so no builder that uses it
        // assigns one itself.
        setDefaultSendParams(message, fromUid);
        return message;
    }

    /**
     * Voice-call counterpart of buildCallVideoMessage, with the same isClick rule and the same
     * shared tail.
     */
    public static SingleCallVoiceMessage buildCallVoiceMessage(String fromUid, String touid, String context, String length, Long time,String face) {

        SingleCallVoiceMessage message = new SingleCallVoiceMessage();
        message.touid = touid;
        message.context = context;
        message.length = length;
        message.time = time;
        message.face=UiTool.getSrcPic(face);
//        isClick==1事不可以点击个0代表可以
        if(!context.equals(ResourceUtils.getString(R.string.chat_call_time))&&judgeCallState(context)){
            message.isClick=0;
        }else{
           message.isClick=1;
        }
        setDefaultSendParamsbyCall(message,fromUid,context);
        return message;
    }

    /**
     * Business-card send; the card keeps both the raw face addresses and the forms resolved by
     * UiTool.getSrcPic, and the age is turned into a string, e.g. 23 becomes "23".
     */
    public static SingleCardMessage buildCardMessage(String fromUid, String touid, Friend friend, Long time,String face_address) {

        SingleCardMessage message = new SingleCardMessage();
        message.touid = touid;
        message.friendsex = friend.sex;
        message.friendage=""+friend.age;
        message.friendnickname=friend.nickname;
        message.time = time;
        message.face=UiTool.getSrcPic(face_address);
        message.face_address=face_address;
        message.friendface=UiTool.getSrcPic(friend.face);
        message.friendface_address=friend.face;
        message.friendUid=friend.uid;
        setDefaultSendParams(message, fromUid);

        return message;
    }


    /**
     * Gift send; giftface holds the resolved image and giftImageUrl keeps the raw value; the time
     * passed in is replaced by setDefaultSendParams.
     */
    public static SingleGiftMessage buildGiftMessage(String fromUid, String touid,String  face,String giftImageUrl, Long time,String giftname,int gid) {

        SingleGiftMessage message = new SingleGiftMessage();
        message.touid = touid;

        message.giftname=giftname;
        message.time = time;
        message.face=UiTool.getSrcPic(face);
        message.giftface=UiTool.getSrcPic(giftImageUrl);
        message.giftImageUrl=giftImageUrl;
        message.gid=gid;

        setDefaultSendParams(message, fromUid);

        return message;
    }



    /**
     * Transfer send; the amount is stored as text, e.g. 100 becomes "100", and no face is set.
     */
    public static SingleTransferMessage buildTransferMessage(String fromUid, String touid, int transferNum,String toNickname) {

        SingleTransferMessage message = new SingleTransferMessage();
        message.transferNum=""+transferNum;
        message.toNickname=toNickname;
        message.touid = touid;
        setDefaultSendParams(message, fromUid);
        return message;

    }


    /**
     * Incoming gift: returns the message at once, but gift name, gift image, sender, recipient and
     * read/send states are filled only when the gift-list callback runs, which then stores the
     * message itself through ChatMessageManager.
     */
    public static SingleGiftMessage buildGiftMessage(final String fromUid, String msgid, final String gid, Map<String,Object> cmd, long time, final ChatInfo   chatInfo) {
        final SingleGiftMessage message = new SingleGiftMessage();
        /**
         * 根据礼物Id  获取真是的 礼物名称和礼物地址
         */
        message.msgid=msgid;
        message.time=time;
        message.face=UiTool.getSrcPic(chatInfo.getFace());

        SingleChatGiftResourceListRequestor resourceListRequestor=SingleChatGiftResourceListRequestor.INSTANCE;
        // Callback for the gift-list sync; a null list and a gid with no matching gift both end in
        // the mystery-gift fallback.
        Function2<RespGiftList,String ,Unit> function2=new Function2<RespGiftList,String ,Unit>() {
            @Override
            public Unit invoke(RespGiftList resp ,String tag) {
                                if(resp!=null){
                                    GiftBean bean=resp.findGiftBeanByGid(gid);
                                    sendMessage(bean);
                                }else{
                                    sendMessage(null);
                                }
                                return  null;
                            }
                            // Fills the gift fields, applies the receive defaults, attaches
                            // chatInfo and stores the message; all of this happens only in this
                            // callback path.
                            private  void sendMessage(GiftBean bean){
                                if(bean!=null){
                                    message.giftname=bean.name;
                                    message.giftface=ResourceUrlGetter.getSrcPic(bean.getResource());

                                }else{
                                    message.giftname=ResourceUtils.getString(R.string.mysterious_gift);
                                    message.giftface="resource://"+R.drawable.mystery_gift;
                                }
                                setDefaultReceiveParams(message, fromUid);
                                message.chatInfo=chatInfo;
                                ChatMessageManager.getInstance().addSingleChatMessage(message,true);
                            }
                        };
        // The requestor decides whether to sync; the message is completed only when it calls back.
        resourceListRequestor.syncIfNeed(function2);


        return message;
    }

    /**
     * Incoming picture keyed by objkey; the middle-size and source picture paths are both derived
     * from that key through UiTool, and state is 256.
     */
    public static SinglePictureMessage buildPictureMessage(ReceiveSingleObjMsg msg, long time) {
        SinglePictureMessage message = new SinglePictureMessage();
        message.state=256;
        message.imgKey=msg.objkey;
        message.thumbnail_path=UiTool.getMsgMiddlePic(msg.objkey);
        message.object_path=UiTool.getMsgSrcPic(msg.objkey);
        message.time = time;
        message.content=msg.content;
        setDefaultReceiveParams(message,msg);
        // Repeats the timeline lookup with msg.userinfo.uid, the same sender uid
        // setDefaultReceiveParams has just stored as fromUid.
        setTimeState(msg.userinfo.uid,message);
        return  message;

    }


    /**
     * Incoming video with explicit paths and a ChatInfo for face and nickname; optional fields
     * come from the extra JSON, and state is 512.
     */
    public static SingleVideoMessage buildVideoMessage(String fromUid, String msgid,
                                                       long time,
                                                       String thumbnail_path, String net_path,
                                                       String object_path, ChatInfo info, int duration, String extra) {
        SingleVideoMessage message = new SingleVideoMessage();

        // Parsed before the other fields are set; it decides the followIntimacy, service id,
        // leader, deduction and expiry values below.
        SingleExtraMessage extraMessage=JsonUtils.getBean(SingleExtraMessage.class,extra);
        message.msgid=msgid;
        message.thumbnail_path=thumbnail_path;
        message.duration=duration;
        message.net_path=net_path;
        message.object_path=object_path;
        message.time=time;
        message.fromUid=fromUid;
        message.face=UiTool.getSrcPic(info.getFace());

        message.nickname=info.getName();

        message.state=512;
        if(extraMessage!=null){
            message.followIntimacy=extraMessage.followIntimacy;
            message.serviceId=extraMessage.serviceId;

            message.leader=extraMessage.leader;
            message.deductWay=extraMessage.deductWay;
            message.gainWorth=extraMessage.gainWorth;
            message.msgExpiredTime=extraMessage.msgExpiredTime;
        }else{
            message.followIntimacy=1;
        }
        // Passing message.fromUid reassigns the same sender and sets the current user as touid,
        // the unread/INIT states and the time group keyed on the sender.
        setDefaultReceiveParams(message,message.fromUid);
        return message;
    }

    /**
     * Incoming picture with explicit thumbnail and source paths; it handles the extra JSON the
     * same way as the incoming video builder.
     */
    public static SinglePictureMessage buildPictureMessage(String fromUid, String msgid,
                                                           long time,
                                                           String thumbnail_path, String object_path,
                                                           ChatInfo chatInfo, String  extra) {
        SinglePictureMessage message = new SinglePictureMessage();

        SingleExtraMessage extraMessage=JsonUtils.getBean(SingleExtraMessage.class,extra);
        message.msgid=msgid;
        message.thumbnail_path=thumbnail_path;
//        这只大图地址
        message.object_path=object_path;
        message.time=time;
        message.fromUid=fromUid;
        message.nickname=fromUid;
        message.face=UiTool.getSrcPic(chatInfo.getFace());
        // This later assignment wins, so nickname ends up as the ChatInfo name, not the uid stored
        // just above.
        message.nickname=chatInfo.getName();

        message.state=512;


        if(extraMessage!=null){
            message.followIntimacy=extraMessage.followIntimacy;
            message.serviceId=extraMessage.serviceId;

            message.leader=extraMessage.leader;
            message.deductWay=extraMessage.deductWay;
            message.gainWorth=extraMessage.gainWorth;
            message.msgExpiredTime=extraMessage.msgExpiredTime;
        }else{
            message.followIntimacy=1;
        }
        setDefaultReceiveParams(message,message.fromUid);
        return message;
    }


    /**
     * Incoming text whose body is the extra argument, while the optional extra fields are parsed
     * from obj_json; isLiving is copied as given.
     */
    public static SingleTextMessage buildTextMessage(String fromUid, String msgid, String extra, Map<String,Object> cmd, long time, String face, boolean isLiving, String obj_json) {
        SingleTextMessage message = new SingleTextMessage();

        SingleExtraMessage extraMessage=JsonUtils.getBean(SingleExtraMessage.class,obj_json);

        message.msgid=msgid;
        message.content=extra;
        message.time=time;
        message.face=UiTool.getSrcPic(face);
        message.isLiving=isLiving;


        if(extraMessage!=null){
            message.followIntimacy=extraMessage.followIntimacy;
            message.serviceId=extraMessage.serviceId;

            message.leader=extraMessage.leader;
            message.deductWay=extraMessage.deductWay;
            message.gainWorth=extraMessage.gainWorth;
            message.msgExpiredTime=extraMessage.msgExpiredTime;
        }else{
            message.followIntimacy=1;
        }
        setDefaultReceiveParams(message,fromUid);
        return message;
    }


    /**
     * Incoming transfer; transfer_num must be present in cmd as a String, since the cast throws
     * ClassCastException for any other type.
     */
    public static SingleTransferMessage buildTransferMessage(String fromUid, String msgid, String extra, Map<String, Object> cmd, long time, String face) {

        SingleTransferMessage message = new SingleTransferMessage();
        message.msgid=msgid;
        message.time=time;

        message.face= UiTool.getSrcPic(face);

        message.transferNum=(String)cmd.get("transfer_num");
        setDefaultReceiveParams(message,fromUid);

        return  message;
    }

    /**
     * Sets the given touid and fromUid with INIT and unread states, without running setTimeState.
     */
    private static void setDefaultReceiveState(BaseSingleMessage message,String fromUid,String touid){
        message.touid=touid;
        message.sendState=BaseMessage.SEND_STATE_INIT;
//        未读
        message.readState=BaseMessage.READ_STATE_UNREAD;
        message.fromUid=fromUid;

    }

    /**
     * Incoming business card; the friend uid is the extra argument, and the other card fields are
     * read from cmd as Strings.
     */
    public static SingleCardMessage buildCardMessage(String fromUid, String msgid, String extra, Map<String, Object> cmd, long time, String face) {
        SingleCardMessage message = new SingleCardMessage();
        message.msgid=msgid;
        message.friendUid=extra;

        message.friendnickname=(String)cmd.get("card_nick");

        // card_sex has to be a numeric string, because Integer.parseInt throws
        // NumberFormatException for null or non-numeric text.
        message.friendsex=Integer.parseInt( (String)cmd.get("card_sex") );
        message.friendage=(String)cmd.get("card_age");
        message.friendface= UiTool.getSrcPic((String)cmd.get("card_icon"));


        message.time=time;
        message.face=UiTool.getSrcPic(face);
        setDefaultReceiveParams(message,fromUid);
        return message;
    }

    /**
     * Incoming live-room invitation built from the JSON under cmd_msg_live; the parsed Cmd is
     * dereferenced directly, so that value must parse.
     */
    public static SingleLiveRoomMessage buildLiveRoomMessage(String fromUid, String msgid, String extra, Map<String, Object> cmd, long time, String face) {
        SingleLiveRoomMessage message = new SingleLiveRoomMessage();
        message.msgid=msgid;
        message.cmd=JsonUtils.getBean(SingleLiveRoomMessage.Cmd.class,(String)cmd.get("cmd_msg_live"));

        message.liveName=message.cmd.roomName;
        message.liveContent=message.cmd.content;
        message.liveFaceUrl=UiTool.getSrcPic(message.cmd.roomCover);
        message.liveUid=message.cmd.roomId;
        message.time=time;
        setDefaultReceiveParams(message,fromUid);
        return message;
    }

    /**
     * Incoming voice message; lengths and paths are copied as given, isClick starts at 0, and the
     * extra JSON is handled like the other received media.
     */
    public static SingleVoiceMessage buildVoiceMessage(String fromUid, String msgid, long time, String voicePath, String localvoice, String length, int voice_length, int residualDuration, String face, String extra) {
        SingleVoiceMessage message = new SingleVoiceMessage();
        SingleExtraMessage extraMessage=JsonUtils.getBean(SingleExtraMessage.class,extra);
        message.msgid=msgid;


        message.fromUid=fromUid;

        message.voicePath=voicePath;
        message.localvoice=localvoice;

        message.length=length;
        message.voice_length=voice_length;
        message.residualDuration=residualDuration;
        message.time=time;

        message.face=UiTool.getSrcPic(face);
        message.isClick=0;


        if(extraMessage!=null){
            message.serviceId=extraMessage.serviceId;
            message.followIntimacy=extraMessage.followIntimacy;
            message.leader=extraMessage.leader;
            message.deductWay=extraMessage.deductWay;
            message.gainWorth=extraMessage.gainWorth;
            message.msgExpiredTime=extraMessage.msgExpiredTime;
        }else{
            message.followIntimacy=1;
        }

        setDefaultReceiveParams(message,message.fromUid);
        return message;
    }

    /**
     * Incoming location; the detail text comes from the loc_detail entry of cmd.
     */
    public static SingleLocationMessage buildLocationMessage(String fromUid, String msgid, long time, String address, double latitude, double longitude, Map<String, Object> cmd, String face) {
        SingleLocationMessage message = new SingleLocationMessage();
        message.msgid=msgid;
        message.fromUid=fromUid;
        message.address=address;
        message.latitude=latitude;
        message.longitude=longitude;
        message.location_detail=(String)cmd.get("loc_detail");
        message.time=time;
        message.face=UiTool.getSrcPic(face);

        setDefaultReceiveParams(message,message.fromUid);
        return message;
    }

    /**
     * Private-live invitation to the current user; it stores the face unchanged rather than
     * through UiTool.getSrcPic, turns roomId into text, and leaves timeState, readState and
     * sendState at their defaults.
     */
    public static SinglePrivateLiveMessage buildPrivateLiveMessage(String msgid, String title, String content, int roomId, String roomKey, BaseSingleMsg.UserinfoEntity entity) {
        SinglePrivateLiveMessage message = new SinglePrivateLiveMessage();
        message.title = title;
        message.content = content;
        message.msgid = msgid;
        message.roomId = roomId+"";
        message.roomKey = roomKey;
        message.touid = AccountInfoUtils.getCurrentUid();
        message.nickname = entity.nickname;
        message.face = entity.face;
        message.sex = entity.sex;
        message.age = entity.age;
        message.constellation = entity.constellation;

        message.fromUid = entity.uid;

        message.time = System.currentTimeMillis();
        return message;
    }


    /**
     * Receive defaults taken from a raw payload: the msgid and sender come from msg, so
     * msg.userinfo must be non-null.
     */
    private static void setDefaultReceiveParams(BaseSingleMessage message, BaseSingleMsg msg) {
        message.touid=AccountInfoUtils.getCurrentUid();
        message.msgid = msg.msgid;
        message.fromUid = msg.userinfo.uid;
        message.readState=BaseMessage.READ_STATE_UNREAD;
        message.sendState = BaseMessage.SEND_STATE_INIT;
        // The time group is keyed on the sender, because the chat for an incoming message is the
        // sender's conversation.
        setTimeState(message.fromUid,message);
    }

    /**
     * Same as the payload variant but with an explicit sender; msgid is left to the caller.
     */
    private static void setDefaultReceiveParams(BaseSingleMessage message,String fromUid) {
        message.touid=AccountInfoUtils.getCurrentUid();
        message.sendState = BaseMessage.SEND_STATE_INIT;
        message.readState=BaseMessage.READ_STATE_UNREAD;
        message.fromUid = fromUid;
        setTimeState(message.fromUid,message);
    }

    /**
     * Send defaults with an explicit sender; it also creates msgid and replaces any time set
     * earlier with the current time.
     */
    private static void setDefaultSendParams(BaseSingleMessage message,String fromUid) {
        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.fromUid = fromUid;
        message.readState = BaseMessage.READ_STATE_UNREAD;
        message.sendState = BaseMessage.SEND_STATE_INIT;
        message.time = System.currentTimeMillis();
        setTimeState(message.touid,message);
    }



    /**
     * Send defaults with the current user as sender; it does not create msgid, and it replaces any
     * earlier time with the current time.
     */
    private static void setDefaultSendParams(BaseSingleMessage message) {
        message.fromUid = AccountInfoUtils.getCurrentUid();
        message.readState = BaseMessage.READ_STATE_UNREAD;
        message.sendState = BaseMessage.SEND_STATE_INIT;
        message.time = System.currentTimeMillis();
        setTimeState(message.touid,message);
    }




    /**
     * timeState becomes 1 when the peer has no stored message or the new message is more than
     * TIME_LIMIT after the latest one, and 0 otherwise; with a latest message at 1,000,000 ms, a
     * new one at 1,180,000 gives 0 and one at 1,180,001 gives 1.
     */
    public static   void setTimeState(String touid,BaseSingleMessage message){
        BaseSingleMessage lastMsg = ChatMessageManager.getInstance().getLatestMessage(touid);
        if(lastMsg==null){
            message.timeState = 1;
        }else if( (message.time-TIME_LIMIT) > (lastMsg.time) ){
            message.timeState = 1;
        }else {
            message.timeState=0;
        }
    }
    /**
     * Picture send that uses process_kefu, sets state 1 and, unlike the other picture builders,
     * sets neither face nor object_path here.
     */
    public static SinglePictureMessage buildPictureMessage_kefu(String touid, String object_path) {
        SinglePictureMessage message = new SinglePictureMessage();
        //图片文件处理
        if (!sPictureUploadPrecess.process_kefu(message, object_path)) {
            LogUtils.e("build SinglePictureMessage error when process");
            return null;
        }

        message.msgid = MessageUtils.getMessageID(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
        message.touid = touid;
        message.state=1;
        setDefaultSendParams(message);
        setTimeState(touid,message);
        return message;
    }
}
