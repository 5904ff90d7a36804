/*
 * Runs one-to-one voice and video calls over command messages exchanged with the peer. Outgoing
 * calls go from requsetCallVoice or requsetCallVideo to a pre-order request in
 * requestCheckUserWallet; when it succeeds, the response fills the CallHelper singleton and
 * CallService is started. Incoming command batches go from recevieCmdMessage to getCmdMessage,
 * which switches on the numeric cmd type and hands off to CallHelper, EventBus posts or
 * chat-message storage. Incoming invites are checked with quaryOrder before CallReceiver rings.
 * The calling flag in MessageRecevieUtil serves as a mutual-exclusion switch: invites that arrive
 * while it is set get cmd 7 back, outgoing requests get a toast, and the static orderId, privilege
 * and dialog fields carry state between calls without synchronisation.
 */
package com.live.naicha.ui.biz.chat.viewmodel;

import android.content.Context;
import android.view.View;

import com.common.event.bus.EventBus;
import com.ixtevo.BuildConfigUtils;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.IntentConstants;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.hotdata.entity.RespUserConfig;
import com.ixtevo.entity.zone.UserBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.resource.entity.GiftBean;
import com.ixtevo.resource.entity.RespGiftList;
import com.ixtevo.resource.list.requestor.SingleLiveGiftResourceListRequestor;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.db.manager.UserInfoManager;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleContentMessage;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.live.naicha.entity.eventbus.CallDisConnectEvent;
import com.live.naicha.entity.eventbus.CallGiftRecevieEvent;
import com.live.naicha.entity.eventbus.CallGiftUpdateEvent;
import com.live.naicha.entity.eventbus.DewReturnEvent;
import com.live.naicha.entity.eventbus.MessageReadEvent;
import com.live.naicha.entity.net.CheckPreOrderBean;
import com.live.naicha.entity.net.RespPreOrderBean;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.helper.SingleMessageBuildHelper;
import com.live.naicha.helper.live.LiveManager;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.service.CallReceiver;
import com.live.naicha.service.CallService;
import com.live.naicha.ui.biz.chat.proxy.SingleChatUtils;
import com.live.naicha.ui.biz.chat.widget.CmdIntimacyBean;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.util.CallItemCreateUtils;
import com.live.naicha.util.MessageRecevieUtil;
import com.live.naicha.util.SingleChatFloatViewUtils;
import com.live.naicha.util.WindowManagerUtil;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance state: every public member is static, and the CMD_* string constants are the
 * keys that getCmdMessage reads from incoming command maps.
 */
public class CallUtils {
    /**
     * Values stored through CallHelper.setCallStartType. requestCheckUserWallet writes
     * FROM_ZONE_CALL_START_TYPE for outgoing calls, while incoming invites copy whatever string
     * the caller sent under CMD_CALL_START_TYPE.
     */
    public static final String FROM_ZONE_CALL_START_TYPE = "0";
    public static final String FROM_SINGLE_CHAT_CALL_START_TYPE = "1";

    public static final String ISLIVING = "isLiving";
    /**
     * Key read from the nested JSON only when recevieCmdMessage finds cmd type 1; every other type
     * leaves tips empty.
     */
    public static final String TIPS = "tips";
    //cmd 指令型消息体 cmd_type
    public static final String CMD_TYPE = "cmd_type";
    public static final String PRIVIEGE = "privilege";
    public static final String CMD_COMMON_TYPE = "cmd_common_type";
    public static final String CMD_COMMON_REPLY_TYPE = "cmd_common_reply_type";
    public static final String CMD_COMMON_USER_ICONURL = "cmd_common_user_iconUrl";
    public static final String CMD_COMMON_USER_NICKNAME = "cmd_common_user_nickname";
    public static final String CMD_APP_VERSION_CODE = "cmd_common_user_send_version";
    public static final String CMD_CALL_FREE_SECOND = "cmd_call_free_second";//免费通话时长
    public static final String CMD_CALL_PRICE = "cmd_call_price";//通话定价
    /**
     * Key for the order id sent with cmd 11 and 12 invites. The value is copied into the static
     * orderId field, stored as CallHelper's pre-id and passed to quaryOrder.
     */
    public static final String CMD_CALL_ORDERID = "cmd_call_orderId";
    public static final String CMD_ADD_CHAT_JSON = "cmd_msg_order_info";//聊天加钱消息
    public static final String CMD_GIFT_NUM = "gift_combo_count";//连发次数
    public static final String CMD_GIFT_ID = "cmd_gift_sole_id";//礼物id
    public static final String CMD_EARN_RATIO = "cmd_earn_ratio";
    public static final String CMD_GIFT_PRIVIEGE = "cmd_gift_privilege";
    public static final String CMD_GIFT_INCOME = "cmd_gift_earn_number";//礼物收益
    public static final String CMD_GIFT_INCOME_ALL = "cmd_gift_earn_number_all";//礼物总收益
    public static final String CMD_GIFT_RICH_LEVEL = "cmd_gift_rich_level";//接受礼物者土豪等级
    /**
     * Compared with the md5 of the gift list delivered by syncIfNeed. Only a match posts the
     * received gift; a mismatch starts a network re-sync instead.
     */
    public static final String CMD_GIFT_MD5 = "cmd_gift_list_md5";//礼物md5
    public static final String CMD_OTHER_NICK = "cmd_other_nick";//呼叫端的昵称
    public static final String CMD_OTHER_ICON = "cmd_other_icon";//呼叫端的头像
    public static final String CMD_CALL_STAMP = "cmd_call_stamp";//通话星星时间统一戳
    public static final String CMD_CALL_START_TYPE = "cmd_call_start_type";//通话类型

    /**
     * Key for the order id carried by cancel, reject, hang-up, busy, disconnect and camera-busy
     * commands. Most cases fall back to CallHelper's current pre-id when the key is absent, but
     * cmd 15, 20 and 21 use the map value alone.
     */
    public static final String CMD_CALL_DISCONNECT_PREID = "cmd_call_connect_fail_hangup_orderid";//异常挂断

