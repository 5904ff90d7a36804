/*
 * Connects the app's single-chat message beans to the EMClient chat SDK, for both sending and
 * receiving. init configures the SDK once, in the main process only, and registers the push,
 * message and connection listeners, so it must run before any login or send. Each send* method
 * turns a bean into an EMMessage with ext attributes and attaches a status callback that writes
 * the SDK message id back to the bean and reports to a MessageSendResultCallback; sendBaseMessage
 * then adds sender data and the push settings and hands the message to the SDK. Incoming messages
 * go through checkMessageDuplicate into local storage and the app's message pusher, and
 * disconnects or login failures lead to reLoginHuanxinAccont. Shared state is the singleton, the
 * last built message, two privacy switches that server replies can replace, and the sendingMessage
 * map, which is failed as a whole when a login fails.
 */
package com.live.naicha.ui.biz.chat.proxy;

import android.app.ActivityManager;
import android.content.Context;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.NetUtils;
import com.live.naicha.R;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.db.manager.UserInfoManager;
import com.live.naicha.entity.biz.GeTuiTransmitMessageBean;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleContentMessage;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCardMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.entity.im.SendFcmIm;
import com.live.naicha.helper.CallGiftSenderHelper;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.helper.ChatMessagePusher;
import com.live.naicha.helper.ImLoginState;
import com.live.naicha.helper.SingleMessageBuildHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.live.naicha.ui.biz.chat.viewmodel.MessageDataBeanUtils;
import com.live.naicha.ui.biz.chat.viewmodel.SingleMessageSwitchUtils;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.DeletFriendListUtils;
import com.live.naicha.util.MessageRecevieUtil;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单聊消息中转站，与外界沟通的桥梁
 */
public class SingleChatUtils implements SingleChatHelperListener {

    /**
     * Created lazily by instance(); the constructor is private, so all callers share this one
     * object and its listeners.
     */
    private static SingleChatUtils instance;
    /**
     * Holds only the id of the most recently accepted incoming message, so checkMessageDuplicate
     * drops a message only when it repeats the one directly before it; an older id that comes back
     * later is accepted again.
     */
    String oldMsgid = "";//判断EMMessage消息的重复接收
    /**
     * Overwritten with the id of each received message as checkMessageDuplicate compares it with
     * oldMsgid.
     */
    String msgid;
    /**
     * This shared field holds the message being built by the latest send* call. The status
     * callbacks read the id from a local copy of their own message, so a second send that starts
     * before a callback fires does not change the id it reports.
     */
    private EMMessage message = null;
    /**
     * Set by loginByHuanXin and read by emCallBack; it stays set after login, so results of later
     * relogins from reLoginHuanxinAccont are also reported to it, and while it is null a failed
     * login schedules a retry instead.
     */
    private LoginStateCallback callback;
    /**
     * A value of 1 means sendBaseMessage attaches push data to intimate messages (followIntimacy
     * == 1); replaced by updateFcmPrivateMsg and by the server reply in sendToFCM.
     */
    private int intimatePrivateMsgSwitch = 1;
    /**
     * Same rule as the field above, applied to non-intimate messages, which includes every cmd and
     * call message sent by this class.
     */
    private int otherPrivateMsgSwitch = 1;
    /**
     * Records the push decision of the latest outgoing send in sendBaseMessage;
     * getShowNotification works from the received message's own attribute, not from this field.
     */
    private boolean needShowNotification = true;

    /**
     * Synchronized, so two threads asking at the same time cannot create two instances and
     * register listeners twice.
     */
    public static synchronized SingleChatUtils instance() {
        if (instance == null && instance == null) {
            instance = new SingleChatUtils();
        }
        return instance;
    }

    /**
     * Reports the SDK's live connection state; isLoginSuccess returns the same value.
     */
    public boolean isConnected() {
        return EMClient.getInstance().isConnected();
    }

    //正在发送中的消息及其回调
    private ConcurrentMap<BaseSingleMessage, EMCallBack> sendingMessage = new ConcurrentHashMap<>();

    /**
     * Private so instance() is the only way to get an object.
     */
    private SingleChatUtils() {

    }

    /**
     * Must be called once with a context before login or any send; if the process check below
     * fails it returns without initialising the SDK or adding listeners.
     */
    public void init(Context context) {
        EMOptions options = new EMOptions();
        //是否自动接受加好友请求
        options.setAcceptInvitationAlways(false);
        // Auto-login is off, so the SDK never signs in by itself; loginByHuanXin or
        // reLoginHuanxinAccont must be called after each start.
        options.setAutoLogin(false);
        //设置需要已读回执
        options.setRequireAck(true);
        //设置需要已送达回执
        options.setRequireDeliveryAck(true);
        // getAppName returns "" when the system gives no process list and null when no entry has
        // this pid; both fail the package-name comparison below, so init stops early in those
        // cases too.
        String processAppName = getAppName(android.os.Process.myPid(), context);
        // 如果APP启用了远程的service，此application:onCreate会被调用2次
        // 为了防止环信SDK被初始化2次，加此判断会保证SDK被初始化1次
        // 默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process
        // name就立即返回
        if (processAppName == null
                || !processAppName.equalsIgnoreCase(context.getPackageName())) {
            // 则此application::onCreate 是被service 调用的，直接返回
            return;
        }

        // FCM is the only push service enabled on this builder; the config is attached to the
        // options before the SDK is initialised with them.
        EMPushConfig.Builder builder = new EMPushConfig.Builder(context);
        builder.enableFCM("YOUR_FCM_SENDER_ID");
        options.setPushConfig(builder.build());

        // 调用初始化方法初始化sdk
        EMClient.getInstance().init(context, options);

        // Push errors are only logged; nothing here retries or changes state.
        EMPushHelper.getInstance().setPushListener(new PushListener() {
            @Override
            public void onError(EMPushType pushType, long errorCode) {
                // 推送错误回调,pushType为当前出错服务器的推送类型，errorCode为对应的错误码
                EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
            }

            // FCM is reported as supported only when Google Play services answers SUCCESS on this
            // device; other push types fall back to the SDK's default answer.
            @Override
            public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
                // 判断该厂商SDK是否支持push，需要过滤的第三方push直接return false
                if (pushType == EMPushType.FCM)
                    return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
                return super.isSupportPush(pushType, pushConfig);
            }
        });

