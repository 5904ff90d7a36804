package com.live.naicha.ui.biz.chat.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.common.PhotoEntity;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxException;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.db.manager.UserInfoManager;
import com.live.naicha.entity.biz.ChatUserInfoEntity;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.entity.db.Table;
import com.live.naicha.entity.eventbus.Event;
import com.live.naicha.entity.eventbus.SingleMsgEvent;
import com.live.naicha.helper.KefuMsgSender;
import com.live.naicha.helper.SingleMessageBuildHelper;
import com.live.naicha.helper.picture.PictureMessageSender;
import com.live.naicha.helper.picture.PictureUploadPrecess;
import com.live.naicha.helper.picture.SinglePictureMessageUploadMap;
import com.live.naicha.helper.picture.SinglePictureUploadCallback;
import com.live.naicha.ui.biz.chat.contract.KeFuContract;
import com.live.naicha.util.YzBusinessUtils;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Presenter for a single chat session with one peer uid, handling paging, text and picture
 * sending, unread clearing and event bus updates.
 */
public class KeFuPresenter extends KeFuContract.Presenter {
    private int     mPageSize       =20;
    public  String  mUid;
    private boolean isGettingRecorder=false;
    public  String  face;
    public  String  networkScreenShot;
    public  String  nickName    ;
    public  String  sayHelloMessage;
    private boolean handlerScreenShot;
    private Handler handler=new Handler();
    private  ChatUserInfoEntity userInfoEntity;
    private PictureUploadPrecess    mPictureUploadPrecess;
    private PictureMessageSender    mPictureSender;
    @Override
    public void onCreate(Bundle bundle, Bundle arguments) {
        LogUtils.debug("SingleChatPresenter onCreate: " + bundle + ", " + arguments);
        registerEvent();

        if (bundle != null) {
            mUid = bundle.getString("uid");
            face = bundle.getString("face");
            networkScreenShot = bundle.getString("network_screen_shot");
            nickName = bundle.getString("nick_name");
            sayHelloMessage = bundle.getString("say_hello_msg");
            // Caches the peer profile from the launch bundle before the uid fallback below, so a
            // uid present only in arguments is never stored here.
            UserInfoManager.INSTANCE.insertOrUpdateUserInfo(mUid,new Table.UserInfoBean(null,mUid, face, nickName, null, null));
        }

        if (StringUtils.isEmpty(mUid) && arguments != null) {
            mUid = arguments.getString("uid");
        }

        // Without a uid nothing below runs, so no unread clearing, picture sender start or message
        // load happens, and the view never gets a title.
        if (StringUtils.isEmpty(mUid)) {
            LogUtils.e("uid 为空");
            return;
        }
        cleanUnread();

        mPictureUploadPrecess = new PictureUploadPrecess();
        mPictureSender = PictureMessageSender.getInstance();
        mPictureSender.start();

        syncUserInfo();
        if (YzBusinessUtils.isCustomerUid(mUid)) {
            view.onUserInfoLoad(ResourceUtils.getString(com.live.naicha.R.string.on_line_customer_services));
        }else {
            view.onUserInfoLoad(nickName);
        }
        loadMessages(0);
    }

    @Override
    public void syncUserInfo() {
    }


    @Override
    public void loadMessages(final int position) {
        // Guards against overlapping page loads; the flag is cleared in onComplete and onError.
        if (isGettingRecorder) {
            LogUtils.i("当前真获取聊天记录");
            return;
        }
        LogUtils.i("开始获取聊天记录："+position);
        isGettingRecorder = true;
        model.loadMessages(mUid, position, mPageSize).map(new Function<List<BaseSingleMessage>, List<BaseSingleMessage>>() {
            @Override
            public List<BaseSingleMessage> apply(List<BaseSingleMessage> baseSingleMessages) throws Exception {
                // An empty or null page is passed through unchanged.
                if (CollectionUtils.isNotEmpty(baseSingleMessages)) {
                    List<BaseSingleMessage> messageList = new ArrayList<>(baseSingleMessages.size());
                    for (BaseSingleMessage message : baseSingleMessages) {
                        // picture messages still uploading are replaced by their in-memory copy
                        if (message.msgType == 2) {
                            SinglePictureMessage pic = SinglePictureMessageUploadMap.get(message.msgid);
                            if (pic != null) {
                                messageList.add(pic);
                            } else {
                                messageList.add(message);
                            }
                        } else {
                            messageList.add(message);
                        }
                    }
                    baseSingleMessages = messageList;
                }
                return baseSingleMessages;
            }
        }).subscribe(new RxSubscriber<List<BaseSingleMessage>>(manage) {
            @Override
            public void onComplete() {
                isGettingRecorder = false;
            }

            @Override
            public void onError(Throwable e) {
                isGettingRecorder = false;
                view.onLoadMessagesResult(false, null);
                // The screenshot is sent at most once, after the first page (position 0) returns,
                // whether the load succeeded or failed.
                if (position == 0 && !handlerScreenShot) {
                    handlerScreenShot = true;
                    handleNetworkScreenShot();
                }
            }

            @Override
            public void onNext(List<BaseSingleMessage> baseSingleMessages) {
                if (baseSingleMessages != null) {
                    view.onLoadMessagesResult(true, baseSingleMessages);
                    // A null page reports nothing to the view and does not trigger the screenshot
                    // send.
                    if (position == 0 && !handlerScreenShot) {
                        handlerScreenShot = true;
                        handleNetworkScreenShot();
                    }
                }

            }
        });
    }

