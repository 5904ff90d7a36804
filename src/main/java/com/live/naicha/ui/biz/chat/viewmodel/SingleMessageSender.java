/*
 * Single-chat sending facade: each send method hands the message and id to SingleChatUtils along
 * with an anonymous callback that forwards results to a MessageSendResultListener. Picture and
 * video sends take their own listener argument. The other send methods use the one listener field
 * set through setMessageSendResultListener. Which callbacks reach the listener varies by message
 * type: success and failure always do, progress only for video, and read confirmation only for
 * text, picture, video and voice.
 */
package com.live.naicha.ui.biz.chat.viewmodel;

import com.ixtevo.entity.ChatInfo;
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
import com.live.naicha.ui.biz.chat.proxy.SingleChatUtils;

/**
 * 单聊消息管理类
 *
 */
public class SingleMessageSender {

    /**
     * 最长发送时间
     */
    private static final long MAX_TIME_LIMIT = 120 * 1000;
    /**
     * The single instance, created on first getInstance call.
     */
    private static SingleMessageSender sInstance;

    /**
     * Shared by every send method except picture and video; a later setter call replaces it, so
     * results of earlier sends go to the newest listener.
     */
    private MessageSendResultListener listener;

    private SingleMessageSender() {
    }
    public static final String EXTRA_MSGID = "msgid";

    /**
     * Double-checked lazy creation under the class lock, so concurrent first calls still get one
     * instance.
     */
    public static SingleMessageSender getInstance() {
        if (sInstance == null) {
            synchronized (SingleMessageSender.class) {
                if (sInstance == null) {
                    sInstance = new SingleMessageSender();
                }
            }
        }
        return sInstance;
    }


    /**
     * Passing null silences results for every send that uses this field.
     */
    public void setMessageSendResultListener(MessageSendResultListener resultListener) {
        this.listener = resultListener;
    }

    /**
     * 判断是否登录成功
     */
    public boolean isLoginSuccess() {
        // Delegates the login check to SingleChatUtils.
        return SingleChatUtils.instance().isLoginSuccess();
    }


    public void sendTextMsg(SingleTextMessage msg, String msgId) {
        // The listener field is read when each callback fires, not when the send starts.
        SingleChatUtils.instance().sendTextMsg(msg, msgId, new SingleChatUtils.MessageSendResultCallback() {
            @Override
            public void onMsgSuccess(BaseSingleMessage message, String id) {
                // Null check here because the field may be cleared after sending begins.
                if (listener != null) {
                    listener.onMsgSuccess(message, id);
                }
            }

            @Override
            public void onMsgFail(BaseSingleMessage message, int code) {
                if (listener != null) {
                    listener.onMsgFail(message, code);
                }
            }

            // Progress is dropped for text messages.
            @Override
            public void onMsgProgress(BaseSingleMessage message) {
            }

            // The SDK callback name maps onto onReciverConfirm of the listener.
            @Override
            public void onReceviceConfirm(BaseSingleMessage message) {
                if (listener != null) {
                    listener.onReciverConfirm(message);
                }
            }
        });
    }

    /**
     * The listener parameter shadows the field, so the shared listener gets nothing from picture
     * sends; chatInfo goes through to SingleChatUtils.
     */
    public void sendPicMsg(SinglePictureMessage msg, String msgId, final MessageSendResultListener listener, ChatInfo chatInfo) {
        SingleChatUtils.instance().sendPicMsg(msg, msgId, new SingleChatUtils.MessageSendResultCallback() {
            @Override
            public void onMsgSuccess(BaseSingleMessage message, String id) {
                if (listener != null) {
                    listener.onMsgSuccess(message, id);
                }
            }

            @Override
            public void onMsgFail(BaseSingleMessage message, int code) {
                if (listener != null) {
                    listener.onMsgFail(message,code);
                }
            }

            // Picture upload progress is not forwarded, unlike video.
            @Override
            public void onMsgProgress(BaseSingleMessage message) {
            }

            @Override
            public void onReceviceConfirm(BaseSingleMessage message) {
                if (listener != null) {
                    listener.onReciverConfirm(message);
                }
            }

        }, chatInfo);
    }

    /**
     * Uses the caller's listener like sendPicMsg.
     */
    public void sendVideoMsg(SingleVideoMessage msg, String msgId, final MessageSendResultListener listener, ChatInfo chatInfo) {
        SingleChatUtils.instance().sendVideoMsg(msg, msgId, new SingleChatUtils.MessageSendResultCallback() {
            @Override
            public void onMsgSuccess(BaseSingleMessage message, String id) {
                if (listener != null) {
                    listener.onMsgSuccess(message, id);
                }
            }

            @Override
            public void onMsgFail(BaseSingleMessage message, int code) {
                if (listener != null) {
                    listener.onMsgFail(message, code);
                }
            }

            // Only video forwards progress to the listener.
            @Override
            public void onMsgProgress(BaseSingleMessage message) {
                if (listener != null) {
                    listener.onMsgProgress(message);
                }
            }

            @Override
            public void onReceviceConfirm(BaseSingleMessage message) {
                if (listener != null) {
                    listener.onReciverConfirm(message);
                }
            }

        }, chatInfo);
    }

