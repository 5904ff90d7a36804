/*
 * Drives a one-to-one chat screen: loads history and the peer's profile through SingleChatModel,
 * sends text, voice, picture, video, card and gift messages, and starts voice or video calls after
 * permission and wallet checks. Text sends with followIntimacy 0, and voice, picture and video
 * sends, first request a server order whose response is attached to the message before
 * SingleMessageHelper or SingleMessageSender sends it. State changes funnel through saveMessage,
 * which stores to ChatMessageManager and informs the view listener. Send gates read flags updated
 * by profile sync, command messages, deletion callbacks and chargeDeFriend. Call
 * setListenerAndBaseView after construction to run init, and destroy to detach.
 */
package com.live.naicha.ui.biz.chat.ChatHelper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.common.event.bus.EventBus;
import com.ixtevo.BuildConfigUtils;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.IntentConstants;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.RespCheckCallPermissionBean;
import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.entity.zone.RespAllToBlack;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.ixtevo.resource.entity.GiftBean;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxException;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.db.manager.UserInfoManager;
import com.live.naicha.entity.biz.ChatUserInfoEntity;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleContentMessage;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCardMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTipsMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.entity.eventbus.Event;
import com.live.naicha.entity.eventbus.SingleMsgEvent;
import com.live.naicha.entity.net.RespAddSendChatBean;
import com.live.naicha.entity.net.RespGetMsgOrderResultBean;
import com.live.naicha.entity.net.RespPreOrderBean;
import com.live.naicha.entity.net.RespRecevierConfirmBean;
import com.live.naicha.entity.net.RespSenderConfirmBean;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.helper.SingleMessageBuildHelper;
import com.live.naicha.helper.picture.PictureMessageSender;
import com.live.naicha.helper.picture.PictureUploadPrecess;
import com.live.naicha.helper.picture.SinglePictureMessageUploadMap;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.service.CallReceiver;
import com.live.naicha.service.CallService;
import com.live.naicha.ui.biz.chat.model.SingleChatModel;
import com.live.naicha.ui.biz.chat.proxy.SingleChatUtils;
import com.live.naicha.ui.biz.chat.viewmodel.MessageDataBeanUtils;
import com.live.naicha.ui.biz.chat.viewmodel.SingleMessageHelper;
import com.live.naicha.ui.biz.chat.viewmodel.SingleMessageSender;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.myinfo.fragment.TaskFragment;
import com.live.naicha.util.DeletFriendListUtils;
import com.live.naicha.util.MessageRecevieUtil;
import com.live.naicha.util.YzBusinessUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.ui.widget.pop.OtherZoneSingleLivePopupWindow;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.collections.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleChatViewPresenter implements SingleChatViewPresenterHelper, MessageRecevieUtil.MessageRecevieListener, DeletFriendListUtils.DelectFriendListener, SingleMessageSender.MessageSendResultListener, OtherZoneSingleLivePopupWindow.SingleLiveChooseLisenter {


    /**
     * The peer's chat record. syncUserInfo overwrites its profile fields, and send paths read it:
     * getFollowIntimacy decides whether a text send needs an order, and getUid addresses every
     * request.
     */
    private ChatInfo chatInfo;
    /**
     * Passed to model.loadMessages as the page size, alongside the offset the caller supplies. For
     * example, loadMessages(0) asks for the first 20 records.
     */
    private int mPageSize = 20;
    /**
     * Set to null by destroy. loadMessages and sendVoiceMsg check for that and return. Every other
     * model call assumes the model is still live, so those methods must not run after destroy.
     */
    private SingleChatModel model = new SingleChatModel();
    private SingleChatViewHelperListener listener;
    private BaseView baseView;
    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * presenter. onSendPicture and onSendVideo post their per-item send loops through it.
     */
    private Handler handler = new Handler();
    /**
     * Last profile returned by syncUserInfo. It stays null until the first sync succeeds.
     */
    private ChatUserInfoEntity userInfoEntity;
    private boolean isGettingRecorder = false;
    /**
     * Written by every success callback in this class. The key is the string the sender hands
     * back: resultJson in the per-message listeners, or serviceId in onMsgSuccess.
     */
    private Map<String, BaseSingleMessage> map_send_messages = new HashMap<>();
    /**
     * Holds the last order response from sendTXTMsg's order branch. That is the only place in this
     * class that assigns it.
     */
    private RespAddSendChatBean respAddSendChatBean;

    /**
     * Set when the peer appears in the pending friend-deletion list, either in init or in
     * DeletFriendList. ReAddFriend clears it. Only resendMessage reads it, where it blocks any
     * resend.
     */
    private boolean banSend = false;
    /**
     * Set together with banSend, and nothing here clears it. Send paths combine it with a fresh
     * isToBeDeletFriend lookup, so once the peer leaves the deletion list those sends proceed
     * again.
     */
    private boolean isDelect = false;
    private boolean isSend = false;
    /**
     * True when the peer has blacklisted the current user. syncUserInfo sets it when friendIsBlack
     * is 1 and clears it when friendIsBlack is 0. Command "111000" sets it and "111001" clears it.
     * Send paths then store the message as failed and add a tip.
     */
    private boolean beenDeFriend = false;
    private ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();

    /**
     * Maps a picture's original album path to the message being sent. onMsgSuccess resolves type-2
     * results here by the message's object_path, so a lookup only hits when that path equals the
     * key.
     */
    private Map<String, SinglePictureMessage> map_imag = new HashMap<>();
    /**
     * Same role as map_imag for video messages, keyed by the original album path that
     * sendVideoCore records.
     */
    private Map<String, SingleVideoMessage> map_video = new HashMap<>();
    /**
     * Built on first need by addSendChat or sendVoiceMsg when an order fails with -116, then
     * reused by later failures. The same instance is shared by both methods.
     */
    private YzDialogInterface twoItemDialog;
    private YzDialogInterface threeItemDialog;
    private PictureUploadPrecess mPictureUploadPrecess;
    private PictureMessageSender mPictureSender;
    /**
     * Set by the confirm button of the resend dialog. removeMessage's callbacks consume it, reset
     * it and trigger reSendMessage_Allow, so one confirmation produces exactly one resend.
     */
    private boolean isReSend = false;
    /**
     * chargeDeFriend refreshes it from BlacklistManager at the start of each send. It therefore
     * reflects the local blacklist at send time, not at screen open.
     */
    private boolean isDeFirend = false;//是否被自己拉黑
    /**
     * Used by defriendSendFail as the uid the tip message is addressed to and stored under.
     * syncUserInfo fills it from the profile, and command "111000" fills it from the command's
     * fromUid.
     */
    private String defriendUid;//被拉黑的uid
    private boolean isFriend;
    private String WEIXIN = "微信";
    private String qq = "qq";
    private String QQ = "QQ";
    //发送文字种类集合
    private Map<String, BaseSingleMessage> map_txt = new HashMap<>();


    /**
     * Registers this object as the result listener on SingleMessageSender, the deletion listener
     * on DeletFriendListUtils and the message listener on MessageRecevieUtil. listener and
     * baseView stay null until setListenerAndBaseView runs. Until then, callbacks only update
     * fields, and their listener-guarded view updates are skipped.
     */
    public SingleChatViewPresenter(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        SingleMessageSender.getInstance().setMessageSendResultListener(this);
        DeletFriendListUtils.getInstance().setFriendDeletListListener(this);
        MessageRecevieUtil.getInstance().setMessageListener(this);
    }

    /**
     * This is the call that starts the screen's work, because init runs from here. The deFirendUid
     * argument is not stored; defriendUid is filled later from profile sync or a block command.
     */
    public void setListenerAndBaseView(SingleChatViewHelperListener listener, BaseView sendView, String deFirendUid) {
        this.listener = listener;
        this.baseView = sendView;
        init();
    }

    /**
     * 初始化类
     */
    public void init() {
        // Registration comes first so incoming SingleMsgEvent and "chat_send_picture" events reach
        // onEvent and onPictureEvent. The deletion flags are then set before any send can run. The
        // first page loads last, after the profile request has started.
        EventBus.get().register(this);
        // A peer already queued for friend deletion is blocked from resends through banSend.
        // isDelect makes each send path check the deletion list again before sending.
        if (DeletFriendListUtils.getInstance().isToBeDeletFriend(chatInfo.getUid())) {
            banSend = true;
            isDelect = true;
        }
        cleanUnread();
        mPictureUploadPrecess = new PictureUploadPrecess();
        mPictureSender = PictureMessageSender.getInstance();
        // Starts the shared PictureMessageSender singleton each time init runs.
        mPictureSender.start();
        syncUserInfo();
        // Offset 0 is the first page. Only at offset 0 does loadMessages add the official-service
        // greeting for an empty chat, or the defriend notice when no list arrives.
        loadMessages(0);
    }

    /**
     * Each singleton listener is reset to null and this object leaves the EventBus. Clearing
     * listener makes asynchronous callbacks that are still pending skip their view updates.
     * Clearing model makes loadMessages and sendVoiceMsg return early.
     */
    public void destroy() {
        MessageRecevieUtil.getInstance().setMessageListener(null);
        SingleMessageSender.getInstance().setMessageSendResultListener(null);
        DeletFriendListUtils.getInstance().setFriendDeletListListener(null);
        EventBus.get().unregister(this);
        listener = null;
        baseView = null;
        model = null;
    }

    /**
     * The popup field is declared further down beside showVideoPriceWindow. This call only
     * dismisses the popup when it exists.
     */
    public void dismissPopWindow() {
        if (otherZoneSingleLivePopupWindow != null) {
            otherZoneSingleLivePopupWindow.dismissPopupWindow();
        }

    }

    @Override
    public void syncUserInfo() {
        // Copies the peer profile into chatInfo, which the send paths read. For example,
        // followIntimacy decides whether sendTXTMsg requests an order. The sync also updates
        // beenDeFriend and defriendUid from friendIsBlack.
        model.syncUserInfo(chatInfo.getUid()).subscribe(new RxSubscriber<ChatUserInfoEntity>(null) {

            @Override
            public void onNext(ChatUserInfoEntity entity) {
                userInfoEntity = entity;
                chatInfo.setFace(userInfoEntity.face);
                chatInfo.setName(entity.nickname);
                chatInfo.setIntimacy(entity.intimacy);
                chatInfo.setFollowIntimacy(entity.followIntimacy);
                chatInfo.setTaskIntimacy(entity.taskIntimacy);
                chatInfo.setToll(entity.toll);
                chatInfo.setLeader(entity.leader);
                // Long division turns seconds into whole minutes and drops any remainder. For
                // example, 3600 becomes 60 and 90 becomes 1.
                chatInfo.setMsgExpiredTime(entity.msgExpiredTime / 60L); //秒转分钟
                chatInfo.setImChatStint(entity.imChatStint);
                LogUtils.e(entity.uid);
                // The listener receives the whole entity first and then the two intimacy values
                // separately.
                if (listener != null) {
                    listener.onSyncUserInfoResult(true, entity);
                    listener.getIntimacy(entity.intimacy, entity.taskIntimacy);
                }
                // Only 0 and 1 are handled. Any other friendIsBlack value leaves beenDeFriend and
                // defriendUid as they were.
                if (entity.friendIsBlack == 0) {
                    beenDeFriend = false;
                } else if (entity.friendIsBlack == 1) {
                    defriendUid = entity.uid;
                    beenDeFriend = true;
                }
                LogUtils.debug("isfriend111111" + userInfoEntity.isFriend);
            }

            @Override
            public void onError(Throwable e) {
                // A failed sync reports false with a null entity, and chatInfo keeps its previous
                // values.
                if (listener != null) {
                    listener.onSyncUserInfoResult(false, null);
                }
            }

            @Override
            public void onComplete() {

            }


        });
    }

    @Override
    public void loadMessages(final int loadPostion) {
        // Only one page load runs at a time. The flag is cleared in onComplete or onError.
        if (isGettingRecorder) {
            LogUtils.i("当前真获取聊天记录");
            return;
        }
        LogUtils.i("开始获取聊天记录：" + loadPostion);
        isGettingRecorder = true;
        // A destroyed presenter has a null model, so no request is made.
        if (model == null) {
            return;
        }
        // The map step runs before the subscriber sees the page. It swaps any picture still in the
        // upload queue for the queued instance, so the list and the uploader hold the same object.
        // It also seeds a greeting when an official-service chat has no history.
        model.loadMessages(chatInfo.getUid(), loadPostion, mPageSize).map(new Function<List<BaseSingleMessage>, List<BaseSingleMessage>>() {
            @Override
            public List<BaseSingleMessage> apply(List<BaseSingleMessage> messages) {
                if (CollectionUtils.isNotEmpty(messages)) {
                    List<BaseSingleMessage> list = new ArrayList<>(messages.size());
                    for (BaseSingleMessage message : messages) {
                        // Type 2 is the picture type; reSendMessage_Allow casts it to
                        // SinglePictureMessage. Upload queue entries are keyed by msgid.
                        if (message.msgType == 2) {
                            // 正在上传的图片消息用上传队列中的对象替换
                            SinglePictureMessage picMessage = SinglePictureMessageUploadMap.get(message.msgid);
                            if (null != picMessage) {
                                list.add(picMessage);
                            } else {
                                list.add(message);
                            }
                        } else {
                            list.add(message);
                        }
                    }
                    messages = list;
                } else if (YzBusinessUtils.isOfficialUid(chatInfo.getUid())) {//如果是官方客服
                    if (loadPostion == 0) {
                        String greeting;
                        messages = new ArrayList<>();
                        // The greeting is a format string filled with the current user's nickname.
                        // It is stored in ChatMessageManager and recorded in the recent list, so
                        // the next load finds it as real history.
                        greeting = StringUtils.format(ResourceUtils.getString(R.string.custom_service_greet), AccountInfoUtils.getCurrentUser().nickname);
                        SingleTextMessage customService = SingleMessageBuildHelper.buildTextMessage(AccountInfoUtils.getCurrentUid(), chatInfo.getUid(), greeting);
                        ChatMessageManager.getInstance().addOrUpdateMessage(chatInfo.getUid(), customService);
                        customService.chatInfo = chatInfo;

                        RecentManger.INSTANCE.recentByMessage(false, true, customService.content, customService.time, customService.fromUid, null, null, null, null, true);
                        messages.add(customService);
                    }
                }
                return messages;
            }
        }).subscribe(new RxSubscriber<List<BaseSingleMessage>>(null) {
            @Override
            public void onNext(final List<BaseSingleMessage> messages) {
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < messages.size(); i++) {
                    // Because && binds tighter than ||, an id is queried when either of two cases
                    // holds. The first case is that the message is not yet flagged showDEWCost and
                    // has a non-zero serviceId. The second is that its expiry has not passed. For
                    // example, with time T and msgExpiredTime 60, the expiry is T plus 3,600,000
                    // ms.
                    if (messages.get(i).showDEWCost == false && messages.get(i).serviceId != 0 || ((BaseSingleContentMessage) messages.get(i)).msgExpiredTime * 60000L + messages.get(i).time > System.currentTimeMillis()) {
                        ids.add(String.valueOf(messages.get(i).serviceId));
                    }
                }
                // An empty id list serializes to "[]". In that case no order lookup is sent.
                String idsJson = JsonUtils.formatToJson(ids);
                if (!idsJson.equals("[]")) {
                    // Each order result is matched to local messages by serviceId equal to
                    // getMsgId. Matched messages are updated in place and stored under their
                    // fromUid.
                    model.requestMsgResult(idsJson).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespGetMsgOrderResultBean>() {
                        @Override
                        public void onSuccess(RespGetMsgOrderResultBean bean) {
                            for (int j = 0; j < bean.orderResult.size(); j++) {
                                for (int i = 0; i < messages.size(); i++) {
                                    if (bean.orderResult.get(j).getMsgId() == messages.get(i).serviceId) {
                                        // A sendStatus of 1 with expiredStatus not 1 turns on
                                        // showDEWCost and stores the change.
                                        if (bean.orderResult.get(j).getSendStatus() == 1 && bean.orderResult.get(j).getExpiredStatus() != 1) {
                                            messages.get(i).showDEWCost = true;
                                            ChatMessageManager.getInstance().addOrUpdateMessage(messages.get(i).fromUid, messages.get(i));
                                        }
                                        // Messages whose deductWay is already 3 are skipped. An
                                        // expiredStatus of 1 otherwise rewrites deductWay to "3"
                                        // and stores it.
                                        if (StringUtils.toInt(((BaseSingleContentMessage) messages.get(i)).deductWay) != 3) {
                                            if (bean.orderResult.get(j).getExpiredStatus() == 1) {
                                                ((BaseSingleContentMessage) messages.get(i)).deductWay = "3";
                                                ChatMessageManager.getInstance().addOrUpdateMessage(messages.get(i).fromUid, messages.get(i));
                                            }
                                        }
                                    }
                                }
                            }
                            // The list goes to the listener immediately below. This refresh runs
                            // whenever the order lookup returns, and it redraws the flags changed
                            // on those same message objects.
                            if (listener != null) {
                                listener.refreshMsgRecord();
                            }

                        }

                    });
                }
                // An empty page is not forwarded, so the view keeps what it already shows.
                if (CollectionUtils.isNotEmpty(messages)) {
                    if (listener != null) {
                        listener.onLoadMessagesResult(true, messages);
                    }

                }
                // On the first page only, a null list leads to the defriend notice being looked
                // up. If a notice is found, it is stored without the adapter path and handed to
                // onLoadNotice.
                if (messages == null && loadPostion == 0) {
                    BaseSingleMessage tent = model.getDefriendNotice(chatInfo.getUid());
                    if (tent != null) {
                        saveMessage_not_add_apater(tent, chatInfo.getUid());
                        if (listener != null) {
                            listener.onLoadNotice(tent);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The flag is cleared here as well as in onComplete, so a failed page does not
                // block later loads.
                isGettingRecorder = false;
                if (listener != null) {
                    listener.onLoadMessagesResult(false, null);
                }
            }

            @Override
            public void onComplete() {
                isGettingRecorder = false;
            }
        });
    }

    public void sendMessageTobeReadState(final BaseSingleMessage mBaseMessage) {
        SingleMessageHelper.getInstance().sendMessageTobeReadState(mBaseMessage);
    }

    /*
    *
    *  储存消息不添加到消息apter并且不进行其他相关动作
    * */
    public void saveMessage_not_add_apater(final BaseSingleMessage mBaseMessage, String chatUid) {
        ChatMessageManager.getInstance().addOrUpdateMessage(chatUid, mBaseMessage);
    }

    /***************************
     * 发送消息
     ***********************************/
    @Override
    public void sendTextMessage(String text) {
        // Text that StringUtils.isNotEmpty rejects is dropped before any message is built.
        if (StringUtils.isNotEmpty(text)) {
            sendTXTMsg(text);
        }
    }

    /**
     * Requests a server order for a message to uid. A successful response goes to the caller's
     * onSuccess. Every failure code and every exception ends in onFail after any dialog or toast,
     * so callers only need to mark their message as failed.
     */
    public void addSendChat(final long uid, final AddNewChatListener addNewChatListener) {
        model.addSendChat(uid).subscribeUiHttpRequest(new RxCallbackSubscriber<RespAddSendChatBean>() {
            @Override
            public void onSuccess(RespAddSendChatBean respAddSendChatBean) {
                if (addNewChatListener != null) {
                    addNewChatListener.onSuccess(respAddSendChatBean);
                }
            }

            @Override
            public void onFailed(int code, String errorDetail) {
                super.onFailed(code, errorDetail);
                if (code == -116) {
                    //没钱了
                    if (UserConfigHelper.getInstance().getConfig() != null && UserConfigHelper.getInstance().getConfig().showTaskSystem == 0) {
                        // The dialog is built on first need and reused afterwards. Its click
                        // handlers read the baseView and listener fields when tapped, not when the
                        // dialog was built.
                        if (null == twoItemDialog) {
                            twoItemDialog = CustomDialogUtils.showTitleContentTwoButtonDialog(false, baseView.getContext(), ResourceUtils.getString(R.string.chip_no_enough), ResourceUtils.getString(R.string.plesae_to_get_more_dew), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_to_exchange), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                    if (listener != null) {
                                        listener.showDewChargeDiaglog();
                                    }
                                }
                            }, ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue));
                        }
                        twoItemDialog.show();
                    } else {
                        if (null == threeItemDialog) {
                            threeItemDialog = CustomDialogUtils.showTitleContentThreeButtonDialog(false, baseView.getContext(), ResourceUtils.getString(R.string.chip_no_enough), ResourceUtils.getString(R.string.plesae_to_get_more_dew), ResourceUtils.getString(R.string.go_to_exchange), ResourceUtils.getString(R.string.mission_get), ResourceUtils.getString(R.string.cancel),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                            if (listener != null) {
                                                listener.showDewChargeDiaglog();
                                            }
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                            //跳转到任务页面
                                            baseView.startFragment(TaskFragment.class);
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                        }
                                    }, ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue));
                        }
                        threeItemDialog.show();
                    }
                    // After the dialog shows, the listener collapses every open input mode.
                    if (listener != null) {
                        listener.hideAllMode();
                    }
                } else if (code == -3008) {
                    YzToastUtils.show(R.string.been_defriend_resend);
                    defriendSendFail();
                }
                // This runs for every failure code, including ones not handled above, so the
                // caller's message always reaches its failed state.
                if (addNewChatListener != null) {
                    addNewChatListener.onFail();
                }
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                // A transport exception shows the connection error toast and then fails the
                // caller's message.
                ToastUtils.show(ResourceUtils.getString(R.string.connect_error));
                if (addNewChatListener != null) {
                    addNewChatListener.onFail();
                }
            }
        });
    }

    public void doBlackMark(final boolean blackFlag) {
        // blackFlag true adds the peer to the blacklist and false removes it. Only a response with
        // httpRequestSuccess acts. It shows a toast, tells the app provider to refresh its
        // blacklist, and passes 1 or 0 to changeBlackMask.
        model.requestBlackMark(chatInfo.getUid(), blackFlag).subscribeUiHttpRequest(new RxCallbackSubscriber<RespAllToBlack>() {
            @Override
            public void onSuccess(RespAllToBlack respAllToBlack) {
                if (respAllToBlack.httpRequestSuccess()) {
                    if (blackFlag) {
                        ToastUtils.show(ResourceUtils.getString(R.string.black_suc));
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).blackUserSuccess(respAllToBlack, chatInfo.getUid());//刷新黑名单列表
                        if (listener != null) {
                            listener.changeBlackMask(1);
                        }
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.cancel_black_suc));
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).cancelBlackUserSuccess(chatInfo.getUid(), respAllToBlack.setid);//刷新黑名单列表
                        if (listener != null) {
                            listener.changeBlackMask(0);
                        }
                    }
                }
            }
        });
    }

    public void sendTXTMsg(String text) {
        // Runs first so isDeFirend matches the local blacklist for the checks below.
        chargeDeFriend();
        final SingleTextMessage message_text = SingleMessageBuildHelper.buildTextMessage(chatInfo.getUid(), AccountInfoUtils.getCurrentUid(), text);
        // A followIntimacy of 0 means the text waits for a server order before sending. Any other
        // value skips the order and sends directly with followIntimacy stamped as 1.
        if (chatInfo.getFollowIntimacy() == 0) {
            addSendChat(StringUtils.toLong(chatInfo.getUid()), new AddNewChatListener() {
                @Override
                public void onSuccess(RespAddSendChatBean respAddSendChatBean) {
                    // Order info is attached only when the order reports a toUserVersion of 5800
                    // or higher.
                    if (respAddSendChatBean.getToUserVersion() >= 5800) {
                        respAddSendChatBean.attachDewOderInfoToMessage(message_text);
                    }
                    // The order's msgId becomes serviceId. loadMessages later matches order
                    // results on it, and the receipt and failure requests report it.
                    message_text.serviceId = respAddSendChatBean.getMsgId();
                    SingleChatViewPresenter.this.respAddSendChatBean = respAddSendChatBean;
                    respAddSendChatBean.attachToMessage(message_text);
                    message_text.chatInfo = chatInfo;
                    // Marked 4 before the gates run. Both failure helpers overwrite it with 1.
                    message_text.sendState = 4;

                    // The send needs three things: a logged-in sender, a peer not blacklisted
                    // locally, and no stranger block. The stranger block is toUserIsStrangerMsg 1
                    // together with followIntimacy 0. For example, values 1 and 0 fail with a
                    // toast, while 1 and 1 pass.
                    if (SingleMessageSender.getInstance().isLoginSuccess() && !isDeFirend && !(respAddSendChatBean.getToUserIsStrangerMsg() == 1 && respAddSendChatBean.getFollowIntimacy() == 0)) {
                        // Being blacklisted by the peer is checked only after the order exists. It
                        // stores the message as failed and adds the defriend tip.
                        if (beenDeFriend) {
                            messageSendFail(message_text);
                            defriendSendFail();
                        } else {
                            //不是被删除好友
                            if (isDelect && DeletFriendListUtils.getInstance().isToBeDeletFriend(chatInfo.getUid())) {
                                messageSendFail(message_text);
                                tipsOfdelectFriendItem();
                            } else {
                                sendMessageState(message_text);
                            }
                        }
                    } else {
                        if (respAddSendChatBean.getToUserIsStrangerMsg() == 1 && respAddSendChatBean.getFollowIntimacy() == 0) {
                            YzToastUtils.show(R.string.not_accept_stranger_msg);
                        }
                        messageSendFail(message_text);
                    }
                    // The recent-conversation entry is refreshed whatever the send outcome.
                    RecentManger.INSTANCE.recentByMessageBean(true, false, message_text, false);

                }

                @Override
                public void onFail() {
                    // A separate message is built from the captured text, stored with sendState 1
                    // and recorded in the recent list. No order fields are attached to it.
                    SingleTextMessage message_text = SingleMessageBuildHelper.buildTextMessage(chatInfo.getUid(), AccountInfoUtils.getCurrentUid(), text);
                    messageSendFail(message_text);
                    RecentManger.INSTANCE.recentByMessageBean(true, false, message_text, false);

                }

            });

        } else {
            // Same gates as the order branch, minus the stranger check, since no order response
            // exists here.
            if (SingleMessageSender.getInstance().isLoginSuccess() && !isDeFirend) {
                if (beenDeFriend) {
                    messageSendFail(message_text);
                    defriendSendFail();
                } else {
                    if (isDelect && DeletFriendListUtils.getInstance().isToBeDeletFriend(chatInfo.getUid())) {
                        messageSendFail(message_text);
                        tipsOfdelectFriendItem();
                    } else {
                        message_text.followIntimacy = 1;
                        sendMessageState(message_text);
                    }
                }
            } else {
                messageSendFail(message_text);
            }
            RecentManger.INSTANCE.recentByMessageBean(true, false, message_text, false);

        }
    }


    //    判断是否曾经被自己拉黑
    public void chargeDeFriend() {
        // A match shows a toast on every send, in addition to setting the flag.
        if (BlacklistManager.INSTANCE.isBlackUser(chatInfo.getUid())) {
            YzToastUtils.show(R.string.is_defriend_plz_cancel_defriend_before_chat);
            isDeFirend = true;
        } else {
            isDeFirend = false;
        }
    }

    public void tipsOfdelectFriendItem() {
        // The tip text is a format resource filled with the peer's name. saveMessage stores it
        // under its touid and shows it through the listener.
        SingleTipsMessage singleTipsMessage = SingleMessageBuildHelper.buildTipsMessage(String.valueOf(StringUtils.formatHttp(BaseApplication.getAppContext(), R.string.delet_friend_tips, chatInfo.getName())), chatInfo.getUid());
        saveMessage(singleTipsMessage, singleTipsMessage.touid);
    }

    //刷新消息状态
    public void sendMessageState(final BaseSingleMessage message) {
        // The message is stored and shown first, then handed to SingleMessageHelper with the peer
        // uid and stranger flag. Last, the two private-message switches are pushed from
        // message.chatInfo, so that field must be set before this call.
        saveMessage(message, message.touid);
        SingleMessageHelper.getInstance().sendMessageState(message, chatInfo.getUid(), chatInfo.isStranger);
        SingleChatUtils.instance().updateFcmPrivateMsg(message.chatInfo.intimatePrivateMsgSwitch,
                message.chatInfo.otherPrivateMsgSwitch);
    }

    /**
     * The boolean is not consulted. This form stores and sends like the one above but does not
     * push the private-message switches, so it does not read message.chatInfo.
     */
    public void sendMessageState(final BaseSingleMessage message, boolean needUpdateUI) {
        saveMessage(message, message.touid);

        SingleMessageHelper.getInstance().sendMessageState(message, chatInfo.getUid(), chatInfo.isStranger);
    }


    //    消息发送失败后处理操作
    public void messageSendFail(final BaseSingleMessage message) {
        // Sets state 1 and then routes through saveMessage, so the failed state is both stored and
        // shown.
        message.sendState = 1;
        saveMessage(message, message.touid);
    }


    //    视图保存聊天记录
    public void saveMessage(final BaseSingleMessage message, String Uid) {
        // Every state change ends here. It is stored under Uid and reported with the success flag
        // true, including for failures; the message's sendState carries the actual outcome.
        ChatMessageManager.getInstance().addOrUpdateMessage(Uid, message);
        if (listener != null) {
            listener.onSendMessageResult(true, message, "");
        }
    }

    //    重新刷新拉黑聊天记录
    public void addDeFriendMessage() {
        // Acts only when the last chargeDeFriend found the peer on the local blacklist, and only
        // when the model has a notice for that peer.
        if (isDeFirend) {
            BaseSingleMessage tent = model.getDefriendNotice(chatInfo.getUid());
            if (tent != null) {
                saveMessage_not_add_apater(tent, chatInfo.getUid());
                if (listener != null) {
                    listener.onLoadNotice(tent);
                }
            }
        }
    }

    /**
     * 发送图片消息
     *
     * @param album_picAlbumEntity
     */
    @Override
    public void sendPictureMessage(final AlbumMediaEntity album_picAlbumEntity, final SinglePictureMessage message_img) {
        // The map step runs on an io thread. It records the message in map_imag under the original
        // path and stores it and passes it to SingleMessageHelper through sendMessageState. It
        // then gives the message to SingleMessageSender.sendPicMsg with a per-message result
        // listener. Once the chain finishes, the message is stored and reported again on the main
        // thread.
        ObservableWrapper.just(album_picAlbumEntity)
                .map(new Function<AlbumMediaEntity, SinglePictureMessage>() {
                    @Override
                    public SinglePictureMessage apply(AlbumMediaEntity picAlbumEntity) {
                        LogUtils.debug("--------sendPictureMessage-------------sendPictureMessage------");
                        map_imag.put(picAlbumEntity.getOriginalPath(), message_img);
                        sendMessageState(message_img, true);
                        SingleMessageSender.getInstance().sendPicMsg(message_img, message_img.touid, new SingleMessageSender.MessageSendResultListener() {
                            @Override
                            public void onMsgSuccess(BaseSingleMessage message, String resultJson) {

                                // The leader field picks the receipt. If it equals the current
                                // uid, the sender receipt is posted; otherwise the receiver
                                // receipt is posted with resultJson.
                                if (message instanceof BaseSingleContentMessage) {
                                    BaseSingleContentMessage baseSingleContentMessage = (BaseSingleContentMessage) message;
                                    if (baseSingleContentMessage.leader == StringUtils.toLong(AccountInfoUtils.getCurrentUid())) {
                                        senderConfirm(StringUtils.toLong(message.touid), baseSingleContentMessage);
                                    } else {
                                        receiverConfirm(StringUtils.toLong(message.touid), baseSingleContentMessage, resultJson);
                                    }
                                }
                                map_send_messages.put(resultJson, message);
                                messageSendSuccess(message);
                            }


                            @Override
                            public void onMsgFail(BaseSingleMessage message, int resultCode) {
                                if (message instanceof BaseSingleContentMessage) {
                                    BaseSingleContentMessage baseSingleContentMessage = (BaseSingleContentMessage) message;
                                    // The failure is reported to the server with touid and
                                    // serviceId, and the reply is only logged.
                                    // messageSendCallBackError then sets the state from
                                    // resultCode.
                                    HttpUtils.imSendFail(StringUtils.toLong(baseSingleContentMessage.touid), baseSingleContentMessage.serviceId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                                        @Override
                                        public void onSuccess(BaseBean baseBean) {
                                            LogUtils.debug("发送环信失败回执给服务器");
                                        }
                                    });
                                }
                                messageSendCallBackError(message, resultCode);
                            }

                            @Override
                            public void onMsgProgress(BaseSingleMessage message) {

                            }

                            @Override
                            public void onReciverConfirm(BaseSingleMessage message) {
                                if (listener != null) {
                                    listener.showReciverDewAnim(message);
                                }
                            }
                        }, chatInfo);
                        return message_img;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SinglePictureMessage>() {
                    @Override
                    public void accept(SinglePictureMessage message) {
                        saveMessage(message, message.touid);
                        if (listener != null) {
                            listener.onSendMessageResult(true, message, "");
                        }
                    }
                }, new ErrorConsumer<Throwable>() {
                    // Errors in this chain end here with no state change. A failure inside the map
                    // step leaves the message in whatever state it last stored.
                    @Override
                    public void errorDetail(String detail) {
                    }
                });

    }


    @Override
    public void sendVideoMessage(final AlbumMediaEntity singleVideoMessage, final SingleVideoMessage videoMessage) {
        sendVideoCore(singleVideoMessage, videoMessage);
    }

    /**
     * Same flow as sendPictureMessage, with three differences: map_video, sendVideoMsg, and
     * videoSendStateChange calls on success, failure and progress so the view can redraw upload
     * state.
     */
    private void sendVideoCore(final AlbumMediaEntity picAlbumEntity, final SingleVideoMessage message_img) {
        ObservableWrapper.just(picAlbumEntity)
                .map(new Function<AlbumMediaEntity, SingleVideoMessage>() {
                    @Override
                    public SingleVideoMessage apply(AlbumMediaEntity picAlbumEntity) {

                        LogUtils.debug("--------sendVideoMessage-------------sendVideoMessage------");
                        map_video.put(picAlbumEntity.getOriginalPath(), message_img);
                        sendMessageState(message_img, true);
                        SingleMessageSender.getInstance().sendVideoMsg(message_img, message_img.touid, new SingleMessageSender.MessageSendResultListener() {
                            @Override
                            public void onMsgSuccess(BaseSingleMessage message, String resultJson) {

                                if (message instanceof BaseSingleContentMessage) {
                                    BaseSingleContentMessage baseSingleContentMessage = (BaseSingleContentMessage) message;
                                    if (baseSingleContentMessage.leader == StringUtils.toLong(AccountInfoUtils.getCurrentUid())) {
                                        senderConfirm(StringUtils.toLong(message.touid), baseSingleContentMessage);
                                    } else {
                                        receiverConfirm(StringUtils.toLong(message.touid), baseSingleContentMessage, resultJson);
                                    }
                                }
                                map_send_messages.put(resultJson, message);
                                messageSendSuccess(message);
                                if (listener != null) {
                                    listener.videoSendStateChange(message);
                                }

                            }


                            @Override
                            public void onMsgFail(BaseSingleMessage message, int resultCode) {
                                if (message instanceof BaseSingleContentMessage) {
                                    BaseSingleContentMessage baseSingleContentMessage = (BaseSingleContentMessage) message;
                                    HttpUtils.imSendFail(StringUtils.toLong(baseSingleContentMessage.touid), baseSingleContentMessage.serviceId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                                        @Override
                                        public void onSuccess(BaseBean baseBean) {
                                            LogUtils.debug("发送环信失败回执给服务器");
                                        }
                                    });
                                }
                                messageSendCallBackError(message, resultCode);
                                if (listener != null) {
                                    listener.videoSendStateChange(message);
                                }
                            }

                            @Override
                            public void onMsgProgress(BaseSingleMessage message) {
                                if (listener != null) {
                                    listener.videoSendStateChange(message);
                                }
                            }

                            @Override
                            public void onReciverConfirm(BaseSingleMessage message) {
                                if (listener != null) {
                                    listener.showReciverDewAnim(message);
                                }
                            }
                        }, chatInfo);
                        return message_img;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<SingleVideoMessage>() {
                    @Override
                    public void accept(SingleVideoMessage message) {
                        // On the main thread the returned message is stored and reported through
                        // saveMessage.
                        saveMessage(message, message.touid);
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String detail) {
                    }
                });

    }

    //    消息在对方界面发送成功抛出状态
    public void messageSendSuccess(BaseSingleMessage message) {
        // State 2 is stored and shown through saveMessage.
        message.sendState = 2;
        saveMessage(message, message.touid);
    }

    //    消息在发送失败抛出状态
    public void messageSendCallBackError(BaseSingleMessage message, int sendStatus) {
        // A result code of 210 stores sendState 3 and any other code stores 1. For example, 210
        // gives 3 and 500 gives 1. The record is then refreshed.
        if (sendStatus == 210) {
            message.sendState = 3;

        } else {
            message.sendState = 1;
        }
        saveMessage(message, message.touid);
        if (listener != null) {
            listener.refreshMsgRecord();
        }
    }

    /**
     * 重新发送消息
     *
     * @param message
     */
    @Override
    public void resendMessage(final BaseSingleMessage message) {
        // The guards run in order: pending deletion, local blacklist, then being blacklisted by
        // the peer. The first that matches returns with no dialog, and the last two show a toast
        // first.
        if (banSend) {
            return;
        }

        if (BlacklistManager.INSTANCE.isBlackUser(chatInfo.getUid())) {
            YzToastUtils.show(R.string.is_defriend_plz_cancel_defriend_before_chat);
            return;
        }
        if (beenDeFriend) {
            YzToastUtils.show(R.string.been_defriend_resend);
            return;
        }
        baseView.showDialog(CustomDialogUtils.showTextTwoButtonDialog(baseView.getBaseActivity(), ResourceUtils.getString(R.string.resend_message_tips), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseView.cancelDialog(DialogID.RESEND_MESSAGE_DIALOG);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseView.cancelDialog(DialogID.RESEND_MESSAGE_DIALOG);
                // The old copy is deleted first. removeMessage's callbacks read isReSend to start
                // the resend, so the flag must be true by the time the delete result arrives.
                removeMessage(message, message.touid);
                isReSend = true;


            }
        }), DialogID.RESEND_MESSAGE_DIALOG);

    }

    //    重新发送前销毁之前的消息
    public void removeMessage(final BaseSingleMessage message, final String messageUid) {
        // A successful delete is reported to the listener before any resend. Only RxException
        // errors are acted on: the failure is reported and the resend still proceeds.
        model.deleteMessage(messageUid, message).compose(RxSchedulers.<BaseSingleMessage>io_main())
                .subscribe(new RxSubscriber<BaseSingleMessage>(null) {
                    @Override
                    public void onNext(BaseSingleMessage baseMessage) {
                        if (listener != null) {
                            listener.onRemoveMessageResult(true, baseMessage, "");
                        }
                        if (isReSend) {
                            isReSend = false;
                            reSendMessage_Allow(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof RxException) {
                            if (listener != null) {
                                listener.onRemoveMessageResult(false, message, e.getMessage().toString());
                            }
                            if (isReSend) {
                                isReSend = false;
                                reSendMessage_Allow(message);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //    可以重新发送
    public void reSendMessage_Allow(final BaseSingleMessage message) {
        // A logged-out sender gets the message stored as failed immediately. Otherwise it is
        // marked 4, and the switch picks the path by msgType. A type not listed below is only
        // marked and is neither stored nor sent.
        if (!SingleMessageSender.getInstance().isLoginSuccess()) {
            message.sendState = 1;
            saveMessage(message, message.touid);
            return;
        } else {
            message.sendState = 4;
        }
        switch (message.msgType) {
            //文字
            case 1:
                final SingleTextMessage message_text = (SingleTextMessage) message;
                // Text gets a fresh order. Its new msgId replaces serviceId before the stranger
                // gate decides between failing and sending.
                addSendChat(StringUtils.toLong(message_text.touid), new AddNewChatListener() {
                    @Override
                    public void onSuccess(RespAddSendChatBean respAddSendChatBean) {
                        message_text.serviceId = respAddSendChatBean.getMsgId();
                        respAddSendChatBean.attachToMessage(message_text);
                        if (respAddSendChatBean.getToUserVersion() >= 5800) {
                            respAddSendChatBean.attachDewOderInfoToMessage(message_text);
                        }
                        if (respAddSendChatBean.getToUserIsStrangerMsg() == 1 && respAddSendChatBean.getFollowIntimacy() == 0) {
                            messageSendFail(message_text);
                            YzToastUtils.show(R.string.not_accept_stranger_msg);
                        } else {
                            sendMessageState(message_text);
                        }
                    }

                    @Override
                    public void onFail() {
                        messageSendFail(message_text);
                    }
                });

                // Stored right away with state 4, before the order returns, so the view shows the
                // message as sending.
                saveMessage(message_text, message_text.touid);
                map_txt.remove(message.msgid);

                break;
            //图片
            case 2:
                final SinglePictureMessage message_img = (SinglePictureMessage) message;
                // Pictures also need a fresh order. The listener is told before the stranger gate,
                // and the send uses its own result listener, so map_imag and the class-level
                // onMsgSuccess are not involved.
                addSendChat(StringUtils.toLong(message_img.touid), new AddNewChatListener() {
                    @Override
                    public void onSuccess(RespAddSendChatBean respAddSendChatBean) {
                        message_img.serviceId = respAddSendChatBean.getMsgId();
                        respAddSendChatBean.attachToMessage(message_img);
                        if (respAddSendChatBean.getToUserVersion() >= 5800) {
                            respAddSendChatBean.attachDewOderInfoToMessage(message_img);
                        }
                        if (listener != null) {
                            listener.onSendMessageResult(true, message, "");
                        }
                        if (respAddSendChatBean.getToUserIsStrangerMsg() == 1 && respAddSendChatBean.getFollowIntimacy() == 0) {
                            messageSendFail(message_img);
                            YzToastUtils.show(R.string.not_accept_stranger_msg);
                        } else {
                            saveMessage(message_img, message_img.touid);
                            SingleMessageSender.getInstance().sendPicMsg(message_img, message_img.touid, new SingleMessageSender.MessageSendResultListener() {
                                @Override
                                public void onMsgSuccess(BaseSingleMessage message, String resultJson) {

                                    if (message instanceof BaseSingleContentMessage) {
                                        BaseSingleContentMessage baseSingleContentMessage = (BaseSingleContentMessage) message;
                                        if (baseSingleContentMessage.leader == StringUtils.toLong(AccountInfoUtils.getCurrentUid())) {
                                            senderConfirm(StringUtils.toLong(message.touid), baseSingleContentMessage);
                                        } else {
                                            receiverConfirm(StringUtils.toLong(message.touid), baseSingleContentMessage, resultJson);
                                        }
                                    }
                                    map_send_messages.put(resultJson, message);
                                    messageSendSuccess(message);
                                }

                                @Override
                                public void onMsgFail(BaseSingleMessage message, int resultCode) {
                                    if (message instanceof BaseSingleContentMessage) {
                                        BaseSingleContentMessage baseSingleContentMessage = (BaseSingleContentMessage) message;
                                        HttpUtils.imSendFail(StringUtils.toLong(baseSingleContentMessage.touid), baseSingleContentMessage.serviceId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                                            @Override
                                            public void onSuccess(BaseBean baseBean) {
                                                LogUtils.debug("发送环信失败回执给服务器");
                                            }
                                        });
                                    }
                                    messageSendCallBackError(message, resultCode);
                                }

                                @Override
                                public void onMsgProgress(BaseSingleMessage message) {
                                }

                                @Override
                                public void onReciverConfirm(BaseSingleMessage message) {
                                    if (listener != null) {
                                        listener.showReciverDewAnim(message);
                                    }
                                }
                            }, chatInfo);
                        }
                    }

                    @Override
                    public void onFail() {
                        messageSendFail(message_img);
                    }
                });

                break;
            //语音
            case 6:
                final SingleVoiceMessage message_voice = (SingleVoiceMessage) message;
                // Voice follows the text flow: order first, state 4, then the stranger gate. The
                // message is also stored immediately below.
                addSendChat(StringUtils.toLong(message.touid), new AddNewChatListener() {
                    @Override
                    public void onSuccess(RespAddSendChatBean respAddSendChatBean) {
                        message_voice.serviceId = respAddSendChatBean.getMsgId();
                        respAddSendChatBean.attachToMessage(message_voice);
                        if (respAddSendChatBean.getToUserVersion() >= 5800) {
                            respAddSendChatBean.attachDewOderInfoToMessage(message_voice);
                        }
                        message_voice.sendState = 4;
                        if (respAddSendChatBean.getToUserIsStrangerMsg() == 1 && respAddSendChatBean.getFollowIntimacy() == 0) {
                            messageSendFail(message_voice);
                            YzToastUtils.show(R.string.not_accept_stranger_msg);
                        } else {
                            sendMessageState(message_voice);
                        }
                    }

                    @Override
                    public void onFail() {
                        messageSendFail(message_voice);
                    }
                });

                saveMessage(message_voice, message_voice.touid);


                break;
            //视频
            case 18:
                final SingleVideoMessage message_video = (SingleVideoMessage) message;
                // Video mirrors the picture resend. Only progress is forwarded to
                // videoSendStateChange here.
                addSendChat(StringUtils.toLong(message_video.touid), new AddNewChatListener() {
                    @Override
                    public void onSuccess(RespAddSendChatBean respAddSendChatBean) {
                        message_video.serviceId = respAddSendChatBean.getMsgId();
                        respAddSendChatBean.attachToMessage(message_video);
                        if (respAddSendChatBean.getToUserVersion() >= 5800) {
                            respAddSendChatBean.attachDewOderInfoToMessage(message_video);
                        }
                        if (listener != null) {
                            listener.onSendMessageResult(true, message, "");
                        }
                        if (respAddSendChatBean.getToUserIsStrangerMsg() == 1 && respAddSendChatBean.getFollowIntimacy() == 0) {
                            messageSendFail(message_video);
                            YzToastUtils.show(R.string.not_accept_stranger_msg);
                        } else {
                            saveMessage(message_video, message_video.touid);
                            SingleMessageSender.getInstance().sendVideoMsg(message_video, message_video.touid, new SingleMessageSender.MessageSendResultListener() {
                                @Override
                                public void onMsgSuccess(BaseSingleMessage message, String resultJson) {

                                    if (message instanceof BaseSingleContentMessage) {
                                        BaseSingleContentMessage baseSingleContentMessage = (BaseSingleContentMessage) message;
                                        if (baseSingleContentMessage.leader == StringUtils.toLong(AccountInfoUtils.getCurrentUid())) {
                                            senderConfirm(StringUtils.toLong(message.touid), baseSingleContentMessage);
                                        } else {
                                            receiverConfirm(StringUtils.toLong(message.touid), baseSingleContentMessage, resultJson);
                                        }
                                    }
                                    map_send_messages.put(resultJson, message);
                                    messageSendSuccess(message);
                                }

                                @Override
                                public void onMsgFail(BaseSingleMessage message, int resultCode) {
                                    if (message instanceof BaseSingleContentMessage) {
                                        BaseSingleContentMessage baseSingleContentMessage = (BaseSingleContentMessage) message;
                                        HttpUtils.imSendFail(StringUtils.toLong(baseSingleContentMessage.touid), baseSingleContentMessage.serviceId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                                            @Override
                                            public void onSuccess(BaseBean baseBean) {
                                                LogUtils.debug("发送环信失败回执给服务器");
                                            }
                                        });
                                    }
                                    messageSendCallBackError(message, resultCode);
                                }

                                @Override
                                public void onMsgProgress(BaseSingleMessage message) {
                                    if (listener != null) {
                                        listener.videoSendStateChange(message);
                                    }
                                }

                                @Override
                                public void onReciverConfirm(BaseSingleMessage message) {
                                    if (listener != null) {
                                        listener.showReciverDewAnim(message);
                                    }
                                }
                            }, chatInfo);
                        }
                    }

                    @Override
                    public void onFail() {
                        messageSendFail(message_video);
                    }
                });

                break;


            //位置
            case 10:
                // Location, gift, card and transfer messages need no new order and go straight to
                // sendMessageState.
                final SingleLocationMessage locationMessage = (SingleLocationMessage) message;
                sendMessageState(locationMessage);
                break;
            //礼物
            case 12:
                final SingleGiftMessage giftMessage = (SingleGiftMessage) message;
                sendMessageState(giftMessage);
                break;
            //名片
            case 8:
                final SingleCardMessage cardMessage = (SingleCardMessage) message;
                sendMessageState(cardMessage);
                break;

            //发送转账消息
            case 15:
                final SingleTransferMessage singleTransferMessage = (SingleTransferMessage) message;
                sendMessageState(singleTransferMessage);
                break;
        }

    }

    @Override
    public void sendCardMessage(final Friend friend) {
        chargeDeFriend();
        // The card carries the current uid as sender, the peer as receiver, the friend's data, the
        // current time and the sender's face. It passes the same gates as a text send but without
        // an order.
        final SingleCardMessage message = SingleMessageBuildHelper.buildCardMessage(AccountInfoUtils.getCurrentUid(), chatInfo.getUid(), friend, System.currentTimeMillis(), AccountInfoUtils.getCurrentUser().face);
        message.sendState = 4;
        if (SingleMessageSender.getInstance().isLoginSuccess() && !isDeFirend) {
            if (beenDeFriend) {
                messageSendFail(message);
                defriendSendFail();
            } else {
                if (isDelect && DeletFriendListUtils.getInstance().isToBeDeletFriend(chatInfo.getUid())) {
                    messageSendFail(message);
                    tipsOfdelectFriendItem();
                } else {
                    sendMessageState(message);
                }
            }
        } else {
            messageSendFail(message);
        }
    }

    @Override
    public void sendGiftMessage(final GiftBean giftBean) {
        chargeDeFriend();

        final SingleGiftMessage message = SingleMessageBuildHelper.buildGiftMessage(AccountInfoUtils.getCurrentUid(), chatInfo.getUid(), AccountInfoUtils.getCurrentUser().face, giftBean.getResource(), System.currentTimeMillis(), giftBean.name, giftBean.getGid());
        // chatInfo is set because sendMessageState reads message.chatInfo for the private-message
        // switches. A successful hand-off scrolls the list to the bottom.
        message.chatInfo = chatInfo;
        message.sendState = 4;
        if (SingleMessageSender.getInstance().isLoginSuccess() && !isDeFirend) {
            if (isDelect && DeletFriendListUtils.getInstance().isToBeDeletFriend(chatInfo.getUid())) {
                messageSendFail(message);
                tipsOfdelectFriendItem();
            } else {
                sendMessageState(message);
                if (listener != null) {
                    listener.returnBottom();
                }
            }

        } else {
            messageSendFail(message);
        }
    }

    @Override
    public void getSingleLiveSettingData(boolean isLiving) {
        // Long.parseLong throws on a non-numeric uid, so chatInfo's uid must be numeric here. Only
        // responses with httpRequestSuccess reach the listener. An exception reports a generic
        // string and a failure reports the server's detail.
        model.getSingleLiveSettingData(Long.parseLong(chatInfo.getUid())).subscribeUiHttpRequest(new RxCallbackSubscriber<RespSingleLiveSettingBean>() {
            @Override
            public void onSuccess(RespSingleLiveSettingBean respSingleLiveSettingBean) {
                if (respSingleLiveSettingBean.httpRequestSuccess()) {
                    if (listener != null) {
                        listener.getSingleLiveSettingData(respSingleLiveSettingBean);
                    }
                }
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                if (listener != null) {
                    listener.getSetDataFail(ResourceUtils.getString(R.string.get_data_fail));
                }
            }

            @Override
            public void onFailed(int code, String errorDetail) {
                super.onFailed(code, errorDetail);
                if (listener != null) {
                    listener.getSetDataFail(errorDetail);
                }
            }
        });
    }

    /**
     * showVideoPriceWindow shows this popup when it exists. Otherwise it asks the listener to
     * prepare a video call directly.
     */
    private OtherZoneSingleLivePopupWindow otherZoneSingleLivePopupWindow;

    public void showVideoPriceWindow() {
        if (otherZoneSingleLivePopupWindow != null) {
            otherZoneSingleLivePopupWindow.showPopupWindow();
        } else {
            if (listener != null) {
                listener.readyCallVideo();
            }
        }
    }

    /**
     * 检验通话权限
     *
     * @param uid
     * @param type 1-voice, 2-video
     */
    public void checkCallPermission(long uid, final int type) {
        model.checkCallPermission(uid, type).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCheckCallPermissionBean>() {
            @Override
            public void onSuccess(RespCheckCallPermissionBean respCheckCallPermissionBean) {
                if (respCheckCallPermissionBean != null) {
                    if (respCheckCallPermissionBean.code == 1) {
                        // The call may proceed when the price is 0 or less, or when avgLevel
                        // reaches checkAvgVal. For example, price 10 with avgLevel 4.5 and
                        // checkAvgVal 4.0 proceeds. avgLevel 3.5 shows the credit warning instead,
                        // which can still continue to the wallet check.
                        if (respCheckCallPermissionBean.getCallPrice() <= 0 || respCheckCallPermissionBean.getAvgLevel() >= respCheckCallPermissionBean.getCheckAvgVal()) {//可呼叫
                            requestCheckUserWallet(type);
                        } else {
                            showCreditWarnDialog(type, respCheckCallPermissionBean.getCheckAvgVal());
                        }
                    } else if (respCheckCallPermissionBean.code == NOT_ENOUCH_INTIMACY) {
                        showNotEnouchIntimacyDialog(respCheckCallPermissionBean.msg);
                    } else if (respCheckCallPermissionBean.code == -100) {
                        //跳去充值
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null);
                        // The recharge screen opens for every build, but the analytics event is
                        // sent only when isGooglePlay is true and webGoogle is false.
                        if (BuildConfigUtils.INSTANCE.isGooglePlay() && !BuildConfigUtils.INSTANCE.webGoogle()) {
                            HashMap param = new HashMap<>();
                            param.put("userid", AccountInfoUtils.getCurrentUid());
                            param.put("pkg", MaJiaPackageName.PACKAGE_FLAG);
                            param.put("source", "GEMslack");
                            TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "officialrecharge", param);
                        }
                    } else {
                        // Any other code shows the server's msg. A null bean does nothing.
                        ToastUtils.show(respCheckCallPermissionBean.msg);
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                ToastUtils.show(ResourceUtils.getString(R.string.connect_error));
            }
        });
    }

    /**
     * checkCallPermission compares against NOT_ENOUCH_INTIMACY. Its -100 branch uses the literal,
     * which equals NOT_ENOUCH_DIAMOND.
     */
    private static final int NOT_ENOUCH_DIAMOND = -100;
    private static final int IS_INTIMACY = 1;
    private static final int NOT_ENOUCH_INTIMACY = -3024;

    private void showNotEnouchIntimacyDialog(String toastStr) {
        // All three buttons cancel by the same dialog id that is used to show the dialog. The
        // first button opens the editor, the second opens the gift panel, and the third only
        // closes.
        baseView.showDialog(CustomDialogUtils.showTitleContentThreeButtonDialog(false, baseView.getContext(), ResourceUtils.getString(R.string.reminder), toastStr, ResourceUtils.getString(R.string.news), ResourceUtils.getString(R.string.send_gift), ResourceUtils.getString(R.string.let_me_think), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //聊天
                baseView.cancelDialog(DialogID.NOT_ENOUCH_INTIMACY_DIALOG);
                if (listener != null) {
                    listener.openEdit();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //送礼
                baseView.cancelDialog(DialogID.NOT_ENOUCH_INTIMACY_DIALOG);
                if (listener != null) {
                    listener.openGift();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //让我想想
                baseView.cancelDialog(DialogID.NOT_ENOUCH_INTIMACY_DIALOG);
            }
        }, ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue)),

                DialogID.NOT_ENOUCH_INTIMACY_DIALOG);
    }

    private void showCreditWarnDialog(final int type, double checkAvgVal) {
        // The warning text formats checkAvgVal into low_credit_warn. This dialog is shown and
        // cancelled under NOT_ENOUCH_INTIMACY_DIALOG.
        baseView.showDialog(CustomDialogUtils.showTitleContentTwoButtonDialog(false, baseView.getContext(), ResourceUtils.getString(R.string.reminder), String.format(ResourceUtils.getString(R.string.low_credit_warn), checkAvgVal), ResourceUtils.getString(R.string.give_up), ResourceUtils.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //放弃
                baseView.cancelDialog(DialogID.NOT_ENOUCH_INTIMACY_DIALOG);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, as after destroy, the continue button neither dismisses the
                // dialog nor calls requestCheckUserWallet.
                if (listener != null) {
                    //继续呼叫
                    baseView.cancelDialog(DialogID.NOT_ENOUCH_INTIMACY_DIALOG);
                    requestCheckUserWallet(type);
                }
            }
        }, ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue)), DialogID.NOT_ENOUCH_INTIMACY_DIALOG);
    }

    @Override
    public void requestCheckUserWallet(int type) {
        // Pre-orders a call from the current uid to the peer. Both uids must be numeric for
        // parseLong. type follows checkCallPermission: 1 for voice, 2 for video.
        HttpUtils.pre_ordrder(Long.parseLong(AccountInfoUtils.getCurrentUid()), Long.parseLong(chatInfo.getUid()), type).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPreOrderBean>() {
            @Override
            public void onSuccess(RespPreOrderBean respPreOrderBean) {
                switch (respPreOrderBean.code) {
                    // The pre-order values go into the CallHelper singleton before the listener
                    // hears the wallet is enough, so they are in place before the view reacts. A
                    // type other than 1 or 2 only fills CallHelper.
                    case 1:
                        //有预设价格
                        //可以开麦
                        CallHelper.getInstance().setFeesRatio(respPreOrderBean.getFeesRatio());
                        CallHelper.getInstance().setPreId(respPreOrderBean.getPreId());
                        CallHelper.getInstance().setFollow(respPreOrderBean.getFollow());
                        CallHelper.getInstance().setFreeTryToChatDuration(respPreOrderBean.getGratisTime());
                        CallHelper.getInstance().setCallStartType("1");
                        if (1 == type) {
                            //打开语音开始联系
                            if (listener != null) {
                                listener.getWalletEnoughToVoice(respPreOrderBean.getPrice());
                            }
                        } else if (2 == type) {
                            //打开视频开始联系
                            if (listener != null) {
                                listener.getWalletEnoughToVideo(respPreOrderBean.getPrice(), respPreOrderBean.getGratisTime());
                            }
                        }
                        break;
                    case -100:
                        //钱不够
                        //打开充值界面
                        if (listener != null) {
                            listener.getWalletNotEnough();
                        }
                        break;
                    // No preset price: the listener is told which call kind is not set up.
                    case -3001:
                        //没有价格
                        if (1 == type) {
                            //不能发语音
                            if (listener != null) {
                                listener.notSetupVoice();
                            }
                        } else if (2 == type) {
                            if (listener != null) {
                                listener.notSetupVideo();
                            }
                        }
                        break;
                    case -3008:
                        if (listener != null) {
                            listener.dismissDialog();
                        }

                        //互相被包括在黑名单里面
                        YzToastUtils.show(ResourceUtils.getString(R.string.cant_call_because_blacked));
                        break;
                    // Shows a hint dialog and closes the pending dialog.
                    case -3017:
                        baseView.showDialog(CustomDialogUtils.showZoneCallingHintDialog(baseView.getContext(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //知道
                                baseView.cancelDialog(DialogID.ZONE_VIDEO_CALLING_HINT);
                            }
                        }), DialogID.ZONE_VIDEO_CALLING_HINT);
                        if (listener != null) {
                            listener.dismissDialog();
                        }
                        break;
                    // Any unlisted code shows the response's own detail and closes the pending
                    // dialog.
                    default:
                        respPreOrderBean.toastDetail(baseView.getContext());
                        if (listener != null) {
                            listener.dismissDialog();
                        }
                        break;
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
                if (listener != null) {
                    listener.dismissDialog();
                }
            }
        });
    }


    @Override
    public void DeletFriendList(List<String> list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (chatInfo.getUid().equals(list.get(i))) {
                    banSend = true;
                    isDelect = true;
                    return;
                }
            }
        }
    }

    @Override
    public void ReAddFriend(String uid) {
        // Only banSend is cleared. isDelect stays set, and send paths rely on the deletion-list
        // lookup to let sends through.
        if (uid.equals(chatInfo.getUid())) {
            banSend = false;
        }
    }


    @Override
    public void onMessageRead(List<MessageDataBeanUtils.CMDMessageDataBean> read) {

    }

    /**
     * 平台发送云信信息
     *
     * @param message
     * @param serviceId
     */

    @Override
    public void onMsgSuccess(BaseSingleMessage message, String serviceId) {
        // Receives results for sends reported to the listener registered in the constructor. Type
        // 12 (gift) posts no receipt. Other content messages choose the sender or receiver receipt
        // from leader.
        if (message instanceof BaseSingleContentMessage) {
            BaseSingleContentMessage baseSingleContentMessage = (BaseSingleContentMessage) message;
            if (message.msgType != 12) {
                if (baseSingleContentMessage.leader == StringUtils.toLong(AccountInfoUtils.getCurrentUid())) {
                    senderConfirm(StringUtils.toLong(message.touid), baseSingleContentMessage);
                } else {
                    receiverConfirm(StringUtils.toLong(message.touid), baseSingleContentMessage, serviceId);
                }
            }
        }
        switch (message.msgType) {
            case 2:
                // Pictures and videos are resolved to the tracked instance by object_path. Every
                // other type is recorded in map_send_messages under serviceId and marked
                // successful as passed.
                messageSendSuccess(map_imag.get(((SinglePictureMessage) message).object_path));
                break;
            case 18:
                messageSendSuccess(map_video.get(((SinglePictureMessage) message).object_path));
                break;
            default:
                map_send_messages.put(serviceId, message);
                messageSendSuccess(message);
                break;
        }

    }

    /**
     * 平台发送云信信息失败
     *
     * @param message
     * @param resultCode
     */
    @Override
    public void onMsgFail(BaseSingleMessage message, int resultCode) {
        // Reports the failure to the server with touid and serviceId, then sets sendState from
        // resultCode through messageSendCallBackError.
        if (message instanceof BaseSingleContentMessage) {
            BaseSingleContentMessage baseSingleContentMessage = (BaseSingleContentMessage) message;

            HttpUtils.imSendFail(StringUtils.toLong(baseSingleContentMessage.touid), baseSingleContentMessage.serviceId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    LogUtils.debug("发送环信失败回执给服务器");
                }
            });
        }
        messageSendCallBackError(message, resultCode);
    }


    @Override
    public void onMsgProgress(BaseSingleMessage baseMessage) {

    }

    @Override
    public void onReciverConfirm(final BaseSingleMessage message) {
        // Text (1) and voice (6) confirmations play the receiver animation. Other types are
        // ignored.
        switch (message.msgType) {
            case 1:
                if (listener != null) {
                    listener.showReciverDewAnim(message);
                }
                if (listener != null) {
                    listener.showReciverDewAnim(message);
                }
                break;
            case 6:
                if (listener != null) {
                    listener.showReciverDewAnim(message);
                }
                break;
        }
    }

    public void defriendSendFail() {
        // The tip is addressed to and stored under defriendUid, which profile sync or a "111000"
        // command fills.
        SingleTipsMessage singleTipsMessage = SingleMessageBuildHelper.buildTipsMessage(ResourceUtils.getString(R.string.u_have_been_defriend), defriendUid);
        saveMessage(singleTipsMessage, singleTipsMessage.touid);

    }

    @Override
    public void transferGoldNorrazo(final int mybonus) {

    }

    /*
     * 发送主动方回执给服务端
     * */
    public void senderConfirm(final long touid, final BaseSingleContentMessage message) {
        LogUtils.i("发送主动方回执已发送回执给服务器");

        // Posts the sender receipt with touid and serviceId. A successful reply turns on
        // showDEWCost and stores the message under touid. A failed reply is only logged.
        HttpUtils.senderConfirmMsg(touid, message.serviceId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSenderConfirmBean>() {

            @Override
            public void onSuccess(RespSenderConfirmBean respSenderConfirmBean) {
                if (respSenderConfirmBean.httpRequestSuccess()) {
                    message.showDEWCost = true;
                    saveMessage(message, touid + "");
                    LogUtils.debug("发送照片状态成功11111");
                } else {
                    LogUtils.e("确认主动方发送失敗" + respSenderConfirmBean.getDetail(YzApplication.getAppContext()));
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                LogUtils.debug("发送照片状态失败333333");
                LogUtils.e("确认主动方发送失敗" + e.getMessage());
            }
        });
    }

    /**
     * 发送被动方回执
     *
     * @param toUid
     */

    public void receiverConfirm(final long toUid, final BaseSingleContentMessage receivedMessage, String serviceId) {
        LogUtils.i("发送被动方已发送回执给服务器");
        HttpUtils.recevierConfirmMsg(toUid).subscribeUiHttpRequest(

                new RxCallbackSubscriber<RespRecevierConfirmBean>() {
                    @Override
                    public void onSuccess(RespRecevierConfirmBean respRecevierConfirmBean) {
                        if (respRecevierConfirmBean != null) {
                            // The server's gainWorth and replyTotal are copied onto the message,
                            // which is stored before the per-peer counters below change.
                            receivedMessage.gainWorth = respRecevierConfirmBean.getGainWorth();
                            receivedMessage.replyTotal = respRecevierConfirmBean.getReplyTotal();
                            saveMessage(receivedMessage, toUid + "");
                            LogUtils.debug("发送照片状态成功444444");
                            // The per-peer "reply_total" counter starts at 0 when absent.
                            if (null == UserInfoManager.INSTANCE.getIntValue(toUid + "", "reply_total")) {
                                UserInfoManager.INSTANCE.setKeyValue(toUid + "", "reply_total", 0);
                            }
                            int replyTotal = UserInfoManager.INSTANCE.getIntValue(toUid + "", "reply_total");
                            // The counter is read before it is incremented. Receipts one to four
                            // read 0 to 3, and the fifth reads 4. From then on, a sender with
                            // getMyIsAuth 0 and sex 0 gets notice 22 once, because flag 16 then
                            // blocks repeats.
                            if (replyTotal >= 4 && !UserInfoManager.INSTANCE.hasFlag(String.valueOf(toUid), 16) && respRecevierConfirmBean.getMyIsAuth() == 0 && AccountInfoUtils.getCurrentUser().sex == 0) {
                                ChatMessageManager.getInstance().addSingleChatMessage(SingleMessageBuildHelper.buildNoticeMessage(toUid + "", 22), true);
                                UserInfoManager.INSTANCE.addInfoFlagTo(String.valueOf(toUid), 16);
                            }

                            UserInfoManager.INSTANCE.setKeyValue(toUid + "", "reply_total", replyTotal + 1);

                            // Notice 23 is posted through EventBus once per peer, the first time
                            // gainWorth parses above 0. Flag 4 prevents repeats.
                            if (!UserInfoManager.INSTANCE.hasFlag(String.valueOf(toUid), 4) && StringUtils.toLong(respRecevierConfirmBean.getGainWorth()) > 0) {
                                EventBus.get().post(new SingleMsgEvent(SingleMessageBuildHelper.buildNoticeMessage(toUid + "", 23)));
                                UserInfoManager.INSTANCE.addInfoFlagTo(String.valueOf(toUid), 4);
                            }
                            // The animation plays on every receipt whose gainWorth parses above 0,
                            // regardless of the flags.
                            if (listener != null && StringUtils.toLong(respRecevierConfirmBean.getGainWorth()) > 0) {
                                listener.showReciverDewAnim(receivedMessage);
                            }


                        }
                    }

                });
    }

    @Override
    public void onCmdMessageReceived(List<MessageDataBeanUtils.CMDMessageDataBean> cmdMessageDataBeans) {
        // Each command carries either a JSON "map" string with fromUid and cmd_type, or a bare
        // cmd_type in its data. The type strings are then compared one by one, so any unlisted
        // type is ignored.
        for (MessageDataBeanUtils.CMDMessageDataBean cmdMessageDataBean : cmdMessageDataBeans) {
            String fromUid = "";
            String cmd_type = "";
            String map;

            map = (String) cmdMessageDataBean.getData().get("map");
            if (map != null) {
                // A JSON error is printed and leaves cmd_type as the empty string, which none of
                // the checks below match.
                try {
                    JSONObject jsonObject = new JSONObject(map);
                    fromUid = jsonObject.getString("fromUid");
                    cmd_type = jsonObject.getString("cmd_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                cmd_type = cmdMessageDataBean.getData().get("cmd_type").toString();
            }

            if (cmd_type != null && cmd_type.equals("111000")) {//被对方拉黑
                LogUtils.e("您已被對方拉黑");
                beenDeFriend = true;
                // Without a map, fromUid stays empty, so the tip would be addressed to an empty
                // uid.
                defriendUid = fromUid;
            }

            if (cmd_type != null && cmd_type.equals("111001")) {//对方解除拉黑
                beenDeFriend = false;
            }

            if (cmd_type != null && cmd_type.equals("1005")) {
                try {
                    JSONObject jsonObject = new JSONObject(map);
                    int mybonus = jsonObject.getInt("intimacy");
                    // The value is unused, but getInt throws JSONException when the key is missing
                    // or not a number, which skips the intimacy update.
                    jsonObject.getInt("addIntimacy");

                    if (listener != null) {
                        listener.updateIntimacy(mybonus);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (cmd_type != null && cmd_type.equals("1006")) {
                try {
                    JSONObject jsonObject = new JSONObject(map);
                    String toUid = jsonObject.getString("toUid");
                    String msgId = jsonObject.getString("msgId");
                    // The message is looked up under the sender's uid by msgId. An unknown message
                    // skips to the next command.
                    BaseSingleMessage singleMessage = ChatMessageManager.getInstance().getByServiceId(fromUid, msgId);
                    if (singleMessage == null) {
                        continue;
                    }
                    singleMessage.showDEWCost = true;
                    LogUtils.debug("是否为主线程" + (Looper.getMainLooper().getThread() == Thread.currentThread()));
                    // It is stored under the other party: toUid when the current user sent it,
                    // fromUid when the current user received it. The view refreshes either way.
                    if (fromUid.equals(AccountInfoUtils.getCurrentUid())) {
                        ChatMessageManager.getInstance().addOrUpdateMessage(toUid, singleMessage);
                    } else if (toUid.equals(AccountInfoUtils.getCurrentUid())) {
                        ChatMessageManager.getInstance().addOrUpdateMessage(fromUid, singleMessage);
                    }
                    if (listener != null) {
                        listener.refreshRecord(singleMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (cmd_type != null && cmd_type.equals("1004")) {
            }


        }
    }

    @Subscribe
    public void onEvent(final SingleMsgEvent singleMsgEvent) {
        BaseSingleMessage message = singleMsgEvent.message;

        // Only events from the current user or the peer count. Unread is cleared before the
        // filters, so a live text message still clears it.
        if (message.isFromMe() || message.fromUid.equals(chatInfo.getUid())) {
            cleanUnread();

            if (message.msgType == 1 && ((SingleTextMessage) message).isLiving) {
                return;
            }
            // Type 3 is shown and stored without the adapter path, and no read state is sent for
            // it.
            if (message.msgType == 3) {
                if (listener != null) {
                    listener.onReceiveMessage(singleMsgEvent.message);
                }
                saveMessage_not_add_apater(singleMsgEvent.message, chatInfo.getUid());
            } else if (message.msgType == 6) {
                // Voice is not shown here. modifyVoiceMessage shows it once the download finishes,
                // while the read state goes out immediately.
                modifyVoiceMessage((SingleVoiceMessage) message);
                sendMessageTobeReadState(message);
            } else {
                if (listener != null) {
                    listener.onReceiveMessage(singleMsgEvent.message);
                }
                sendMessageTobeReadState(message);
            }
        }
    }


    // 消除未读
    private void cleanUnread() {
        RecentManger.INSTANCE.clearUnread(0, chatInfo.getUid());
    }

    public void modifyVoiceMessage(final SingleVoiceMessage message) {
        // A successful download records the local path and state 1024. A failure records state
        // 2048. Both outcomes notify the listener and store the message under the peer uid.
        model.downLoadSingleChatVoiceMessage(message).compose(RxSchedulers.<File>io_main()).subscribe(new RxSubscriber<File>(null) {
            @Override
            public void onNext(File file) {
                message.voicePath = file.getAbsolutePath();
                message.state = 1024;
                if (listener != null) {
                    listener.onReceiveMessage(message);
                }
                ChatMessageManager.getInstance().addOrUpdateMessage(chatInfo.getUid(), message);
            }

            @Override
            public void onError(Throwable e) {
                message.state = 2048;
                if (listener != null) {
                    listener.onReceiveMessage(message);
                }
                ChatMessageManager.getInstance().addOrUpdateMessage(chatInfo.getUid(), message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /*
     *语音发送成功时
     * */
    public void sendVoiceMsg(final String pathPath, final int length, final String mode, final SingleVoiceMessage finalVoiceMessage) {
        // Returns when destroyed. Otherwise it fills the voice message first; for example, length
        // 7 gives the display string 7'' and voice_length 7. The order request goes straight to
        // the model, so failure codes are handled here rather than in addSendChat.
        if (model == null) {
            return;
        }
        chargeDeFriend();
        finalVoiceMessage.isReal = true;
        finalVoiceMessage.voicePath = pathPath;
        finalVoiceMessage.length = length + "''";
        finalVoiceMessage.voice_length = length;
        finalVoiceMessage.time = System.currentTimeMillis();
        finalVoiceMessage.sendState = 4;
        model.addSendChat(StringUtils.toLong(finalVoiceMessage.touid)).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespAddSendChatBean>() {
            @Override
            public void onSuccess(RespAddSendChatBean addSendChatBean) {
                // Only a response with httpRequestSuccess continues to the send gates. Any other
                // response is handled in the else branch and always ends with the message stored
                // as failed.
                if (addSendChatBean.httpRequestSuccess()) {
                    if (addSendChatBean.getToUserVersion() >= 5800) {
                        addSendChatBean.attachDewOderInfoToMessage(finalVoiceMessage);
                    }
                    finalVoiceMessage.serviceId = (addSendChatBean.getMsgId());
                    addSendChatBean.attachToMessage(finalVoiceMessage);

                    if (SingleMessageSender.getInstance().isLoginSuccess() && !isDeFirend && !(addSendChatBean.getToUserIsStrangerMsg() == 1 && addSendChatBean.getFollowIntimacy() == 0)) {
                        if (beenDeFriend) {
                            messageSendFail(finalVoiceMessage);
                            defriendSendFail();
                        } else {
                            //不是被删除好友
                            if (isDelect && DeletFriendListUtils.getInstance().isToBeDeletFriend(chatInfo.getUid())) {
                                messageSendFail(finalVoiceMessage);
                                tipsOfdelectFriendItem();
                            } else {

                                finalVoiceMessage.sendState = 4;
                                sendMessageState(finalVoiceMessage);
                            }
                        }
                    } else {
                        // In this branch the stranger toast depends only on toUserIsStrangerMsg
                        // being 1.
                        if (addSendChatBean.getToUserIsStrangerMsg() == 1) {
                            YzToastUtils.show(R.string.not_accept_stranger_msg);
                        }
                        messageSendFail(finalVoiceMessage);
                    }
                } else {
                    // A -116 response uses the same cached dialogs and showTaskSystem rule as
                    // addSendChat.
                    if (addSendChatBean.code == -116) {
                        //没钱了
                        if (UserConfigHelper.getInstance().getConfig() != null && UserConfigHelper.getInstance().getConfig().showTaskSystem == 0) {
                            if (null == twoItemDialog) {
                                twoItemDialog = CustomDialogUtils.showTitleContentTwoButtonDialog(false, baseView.getContext(), ResourceUtils.getString(R.string.chip_no_enough), ResourceUtils.getString(R.string.plesae_to_get_more_dew), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_to_exchange), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                        if (listener != null) {
                                            listener.showDewChargeDiaglog();
                                        }
                                    }
                                }, ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue));
                            }
                            twoItemDialog.show();
                        } else {
                            if (null == threeItemDialog) {
                                threeItemDialog = CustomDialogUtils.showTitleContentThreeButtonDialog(false, baseView.getContext(), ResourceUtils.getString(R.string.chip_no_enough), ResourceUtils.getString(R.string.plesae_to_get_more_dew), ResourceUtils.getString(R.string.go_to_exchange), ResourceUtils.getString(R.string.mission_get), ResourceUtils.getString(R.string.cancel),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                                if (listener != null) {
                                                    listener.showDewChargeDiaglog();
                                                }
                                            }
                                        },
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                                //跳转到任务页面
                                                baseView.startFragment(TaskFragment.class);
                                            }
                                        },
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                baseView.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                            }
                                        }, ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue));
                            }

                            threeItemDialog.show();
                        }
                        if (listener != null) {
                            listener.hideAllMode();
                        }
                    } else if (addSendChatBean.code == -3008) {
                        YzToastUtils.show(R.string.been_defriend_resend);
                        defriendSendFail();
                    }
                    messageSendFail(finalVoiceMessage);
                    LogUtils.e("露水消息訂單請求失敗");
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // A transport failure stores the message as failed with no toast.
                messageSendFail(finalVoiceMessage);
            }
        });
    }

    @Subscribe(tags = {@Tag("chat_send_picture")}, thread = EventThread.MAIN_THREAD)
    public void onPictureEvent(Event<List<AlbumMediaEntity>> pictureMessage) {
        List<AlbumMediaEntity> videos = new ArrayList<>();
        List<AlbumMediaEntity> photos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pictureMessage.data)) {
            for (AlbumMediaEntity photoEntity : pictureMessage.data) {
                if (photoEntity.getPictureType().contains("video")) {
                    videos.add(photoEntity);
                } else {
                    photos.add(photoEntity);
                }
            }
        }
        if (!videos.isEmpty()) {
            onSendVideo(videos);
        }
        if (!photos.isEmpty()) {
            onSendPicture(photos);
        }

    }

    /**
     * Tells the view a type-2 send is starting and refreshes isDeFirend. The per-photo loop is
     * posted to handler so it runs after this call returns.
     */
    private void onSendPicture(final List<AlbumMediaEntity> data) {
        if (CollectionUtils.isNotEmpty(data)) {
            LogUtils.debug("发送图片-->>" + data.size() + "");
            if (listener != null) {
                listener.onPreSendMessage(2);
            }
            chargeDeFriend();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.returnBottom();
                    }
                    for (final AlbumMediaEntity photoEntity : data) {
                        // Each photo gets its own order request, so messages are built and sent
                        // independently as their orders return.
                        addSendChat(StringUtils.toLong(chatInfo.getUid()), new AddNewChatListener() {
                            @Override
                            public void onSuccess(RespAddSendChatBean respAddSendChatBean) {
                                SinglePictureMessage pictureMessage = SingleMessageBuildHelper.buildPictureMessage(chatInfo.getUid(), photoEntity.getOriginalPath(), respAddSendChatBean);
                                if (pictureMessage == null) {
                                    YzToastUtils.show(ResourceUtils.getString(R.string.create_pic_fail));
                                } else {
                                    if (respAddSendChatBean.getToUserVersion() >= 5800) {
                                        respAddSendChatBean.attachDewOderInfoToMessage(pictureMessage);
                                    }
                                    // Adds beenDeFriend to the gate used by text sends. Here the
                                    // deletion check uses only the list lookup, not isDelect.
                                    if (SingleMessageSender.getInstance().isLoginSuccess() && !isDeFirend && !beenDeFriend && !(respAddSendChatBean.getToUserIsStrangerMsg() == 1 && respAddSendChatBean.getFollowIntimacy() == 0)) {
                                        //否则正常走流程
                                        if (!DeletFriendListUtils.getInstance().isToBeDeletFriend(chatInfo.getUid())) {
                                            sendPictureMessage(photoEntity, pictureMessage);
                                        } else {
                                            LogUtils.debug("发送照片状态失败2222");
                                            pictureMessage.sendState = 1;
                                            if (listener != null) {
                                                listener.onSendMessageResult(true, pictureMessage, "");
                                            }
                                            saveMessage(pictureMessage, pictureMessage.touid);
                                            tipsOfdelectFriendItem();
                                        }
                                    } else {
                                        if (respAddSendChatBean.getToUserIsStrangerMsg() == 1) {
                                            YzToastUtils.show(R.string.not_accept_stranger_msg);
                                        }
                                        messageSendFail(pictureMessage);
                                        LogUtils.debug("发送照片状态失败1111");
                                        pictureMessage.sendState = 1;
                                        if (listener != null) {
                                            listener.onSendMessageResult(true, pictureMessage, "");
                                        }
                                        saveMessage(pictureMessage, pictureMessage.touid);
                                    }
                                }
                            }

                            @Override
                            public void onFail() {
                                // With no order, a plain picture message is built from the path
                                // and, if that succeeds, stored as failed.
                                SinglePictureMessage pictureMessage = SingleMessageBuildHelper.buildPictureMessage(chatInfo.getUid(), photoEntity.getOriginalPath());
                                if (pictureMessage != null) {
                                    messageSendFail(pictureMessage);
                                    LogUtils.debug("发送照片状态失败555555");
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Video counterpart of onSendPicture. It announces type 6 to onPreSendMessage and casts the
     * duration to int when building each message.
     */
    private void onSendVideo(final List<AlbumMediaEntity> data) {
        if (CollectionUtils.isNotEmpty(data)) {
            LogUtils.debug("视频-->>" + data.size() + "");
            if (listener != null) {
                listener.onPreSendMessage(6);
            }
            chargeDeFriend();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (final AlbumMediaEntity photoEntity : data) {
                        addSendChat(StringUtils.toLong(chatInfo.getUid()), new AddNewChatListener() {
                            @Override
                            public void onSuccess(RespAddSendChatBean respAddSendChatBean) {
                                SingleVideoMessage videoMessage = SingleMessageBuildHelper.buildVideoMessage(chatInfo.getUid(), photoEntity.getOriginalPath(), (int) photoEntity.getDuration(), respAddSendChatBean);
                                if (videoMessage == null) {
                                    YzToastUtils.show(ResourceUtils.getString(R.string.create_pic_fail));
                                } else {
                                    if (respAddSendChatBean.getToUserVersion() >= 5800) {
                                        respAddSendChatBean.attachDewOderInfoToMessage(videoMessage);
                                    }
                                    if (SingleMessageSender.getInstance().isLoginSuccess() && !isDeFirend && !beenDeFriend && !(respAddSendChatBean.getToUserIsStrangerMsg() == 1 && respAddSendChatBean.getFollowIntimacy() == 0)) {
                                        //否则正常走流程
                                        if (!DeletFriendListUtils.getInstance().isToBeDeletFriend(chatInfo.getUid())) {
                                            sendVideoMessage(photoEntity, videoMessage);
                                        } else {
                                            // Blocked videos get state 5 and sendState 1. The
                                            // deletion case reports true to onSendMessageResult,
                                            // and the other gate failure below reports false.
                                            videoMessage.state = 5;
                                            videoMessage.sendState = 1;
                                            if (listener != null) {
                                                listener.onSendMessageResult(true, videoMessage, "");
                                            }
                                            saveMessage(videoMessage, videoMessage.touid);
                                            tipsOfdelectFriendItem();
                                        }
                                    } else {
                                        if (respAddSendChatBean.getToUserIsStrangerMsg() == 1) {
                                            YzToastUtils.show(R.string.not_accept_stranger_msg);
                                        }
                                        videoMessage.state = 5;
                                        videoMessage.sendState = 1;
                                        if (listener != null) {
                                            listener.onSendMessageResult(false, videoMessage, "");
                                        }
                                        saveMessage(videoMessage, videoMessage.touid);
                                    }
                                }
                            }

                            @Override
                            public void onFail() {
                                SingleVideoMessage videoMessage = SingleMessageBuildHelper.buildVideoMessage(chatInfo.getUid(), photoEntity.getOriginalPath(), (int) photoEntity.getDuration());
                                if (videoMessage != null) {
                                    videoMessage.state = 5;
                                    videoMessage.sendState = 1;
                                    messageSendFail(videoMessage);
                                }
                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * Requires a logged-in sender and no live room; isInRoom shows its own toast. An active call
     * is refused with a toast chosen by getCallTypeState (3, 4, or anything else). Otherwise
     * CallHelper gets price, icon and nickname before CallService starts the outgoing voice call.
     */
    public void callVoice(int voiceRate) {
        if (!SingleMessageSender.getInstance().isLoginSuccess()) {
            YzToastUtils.show(ResourceUtils.getString(R.string.not_connect_to_server));
            return;
        }
        if (!isInRoom()) {
            if (MessageRecevieUtil.getInstance().isCalling()) {
                int callTypeState = CallService.getCallTypeState();
                if (callTypeState == 3) {
                    YzToastUtils.show(ResourceUtils.getString(R.string.voice_living_can_not_call));
                } else if (callTypeState == 4) {
                    YzToastUtils.show(ResourceUtils.getString(R.string.video_living_can_not_call));
                } else {
                    YzToastUtils.show(ResourceUtils.getString(R.string.voice_living_can_not_call));
                }
            } else {
                //主叫
                CallService.closeSpeakerOn();
                CallHelper.getInstance().setCallPrice(voiceRate);
                CallHelper.getInstance().setIcon(chatInfo.getFace());
                CallHelper.getInstance().setNickName(chatInfo.getName());
                CallService.start(baseView.getContext(), "com.live.peach.service.CALL_VOICE", chatInfo.getUid(), "voice", true, voiceRate);
                CallReceiver.getInstance().setCallFromPosition(1);
            }
        }

    }

    public void callVideo(int videoRate, int videoFreeSecond) {
        // The local blacklist is checked first, with its own toast, before the login check.
        if (BlacklistManager.INSTANCE.isBlackUser(chatInfo.getUid())) {
            YzToastUtils.show(R.string.cancel_black_before_call);
            return;
        } else {
            if (!SingleMessageSender.getInstance().isLoginSuccess()) {
                YzToastUtils.show(ResourceUtils.getString(R.string.not_connect_to_server));
                return;
            }
            if (!isInRoom()) {
                if (MessageRecevieUtil.getInstance().isCalling()) {
                    int callTypeState = CallService.getCallTypeState();
                    if (callTypeState == 3) {
                        YzToastUtils.show(ResourceUtils.getString(R.string.voice_living_can_not_call));
                    } else if (callTypeState == 4) {
                        YzToastUtils.show(ResourceUtils.getString(R.string.video_living_can_not_call));
                    } else {
                        YzToastUtils.show(ResourceUtils.getString(R.string.video_living_can_not_call));
                    }
                } else {
                    //主叫
                    MessageRecevieUtil.getInstance().setCalling(true);
                    CallHelper.getInstance().setCallPrice(videoRate);
                    CallHelper.getInstance().setIcon(chatInfo.getFace());
                    CallHelper.getInstance().setNickName(chatInfo.getName());
                    CallService.start(baseView.getContext(), "com.live.peach.service.CALL_VIDEO", chatInfo.getUid(), "video", true, videoRate, videoFreeSecond);
                    CallReceiver.getInstance().setCallFromPosition(1);
                }
            }
        }

    }

    @Override
    public void chooseVideoLive() {
        if (listener != null) {
            listener.readyCallVideo();
        }
    }

    @Override
    public void chooseVoiceLive() {
    }

    private void sendVideo() {

    }

    /*
     * 判断是否在直播间
     *
     * */
    public boolean isInRoom() {
        // Live states 1 and 2 each show their own refusal toast and return true. Every other state
        // returns false silently. Callers rely on this method to show the reason.
        int liveState = BaseLivePresentImpl.getLiveState();
        switch (liveState) {
            case 1:
                YzToastUtils.show(ResourceUtils.getString(R.string.is_watch_refuse_call));
                return true;
            case 2:
                YzToastUtils.show(ResourceUtils.getString(R.string.is_living_refuse_call));
                return true;
            default:
                return false;
        }
    }


    /**
     * Callback for addSendChat. onFail runs after addSendChat has already shown any dialog or
     * toast, for every failure code and for transport exceptions.
     */
    public interface AddNewChatListener {
        void onSuccess(RespAddSendChatBean respAddSendChatBean);

        void onFail();
    }
}
