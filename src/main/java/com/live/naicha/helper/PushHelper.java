/*
 * Routes pushed server messages to the parts of the app that react to them, choosing the handler
 * by each message's command id. Most branches parse the JSON payload into a bean, then update call
 * state in CallHelper and MessageRecevieUtil, store messages through the database managers, change
 * the current account or shared preferences, or post events on EventBus for screens to pick up.
 * Chat pushes go through pushSingleMsg, which forwards text and picture messages to
 * ChatMessagePusher. The singleton keeps two values across calls: noticeList, recent msgids used
 * to drop repeated social notifications, and preId, the last call id written to the recent-call
 * list.
 */
package com.live.naicha.helper;

import com.common.event.bus.EventBus;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.WarnMessage;
import com.ixtevo.entity.eventbus.AnswerCallSuccessEvent;
import com.ixtevo.entity.eventbus.OnAnchorReconmmendEnvent;
import com.ixtevo.entity.eventbus.OnMedalMessageEvent;
import com.ixtevo.entity.eventbus.OnMomentMessageEvent;
import com.ixtevo.entity.eventbus.TaskCompleteEvent;
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch;
import com.ixtevo.entity.ticket.push.PushTicketLiveStart;
import com.ixtevo.hot.data.SingletonDataHelper;
import com.ixtevo.http.connection.HotDataGetterCallback;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringReplaceHelper;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.db.manager.DynamicMessageManager;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.db.manager.YzGfMessageManager;
import com.live.naicha.db.manager.YzNotifyMessageManager;
import com.live.naicha.entity.eventbus.CallCostEvent;
import com.live.naicha.entity.eventbus.CallIncomeEvent;
import com.live.naicha.entity.eventbus.SycnAccountEvent;
import com.live.naicha.entity.eventbus.UpdateAccountEvent;
import com.live.naicha.entity.im.ModifyAvatarAndNickname;
import com.live.naicha.entity.im.RetrunCallCost;
import com.live.naicha.entity.im.SinglechatSenderCost;
import com.live.naicha.entity.im.msgpush.BasePushBean;
import com.live.naicha.entity.im.msgpush.BroadcastBean;
import com.live.naicha.entity.im.msgpush.CallAbnormalMsgBean;
import com.live.naicha.entity.im.msgpush.CallIncomeMsgBean;
import com.live.naicha.entity.im.msgpush.FansFollowMessage;
import com.live.naicha.entity.im.msgpush.PushAnchorLiveBean;
import com.live.naicha.entity.im.msgpush.PushTaskComplete;
import com.live.naicha.entity.im.msgpush.SycnAccountBean;
import com.live.naicha.entity.im.msgpush.YzGfMessage;
import com.live.naicha.entity.im.msgpush.YzNotifyMessage;
import com.live.naicha.entity.im.room.msg.ActivityNeedRefresh;
import com.live.naicha.entity.net.pay.RechargeSuccessMsg;
import com.live.naicha.helper.notification.YzPushNotificationManager;
import com.live.naicha.socket.YzMessage;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.ui.widget.dialog.NoticeDialogHelper;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.MessageRecevieUtil;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.entity.dynamic.MomentMessageBean;
import com.ixnetor.common.entity.medal.entity.CacheMedalMessageBean;
import com.ixnetor.common.entity.medal.entity.RespMedalInfoBean;
import com.ixnetor.common.entity.medal.entity.RespMedalMessageBean;
import com.ixnetor.common.helper.TaskHelper;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.util.ToastUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class PushHelper {

    /**
     * Created lazily by getInstance; the method is synchronized, so two threads calling it first
     * still share one instance.
     */
    private static PushHelper instance;

    private PushHelper() {
    }

    public synchronized static PushHelper getInstance() {
        if (instance == null) {
            instance = new PushHelper();
        }
        return instance;
    }

    /**
     * 活动相关信息需要刷新
     *
     * @param message
     */
    public void pushActivityInfoNeedRefresh(YzMessage message) {
        // The payload is posted unchanged, and its bean type decides which EventBus subscribers
        // receive it.
        ActivityNeedRefresh bean = JsonUtils.getBean(ActivityNeedRefresh.class, message.getJson());
        EventBus.get().post(bean);
    }

    /**
     * Msgids of recent cid 2033 pushes. The synchronized wrapper makes each single add, contains
     * or remove call atomic.
     */
    private List<String> noticeList = Collections.synchronizedList(new ArrayList<String>());

    /**
     * 推送系统消息
     */
    public void pushSystemMsg(YzMessage message) {
        LogUtils.debug("yaoshi --->" + message.getCid());
        switch (message.getCid()) {
            case 2025:
                /*单聊呼叫异常消息（用户或者主播离开了）*/
                CallAbnormalMsgBean callAbnormalMsg = JsonUtils.getBean(CallAbnormalMsgBean.class, message.getJson());
                // The call is only ended when the message names the call CallHelper is tracking
                // and a call is active. A state of -1 skips the cancel.
                if (StringUtils.equals(callAbnormalMsg.preId, CallHelper.getInstance().getPreId())) {
                    if (MessageRecevieUtil.getInstance().isCalling() && callAbnormalMsg.state != -1) {
                        // Command 17 is sent to the other party before the local cancel runs with
                        // reason 3.
                        CallUtils.sendCmdMessage(17, CallHelper.getInstance().getTargetUid());
                        CallHelper.getInstance().inNormalCancleCallByTarget(3);
                    }

                }

                // A repeated abnormal message for the same call adds only one recent-call record.
                // The field starts empty, so the first message with a non-empty preId is always
                // recorded. The last argument is true when state is nonzero.
                if(!preId.equals(callAbnormalMsg.preId)){
                    RecentManger.INSTANCE.recentCallRecorder(callAbnormalMsg.unanswered,System.currentTimeMillis(),callAbnormalMsg.state!=0);
                    preId = callAbnormalMsg.preId;
                }

                // The calling flag is cleared for any matching preId, including state -1, which
                // did not cancel above.
                if (StringUtils.equals(CallHelper.getInstance().getPreId(), callAbnormalMsg.preId)) {
                    MessageRecevieUtil.getInstance().setCalling(false);
                }
                // Posted for every 2025 message, whether or not it matched the current call.
                EventBus.get().post(new AnswerCallSuccessEvent(1));
                LogUtils.debug("yaoshi--->\u540e\u53f0\u8fd4\u56de\u5173\u65ad\u7535\u8bdd ");
                break;
            case 2026:
                /**
                 *  单聊收益推送
                 * */
                CallIncomeMsgBean callIncomeMsg = JsonUtils.getBean(CallIncomeMsgBean.class, message.getJson());
                // Price and profit are stored from every income push, even one for a different
                // call. Only the event below is limited to the current call.
                CallHelper.getInstance().setCallPrice((int) callIncomeMsg.bonds);
                CallHelper.getInstance().setProfit((int) callIncomeMsg.bondsTotal);
                // Listeners only hear about income for the active call, the one whose preId
                // CallHelper holds.
                if (StringUtils.equals(callIncomeMsg.preId, CallHelper.getInstance().getPreId())) {
                    if (MessageRecevieUtil.getInstance().isCalling()) {
                        EventBus.get().post(new CallIncomeEvent(callIncomeMsg.bonds, callIncomeMsg.bondsTotal));
                    }
                }
                LogUtils.debug("yaoshi--->bonds\uff1a " + callIncomeMsg.bonds + "bondsTotal:" + callIncomeMsg.bondsTotal);
                break;
            case 2027:
                /**
                 *  单聊消耗资产推送
                 * */
                SinglechatSenderCost costMsg = JsonUtils.getBean(SinglechatSenderCost.class, message.getJson());
                if (StringUtils.equals(costMsg.preId, CallHelper.getInstance().getPreId())) {
                    if (MessageRecevieUtil.getInstance().isCalling()) {
                        EventBus.get().post(new CallCostEvent(costMsg.diamond, costMsg.diamondTotal));
                    }
                }
                break;
            case 2028:
                /* 后台异常返还*/
                RetrunCallCost retrunCallCost = JsonUtils.getBean(RetrunCallCost.class, message.getJson());
                // A refund dialog appears only for a positive diamond amount. Zero or negative
                // returns are silent.
                if (retrunCallCost.diamond > 0) {
                    BusinessHelper.getInstance().showReturnDialog(retrunCallCost.diamond);
                }
                break;
            case 2042:
                //关注主播消息
                FansFollowMessage fansFollowMessage = JsonUtils.getBean(FansFollowMessage.class, message.getJson());
                FansFollowManager.getInstance().addFansFollowMessage(fansFollowMessage);
                break;
            case 2033:
                // Parsed first as the base bean to read msgid and actionType. Anchor-live pushes
                // are parsed again below.
                BasePushBean social = JsonUtils.getBean(BasePushBean.class, message.getJson());
                if (social != null) {
                    try {
                        // A msgid already seen stops handling before a notification is shown.
                        // Messages without a msgid are never filtered.
                        if (social.msgid != null) {
                            if (noticeList.contains(social.msgid)) {
                                LogUtils.e("\u6d88\u606f\u88ab\u8fc7\u6ee4\uff1a" + social.msgid);
                                return;
                            }
                            noticeList.add(social.msgid);
                            // When the list reaches 40 entries, the oldest 20 are removed. For
                            // example, 40 entries become the 20 newest, so the list stays under
                            // 40.
                            if (noticeList.size() >= 40) {
                                noticeList.removeAll(noticeList.subList(0, 20));
                            } else if (noticeList.size() >= 100) {
                                noticeList.clear();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // For actionType 1 the same JSON is parsed again as PushAnchorLiveBean, so the
                // notification manager gets the anchor-specific fields.
                if (social != null && social.actionType == 1) {//主播开播提醒的
                    social = JsonUtils.getBean(PushAnchorLiveBean.class, message.getJson());
                }
                if (social != null) {
                    YzPushNotificationManager.getInstance().showNotification(social);
                }
                break;
            case 2031:
                YzGfMessage gfMessage = JsonUtils.getBean(YzGfMessage.class, message.getJson());
                // Only a msgid not already stored is handled, so a redelivered official message is
                // not added or counted twice. One without pushInfo has nothing to store or show
                // (the stored row's time and the list's items come from it), so it is skipped.
                if (gfMessage.pushInfo != null && YzGfMessageManager.getInstance().getMessageByMsgid(gfMessage.msgid) == null) {
                    // The push's timer replaces MsgTime before the message is stored, so the
                    // stored time is the server's send time.
                    gfMessage.pushInfo.MsgTime = message.getTimer();
                    gfMessage.msgType = 14;
                    if (message.getCid() == 2031) {
                        gfMessage.msgType = 14;
                        RecentManger.INSTANCE.recentGfMessage(gfMessage.pushInfo.title,message.getTimer(),true);
                    }
                    // Reach statistics are reported once per newly stored message that carries a
                    // pushid.
                    if (gfMessage.pushInfo != null && gfMessage.pushInfo.pushid != null) {
                        PushReachStaticsHelper.getInstance().pushReachStatics(gfMessage.pushInfo.pushid, PushReachStaticsHelper.STATISTICS_TYPE_REACH);
                    }
                    YzGfMessageManager.getInstance().addMessage(gfMessage);
                    // Posted under the "yz_gf_message" tag only after the message is stored.
                    EventBus.get().post("yz_gf_message", gfMessage);
                }
                break;
            case 2039:
                YzNotifyMessage yzNotifyMessage = JsonUtils.getBean(YzNotifyMessage.class, message.getJson());
                // A msgid already in the store is ignored. A new one gets the push time as topTime
                // and type 0. Its recent entry uses the local current time.
                if (YzNotifyMessageManager.getInstance().getMessageByMsgid(yzNotifyMessage.msgid) == null) {
                    //topTime保存推送时间
                    yzNotifyMessage.pushInfo.topTime = message.getTimer();
                    yzNotifyMessage.pushInfo.type = 0;
                    YzNotifyMessageManager.getInstance().addMessage(yzNotifyMessage);
                    RecentManger.INSTANCE.recentNotificationMessage(yzNotifyMessage.pushInfo.title,System.currentTimeMillis(),true);
                }
                break;
            case 2041:

                //用户昵称或者头像修改推送
                LogUtils.debug("modifyavatar_nickname\uff1a " + message.toString());
                ModifyAvatarAndNickname modifyNickOrFace = JsonUtils.getBean(ModifyAvatarAndNickname.class, message.getJson());
                modifyNickOrFace.getModifyNickOrFace();
                break;
            case 2043:
                PushTaskComplete bean = JsonUtils.getBean(PushTaskComplete.class, message.getJson());
                TaskCompleteEvent event = new TaskCompleteEvent();
                // The task type goes both to EventBus listeners and to TaskHelper, so both see the
                // same completed task.
                event.taskType = bean.type;
                EventBus.get().post(event);
                TaskHelper.INSTANCE.receivedTaskComplete(bean.type);
                LogUtils.i("\u6d4b\u8bd5\u5c0f\u7ea2\u70b9--->\u63a8\u9001\u4efb\u52a1\uff1a" + bean.type);
                break;
            case 2044:
                //勋章推送
                if (message.getJson().contains("medalInfo")) {
                    String medalMessageCaching = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getString("NEW_MEDAL_MESSAGE_LIST");
                    RespMedalMessageBean lastSycn = JsonUtils.getBean(RespMedalMessageBean.class, message.getJson());
                    // The cached medal list lives in user preferences as JSON. A missing cache
                    // starts a one-item list; otherwise the new medal goes in at index 0, so the
                    // newest comes first. The whole list is then written back.
                    CacheMedalMessageBean cacheMedalMessageBean = JsonUtils.getBean(CacheMedalMessageBean.class, medalMessageCaching);
                    if (cacheMedalMessageBean == null) {
                        cacheMedalMessageBean = new CacheMedalMessageBean();
                        List<RespMedalInfoBean> respMedalInfoBeans = new ArrayList<>();
                        respMedalInfoBeans.add(lastSycn.medalInfo);
                        cacheMedalMessageBean.setMedalList(respMedalInfoBeans);
                    } else {
                        cacheMedalMessageBean.getMedalList().add(0, lastSycn.medalInfo);
                    }
                    YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write("NEW_MEDAL_MESSAGE_LIST", JsonUtils.formatToJson(cacheMedalMessageBean));
                }
                EventBus.get().post(new OnMedalMessageEvent(true));
                break;
            case 2045:
                // The unread moment counter goes up by one and is saved before parsing. For
                // example, a stored 3 becomes 4, and a missing value counts as 0, so it becomes 1.
                int messageNum = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getInt("dynamic_message_NUM", 0) + 1;
                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write("dynamic_message_NUM", messageNum);
                final MomentMessageBean momentMessageBean = JsonUtils.getBean(MomentMessageBean.class, message.getJson());
                EventBus.get().post(new OnMomentMessageEvent());
                DynamicMessageManager.INSTANCE.addMessage(momentMessageBean);
                // The moment switch is fetched asynchronously. A recent-share entry is added only
                // if the switch is 1, and a failure shows its message as a toast.
                SingletonDataHelper.INSTANCE.getSwitchStint(new HotDataGetterCallback<RespMomentSwitch>() {
                    @Override
                    public void getting() {

                    }

                    @Override
                    public void success(RespMomentSwitch obj) {
                        if (obj.getDynamicEntranceShowSwitch() == 1) {
                            RecentManger.INSTANCE.recentSharePush(momentMessageBean.getContent(), System.currentTimeMillis(), false);
                        }
                    }

                    @Override
                    @Nullable
                    public String getVerifyKey() {
                        return "";
                    }

                    @Override
                    public void fail(String message) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public boolean isOldData(RespMomentSwitch obj) {
                        return false;
                    }
                });
                break;
            case 2046:
                final MomentMessageBean bean1 = JsonUtils.getBean(MomentMessageBean.class, message.getJson());
                // The red-point flag is set only for type 0 when it is not already true. This
                // branch never clears it.
                if (bean1.getType() == 0 && !YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getBoolean("dynamic_post_red_point", false)) {
                    YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write("dynamic_post_red_point", true);
                }

                // Same switch check as cid 2045, using this message's content for the recent-share
                // entry.
                SingletonDataHelper.INSTANCE.getSwitchStint(new HotDataGetterCallback<RespMomentSwitch>() {
                    @Override
                    public void getting() {

                    }

                    @Override
                    public void success(RespMomentSwitch obj) {
                        if (obj.getDynamicEntranceShowSwitch() == 1) {
                            RecentManger.INSTANCE.recentSharePush(bean1.getContent(), System.currentTimeMillis(), false);
                        }
                    }

                    @Override
                    @Nullable
                    public String getVerifyKey() {
                        return "";
                    }

                    @Override
                    public void fail(String message) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public boolean isOldData(RespMomentSwitch obj) {
                        return false;
                    }
                });
                break;
            case 2222:
                /**
                 *  警告消息推送
                 * */
                WarnMessage warnMessage = JsonUtils.getBean(WarnMessage.class, message.getJson());
                // The warning bean is handed to the notice dialog helper, which decides how to
                // show it.
                NoticeDialogHelper.Companion.getInstance().setWarningMessage(warnMessage);
                break;
            case 3000:
                /**
                 *  余额充值推送
                 * */
                RechargeSuccessMsg rechargeMsg1 = JsonUtils.getBean(RechargeSuccessMsg.class, message.getJson());
                // The diamond balance is replaced, not added to, by the value in the recharge
                // message. It is then saved and announced with code 600.
                AccountInfoUtils.getCurrentUser().diamond = rechargeMsg1.cv.diamond;
                AccountInfoUtils.saveChange();
                EventBus.get().post(new UpdateAccountEvent(600));
                break;
            case 4000:
            case 4001:
                try {
                    // The text is rewritten before parsing. If rewriting throws, the original JSON
                    // is parsed instead.
                    message.setJson(StringReplaceHelper.replaceString(message.getJson()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BroadcastBean broadcastBean = JsonUtils.getBean(BroadcastBean.class, message.getJson());
                // Broadcasts for another app area are dropped before any view is told.
                if (!broadcastBean.checkMessageInCurrentAppLarea()) {
                    return;
                }
                // Broadcasts with gift info go to the global gift animation tag. Others go to the
                // room homepage broadcast tag.
                if (broadcastBean.info != null) {
                    EventBus.get().post("GlobalGiftAnimationView", broadcastBean);
                } else {
                    EventBus.get().post("RoomHomepageBroadcastView", broadcastBean);
                }
                LogUtils.e("BROADCAST_RECEIVED-->" + message.toString());
                break;
            case 5000:
                //订阅主播推荐推送
                EventBus.get().post(new OnAnchorReconmmendEnvent(message.getJson()));
                break;
            case 11022:
                //主播上线提醒推送
                PushTicketLiveStart pushTicketLiveStartBean = JsonUtils.getBean(PushTicketLiveStart.class, message.getJson());
                // MainActivity's current instance is passed along with the parsed push.
                TicketLiveHelper.INSTANCE.onReceiveAnchorStartLiveButYouAreLeaveRoom(pushTicketLiveStartBean, MainActivity.getInstance());
                break;
            case 12000:
                //资产变动，目前用来判断后端修改了用户的某些资产
                SycnAccountBean accountBean = JsonUtils.getBean(SycnAccountBean.class, message.getJson());
                // A sync whose lastTime fails AccountSycnHelper's check is dropped. Otherwise only
                // non-null changed fields overwrite the balances, so a partial update keeps the
                // other values.
                if (!AccountSycnHelper.instance().checkLastSyncTime(accountBean.cv.lastTime)) {
                    return;
                }
                if (accountBean.cv.changed.diamond != null) {
                    AccountInfoUtils.getCurrentUser().diamond = accountBean.cv.changed.diamond;
                }
                if (accountBean.cv.changed.chip != null) {
                    AccountInfoUtils.getCurrentUser().chip = accountBean.cv.changed.chip;
                }
                if (accountBean.cv.changed.firefly != null) {
                    AccountInfoUtils.getCurrentUser().firefly = accountBean.cv.changed.firefly;
                }

                //在主线程发送同步事件
                ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                        EventBus.get().post(new SycnAccountEvent());
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();

                break;
        }
    }

    /**
     * 推送单聊消息
     */
    public void pushSingleMsg(YzMessage message) {
        // Only cid 2005 is handled. extend1 chooses the text or picture pusher, and any other
        // extend1 is dropped.
        if (message.getCid() == 2005) {
            int extend1 = message.getExtend1();
            switch (extend1) {
                case 2001: //文本消息
                    ChatMessagePusher.pushSingleTextMsg(message.getJson(),message.getTimer());
                    break;
                case 2002: //图片消息
                    ChatMessagePusher.pushSinglePicMsg(message.getJson(), message.getTimer());
                    break;
            }
        }
    }


    /**
     * Call id of the last abnormal-call message written to the recent-call list. Compared in cid
     * 2025 to avoid duplicate records.
     */
    private String preId ="";

}