    @Override
    public void sendTextMessage(String text) {
        // Empty text is ignored, so no message is built, sent or saved.
        if (StringUtils.isNotEmpty(text)) {
            SingleTextMessage textMessage = SingleMessageBuildHelper.buildTextMessage(mUid, text);
            // The view is told before sending so it can show the message at once; 1 is the text
            // kind and 2 the picture kind passed in onPictureEvent.
            view.onPreSendMessage(1);
            KefuMsgSender.getInstance().sendTextMsg(textMessage);
            addToRecent(textMessage, face, nickName);
            saveMessage(textMessage, mUid);
        }
    }

    private void handleNetworkScreenShot() {
        if (!TextUtils.isEmpty(networkScreenShot)) {
            PhotoEntity screenShot = new PhotoEntity();
            screenShot.setOriginalPath(networkScreenShot);
            sendPictureMessage(screenShot);
        }
    }

    @Override
    public void sendPictureMessage(PhotoEntity entity) {
        // The message is saved before upload so it has a stored row; the view, upload and recent
        // list are updated only after the save emits.
        ObservableWrapper.just(entity)
                .map(new Function<PhotoEntity, SinglePictureMessage>() {
                    @Override
                    public SinglePictureMessage apply(PhotoEntity entity) {
                        return SingleMessageBuildHelper.buildPictureMessage_kefu(mUid, entity.getOriginalPath());
                    }
                }).flatMap(new Function<SinglePictureMessage, Observable<SinglePictureMessage>>() {
            @Override
            public Observable<SinglePictureMessage> apply(SinglePictureMessage singlePictureMessage) {
                return model.saveMessage(mUid, singlePictureMessage).observable();
            }
        }).subscribe(new Consumer<SinglePictureMessage>() {
            @Override
            public void accept(SinglePictureMessage singlePictureMessage) {
                view.onSendMessageResult(true, singlePictureMessage,"");
                // Each upload gets its own callback bound to this message.
                mPictureSender.sendPicture(singlePictureMessage, new SinglePictureUploadCallback(singlePictureMessage));
                addToRecent(singlePictureMessage, face, nickName);
            }
        }, new ErrorConsumer<Throwable>() {
            @Override
            public void errorDetail(String msg) {
                LogUtils.debug(msg);
            }
        });

    }



    @Override
    public void addToRecent(BaseSingleMessage singleMessage, String face, String nickName) {
        // The face and nickName parameters are not used; the recent entry is built from the
        // message alone.
        RecentManger.INSTANCE.recentByMessageBean(true, true,
                singleMessage, false);
    }

    @Override
    public void customerSayHello() {
        // Greeting only for official uids with a configured greeting; the message is sent from the
        // current user to the peer and stays local.
        if (YzBusinessUtils.isOfficialUid(mUid) && !TextUtils.isEmpty(sayHelloMessage)) {
            String text = sayHelloMessage;
            SingleTextMessage singleMessage =
                    SingleMessageBuildHelper.buildTextMessage(AccountInfoUtils.getCurrentUid(), mUid, text);
            // Saved once without and once with chatInfo; the second call updates the same message
            // with name and face.
            ChatMessageManager.getInstance().addOrUpdateMessage(mUid, singleMessage);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setName(nickName);
            chatInfo.setFace(face);
            singleMessage.chatInfo = chatInfo;
            ChatMessageManager.getInstance().addOrUpdateMessage(mUid, singleMessage);
            this.view.onCustomerServiceSayHello(singleMessage);
        }
    }

    private void saveMessage(BaseSingleMessage singleMessage, String uid) {
        model.saveMessage(uid, singleMessage).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseSingleMessage>(manage) {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Only RxException failures reach the view; other errors are dropped without
                // notice.
                if (throwable instanceof RxException) {
                    view.onSendMessageResult(false, null, ((RxException) throwable).getMsg());
                }
            }

            @Override
            public void onNext(BaseSingleMessage message) {
                view.onSendMessageResult(true, message, "");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
         unregisterEvent();
        // Releases image views held by the shared upload map when the screen closes.
        SinglePictureMessageUploadMap.recycleImageView();
    }

    /**
     * 清理未读
     */

    private void cleanUnread() {
        RecentManger.INSTANCE
                .clearUnread(21, mUid);
    }

    @Subscribe
    public void onEvent(SingleMsgEvent event) {
        BaseSingleMessage message = event.message;
        // Accepts messages sent by this user or coming from the current peer; a message with a
        // null fromUid that is not from this user throws here.
        if (message.isFromMe() || message.fromUid.equals(mUid)) {
            cleanUnread();
            view.onReceiveMessage(event.message);
        }
    }

    @Subscribe(tags = {@Tag("chat_send_picture")}, thread = EventThread.MAIN_THREAD)
    public void onPictureEvent(Event<List<PhotoEntity>> eventObj) {
        if (CollectionUtils.isNotEmpty(eventObj.data)) {
            LogUtils.debug("发送图片-->>"+eventObj.data.size());
            view.onPreSendMessage(2);
            // Sending is posted to run after the current event delivery, so the view is updated
            // for all pictures before any is sent.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (PhotoEntity entity : eventObj.data) {
                        sendPictureMessage(entity);
                    }
                }
            });
        }
    }
}