    /**
     * Card messages report success and failure only.
     */
    public void sendCardMessage(SingleCardMessage msg, String msgId) {
        SingleChatUtils.instance().sendCardMessage(msg, msgId, new SingleChatUtils.MessageSendResultCallback() {
            @Override
            public void onMsgSuccess(BaseSingleMessage message, String id) {
                if (listener != null) {
                    listener.onMsgSuccess(message, id);
                }
            }

            @Override
            public void onMsgFail(BaseSingleMessage message, int code) {
                if (listener != null) {
                    listener.onMsgFail(message,code);
                }
            }

            @Override
            public void onMsgProgress(BaseSingleMessage message) {

            }

            // Read confirmations for cards are ignored.
            @Override
            public void onReceviceConfirm(BaseSingleMessage message) {

            }

        });
    }


    /**
     * Gifts report success and failure through the shared listener only.
     */
    public void sendGiftMessage(SingleGiftMessage msg, String msgId) {
        SingleChatUtils.instance().sendGiftMessage(msg, msgId, new SingleChatUtils.MessageSendResultCallback() {
            @Override
            public void onMsgSuccess(BaseSingleMessage message, String id) {
                if (listener != null) {
                    listener.onMsgSuccess(message, id);
                }
            }

            @Override
            public void onMsgFail(BaseSingleMessage message, int code) {
                if (listener != null) {
                    listener.onMsgFail(message, code);
                }
            }

            @Override
            public void onMsgProgress(BaseSingleMessage message) {

            }

            // No read confirmation is forwarded for gifts.
            @Override
            public void onReceviceConfirm(BaseSingleMessage message) {

            }

        });
    }


    /**
     * Voice forwards success, failure and read confirmation, but not progress.
     */
    public void sendVoiceMsg(SingleVoiceMessage msg, String msgId) {
        SingleChatUtils.instance().sendVoiceMsg(msg, msgId, new SingleChatUtils.MessageSendResultCallback() {
            @Override
            public void onMsgSuccess(BaseSingleMessage message, String id) {
                if (listener != null) {
                    listener.onMsgSuccess(message, id);
                }
            }

            @Override
            public void onMsgFail(BaseSingleMessage message, int code) {
                if (listener != null) {
                    listener.onMsgFail(message, code);
                }
            }

            @Override
            public void onMsgProgress(BaseSingleMessage message) {
            }

            // Forwarded the same way as in sendTextMsg.
            @Override
            public void onReceviceConfirm(BaseSingleMessage message) {
                if (listener != null) {
                    listener.onReciverConfirm(message);
                }
            }

        });
    }


    /**
     * Location sends forward success and failure only.
     */
    public void sendLocationMsg(SingleLocationMessage msg, String msgId) {
        SingleChatUtils.instance().sendLocationMsg(msg, msgId, new SingleChatUtils.MessageSendResultCallback() {
            @Override
            public void onMsgSuccess(BaseSingleMessage message, String id) {
                if (listener != null) {
                    listener.onMsgSuccess(message, id);
                }
            }

            @Override
            public void onMsgFail(BaseSingleMessage message, int code) {
                if (listener != null) {
                    listener.onMsgFail(message, code);
                }
            }

            @Override
            public void onMsgProgress(BaseSingleMessage message) {

            }

            @Override
            public void onReceviceConfirm(BaseSingleMessage message) {

            }

        });
    }

    /**
     * Calls sendTransferMessage on SingleChatUtils; the callback's own message parameter hides
     * this method's parameter inside the callback.
     */
    public void sendTransferMsg(SingleTransferMessage message, String msgId) {
        SingleChatUtils.instance().sendTransferMessage(message, msgId, new SingleChatUtils.MessageSendResultCallback() {
            @Override
            public void onMsgSuccess(BaseSingleMessage message, String id) {
                if (listener != null) {
                    listener.onMsgSuccess(message, id);
                }
            }

            @Override
            public void onMsgFail(BaseSingleMessage message, int code) {
                if (listener != null) {
                    listener.onMsgFail(message, code);
                }
            }

            // Transfer progress and confirmation are both dropped.
            @Override
            public void onMsgProgress(BaseSingleMessage message) {

            }

            @Override
            public void onReceviceConfirm(BaseSingleMessage message) {

            }

        });
    }

    /**
     * Calls sendLiveRoomMessage on SingleChatUtils and forwards only success and failure.
     */
    public void sendLiveRoomMsg(SingleLiveRoomMessage message, String msgId) {
        SingleChatUtils.instance().sendLiveRoomMessage(message, msgId, new SingleChatUtils.MessageSendResultCallback() {
            @Override
            public void onMsgSuccess(BaseSingleMessage message, String id) {
                if (listener != null) {
                    listener.onMsgSuccess(message, id);
                }
            }

            @Override
            public void onMsgFail(BaseSingleMessage message, int code) {
                if (listener != null) {
                    listener.onMsgFail(message, code);
                }
            }

            @Override
            public void onMsgProgress(BaseSingleMessage message) {

            }

            @Override
            public void onReceviceConfirm(BaseSingleMessage message) {

            }

        });

    }

    /**
     * Results are passed back through this interface. Picture and video sends take a listener as
     * an argument, and all other sends use the one set with setMessageSendResultListener.
     * onMsgProgress is called only for video. onReciverConfirm is called only for text, picture,
     * video and voice.
     */
    public interface MessageSendResultListener {
        /**
         * 聊天信息发送成功
         */
        void onMsgSuccess(BaseSingleMessage message, String msgId);

        /**
         * 聊天发送失败
         */
        void onMsgFail(BaseSingleMessage message, int code);

        /**
         * 消息发送进度
         */
        void onMsgProgress(BaseSingleMessage message);

        /**
         * 收到发出的消息，已读回执
         */
        void onReciverConfirm(BaseSingleMessage message);
    }
}