    /**
     * Key for the content kind of a chat message, with the string codes below as its values.
     */
    public static final String TEXT_TYPE = "text_type";
    public static final String TEXT_TYPE_TXT = "1";
    public static final String TEXT_TYPE_CARD = "2";
    public static final String TEXT_TYPE_GIFT = "3";
    public static final String TEXT_TYPE_VOICE = "4";
    public static final String TEXT_TYPE_VIDEO = "5";
    public static final String TEXT_TYPE_TRANSTER = "7";//转账
    public static final String TEXT_TYPE_LIVE_ROOM = "8";//直播间礼物

    /**
     * Written only by cmd 11 and cmd 12 in getCmdMessage. Every other case declares a local
     * orderId that shadows this field, so those cases never change it.
     */
    public static String orderId;

    public static final int EXTRA_NORMAL_CANCEL = 1;//正常取消视频通话
    public static final int EXTRA_INNORMAL_CANCEL = 2;//非正常取消视频通话

    /**
     * Category codes sent in the pre-order request. requestCheckUserWallet compares the same value
     * to choose between callVoive and callVideo.
     */
    public static final int CATEGORY_VOICE = 1;
    public static final int CATEGORY_VIDEO = 2;

    /**
     * Notifies the peer before ending the local call. A cancalCallType of 1 sends cmd 16, and any
     * other value sends cmd 14, both to CallHelper's current target uid. The receiving
     * getCmdMessage handles 16 and 14 the same way, with toBeCancleCall.
     */
    public static void cancleCall(int cancalCallType, int extraType) {
        if (1 == cancalCallType) {//取消发起方
            sendCmdMessage(16, CallHelper.getInstance().getTargetUid());

        } else {
            sendCmdMessage(14, CallHelper.getInstance().getTargetUid());
        }
        CallHelper.getInstance().endCallAndLeaveChannel(extraType);
        LogUtils.debug("xiaoming -----> 未接通情況下取消通話 to endcall");
    }

    /**
     * 挂断视频通话
     */
    public static void hangUpVideoCall(int extraType) {
        // Teardown runs in this order: floating surface view, then cmd 17 to the peer, then the
        // channel, then the window-manager overlay. The peer answers cmd 17 with
        // cancleCallByTarget.
        SingleChatFloatViewUtils.getInstance().removeSurfaceView();
        sendCmdMessage(17, CallHelper.getInstance().getTargetUid());
        CallHelper.getInstance().endCallAndLeaveChannel(extraType);
        LogUtils.debug("xiaoming -----> 挂断通话(主動掛斷電話通知對方) to endcall");
        removeWindowView();
    }

    /**
     * Removes only the window-manager overlay. It sends no command and does not touch the channel
     * or the calling flag.
     */
    public static void removeWindowView() {
        WindowManagerUtil.removeView();
    }

    /**
     * 挂断视频通话
     */
    public static void hangUpVideoCallByInnormal() {
        // Sends only cmd 17. Unlike hangUpVideoCall it leaves the channel, the surface view and
        // the overlay as they are, so any teardown is left to the caller.
        sendCmdMessage(17, CallHelper.getInstance().getTargetUid());
    }

    /**
     * 拒絕對方呼叫 通知對方
     */
    public static void refuseCall(String uid) {
        // Sends cmd 13 and clears the shared calling flag, so a later incoming invite is no longer
        // answered as busy with cmd 7.
        sendCmdMessage(13, uid);
        MessageRecevieUtil.getInstance().setCalling(false);
    }

    /***
     * 关闭照相权限取消通话
     *
     */
    public static void endCallByPermission(int extraType) {
        // If CallService reports an active call state, the local side cancels as initiator with
        // cmd 16. Otherwise it refuses the incoming call with cmd 13 and passes the refusal text
        // to createCallItem with an empty order id.
        if (CallService.getCallState()) {
            cancleCall(1, extraType);
        } else {
            refuseCall(CallHelper.getInstance().getTargetUid());
            createCallItem(CallHelper.getInstance().getTargetUid(), ResourceUtils.getString(R.string.chat_call_state_refuse), "", false);
        }
    }

    /**
     * 接受通话-呼叫方
     */
    public static void answerCall() {

        // Joins the channel named after the current pre-id and uses the logged-in uid as the
        // numeric user id. Integer.parseInt throws NumberFormatException when that uid is not an
        // int, for example any value above 2147483647.
        CallHelper.getInstance().joinChannel(null, getChannelName(), "Extra Optional Data", Integer.parseInt(AccountInfoUtils.getCurrentUid()));
    }


    public static String getChannelName() {
        // Turns the pre-id into text by concatenation. A null pre-id therefore gives the
        // four-character name "null" rather than throwing.
        return CallHelper.getInstance().getPreId() + "";
    }

    /**
     * 发送指令通话状态
     */
    public static void sendCmdMessage(int cmd_type, String targetUid) {
        // Every command this class sends goes through this delegate, including the single-argument
        // overload that replies with cmd 3.
        SingleChatUtils.instance().sendCmdMessage(cmd_type, targetUid);

    }

    /**
     * 接受指令通话
     */
    public static void recevieCmdMessage(List<MessageDataBeanUtils.CMDMessageDataBean> datas) {
        // Each entry yields a type and, for type 1, tips. If the data map holds a JSON string
        // under "map", cmd_type is read from that JSON; otherwise it is read straight from the
        // map. If the JSON fails to parse, type stays "", and a non-numeric cmd_type is kept as
        // text. getCmdMessage then logs and drops either one.
        for (MessageDataBeanUtils.CMDMessageDataBean data : datas) {
            Map<String, Object> map = data.getData();
            String tips = "";
            LogUtils.debug(map + "");
            String type = "";
            // Precondition: the value under "map" is a String or absent. Any other type throws
            // ClassCastException, which the catch below does not cover.
            String jsonmsg = (String) map.get("map");
            if (jsonmsg != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonmsg);
                    type = jsonObject.getString(CMD_TYPE);
                    switch (Integer.parseInt(type)) {
                        case 1:
                            tips = jsonObject.getString(TIPS);
                            break;
                        default:
                            break;
                    }

                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }

            } else {
                Object cmdType = data.getData().get(CMD_TYPE);
                // A missing top-level cmd_type gives an empty type, which getCmdMessage rejects as
                // unknown.
                type = cmdType != null ? cmdType.toString() : "";
            }