        // Debug mode follows the app's shared config flag.
        EMClient.getInstance().setDebugMode(CommonConfig.DEBUG_MODE);
        // Listeners are added only after the SDK init above, and only in the main process, so
        // service processes never receive messages or connection events here.
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
        EMClient.getInstance().addConnectionListener(emConnectionListener);
    }

    /**
     * Lets a caller replace both push switches directly; 1 enables push data for that kind of
     * message and any other value disables it in sendBaseMessage.
     */
    public void updateFcmPrivateMsg(int intimatePrivateMsgSwitch, int otherPrivateMsgSwitch) {
        this.intimatePrivateMsgSwitch = intimatePrivateMsgSwitch;
        this.otherPrivateMsgSwitch = otherPrivateMsgSwitch;
    }

    /**
     * check the application process name if process name is not qualified, then
     * we think it is a service process and we will not init SDK
     *
     * @param pID
     * @return
     */
    private String getAppName(int pID, Context context) {
        // Walks the running process list and returns the name of the entry whose pid matches pID.
        String processName = "";
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Raw list from ActivityManager; each element is cast to RunningAppProcessInfo in the
        // loop.
        List l = am.getRunningAppProcesses();
        if (null == l) {
            return "";
        }
        @SuppressWarnings("rawtypes")
        Iterator i = l.iterator();
        ActivityManager.RunningAppProcessInfo info;

        while (i.hasNext()) {
            info = (ActivityManager.RunningAppProcessInfo) (i.next());
            // An exception while reading one entry is swallowed and the loop moves on to the next
            // entry.
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Received chat messages are either answered or stored; cmd messages and read receipts are
     * converted by MessageDataBeanUtils and passed to MessageRecevieUtil; delivered, changed and
     * recalled events are ignored.
     */
    private EMMessageListener emMessageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> emMessages) {
            for (EMMessage em : emMessages) {
                // For a sender queued for friend deletion the message is not stored; a cmd message
                // of type 2 is sent back to that sender instead.
                if (DeletFriendListUtils.getInstance().isToBeDeletFriend(em.getFrom()))//是否是需要删除的好友聊天数据
                    sendCmdMessage(2, em.getFrom());
                else {
                    LogUtils.i("+：" + em.toString());
                    // 本地消息入库
                    checkMessageDuplicate(em);
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> emMessages) {
            // Cmd messages skip the duplicate check and the stranger filter used for chat
            // messages.
            MessageRecevieUtil.getInstance().onCmdMessageReceived(MessageDataBeanUtils.instance().saveMessageData(emMessages));
        }

        @Override
        public void onMessageRead(List<EMMessage> emMessages) {
            // Read receipts are converted the same way as cmd messages before being forwarded.
            MessageRecevieUtil.getInstance().onMessageRead(MessageDataBeanUtils.instance().saveMessageData(emMessages));
        }

        @Override
        public void onMessageDelivered(List<EMMessage> emMessages) {

        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object change) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }
    };

    /**
     * Only the generic disconnect branch acts: with a network it logs in again, without one it
     * just logs; removed-user and other-device errors cause no relogin.
     */
    private EMConnectionListener emConnectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            LogUtils.debug("imtrace -----> HUANXIN,onConnected:");
        }

        @Override
        public void onDisconnected(int error) {
            if (error == EMError.USER_REMOVED) {
                // 显示帐号已经被移除
            } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                // 显示帐号在其他设备登录
            } else {
                // Relogin is attempted only when a network exists, so a disconnect while offline
                // does not start a login that would fail at once.
                if (NetUtils.hasNetwork(BaseApplication.getAppContext())) {
                    LogUtils.debug("imtrace ----->hasNetwork");
                    //连接不到聊天服务器
                    reLoginHuanxinAccont();
                } else {
                    LogUtils.debug("imtrace ----->hasNetwork,disconected");
                    //当前网络不可用，请检查网络设置
                }
            }
            LogUtils.debug("imtrace -----> HUANXIN,onDisconnected:" + error);
        }
    };

    /**
     * Shared by loginByHuanXin and reLoginHuanxinAccont, so both report through the same callback
     * field and the same failure handling.
     */
    private EMCallBack emCallBack = new EMCallBack() {
        @Override
        public void onSuccess() {
            if (callback != null)
                callback.onSuccess();

            LogUtils.debug("-----------登录成功---------");

        }

        @Override
        public void onError(int i, String s) {
            if (callback != null)
                callback.onError(i, s);
            else {
                // With no callback registered, each failure schedules another relogin 3000 ms
                // later, which can fail again and schedule the next, so retries repeat until a
                // login succeeds.
                BaseApplication.commonHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reLoginHuanxinAccont();
                    }
                }, 3000);
            }
            LogUtils.debug("-----------登录失败---------" + i + ":" + s);
            // Every picture or video still in flight is failed with code -1 and empty text, then
            // the map is cleared; their own status callbacks later find no entry to remove.
            for (BaseSingleMessage bm : sendingMessage.keySet()) {
                sendingMessage.get(bm).onError(-1, "");
            }
            sendingMessage.clear();
        }

        @Override
        public void onProgress(int i, String s) {
            // Progress is forwarded only to a registered callback and is not logged.
            if (callback != null)
                callback.onProgress(i, s);
        }
    };

    /**
     * Does nothing when account or password is null, and then the callback is never invoked; the
     * callback is stored before login so the SDK result reaches it through emCallBack.
     */
    public void loginByHuanXin(String acount, String password, LoginStateCallback callback) {
        if (acount != null && password != null) {
            try {
                this.callback = callback;
                EMClient.getInstance().login(acount, password, emCallBack);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("------" + e.getMessage().toString());
            }
        }
    }

    /**
     * The flag is passed unchanged to the SDK logout; no callback is given, so the result is not
     * reported.
     */
    public void logout(boolean flag) {
        EMClient.getInstance().logout(flag);
    }

    /**
     * The callback must not be null, because each of the three methods below calls it without a
     * check.
     */
    public void logout(boolean flag, LoginStateCallback callback) {
        EMClient.getInstance().logout(flag, new EMCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }

            @Override
            public void onProgress(int i, String s) {
                callback.onProgress(i, s);
            }
        });
    }

    /**
     * targetUid must be numeric; Long.parseLong throws NumberFormatException before any request
     * for other text. Callers pass type 1 for text, card, gift, location and transfer, 2 for
     * image, 3 for video and 4 for voice.
     */
    public void sendToFCM(String targetUid, String msg, int type) {
        LogUtils.i("发送到FCM服务器：" + msg);
        HttpUtils.single_chat_notify(Long.parseLong(targetUid), msg, type)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<SendFcmIm>() {
                    @Override
                    public void onSuccess(SendFcmIm sendFcmIm) {//返回新的私聊开关值
                        // The server's switch values replace the local ones and decide push data
                        // for the next send in sendBaseMessage.
                        intimatePrivateMsgSwitch = sendFcmIm.getIntimatePrivateMsgSwitch();
                        otherPrivateMsgSwitch = sendFcmIm.getOtherPrivateMsgSwitch();
                        LogUtils.debug("imtrace --- > sendToFCM is Success");
                    }

                    @Override
                    public void onFailed(int reasonId, String reason) {
                        super.onFailed(reasonId, reason);
                        LogUtils.debug("imtrace --- > sendToFCM is Fail");
                    }
                });
    }

    /**
     * Builds a CMD message with an empty action and cmd_type equal to the type as a string, plus
     * extra attributes for some types; a type not listed leaves message null, and nothing is sent.
     */
    @Override
    public void sendCmdMessage(int type, String toUid) {
        EMMessage message = null;
        switch (type) {
            case 2: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "2");
                message.setTo(toUid);
                break;
            }
            case 3: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "3");
                // Types 3, 7, 20 and 21 take the order id from CallUtils.orderId, while types 13
                // to 17 take it from CallHelper's pre id.
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallUtils.orderId);
                message.setTo(toUid);
                break;
            }
            case 5: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "5");
                message.setTo(toUid);
                break;
            }
            case 7: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "7");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallUtils.orderId);
                message.setTo(toUid);
                break;
            }
            case 8: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "8");
                // Type 8 carries the current gift send state from CallGiftSenderHelper along with
                // the sender's level; the privilege object is sent as a JSON string.
                message.setAttribute("cmd_gift_sole_id", CallGiftSenderHelper.instance().getGid());
                message.setAttribute("gift_combo_count", CallGiftSenderHelper.instance().getNum());
                message.setAttribute("cmd_gift_rich_level", AccountInfoUtils.getCurrentUser().level + "");
                message.setAttribute("cmd_gift_earn_number", CallGiftSenderHelper.instance().getIncome());
                message.setAttribute("cmd_gift_earn_number_all", CallGiftSenderHelper.instance().getTotalIncome());
                message.setAttribute("cmd_gift_list_md5", CallGiftSenderHelper.instance().getMd5());
                message.setAttribute("cmd_gift_privilege", JsonUtils.formatToJson(CallGiftSenderHelper.instance().getPrivilege()));
                message.setTo(toUid);
                break;
            }
            case 9: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "9");
                message.setTo(toUid);
                break;
            }
            case 10: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "10");
                message.setTo(toUid);
                break;
            }
            case 11: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "11");
                message.setAttribute("cmd_other_icon", AccountInfoUtils.getCurrentUser().face);
                message.setAttribute("cmd_other_nick", AccountInfoUtils.getCurrentUser().nickname);
                // Types 11 and 12 carry the caller's icon, nickname, order id and start type; type
                // 12 also sends the free trial duration.
                message.setAttribute("cmd_call_orderId", "" + CallHelper.getInstance().getPreId());
                message.setAttribute("cmd_call_start_type", CallHelper.getInstance().getCallStartType());
                message.setTo(toUid);
                break;
            }
            case 12: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "12");
                message.setAttribute("cmd_other_icon", AccountInfoUtils.getCurrentUser().face);
                message.setAttribute("cmd_other_nick", AccountInfoUtils.getCurrentUser().nickname);
                message.setAttribute("cmd_call_orderId", "" + CallHelper.getInstance().getPreId());
                message.setAttribute("cmd_call_free_second", "" + CallHelper.getInstance().getFreeTryToChatDuration());
                message.setAttribute("cmd_call_start_type", CallHelper.getInstance().getCallStartType());
                message.setTo(toUid);
                break;
            }
            case 13: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "13");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallHelper.getInstance().getPreId());
                message.setTo(toUid);
                break;
            }
            case 14: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "14");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallHelper.getInstance().getPreId());
                message.setTo(toUid);
                break;
            }
            case 15: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallHelper.getInstance().getPreId());
                message.setAttribute("cmd_type", "15");
                message.setTo(toUid);
                break;
            }
            case 16: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "16");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallHelper.getInstance().getPreId());
                message.setTo(toUid);
                break;
            }
            case 17: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "17");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallHelper.getInstance().getPreId());
                message.setTo(toUid);
                break;
            }
            case 18: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "18");
                message.setTo(toUid);
                break;
            }
            case 19: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "19");
                message.setTo(toUid);
                break;
            }
            case 20: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "20");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallUtils.orderId);
                message.setTo(toUid);
                break;
            }
            case 21: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "21");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallUtils.orderId);
                message.setTo(toUid);
                break;
            }
            case 100: {
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body = new EMCmdMessageBody("");
                message.addBody(body);
                message.setAttribute("cmd_type", "100");
                message.setTo(toUid);
                break;
            }
        }
        // Reached only for one of the listed types.
        if (message != null) {
            message.setAttribute("cmd_common_user_nickname", AccountInfoUtils.getCurrentUser().nickname);
            message.setAttribute("cmd_common_user_iconUrl", AccountInfoUtils.getCurrentUser().face);
            // Sent with no ext JSON and as non-intimate, so only otherPrivateMsgSwitch decides
            // whether push data is added.
            sendMessage(message, null, false);
        }
    }

    @Override
    public void sendTextMsg(final SingleTextMessage message_text, final String toUid, final MessageSendResultCallback listener) {
        // Creates a text message holding the content, tags it with text_type 1 and the bean's
        // msgid, then sends it with the bean's JSON as ext data.
        LogUtils.debug("imtrace_message_time:" + message_text.time);
        message = EMMessage.createTxtSendMessage(message_text.content, toUid);
        final EMMessage textMessage = message;
        message.setAttribute("text_type", "1");
        // The original deductWay is saved before the version check below may clear it; for example
        // deductWay "1" with toUserVersion 5700 is sent as "0" in the JSON, and onSuccess puts "1"
        // back on the bean, while onError leaves the bean with "0".
        final String dectWay = message_text.deductWay;
        message.setAttribute("msgid", message_text.msgid);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = textMessage.getMsgId();
                LogUtils.debug("imtrace_message_time_by_success:" + textMessage.getMsgTime());
                message_text.msgid_ = msgid;
                message_text.deductWay = dectWay;
                // The server notification is requested only after the SDK reports success, so
                // failed sends do not notify the recipient.
                sendToFCM(toUid, message_text.content, 1);
                if (listener != null)
                    listener.onMsgSuccess(message_text, msgid);
            }

            @Override
            public void onError(int i, String s) {
                String msgId = textMessage.getMsgId();
                message_text.msgid_ = msgId;
                if (listener != null)
                    listener.onMsgFail(message_text, i);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        // This must come before the JSON is built, so the cleared value is what the recipient gets
        // in the ext data.
        if (message_text.toUserVersion < 5800) {
            message_text.deductWay = CLEAR_DECTWAY;
        }
        String tx = JsonUtils.formatToJson(message_text);
        // followIntimacy == 1 selects the intimate push switch in sendBaseMessage.
        sendMessage(message, tx, message_text.followIntimacy == 1);
    }

    /**
     * Value written into deductWay for recipients whose toUserVersion is below 5800.
     */
    public static final String CLEAR_DECTWAY = "0";

    @Override
    public void sendPicMsg(final SinglePictureMessage message_img, final String toUid, final MessageSendResultCallback listener, final ChatInfo chatInfo) {
        // The true argument asks the SDK to send the original image rather than a compressed one.
        message = EMMessage.createImageSendMessage(message_img.object_path, true, toUid);
        final EMMessage picMessage = message;

        message.setAttribute("msgid", message_img.msgid);
        final String dectWay = message_img.deductWay;
        EMCallBack sendPicMessageCallback = new EMCallBack() {
            @Override
            public void onSuccess() {
                // The entry is removed before the listener is told, so a login failure that
                // arrives later does not fail this message again.
                sendingMessage.remove(message_img);
                LogUtils.debug("--------sendPictureMessage---------onSuccess------- = ");

                String msgId = picMessage.getMsgId();
                message_img.msgid_ = msgId;
                message_img.deductWay = dectWay;
                if (listener != null)
                    listener.onMsgSuccess(message_img, msgId);
                // Unlike text, here the listener is told first and the server notification is
                // requested after.
                sendToFCM(toUid, "[" + ResourceUtils.getString(R.string.image) + "]", 2);
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.debug("--------sendPictureMessage---------onError------- = ");
                String msgId = picMessage.getMsgId();
                message_img.msgid_ = msgId;
                sendingMessage.remove(message_img);
                if (listener != null)
                    listener.onMsgFail(message_img, i);

            }

            @Override
            public void onProgress(int i, String s) {
                LogUtils.debug("--------sendPictureMessage---------i------- = " + i + "-------s----- = " + s);
            }

        };
        message.setMessageStatusCallback(sendPicMessageCallback);
        // Registered before sending, so a login failure during the upload fails this message
        // through emCallBack's loop.
        sendingMessage.put(message_img, sendPicMessageCallback);
        if (message_img.toUserVersion < 5800) {//先处理了再塞进去
            message_img.deductWay = CLEAR_DECTWAY;
        }
        String tx = JsonUtils.formatToJson(message_img);
        sendMessage(message, tx, message_img.followIntimacy == 1);
    }


    @Override
    public void sendVideoMsg(final SingleVideoMessage message_video, final String toUid, final MessageSendResultCallback listener, final ChatInfo chatInfo) {
        // The shared message field is assigned before the null check below, so a failed create
        // leaves the field null.
        message = EMMessage.createVideoSendMessage(message_video.object_path, message_video.thumbnail_path, message_video.duration, toUid);
        final EMMessage videoMessage = message;
        if (message == null) {
            // The listener is called here without a null check, unlike in the callbacks, so it
            // must not be null when the video message cannot be created.
            listener.onMsgFail(message_video, -2);
            return;
        }
        final String dectWay = message_video.deductWay;
        message.setAttribute("msgid", message_video.msgid);
        // state goes to 1 before sending, 2 on each progress report, 4 on success and 5 on error;
        // the recent list is updated at start and on success only.
        message_video.state = 1;
        updateToRecent(message_video, false, toUid, chatInfo);
        EMCallBack sendVideoMessageCallback = new EMCallBack() {
            @Override
            public void onSuccess() {

                LogUtils.debug("--------sendPictureMessage---------onSuccess------- = ");

                String msgId = videoMessage.getMsgId();
                message_video.msgid_ = msgId;
                message_video.state = 4;
                message_video.sendState = 2;
                message_video.deductWay = dectWay;
                updateToRecent(message_video, false, toUid, chatInfo);
                if (listener != null)
                    listener.onMsgSuccess(message_video, msgId);
                sendingMessage.remove(message_video);
                sendToFCM(toUid, "[" + ResourceUtils.getString(R.string.video) + "]", 3);
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.debug("--------sendPictureMessage---------onError------- = ");
                String msgId = videoMessage.getMsgId();
                message_video.msgid_ = msgId;
                message_video.state = 5;
                if (listener != null)
                    listener.onMsgFail(message_video, i);
                sendingMessage.remove(message_video);
            }

            @Override
            public void onProgress(int i, String s) {
                // Each progress report stores the SDK percentage on the bean and passes it to
                // onMsgProgress.
                message_video.state = 2;
                message_video.percent = i;
                if (listener != null)
                    listener.onMsgProgress(message_video);
                LogUtils.debug("--------sendPictureMessage---------i------- = " + i + "-------s----- = " + s);
            }
        };
        // Put in the map before the callback is attached and the message sent, so any status event
        // can find and remove its entry.
        sendingMessage.put(message_video, sendVideoMessageCallback);
        message.setMessageStatusCallback(sendVideoMessageCallback);
        if (message_video.toUserVersion < 5800) {//先处理了再塞进去
            message_video.deductWay = CLEAR_DECTWAY;
        }
        String tx = JsonUtils.formatToJson(message_video);
        sendMessage(message, tx, message_video.followIntimacy == 1);
    }

    /**
     * Copies both switches from the message's chatInfo and leaves them as they are when chatInfo
     * is null.
     */
    private void updateFcmIntimate(BaseSingleMessage message) {
        if (message.chatInfo != null) {
            this.intimatePrivateMsgSwitch = message.chatInfo.intimatePrivateMsgSwitch;
            this.otherPrivateMsgSwitch = message.chatInfo.otherPrivateMsgSwitch;
        }
    }

    /**
     * Overload for messages that are not gifts; the push template then comes from the text body if
     * there is one.
     */
    private void sendMessage(EMMessage message, String extjson, boolean intimate) {
        sendBaseMessage(message, extjson, intimate, null);
    }

    /**
     * Gift overload; a non-null gift makes sendBaseMessage use the gift string as push text.
     */
    private void sendMessage(EMMessage message, String extjson, boolean intimate, SingleGiftMessage m) {
        sendBaseMessage(message, extjson, intimate, m);
    }

    /**
     * Adds the sender's nickname and icon, the bean JSON and the app version, decides whether push
     * data is attached, then queues the message with the SDK, which reports back through the
     * message's status callback.
     */
    private void sendBaseMessage(EMMessage message, String extjson, boolean intimate, SingleGiftMessage m) {
        //加上自己的基本数据，发送出去
        message.setAttribute("cmd_common_user_nickname", AccountInfoUtils.getCurrentUser().nickname);
        message.setAttribute("cmd_common_user_iconUrl", AccountInfoUtils.getCurrentUser().face);

        if (extjson != null)
            message.setAttribute("cmd_msg_order_info", extjson);
        // A version code of 0 is left out, so the receiver then gets no
        // cmd_common_user_send_version attribute.
        int versionCode = SystemTool.getAppVersionCode(BaseApplication.getAppContext());
        if (versionCode != 0) {
            message.setAttribute("cmd_common_user_send_version", versionCode);
        }

        // && binds before ||, so this reads (intimate and intimate switch is 1) or (not intimate
        // and other switch is 1); for example intimate true, intimate switch 0 and other switch 1
        // gives false, and the message is marked to show no notification.
        if (intimatePrivateMsgSwitch == 1 && intimate || otherPrivateMsgSwitch == 1 && !intimate) {
            GeTuiTransmitMessageBean tranModel = new GeTuiTransmitMessageBean();
            final GeTuiTransmitMessageBean.DataBean data = new GeTuiTransmitMessageBean.DataBean();
            tranModel.setData(data);
            tranModel.setType(3);//发送消息的类型，在推送接收到进行分发的依据，1刷新直播列表，2展示固定的文案（这里不但要显示设定的内容，点击后还需要跳转到指定的页面）3处理透传消息 4只是展示，不跳转页面

            data.setUserId(AccountInfoUtils.getCurrentUid() + "");
            data.setPushEventType(intimate ? 1 : 2);//触发的事件类型 1：跳转单聊 2：跳转聊天列表页
            data.setPushType(3);
            needShowNotification = true;
            // The push template is written onto the message parameter.
            if (m == null) {
                // Only text bodies get a push template when no gift is given; image, video, voice
                // and location messages still get em_apns_ext but no em_push_template.
                if (message.getBody() instanceof EMTextMessageBody) {
                    EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                    getPushModel(message, body.getMessage());
                }
            } else {
                // Gift messages carry the gift id as their body, so the push text uses the
                // localized gift string instead.
                getPushModel(message, ResourceUtils.getString(R.string.gift));
            }
            // The push payload is stored as a JSON string made from tranModel after data has been
            // filled in.
            message.setAttribute("em_apns_ext", JsonUtils.formatToJson(tranModel));
            message.setAttribute("em_ignore_notification", false);
        } else {
            // 不显示通知栏
            needShowNotification = false;
            message.setAttribute("em_ignore_notification", true);
        }

        // Queues the message; success, error and progress arrive later through the callback set by
        // the send* method, or none for cmd messages.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Attaches chatInfo to the bean before handing it to RecentManger; the first flag is true for
     * every msgType except 3.
     */
    private void updateToRecent(BaseSingleMessage singlemsg, boolean checkUnread, String toUid, ChatInfo chatInfo) {
        singlemsg.chatInfo = chatInfo;
        RecentManger.INSTANCE.recentByMessageBean(singlemsg.msgType != 3, false,
                singlemsg, checkUnread);
    }

    @Override
    public void sendCardMessage(final SingleCardMessage message_card, final String toUid, final MessageSendResultCallback listener) {
        // The card body text is the friend's uid; the friend's details travel as card_*
        // attributes, with sex turned into a string.
        message = EMMessage.createTxtSendMessage(message_card.friendUid, toUid);
        final EMMessage cardMessage = message;
        message.setAttribute("text_type", "2");
        message.setAttribute("card_icon", message_card.friendface_address);
        message.setAttribute("card_nick", message_card.friendnickname);
        message.setAttribute("card_sex", String.valueOf(message_card.friendsex));
        message.setAttribute("card_age", message_card.friendage);
        message.setAttribute("msgid", message_card.msgid);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = cardMessage.getMsgId();
                message_card.msgid_ = msgid;
                if (listener != null)
                    listener.onMsgSuccess(message_card, msgid);
                // Card success is reported to the server with type 1, the same as plain text.
                sendToFCM(toUid, "[" + ResourceUtils.getString(R.string.item_card) + "]", 1);
            }

            @Override
            public void onError(int i, String s) {
                String msgId = cardMessage.getMsgId();
                message_card.msgid_ = msgId;
                if (listener != null)
                    listener.onMsgFail(message_card, i);

            }

            @Override
            public void onProgress(int i, String s) {

            }

        });
        // No version check is done here, so deductWay is sent unchanged for cards.
        String tx = JsonUtils.formatToJson(message_card);
        sendMessage(message, tx, message_card.followIntimacy == 1);
    }

    /**
     * Writes the template onto the shared message field, which is whichever message the latest
     * send* call built; before any send* the field is null and the final setAttribute throws
     * NullPointerException.
     */
    public void getPushModel(String str) {
        getPushModel(message, str);
    }

    /**
     * Builds {"name":"Push","title_args":[current user name],"content_args":[str]} and stores it
     * as em_push_template on target.
     */
    private void getPushModel(EMMessage target, String str) {
        JSONObject pushmodel = new JSONObject();
        JSONArray titlearg = new JSONArray();
        JSONArray contentarg = new JSONArray();
        try {
            pushmodel.put("name", "Push");
            titlearg.put(AccountInfoUtils.getCurrentName());
            pushmodel.put("title_args", titlearg);
            contentarg.put(str);
            pushmodel.put("content_args", contentarg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This writes to the target message. If the JSON put fails, a partial template is still
        // attached.
        target.setAttribute("em_push_template", pushmodel);
    }

    /**
     * Returns false only when the message carries em_ignore_notification true; any exception while
     * reading it, such as a missing attribute, leaves the result true.
     */
    public boolean getShowNotification(EMMessage message) {
        boolean needShowNotification = true;
        try {
            needShowNotification = !message.getBooleanAttribute("em_ignore_notification");
        } catch (Exception e) {}
        return needShowNotification;
    }

    /**
     * Logs out first, then logs in again with the stored uid and password; if either is null only
     * the logout happens, and results go through emCallBack.
     */
    public void reLoginHuanxinAccont() {
        EMClient.getInstance().logout(true);
        if (AccountInfoUtils.getCurrentUid() != null && ImLoginState.getInstance().pwd != null) {
            EMClient.getInstance().login(AccountInfoUtils.getCurrentUid(), ImLoginState.getInstance().pwd, emCallBack);
        }
    }

    @Override
    public void sendLiveRoomMessage(final SingleLiveRoomMessage m, final String toUid, final MessageSendResultCallback listener) {
    }

    @Override
    public void sendGiftMessage(final SingleGiftMessage message_gift, final String toUid, final MessageSendResultCallback listener) {
        // The gift id is the text body; the name and image URL travel as attributes with text_type
        // 3.
        message = EMMessage.createTxtSendMessage(String.valueOf(message_gift.gid), toUid);
        final EMMessage giftMessage = message;
        message.setAttribute("text_type", "3");
        message.setAttribute("gift_show_name", message_gift.giftname);
        message.setAttribute("gift_show_image_url", message_gift.giftImageUrl);
        message.setAttribute("msgid", message_gift.msgid);

        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = giftMessage.getMsgId();
                message_gift.msgid_ = msgid;
                if (listener != null)
                    listener.onMsgSuccess(message_gift, msgid);
                // Gift success is reported to the server with type 1 and the localized gift label.
                sendToFCM(toUid, "[" + ResourceUtils.getString(R.string.item_gift) + "]", 1);
            }

            @Override
            public void onError(int i, String s) {
                String msgId = giftMessage.getMsgId();
                message_gift.msgid_ = msgId;
                if (listener != null)
                    listener.onMsgFail(message_gift, i);
                LogUtils.debug("---Error---" + i + "," + s);
            }

            @Override
            public void onProgress(int i, String s) {
                LogUtils.debug("---onProgress---" + i + "," + s);
            }

        });
        String tx = JsonUtils.formatToJson(message_gift);
        // Passing the gift bean selects the gift push text in sendBaseMessage.
        sendMessage(message, tx, message_gift.followIntimacy == 1, message_gift);
    }

    @Override
    public void sendVoiceMsg(final SingleVoiceMessage message_voice, final String toUid, final MessageSendResultCallback listener) {
        message = EMMessage.createVoiceSendMessage(message_voice.voicePath, message_voice.voice_length, toUid);
        final EMMessage voiceMessage = message;
        // isClick is written straight into the ext map with the value "0".
        message.ext().put("isClick", "0");
        message.setAttribute("msgid", message_voice.msgid);

        final String dectWay = message_voice.deductWay;
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = voiceMessage.getMsgId();
                message_voice.msgid_ = msgid;
                message_voice.deductWay = dectWay;
                if (listener != null)
                    listener.onMsgSuccess(message_voice, msgid);
                // Voice uses type 4 and a system voice string for the server notification.
                sendToFCM(toUid, ResourceUtils.getString(R.string.voice_system), 4);
            }

            @Override
            public void onError(int i, String s) {
                String msgId = voiceMessage.getMsgId();
                message_voice.msgid_ = msgId;
                if (listener != null)
                    listener.onMsgFail(message_voice, i);

            }

            @Override
            public void onProgress(int i, String s) {

            }

        });
        // Cleared before the JSON is built, and restored on the bean only in onSuccess, as for
        // text.
        if (message_voice.toUserVersion < 5800) {//先处理了再塞进去
            message_voice.deductWay = CLEAR_DECTWAY;
        }
        String tx = JsonUtils.formatToJson(message_voice);
        sendMessage(message, tx, message_voice.followIntimacy == 1);
    }

    @Override
    public void sendLocationMsg(final SingleLocationMessage message_location, final String toUid, final MessageSendResultCallback listener) {
        // Latitude, longitude and address go into the location body; the detail text travels as
        // loc_detail.
        message = EMMessage.createLocationSendMessage(message_location.latitude, message_location.longitude, message_location.address, toUid);
        final EMMessage locationMessage = message;
        message.setAttribute("loc_detail", message_location.location_detail);
        message.setAttribute("msgid", message_location.msgid);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = locationMessage.getMsgId();
                message_location.msgid_ = msgid;
                if (listener != null)
                    listener.onMsgSuccess(message_location, msgid);
                // Location success is reported to the server with type 1.
                sendToFCM(toUid, ResourceUtils.getString(R.string.location_system), 1);
            }

            @Override
            public void onError(int i, String s) {
                String msgId = locationMessage.getMsgId();
                message_location.msgid_ = msgId;
                if (listener != null)
                    listener.onMsgFail(message_location, i);

            }

            @Override
            public void onProgress(int i, String s) {

            }

        });
        String tx = JsonUtils.formatToJson(message_location);
        sendMessage(message, tx, message_location.followIntimacy == 1);
    }

    @Override
    public void sendTransferMessage(final SingleTransferMessage message_transfer, final String toUid, final MessageSendResultCallback listener) {

        // The body is the localized transfer label in brackets; the amount travels as transfer_num
        // with text_type 7.
        message = EMMessage.createTxtSendMessage("[" + ResourceUtils.getString(R.string.transfer) + "]", toUid);
        final EMMessage transferMessage = message;
        message.setAttribute("text_type", "7");
        message.setAttribute("transfer_num", message_transfer.transferNum);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = transferMessage.getMsgId();
                message_transfer.msgid_ = msgid;
                if (listener != null)
                    listener.onMsgSuccess(message_transfer, msgid);
                // The same bracketed label is sent to the server with type 1.
                sendToFCM(toUid, "[" + ResourceUtils.getString(R.string.transfer) + "]", 1);
            }

            @Override
            public void onError(int i, String s) {
                String msgId = transferMessage.getMsgId();
                message_transfer.msgid_ = msgId;
                if (listener != null)
                    listener.onMsgFail(message_transfer, i);

            }

            @Override
            public void onProgress(int i, String s) {

            }

        });
        String tx = JsonUtils.formatToJson(message_transfer);
        sendMessage(message, tx, message_transfer.followIntimacy == 1);
    }

    /**
     * baseview must be a SingleChatCallFragment or the cast throws ClassCastException; call type
     * "video" sets text_type 5, "voice" sets 4, and any other call type sends the text with no
     * text_type.
     */
    public void sendIsLivingMessageCall(BaseView baseview, String toUid) {

        // create a message
        EMMessage message = EMMessage.createTxtSendMessage("isLiving", toUid);
        SingleChatCallFragment sccf = (SingleChatCallFragment) baseview;
        if (sccf.getCallType().equals("video")) {
            message.setAttribute("text_type", "5");
        } else if (sccf.getCallType().equals("voice")) {
            message.setAttribute("text_type", "4");
        }
        // Sent without ext JSON and as non-intimate, so otherPrivateMsgSwitch decides push.
        sendMessage(message, null, false);

    }

    /**
     * Same connection check as isConnected.
     */
    public boolean isLoginSuccess() {
        return EMClient.getInstance().isConnected();
    }

    /**
     * Sends a read receipt for the bean's sender and msgid; a HyphenateException is only printed,
     * and the caller is not told.
     */
    public void sendMessageTobeReadState(BaseSingleMessage singlemsg) {
        try {
            EMClient.getInstance().chatManager().ackMessageRead(singlemsg.fromUid, singlemsg.msgid);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives login progress and results through emCallBack, and logout results from
     * logout(boolean, LoginStateCallback).
     */
    public interface LoginStateCallback {
        void onSuccess();

        void onError(int code, String errorMsg);

        void onProgress(int progress, String status);
    }

    /**
     * Given to send* methods; in this class onMsgProgress is called only during video sends.
     */
    public interface MessageSendResultCallback {
        /**
         * 返回成功发送这条消息的唯一id
         *
         * @param msg
         * @param msgid
         */
        void onMsgSuccess(BaseSingleMessage msg, String msgid);

        /**
         * 错误码一定要关注
         *
         * @param msg
         * @param code
         */
        void onMsgFail(BaseSingleMessage msg, int code);

        void onMsgProgress(BaseSingleMessage msg);

        void onReceviceConfirm(BaseSingleMessage msg);
    }

    /**
     * Drops a back-to-back repeat, converts the message to a bean, applies the stranger filter,
     * passes the bean to ChatMessagePusher, and may add a one-time notice per sender.
     */
    private void checkMessageDuplicate(EMMessage emMessage) {
        msgid = emMessage.getMsgId();
        //消息重复接收判断
        if (msgid.equals(oldMsgid)) {
            return;
        }
        oldMsgid = msgid;
        BaseSingleMessage singlemsg = SingleMessageSwitchUtils.INSTANCE.pushSingleMsg(emMessage);
        // These stay 0 for beans that are not content messages, so such messages count as
        // non-intimate and never trigger the notice below.
        int intimate = 0;
        long leader = 0;
        int deductWayInt = 0, gainWorthInt = 0;
        if (singlemsg instanceof BaseSingleContentMessage) {
            BaseSingleContentMessage m = (BaseSingleContentMessage) singlemsg;
            intimate = m.followIntimacy;
            leader = m.leader;
            deductWayInt = StringUtils.toInt(m.deductWay);
            gainWorthInt = StringUtils.toInt(m.gainWorth);
        }
        // With stranger messages turned off, any non-intimate message is only logged and dropped.
        if (!SettingManager.getInstance().isReceiveStrangerMessage() && intimate == 0) {//不接收非私密消息
            LogUtils.e("不接受非私密消息");
        } else {
            // The latest stored message from this sender is looked up only for non-intimate
            // messages, and only when the private bottle tips may be shown.
            if (intimate == 0 && BusinessHelper.getInstance().canShowPrivateBottleTips())
                ChatMessageManager.getInstance().getLatestMessage(emMessage.getFrom());

            // 推送到本地消息处理
            ChatMessagePusher.pushSingleMsg(singlemsg, intimate, getShowNotification(emMessage));

            // 消息到达通知，每个发送者只添加一次
            if (leader != 0L && AccountInfoUtils.getLongUid() != leader && (deductWayInt != 1 && gainWorthInt > 0) && !UserInfoManager.INSTANCE.hasFlag(singlemsg.fromUid, 2)) {
                // Reached when leader is set, is not the current user, deductWay is not 1,
                // gainWorth is above 0 and the sender has no flag 2; for example leader 123,
                // deductWay "2" and gainWorth "5" add a type 25 notice.
                if (singlemsg instanceof BaseSingleContentMessage)
                    ChatMessageManager.getInstance().addSingleChatMessage(SingleMessageBuildHelper.buildNoticeMessage(singlemsg.fromUid, 25, (BaseSingleContentMessage) singlemsg), true, intimate, getShowNotification(emMessage));
                else
                    ChatMessageManager.getInstance().addSingleChatMessage(SingleMessageBuildHelper.buildNoticeMessage(singlemsg.fromUid, 25, (BaseSingleContentMessage) singlemsg), true);
                // Flag 2 is set after the notice is added, so later messages from the same sender
                // skip this block.
                UserInfoManager.INSTANCE.addInfoFlagTo(singlemsg.fromUid, 2);
            }
        }
    }
}