            // Cancel commands end the batch after they are dispatched. Example: a batch of types
            // 12, 16, 15 dispatches 12, then dispatches 16 and breaks, so 15 is never handled.
            if (type.equals("14") || type.equals("16")) {
                //取消类指令处理后不再处理后续指令
                getCmdMessage(type, tips, data.getFromid(), data.getData(), -1);
                break;
            }
            // Both this call and the one inside the cancel branch pass -1 for InNormalCancleState,
            // which getCmdMessage never reads.
            getCmdMessage(type, tips, data.getFromid(), data.getData(), -1);
        }
    }

    /**
     * 根据类型做相应处理
     */
    public static void getCmdMessage(String type, String tips, String toUid, Map<String, Object> map, int InNormalCancleState) {
        // Caller icon and nickname fall back to empty strings when absent. They feed the chat
        // items for cmd 9 and 10 and the ChatInfo built for invites.
        String otherIcon;
        if (map.containsKey(CMD_COMMON_USER_ICONURL)) {
            otherIcon = (String) map.get(CMD_COMMON_USER_ICONURL);
        } else {
            otherIcon = "";
        }

        String otherNick;
        if (map.containsKey(CMD_COMMON_USER_NICKNAME)) {
            otherNick = (String) map.get(CMD_COMMON_USER_NICKNAME);
        } else {
            otherNick = "";
        }
        // bean collects remind fields for cases 1002, 1003 and 1004, but only case 1004 passes it
        // on to a notice message.
        CmdIntimacyBean bean = new CmdIntimacyBean();
        // Raw nested JSON read by the refund and coupon cases. It is null when the sender put no
        // "map" entry in the data.
        String jsonmessage = (String) map.get("map");

        int cmdType;
        try {
            // Any non-numeric or empty type is logged and the method returns before the switch. An
            // unrecognised number falls through to the default case and is ignored.
            cmdType = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            LogUtils.e("unknown cmd type: " + type);
            return;
        }

        switch (cmdType) {
            case 16: {//未接通情况下取消通话-接收端接受信息
                String orderId;
                // Cases 16, 14, 13, 17, 7 and 3 share one pattern: take the order id carried under
                // CMD_CALL_DISCONNECT_PREID if present, otherwise CallHelper's pre-id, and pass it
                // to a CallHelper cancel method with a case-specific code.
                if(map.containsKey(CMD_CALL_DISCONNECT_PREID)){
                    orderId = (String) map.get(CMD_CALL_DISCONNECT_PREID);
                }else{
                    orderId = CallHelper.getInstance().getPreId();
                }
                // toUid here is the uid of the command's sender, because recevieCmdMessage passes
                // data.getFromid(). It names the party that cancelled.
                CallHelper.getInstance().toBeCancleCall(toUid, orderId);
                break;
            }

            case 14: {//取消(对方还未接通)
                String orderId;
                if(map.containsKey(CMD_CALL_DISCONNECT_PREID)){
                    orderId = (String) map.get(CMD_CALL_DISCONNECT_PREID);
                }else{
                    orderId = CallHelper.getInstance().getPreId();
                }
                CallHelper.getInstance().toBeCancleCall(toUid, orderId);
                break;
            }
            case 13: {//拒绝通话
                String orderId;
                if(map.containsKey(CMD_CALL_DISCONNECT_PREID)){
                    orderId = (String) map.get(CMD_CALL_DISCONNECT_PREID);
                }else{
                    orderId = CallHelper.getInstance().getPreId();
                }
                // Unlike the cancel cases, reject passes the fixed code 6 instead of the peer's
                // uid.
                CallHelper.getInstance().toBeRejectCall(6, orderId);
                break;
            }
            case 11: {//跟发起者建立连接
                // Assigns the static orderId field, not a local. The same value becomes the pre-id
                // and the argument to quaryOrder.
                orderId = (String) map.get(CMD_CALL_ORDERID);
                String callStartType = (String) map.get(CMD_CALL_START_TYPE);
                // The start type is stored before the busy check, so it is written even when the
                // invite is answered with cmd 7 as busy.
                CallHelper.getInstance().setCallStartType(callStartType);
                //呼叫流程互斥
                if (MessageRecevieUtil.getInstance().isCalling()) {
                    //正在通話時再次收到呼叫
                    sendCmdMessage(7, toUid);
                    // When busy, the sender also gets a voice call item, built with the current
                    // user's uid and face URL and the sender as peer. The cmd 12 branch creates no
                    // such item.
                    CallItemCreateUtils.getInstance().callVoiceItem(AccountInfoUtils.getCurrentUid(), ResourceUrlGetter.getResourceUrl(AccountInfoUtils.getCurrentUser().face), "", "", toUid, false, true);
                } else {
                    // The calling flag is set before the blacklist and channel checks, and each of
                    // those early exits clears it again.
                    MessageRecevieUtil.getInstance().setCalling(true);
                    if (BlacklistManager.INSTANCE.isBlackUser(toUid)) {
                        MessageRecevieUtil.getInstance().setCalling(false);
                        return;
                    }
                    // A channel still joined from an earlier call is torn down with extra code
                    // -100. The invite is then dropped without any reply to the caller.
                    if (CallHelper.getInstance().isChannelState()) {
                        MessageRecevieUtil.getInstance().setCalling(false);
                        CallHelper.getInstance().endCallAndLeaveChannel(-100);
                        LogUtils.debug("xiaoming -----> isChannelState to endcall");
                        return;
                    }
                    // checkUserState returns true on both of its branches. When MainActivity is on
                    // top with live state 2, it sends cmd 3 and clears the calling flag but still
                    // returns true. quaryOrder then runs, and its success branch skips ringing
                    // because isCalling is now false.
                    if (!checkUserState("voice", toUid)) {
                        return;
                    }
                    // otherNick is replaced by CMD_OTHER_NICK for the ChatInfo. The icon in
                    // ChatInfo still comes from CMD_COMMON_USER_ICONURL, and CMD_OTHER_ICON goes
                    // only to CallHelper.setIcon.
                    otherNick = (String) map.get(CMD_OTHER_NICK);
                    String callerIcon = (String) map.get(CMD_OTHER_ICON);
                    CallHelper.getInstance().setIcon(callerIcon);
                    CallHelper.getInstance().setNickName(otherNick);
                    CallHelper.getInstance().setPreId(orderId);
                    ChatInfo info = ChatInfo.build(toUid,otherNick,otherIcon,0);
                    quaryOrder(info, "voice",orderId);
                }
                break;
            }
            case 12: {//视频跟发起者建立连接
                orderId = (String) map.get(CMD_CALL_ORDERID);
                // Video invites also carry free trial seconds.
                String free_secoud = (String) map.get(CMD_CALL_FREE_SECOND);
                String callStartType = (String) map.get(CMD_CALL_START_TYPE);
                CallHelper.getInstance().setCallStartType(callStartType);
                // A value that StringUtils.isNumber accepts, such as "30", sets a 30-second free
                // duration. A missing or rejected value keeps whatever duration CallHelper already
                // holds.
                if (StringUtils.isNumber(free_secoud)) {
                    int freeChatDuration = Integer.parseInt(free_secoud);
                    CallHelper.getInstance().setFreeTryToChatDuration(freeChatDuration);
                }
                // Same flow as cmd 11 from here on, except that a busy reply creates no call item
                // and the later checks use "video" as the type.
                if (MessageRecevieUtil.getInstance().isCalling()) {
                    //正在通话时再次收到呼叫
                    sendCmdMessage(7, toUid);
                } else {
                    MessageRecevieUtil.getInstance().setCalling(true);
                    if (BlacklistManager.INSTANCE.isBlackUser(toUid)) {
                        MessageRecevieUtil.getInstance().setCalling(false);
                        return;
                    }
                    if (CallHelper.getInstance().isChannelState()) {
                        MessageRecevieUtil.getInstance().setCalling(false);
                        CallHelper.getInstance().endCallAndLeaveChannel(-100);
                        LogUtils.debug("xiaoming -----> isChannelState to endcall");
                        return;
                    }
                    if (!checkUserState("video", toUid)) {
                        return;
                    }
                    otherNick = (String) map.get(CMD_OTHER_NICK);
                    String callerIcon = (String) map.get(CMD_OTHER_ICON);
                    CallHelper.getInstance().setIcon(callerIcon);
                    CallHelper.getInstance().setNickName(otherNick);
                    CallHelper.getInstance().setPreId(orderId);
                    ChatInfo info = ChatInfo.build(toUid,otherNick,otherIcon,0);
                    quaryOrder(info, "video",orderId);
                }
                break;
            }
            case 100:
                // Cmd 100 only posts a MessageReadEvent and changes no call state.
                EventBus.get().post(new MessageReadEvent(0));
                break;
            case 15: //对方异常断开通话
                // Cmd 15 acts only while a call flow is active and only when the carried order id
                // matches the current pre-id. A disconnect notice for any other order is therefore
                // ignored.
                if((MessageRecevieUtil.getInstance().isCalling())){
                    if(StringUtils.equals((String) map.get(CMD_CALL_DISCONNECT_PREID),CallHelper.getInstance().getPreId())){
                        EventBus.get().post(new CallDisConnectEvent());
                    }
                }
                break;
            case 17: {//通话过程中主动挂断后通知-被呼叫的同时接受通知
                String orderId;
                if(map.containsKey(CMD_CALL_DISCONNECT_PREID)){
                    orderId = (String) map.get(CMD_CALL_DISCONNECT_PREID);
                }else{
                    orderId = CallHelper.getInstance().getPreId();
                }
                // The order id resolved above goes with the fixed code -1; the peer sends this
                // command from hangUpVideoCall and hangUpVideoCallByInnormal.
                CallHelper.getInstance().cancleCallByTarget(-1, orderId);
                break;
            }

            case 7: {//被叫通知是在通话中
                String orderId;
                if(map.containsKey(CMD_CALL_DISCONNECT_PREID)){
                    orderId = (String) map.get(CMD_CALL_DISCONNECT_PREID);
                }else{
                    orderId = CallHelper.getInstance().getPreId();
                }
                // A busy reply from the callee, sent by the cmd 11 and 12 branches above, ends the
                // outgoing call with code 4.
                CallHelper.getInstance().CancleCallByCalling(4, orderId);
                break;
            }
            case 5:
                // Cmd 5 ignores the map and any order id and goes straight to CallHelper.
                CallHelper.getInstance().inNormalCancleCallByTarget(-1);
                break;
            case 19: //videoToVoice
                // Media-mode switches in either direction check no order id and no calling flag.
                CallHelper.getInstance().videoChangeToVoice();
                break;
            case 18: //VoiceToVideo
                CallHelper.getInstance().voiceChangeToVideo();
                break;
            case 3: {//对方处于直播状态,取消通话
                int cannclType = 4;
                String orderId;
                if(map.containsKey(CMD_CALL_DISCONNECT_PREID)){
                    orderId = (String) map.get(CMD_CALL_DISCONNECT_PREID);
                }else{
                    orderId = CallHelper.getInstance().getPreId();
                }
                // The peer sends cmd 3 from sendCmdMessage(String), which checkUserState calls
                // when the live-state check fails.
                CallHelper.getInstance().livingToCancleCall(cannclType, orderId);
                break;
            }

            case 20: {
                // Cmd 20 and 21 take the order id from the map only, with no fallback to the
                // pre-id, so a missing key passes null to CallHelper.
                String orderId = (String) map.get(CMD_CALL_DISCONNECT_PREID);

                //如果摄像头被占用 20  或其他通话占用 21  取消通话

                CallHelper.getInstance().CancleCallByCameraUsing(10, orderId);
                break;
            }

            case 21: {
                String orderId = (String) map.get(CMD_CALL_DISCONNECT_PREID);
                CallHelper.getInstance().CancleCallByCameraUsing_otherCall(10, orderId);
                break;
            }

            case 9:
                // Cmd 9 and cmd 10 both store the same invite-call chat item with call type 2 and
                // the sender's icon and nickname.
                setCallsetupMessage(2, toUid, otherIcon, otherNick);
                break;

            case 10:
                setCallsetupMessage(2, toUid, otherIcon, otherNick);
                break;

            case 111000:
                LogUtils.e("!!!!!!!!!!!!!!!!!!!!!!!");
                break;

            case 8: {//礼物消息
                // A gift command without a gift id is dropped before any parsing.
                if (map.get(CMD_GIFT_ID) == null) return;//接收不到giftmessage-不处理
                String giftId;
                int richlevel;
                int syIncome;
                int allIncome;
                String privilegeJson;
                String md5;
                try {
                    giftId = (String) map.get(CMD_GIFT_ID);
                    // Rich level and both incomes must be numeric strings. A missing key calls
                    // Integer.parseInt(null), which throws NumberFormatException, so the gift is
                    // dropped. A non-String value fails the cast in the same way.
                    richlevel = Integer.parseInt((String) map.get(CMD_GIFT_RICH_LEVEL));
                    syIncome = Integer.parseInt((String) map.get(CMD_GIFT_INCOME));
                    allIncome = Integer.parseInt((String) map.get(CMD_GIFT_INCOME_ALL));
                    privilegeJson = (String) map.get(CMD_GIFT_PRIVIEGE);
                    md5 = (String) map.get(CMD_GIFT_MD5);
                } catch (NumberFormatException | ClassCastException e) {
                    e.printStackTrace();
                    return;
                }
                // The callback below reads the static privilege field when it runs, not a copy
                // taken here.
                privilege = JsonUtils.getBean(Privilege.class, privilegeJson);
                CallHelper.getInstance().setTargetRichLevel(richlevel);
                // If the delivered list's md5 matches the sender's, the gift is looked up by id
                // and posted together with its incomes. An unknown id becomes a mystery gift. If
                // the md5 differs, the list is re-fetched, a CallGiftUpdateEvent follows when the
                // fetch returns, and a toast is shown, so this gift itself is not posted.
                SingleLiveGiftResourceListRequestor.INSTANCE.syncIfNeed(new Function2<RespGiftList, String, Unit>() {
                    @Override
                    public Unit invoke(RespGiftList respGiftList, String s) {
                        // A null list ends the callback without posting anything.
                        if (respGiftList != null) {
                            if (respGiftList.getMd5().equals(md5)) {
                                GiftBean giftBean = respGiftList.findGiftBeanByGid(giftId);
                                if (giftBean == null) {
                                    giftBean = GiftBean.buildMysteryGiftBean();
                                }
                                EventBus.get().post(new CallGiftRecevieEvent(giftBean, syIncome, allIncome, privilege));

                            } else {
                                /**更新列表*/
                                SingleLiveGiftResourceListRequestor.INSTANCE.startSyncFromNet(new Function2<RespGiftList, String, Unit>() {
                                    // The update event is posted with whatever list the network
                                    // sync returns.
                                    @Override
                                    public Unit invoke(RespGiftList respGiftList, String s) {
                                        EventBus.get().post(new CallGiftUpdateEvent(true, respGiftList));
                                        return null;
                                    }
                                }, null);
                                YzToastUtils.show(ResourceUtils.getString(R.string.room_gift_updating));
                            }
                        }
                        return null;
                    }
                });

                break;
            }

            case 1002: {//加钱已返
                List<String> listID = null;
                String fromUidAddTotal = null;
                String toUidAddTotal = null;
                JSONObject booktext;
                // remind_id holds a JSON array string that is parsed into listID. For example,
                // ["a1","b2"] becomes the list [a1, b2]. The same key is also stored unparsed in
                // bean.
                if (jsonmessage != null) {
                    try {
                        booktext = new JSONObject(jsonmessage);
                        bean.setRemindContent(booktext.getString("remind_content"));
                        bean.setRemindId(booktext.getString("remind_id"));
                        String remindIdsJson = booktext.getString("remind_id");
                        JSONArray resultArray = new JSONArray(remindIdsJson);
                        String[] result = new String[resultArray.length()];
                        for (int i = 0; i < resultArray.length(); i++) {
                            result[i] = resultArray.get(i).toString();
                        }
                        listID = Arrays.asList(result);
                        fromUidAddTotal = booktext.getString("fromUid");
                        toUidAddTotal = booktext.getString("toUid");
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                // Only the side whose uid equals fromUid in the JSON acts on 1002. Its messages,
                // looked up by service id under the JSON toUid, are marked as returned and saved
                // under the command sender's uid, and then a DewReturnEvent with 1 is posted.
                if (fromUidAddTotal != null && (fromUidAddTotal.equals(AccountInfoUtils.getCurrentUid()))) {
                    List<BaseSingleMessage> returnMessageChat = ChatMessageManager.getInstance().getChatByServiceId(listID,toUidAddTotal);
                    if(returnMessageChat!=null){
                        //加钞返还
                        for (int i = 0; i < returnMessageChat.size(); i++) {
                            // The cast assumes every message found for these ids is a
                            // BaseSingleContentMessage.
                            BaseSingleContentMessage returnMessage = ((BaseSingleContentMessage) returnMessageChat.get(i));
                            returnMessage.deductTotal = ResourceUtils.getString(R.string.dew_have_return);
                            returnMessage.deductWay = "3";
                            ChatMessageManager.getInstance().addOrUpdateMessage(toUid, returnMessage);
                        }
                        EventBus.get().post(new DewReturnEvent(listID, 1));
                    }
                    //加钞通知
                    if(!UserInfoManager.INSTANCE.hasFlag(toUid, 64)){
                        // The notice is added once per peer: flag 64 on the sender's user info
                        // records that it was shown.
                        ChatMessageManager.getInstance().addSingleChatMessage(SingleMessageBuildHelper.buildNoticeMessage(toUid, 20), true);
                        UserInfoManager.INSTANCE.addInfoFlagTo(toUid, 64);
                    }
                }
                break;
            }

            case 1003: {//扣點已返
                List<String> listID = null;
                String fromUidDeductTotal = null;
                String toUidDeductTotal = null;
                JSONObject booktext;
                if (jsonmessage != null) {
                    try {
                        booktext = new JSONObject(jsonmessage);
                        bean.setRemindContent(booktext.getString("remind_content"));
                        bean.setRemindId(booktext.getString("remind_id"));
                        String remindIdsJson = booktext.getString("remind_id");
                        JSONArray resultArray = new JSONArray(remindIdsJson);
                        String[] result = new String[resultArray.length()];
                        for (int i = 0; i < resultArray.length(); i++) {
                            result[i] = resultArray.get(i).toString();
                        }
                        listID = Arrays.asList(result);
                        fromUidDeductTotal = booktext.getString("fromUid");
                        toUidDeductTotal = booktext.getString("toUid");
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                // Mirrors 1002 from the receiving side. It runs when toUid in the JSON is the
                // logged-in uid, looks messages up under fromUid, sets gainWorth instead of
                // deductTotal, and posts DewReturnEvent with 2.
                if (toUidDeductTotal != null && (toUidDeductTotal.equals(AccountInfoUtils.getCurrentUid()))) {
                    List<BaseSingleMessage> returnMessageChat = ChatMessageManager.getInstance().getChatByServiceId(listID, fromUidDeductTotal);
                    if (returnMessageChat != null) {
                        for (int i = 0; i < returnMessageChat.size(); i++) {
                            BaseSingleContentMessage returnMessage = ((BaseSingleContentMessage) returnMessageChat.get(i));
                            returnMessage.gainWorth = ResourceUtils.getString(R.string.dew_have_return);
                            returnMessage.deductWay = "3";
                            ChatMessageManager.getInstance().addOrUpdateMessage(fromUidDeductTotal, returnMessage);
                        }
                        EventBus.get().post(new DewReturnEvent(listID, 2));
                    }

                    //扣点通知
                    if (!UserInfoManager.INSTANCE.hasFlag(toUid, 32)) {
                        // Flag 32 limits this notice to once per sender, in the same way flag 64
                        // does for 1002.
                        ChatMessageManager.getInstance().addSingleChatMessage(SingleMessageBuildHelper.buildNoticeMessage(toUid, 21), true);
                        UserInfoManager.INSTANCE.addInfoFlagTo(toUid, 32);
                    }

                }

                break;
            }

            case 1004: //一起领取优惠券
                try {
                    // A null jsonmessage throws NullPointerException here, and a missing "user"
                    // object also throws a NullPointerException; both are caught below.
                    JSONObject booktext = new JSONObject(jsonmessage);
                    // Missing string keys throw JSONException, which is caught below along with
                    // the null cases, so a malformed coupon command adds no notice.
                    bean.setRemindContent(booktext.getString("remind_content"));
                    bean.setFromUid(booktext.getString("fromUid"));
                    bean.setToUid(booktext.getString("toUid"));
                    UserBean userBean = JsonUtils.getBean(UserBean.class, new JSONObject(jsonmessage).optJSONObject("user").toString());
                    // The notice goes to the conversation with the other party. For example,
                    // fromUid 100, toUid 200 and current user 100 give 200; current user 200 gives
                    // 100.
                    String noticeUid = bean.getFromUid().equals(AccountInfoUtils.getCurrentUid()) ? bean.getToUid() : bean.getFromUid();
                    ChatMessageManager.getInstance().addSingleChatMessage(SingleMessageBuildHelper.buildNoticeMessage(noticeUid, 24, bean, userBean), true);
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }
                break;

            default:

                break;
        }
    }

    public static void createCallItem(String toUid, String msg, String orderId, boolean isSendToPhone) {

    }

    /**
     * Returns true on both branches. When checkIsLiveState fails, it first replies with cmd 3,
     * clears the calling flag and calls isCreateCallItem with the current uid.
     */
    private static boolean checkUserState(String type, String toUid) {
        if (checkIsLiveState()) {
            return true;
        } else {
            //当前状态为未播状态回送不在线 并创建视频条目
            sendCmdMessage(toUid);
            isCreateCallItem(type, toUid, AccountInfoUtils.getCurrentUid(), false);
            return true;
        }
    }

    private boolean isSameUser() {
        return true;
    }

    /**
     * 判断是否创建呼叫icon消息
     */
    public static void isCreateCallItem(String type, String toUid, String fromUid, boolean isSendToPhone) {
    }

    public static void sendCmdMessage(String uid) {
        // The peer handles cmd 3 by calling livingToCancleCall with code 4. Clearing the flag here
        // lets later invites through.
        sendCmdMessage(3, uid);
        MessageRecevieUtil.getInstance().setCalling(false);
    }

    /**
     * 设置音视频通话条目,
     */
    public static void setCallsetupMessage(int callType, String toUid, String otherIcon, String otherNick) {
        // getCmdMessage calls this with call type 2 for cmd 9 and 10. The item is built for the
        // given peer and stored through ChatMessageManager.
        SingleInviteCallMessage message = SingleMessageBuildHelper.buildInviteCallMessage(callType, toUid, otherIcon, otherNick);
        ChatMessageManager.getInstance().addSingleChatMessage(message, true);
    }

    /**
     * type 为 0 时添加类型 4 的通话邀请消息条目
     */
    public static void setVideoOfficialsetupMessage(String toUid, int type) {
        if (type == 0) {
            // Unlike setCallsetupMessage, icon and nickname come from CallHelper, so they reflect
            // the most recent setIcon and setNickName calls.
            SingleInviteCallMessage message = SingleMessageBuildHelper.buildInviteCallMessage(4, toUid, CallHelper.getInstance().getIcon(), CallHelper.getInstance().getNickName());
            ChatMessageManager.getInstance().addSingleChatMessage(message, true);
        }
    }

    public static void sendIsLivingMessageCall(BaseView baseView, String toUid) {
        // Delegates to SingleChatUtils; this class adds nothing to the call.
        SingleChatUtils.instance().sendIsLivingMessageCall(baseView, toUid);
    }

    public static void requsetCallVoice(ChatInfo mChatInfo, BaseView baseView) {
        // Checks run in order, and the first failure shows a toast and stops: active call flow,
        // blacklisted target, then checkIsLiveState. This method does not set the calling flag;
        // callVoive sets it after the pre-order succeeds.
        if(MessageRecevieUtil.getInstance().isCalling()){
            // 當前處於被叫狀態 不可點擊
            YzToastUtils.show(ResourceUtils.getString(R.string.reject_call_));
            return;
        }
        if (BlacklistManager.INSTANCE.isBlackUser(mChatInfo.getUid())) {
            YzToastUtils.show(R.string.cancel_black_before_call);
            return;
        }
        if (!checkIsLiveState()) {
            YzToastUtils.show(ResourceUtils.getString(R.string.is_living_to_voice));
            return;
        }
        // Voice uses the view's own loading state, not the static dialog, yet
        // requestCheckUserWallet still calls dismissDialog on every outcome.
        baseView.showLoading();
        requestCheckUserWallet(CATEGORY_VOICE, baseView, mChatInfo);
    }

    /**
     * 呼叫语音通话
     *
     * @param price 价格
     * @param uid   对方uid
     */
    public static void callVoive(int price, String uid) {
        // Without a logged-in message connection nothing starts, and the calling flag keeps its
        // previous value.
        if (!SingleMessageSender.getInstance().isLoginSuccess()) {
            YzToastUtils.show(ResourceUtils.getString(R.string.not_connect_to_server));
            return;
        }
        // The flag is set before CallService starts, so invites that arrive while dialling are
        // answered with cmd 7.
        MessageRecevieUtil.getInstance().setCalling(true);
        CallService.start(BaseApplication.getAppContext(), "com.live.peach.service.CALL_VOICE", uid, "voice", true, price);
        CallReceiver.getInstance().setCallFromPosition(2);
    }

    /**
     * 呼叫视频通话
     *
     * @param price           价格
     * @param uid             对方uid
     * @param freeSecond      免费通话时间
     */
    public static void getVideoRate(int price, String uid, int freeSecond, Context context) {
        // The service starts whether the config fetch succeeds or fails. Only success stores the
        // video rate first; on failure CallHelper keeps the rate it already had and a network
        // toast follows the start.
        UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
            @Override
            public void onSuccess(RespUserConfig configBean) {
                CallHelper.getInstance().setVideoRate(configBean.videoRate);
                CallService.start(context, "com.live.peach.service.CALL_VIDEO", uid, "video", true, price, freeSecond);
            }

            @Override
            public void onFail() {
                CallService.start(context, "com.live.peach.service.CALL_VIDEO", uid, "video", true, price, freeSecond);
                YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
            }
        });
    }

    /**
     * 请求视频通话
     */
    public static boolean requsetCallVideo(int cateogry, BaseView baseView, ChatInfo mChatInfo) {
        // Returns false on the first failed check: active call flow, blacklisted target, watching
        // a live stream, or hosting one. A true result only means the pre-order was sent; the call
        // itself starts later, in the asynchronous success handler.
        if(MessageRecevieUtil.getInstance().isCalling()){
            // 當前處於被叫狀態 不可點擊
            YzToastUtils.show(ResourceUtils.getString(R.string.reject_call_));
            return false;
        }
        if (BlacklistManager.INSTANCE.isBlackUser(mChatInfo.getUid())) {
            YzToastUtils.show(R.string.cancel_black_before_call);
            return false;
        }
        if (LiveManager.getInstance().isOnWatchingLive()) {//当前状态为播状态拨打视频-toast return
            YzToastUtils.show(ResourceUtils.getString(R.string.is_watching_living));
            return false;
        }
        if (LiveManager.getInstance().isLiving()) {//当前状态为播状态拨打视频-toast return
            YzToastUtils.show(ResourceUtils.getString(R.string.is_living_to_video));
            return false;
        }
        // The loading dialog is kept in the static field and registered under DialogID.LOADING,
        // which is the id dismissDialog cancels.
        dialog = CustomDialogUtils.showCommonLoadingDialog(baseView.getBaseActivity(), ResourceUtils.getString(R.string.waiting_video));
        baseView.showDialog(dialog, DialogID.LOADING);
        requestCheckUserWallet(CATEGORY_VIDEO, baseView, mChatInfo);
        return true;
    }

    /**
     * 呼叫视频通话
     *
     * @param price           价格
     * @param uid             对方uid
     */
    public static void callVideo(int price, String uid, int freetime,Context context) {
        // Same login guard as callVoive. The service is started later, inside getVideoRate's
        // config callback, while the calling flag is already set here.
        if (!SingleMessageSender.getInstance().isLoginSuccess()) {
            YzToastUtils.show(ResourceUtils.getString(R.string.not_connect_to_server));
            return;
        }
        MessageRecevieUtil.getInstance().setCalling(true);
        getVideoRate(price, uid, freetime, context);
        CallReceiver.getInstance().setCallFromPosition(2);
    }
    /**
     * One dialog is shared by all callers, so a second requsetCallVideo before dismissal
     * overwrites the reference.
     */
    private static CustomDialog dialog;

    public static void dismissDialog(BaseView baseView) {
        // requestCheckUserWallet calls this on every outcome, for voice requests as well as video
        // ones.
        baseView.cancelDialog(DialogID.LOADING);
        dialog = null;
    }

    /**
     * Privilege of the latest gift command, written in getCmdMessage case 8 and read when its
     * gift-list callback runs.
     */
    private static Privilege privilege ;

    /**
     * 发起预查订单
     */
    public static void quaryOrder(ChatInfo mChatInfo, String type, String preid) {
        // Confirms the order behind an incoming invite. Code 1 rings through onReceiveCall only if
        // the calling flag is still set, since checkUserState or refuseCall may have cleared it.
        // Code -3007, every other code and a network failure all clear the flag; unknown codes
        // also show the response's detail toast.
        HttpUtils.query_ordrder(preid).subscribeHttpRequest(new HttpRxCallbackSubscriber<CheckPreOrderBean>() {
            @Override
            public void onSuccess(CheckPreOrderBean t) {
                switch (t.code) {
                    case 1://check成功 进入订单查询
                        if(MessageRecevieUtil.getInstance().isCalling()){
                            CallHelper.getInstance().setFollow(t.getFollow());
                            onReceiveCall(mChatInfo, type,preid);
                        }

                        break;
                    case -3007://预校验校验时指定被叫用户通话中
                        MessageRecevieUtil.getInstance().setCalling(false);
                        break;
                    default://预校验失败 提示
                        MessageRecevieUtil.getInstance().setCalling(false);
                        t.toastDetail(getContext());
                        break;
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                MessageRecevieUtil.getInstance().setCalling(false);
            }
        });
    }


    private static Context getContext() {
        // The application context is used for toasts raised from network callbacks.
        return BaseApplication.getAppContext();
    }

    /**
     * 发起预下单
     */
    public static void requestCheckUserWallet(int type, BaseView baseView, ChatInfo mChatInfo) {
        // Both ids default to 0 when a uid is not a long, and the request is still sent. toUid is
        // parsed first, so a uid of "abc" leaves both toUid and fromUid at 0.
        long fromUid = 0;
        long toUid = 0;
        try {
            toUid = Long.parseLong(mChatInfo.getUid());
            fromUid = Long.parseLong(AccountInfoUtils.getCurrentUid());
        } catch (NumberFormatException e) {
            LogUtils.e("转 long 不是为null");
        }
        // Outcomes arrive as response codes in onSuccess, as onFailed, or as errorDetail from the
        // error consumer. The loading state is closed on each of these paths.
        HttpUtils.pre_ordrder(fromUid, toUid, type)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPreOrderBean>() {
                    @Override
                    public void onSuccess(RespPreOrderBean t) {
                        switch (t.code) {
                            // On code 1, every call parameter from the response is stored in
                            // CallHelper before callVoive or callVideo runs, and the start type is
                            // set to FROM_ZONE_CALL_START_TYPE.
                            case 1://下单成功
                                dismissDialog(baseView);
                                CallHelper.getInstance().setIcon(mChatInfo.getFace());
                                CallHelper.getInstance().setNickName(mChatInfo.getName());
                                CallHelper.getInstance().setFeesRatio(t.getFeesRatio());
                                CallHelper.getInstance().setPreId(t.getPreId());
                                CallHelper.getInstance().setCallPrice(t.getPrice());
                                CallHelper.getInstance().setFollow(t.getFollow());
                                CallHelper.getInstance().setVideoAuthState(t.getVideoVo().getVideoAuthState());
                                CallHelper.getInstance().setFreeTryToChatDuration(t.getGratisTime());
                                CallHelper.getInstance().setCallStartType(FROM_ZONE_CALL_START_TYPE);
                                //通话初始化数据
                                if (CallUtils.CATEGORY_VOICE == type) {//voice
                                    // Category 1 dials voice and category 2 dials video. Any other
                                    // value stores the parameters but dials nothing.
                                    callVoive(t.getPrice(), mChatInfo.getUid());
                                } else if (CallUtils.CATEGORY_VIDEO == type) {//video
                                    callVideo(t.getPrice(), mChatInfo.getUid(), t.getGratisTime(),baseView.getContext());

                                }
                                break;
                            case -3008://通话失败,被拉黑
                                dismissDialog(baseView);
                                YzToastUtils.show(ResourceUtils.getString(R.string.cant_call_because_blacked));
                                break;

                            // Code -100 opens the recharge screen and shows an
                            // insufficient-balance toast. The analytics event is logged first, and
                            // only when the build reports a Google Play build without webGoogle.
                            case -100://余额不足，立即充值
                                if(BuildConfigUtils.INSTANCE.isGooglePlay() && !BuildConfigUtils.INSTANCE.webGoogle()){
                                    HashMap<String, String> paramMap = new HashMap<String, String>();
                                    paramMap.put("userid", AccountInfoUtils.getCurrentUid());
                                    paramMap.put("pkg", MaJiaPackageName.PACKAGE_FLAG);
                                    paramMap.put("source", "GEMslack");
                                    TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(),"officialrecharge", paramMap);
                                }
                                SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null);
                                ToastUtils.show(ResourceUtils.getString(R.string.you_zhai_bi_insufficient_to_call));
                                dismissDialog(baseView);
                                break;
                            // Codes -3001 and -3017 each replace the loading state with a hint
                            // dialog, which its own click listener closes by its DialogID.
                            case -3001:
                                dismissDialog(baseView);
                                baseView.showDialog(CustomDialogUtils.showZoneCallingOneToOnetDialog(baseView.getContext(),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                baseView.cancelDialog(DialogID.ZONE_VIDEO_CALLING_ONE_TO_ONE);
                                            }
                                        }), DialogID.ZONE_VIDEO_CALLING_ONE_TO_ONE);
                                break;
                            case -3017:
                                dismissDialog(baseView);
                                baseView.showDialog(CustomDialogUtils.showZoneCallingHintDialog(baseView.getContext(),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                baseView.cancelDialog(DialogID.ZONE_VIDEO_CALLING_HINT);
                                            }
                                        }), DialogID.ZONE_VIDEO_CALLING_HINT);
                                break;
                            default://预下单失败 提示
                                dismissDialog(baseView);
                                t.toastDetail(getContext());
                                break;
                        }

                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Both failure paths close the loading state and show the same network
                        // toast.
                        super.onFailed(e);
                        dismissDialog(baseView);
                        YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String errorMsg) {
                        dismissDialog(baseView);
                        YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
                    }
                });
    }

    public static void onReceiveCall(ChatInfo chatInfo, String type, String preid) {
        // Stores the confirmed pre-id again right before ringing, so CallHelper holds the id that
        // quaryOrder just checked.
        CallHelper.getInstance().setPreId(preid);
        startCall(chatInfo, type,preid);
    }

    public static void startCall(ChatInfo chatInfo, String type, String preid) {
        // Only "video" and "voice" ring; any other type string does nothing.
        if (type.equals("video")) {
            CallReceiver.getInstance().onReceiveCall(BaseApplication.getAppContext(), chatInfo, "video", preid);

        } else if (type.equals("voice")) {
            CallReceiver.getInstance().onReceiveCall(BaseApplication.getAppContext(), chatInfo, "voice", preid);
        }
    }


    private static boolean checkIsLiveState() {
        // Returns false only when MainActivity is on top of the task and BaseLivePresentImpl
        // reports live state 2. If any other activity is on top, the live state is never consulted
        // and the result is true.
        if (!SystemTool.isActivityTaskTop(MainActivity.class, BaseApplication.getAppContext())) {
            return true;
        } else {
            if (BaseLivePresentImpl.getLiveState() == 2) {
                return false;
            } else {
                return true;
            }
        }
    }

}
