/*
 * Turns clicks and long clicks on single-chat message rows into actions on the chat view: opening
 * profiles, photos, live rooms and calls, resending failed pictures, and showing copy, delete or
 * speaker menus. Voice playback works with VoiceMessageHelper. A click marks the voice message
 * read, queues earlier unread incoming voice messages and starts playback. Each end-of-playback
 * callback then plays the next queued message until the queue is empty. State shared across calls
 * includes the speaker-mode flag behind the voice long-click menu, the first voice message played
 * and the pending voice queue. The constructor registers the object as the play-end listener, so
 * it must run before playback callbacks are expected.
 */
package com.live.naicha.ui.biz.chat.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.R;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCardMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTipsMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.helper.BlurImageCache;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.VoiceMediaPlayer;
import com.live.naicha.helper.VoiceMessageHelper;
import com.live.naicha.helper.picture.PictureMessageSender;
import com.live.naicha.helper.picture.SinglePictureUploadCallback;
import com.live.naicha.service.CallService;
import com.live.naicha.ui.bindingadapter.ChatInviteCallMessageBindingAdapter;
import com.live.naicha.ui.bindingadapter.ChatTipsMessageBindingAdapter;
import com.live.naicha.ui.biz.chat.widget.ChatPromptViewManager;
import com.live.naicha.ui.biz.chat.widget.Location;
import com.live.naicha.ui.biz.chat.widget.PromptViewHelper;
import com.live.naicha.ui.biz.chat.widget.SingleChatMainView;
import com.live.naicha.ui.biz.photo.activity.PhotoViewActivity;
import com.live.naicha.ui.widget.ChatPictureImageView;
import com.live.naicha.ui.widget.popupwindow.ResendPicturePopupWindow;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderRoom;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives row events from the chat adapter together with the message and its adapter position,
 * and forwards the resulting work to SingleChatMainView and helper singletons.
 */
public class SingleChatMessageAdapterViewModel implements VoiceMessageHelper.VoiceMessagePlayEndListener {
    private BaseActivity activity;
    /**
     * Rebuilt on every long click and handed to the main view, so it always belongs to the most
     * recent popup.
     */
    private PromptViewHelper pvHelper;
    /**
     * Starts true and is flipped by the first entry of the voice long-click menu; it picks both
     * that entry's label and whether the tap turns the speaker off or on.
     */
    private boolean ishandFree = true;
    private BaseView baseView;

    private RecyclerView recyclerView;
    private SingleChatMainView singleChatMainView;
    /**
     * Set by the first call to setVoiceMessgeToRead and compared by reference on later calls.
     */
    private SingleVoiceMessage message_voice;
    /**
     * Queue of voice messages to auto-play. addVoiceMessage fills it from a click and playVoiceEnd
     * drains it from the player callback, so it is wrapped in a synchronized list.
     */
    private List<SingleVoiceMessage> list_voice_message = Collections.synchronizedList(new ArrayList<>());
    private ResendPicturePopupWindow resendPicturePopupWindow;
    /**
     * Last adapter list fetched by addVoiceMessage; it is refreshed on each voice click and not
     * kept in sync otherwise.
     */
    private List<BaseSingleMessage> mMessages;

    public SingleChatMessageAdapterViewModel(BaseView baseView, RecyclerView recyclerView, SingleChatMainView singleChatMainView) {
        this.baseView = baseView;
        this.recyclerView = recyclerView;
        this.singleChatMainView = singleChatMainView;
        // The activity is taken from the BaseView once here and reused for popups, dialogs and
        // intents.
        this.activity = baseView.getBaseActivity();
        //设置语音播放监听
        VoiceMessageHelper.getInstance(recyclerView).setVoiceMessagePlayEndListener(this);
    }

    public String MineFace() {
        if (AccountInfoUtils.getCurrentUser().face.contains(ImageLoaderHelper.BOY_ICON)) {
            return "res:///" + R.mipmap.icon_default_avatar;
        } else {
            return UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face);
        }
    }

    public String FriendFace() {
        return UiTool.getSrcPic(singleChatMainView.FriendFace());
    }

    public boolean onLongClick(View v, final BaseSingleMessage message, int position) {
        // A fresh helper per long click replaces the one the main view held before, so the earlier
        // popup's listener is no longer referenced.
        pvHelper = new PromptViewHelper(activity);
        singleChatMainView.setPromptViewHelper(pvHelper);
        switch (v.getId()) {
            case R.id.chat_card_message:

                onLongClickMessageDelete(v, message, pvHelper);
                break;
            case R.id.chat_Location_message:

                onLongClickMessageDelete(v, message, pvHelper);
                break;
            case R.id.live_room_message:

                onLongClickMessageDelete(v, message, pvHelper);
            case R.id.chat_gift_message:

                onLongClickMessageDelete(v, message, pvHelper);
                break;
            case R.id.bubble_video:
                onLongClickMessageDelete(v, message, pvHelper);
                break;

            case R.id.pic_image_view:
                onLongClickMessageDelete(v, message, pvHelper);

                break;
            case R.id.bubble:
                // The message id is stored on the bubble view before the voice menu is built,
                // tying the popup to this message.
                v.setTag(message.msgid);
                onLongClickVocieMessage(v, message, pvHelper);
                break;
            case R.id.tv_message_content:
                onLongClickTextMessage(v, message, pvHelper);
                break;

        }
        // Returning true consumes the long click for every view id, including ones with no case
        // here.
        return true;
    }

    public void onItemClick(View v, final BaseSingleMessage message, final int position) {
        switch (v.getId()) {
            case R.id.chat_card_message:
                onCardItemClick((SingleCardMessage) message);
                break;
            case R.id.chat_Location_message:
                onLocationItemClick((SingleLocationMessage) message);
                break;
            case R.id.iv_resend_icon:
                reSendMessage(v, message, position);
                break;
            case R.id.rl_private:
                onWatchPrivateLiveClick(v, (SinglePrivateLiveMessage) message, position);
                break;
            case R.id.live_room_message:
                if (!ClickUtil.isFastDoubleClick()) {
                    onRoomUrlItemClick(v, (SingleLiveRoomMessage) message, position);
                }
                break;
            case R.id.bubble_video:
                SingleCallVideoMessage callVideoMessage = (SingleCallVideoMessage) message;
                // Only the first tap updates the row in the adapter; later taps go straight to
                // starting a call.
                if (callVideoMessage.isClick == 0) {
                    callVideoMessage.isClick = 1;
                    singleChatMainView.modifyVoiceMessageToAdapter(message, position);
                }
                onCallVideoClick();
                break;
            case R.id.bubble:
                LogUtils.i("position:" + position);
                LogUtils.i("message:" + message.toString());
                // Voice playback is blocked first while the chat is inside a live room, then while
                // CallService reports state 1.
                if (singleChatMainView.getIsLiveRoom()) {
                    YzToastUtils.show(ResourceUtils.getString(R.string.cannot_voicing_with_living));
                    return;
                }
                if (CallService.getServiceState() == 1) {// 正在视频的时候 不能进行语音播放
                    YzToastUtils.show(ResourceUtils.getString(R.string.cannot_voicing_with_calling));
                } else {
                    onVoiceClick((SingleVoiceMessage) message, position);
                }
                break;

            case R.id.tv_message_content:
                // Only message types 13 and 14 react to a tap on the text; each casts to its own
                // message class before passing the TextView to the matching binding adapter.
                if (message.msgType == 13) {
                    ChatTipsMessageBindingAdapter.setDeletFriendTips((TextView) v, (SingleTipsMessage) message, activity);
                } else if (message.msgType == 14) {
                    ChatInviteCallMessageBindingAdapter.setInviteCallMessage((TextView) v, (SingleInviteCallMessage) message, activity);
                }
                break;
            case R.id.pic_image_view:
                onPictureClick((ChatPictureImageView) v, (SinglePictureMessage) message, position);
                break;
            case R.id.iv_failed:
                onPictureFaildClick(v, (SinglePictureMessage) message, position);
                break;
            //头像点击
            case R.id.iv_userhead:
                singleChatMainView.goToZoom(message.fromUid);
                break;
        }
    }

    //点击进入私密房
    private void onWatchPrivateLiveClick(View v, SinglePrivateLiveMessage message, int position) {
        // An empty room id ends the action with a toast; otherwise the id is parsed to an int and
        // sent to the private room along with its key.
        if (StringUtils.isEmpty(message.roomId)) {//房间已过期
            YzToastUtils.show(R.string.private_live_has_deadline);
            return;
        }
        BusinessHelper.getInstance().goPrivateRoom(activity, StringUtils.toInt(message.roomId), message.roomKey, null);
    }

    public void onLinkClick(View v, String content, final int position) {
        GoWebHelper.getInstance().goWebDefault(activity, content, false);
    }

    private void onPictureClick(ChatPictureImageView v, SinglePictureMessage message, final int position) {
        // Own pictures and incoming pictures in state 1024 open the full-size viewer.
        // send_receive_state is 1 for own pictures, which also carry their rotation, and 0 for
        // incoming ones.
        if (message.isFromMe() || message.state == 1024) {
            PhotoViewActivity.PhotoViewExtra extra = new PhotoViewActivity.PhotoViewExtra();
            extra.imgKey = message.imgKey;
            extra.smallimgPath = message.thumbnail_path;
            extra.bigimgPath = message.object_path;
            if (message.isFromMe()) {
                extra.rotation = message.rotation;
                extra.send_receive_state = 1;
            } else {
                extra.send_receive_state = 0;
            }
            Intent photoIntent = new Intent(activity, PhotoViewActivity.class);
            photoIntent.putExtra("extra_photo_view", extra);
            activity.startActivity(photoIntent);
        }
        // An incoming picture in state 2048 does not open the viewer on this tap. Its cached
        // blurred thumbnail is drawn, its state is set to 1024 in memory and in the database, and
        // the row is notified. The next tap then passes the first check and opens the viewer.
        if (message.state == 2048) {
            v.setCombineBitmap(BlurImageCache.getInstance().get(message.thumbnail_path));
            message.state = 1024;
            ChatMessageManager.getInstance().updateByMsgid(message.fromUid, message.msgid, message);
            message.notifyChanged();
        }
    }

    private void reSendMessage(View v, BaseSingleMessage message, int position) {
        singleChatMainView.reSendMessage(message);

    }

    private void onCardItemClick(SingleCardMessage message) {
        singleChatMainView.goToZoomFromChat(message.friendUid);
    }

    private void onLocationItemClick(SingleLocationMessage message) {

    }

    private void onRoomUrlItemClick(View v, final SingleLiveRoomMessage message, final int position) {
        // Being live already stops the jump with a toast. Otherwise, when the user is in a room, a
        // confirm dialog is shown, and only the confirm button navigates. With neither flag set,
        // navigation is direct.
        if (SingletonServiceHelper.getInstance().getSingleton(IProviderRoom.class).isLiving()) {
            YzToastUtils.show(R.string.toast_is_on_live);
            return;
        }
        if (SingletonServiceHelper.getInstance().getSingleton(IProviderRoom.class).isOnLive()) {
            baseView.showDialog(CustomDialogUtils.showGoRoomDialog(baseView.getBaseActivity(), (View v2) -> baseView.cancelDialog(DialogID.GO_NORMAL_ROOM_DIALOG), (View v3) ->

            {
                baseView.cancelDialog(DialogID.GO_NORMAL_ROOM_DIALOG);
                singleChatMainView.goToLiveRoom(message.liveUid, message.liveName);
            }, StringUtils.formatHttp(activity.getContext(), R.string.go_normal_room_dialog, message.liveName),
                    ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm)), DialogID.GO_NORMAL_ROOM_DIALOG);
        } else {
            singleChatMainView.goToLiveRoom(message.liveUid, message.liveName);
        }
    }

    private void onCallVideoClick() {
        singleChatMainView.startCallVideo();
    }

    private void onCallVoiceClick() {

    }


    /**
     * The order matters: the message is marked read and the queue of earlier unread voices is
     * built before playback starts, so the end-of-play callback has a queue to read.
     */
    private void onVoiceClick(final SingleVoiceMessage message, final int position) {
        setVoiceMessgeToRead(message, position);
        addVoiceMessage(position, message);
        LogUtils.i("voiceClick：" + message.toString());
        VoiceMessageHelper.getInstance(recyclerView).playVoiceMessage(message);
        singleChatMainView.voiceClcik(true);
    }

    /**
     * 将语音消息设置读取
     *
     * @param message  语音消息
     * @param position index
     */
    public void setVoiceMessgeToRead(SingleVoiceMessage message, int position) {
        // 未读并且不是自己发，现在已经是听过语音
        if (!message.fromUid.equals(AccountInfoUtils.getCurrentUid())) {
            if (message.isClick == 0) {
                message.isClick = 1;
                singleChatMainView.modifyVoiceMessageToAdapter(message, position);
            }
        }
        if (message_voice == null) {
            message_voice = message;
            singleChatMainView.voiceClcik(true);
        } else {
            if (message_voice == message) {
                singleChatMainView.voiceClcik(false);
            }
        }
    }

    /**
     * Scans toward position 0 from just before the clicked row and collects unread incoming voice
     * messages, nearest first. Outgoing voices are skipped without stopping the scan. For example,
     * if rows 0 to 4 are an unread incoming voice, a read incoming voice, an outgoing voice, an
     * unread incoming voice and a text, a click on row 5 queues row 3, skips row 2 and stops at
     * row 1.
     */
    public void addVoiceMessage(int position, SingleVoiceMessage message) {
        // Clearing first means each new voice click drops whatever auto-play queue a previous
        // click left behind.
        list_voice_message.clear();

        mMessages = singleChatMainView.getAdaperData();
        for (int j = position - 1; j >= 0; j--) {
            // Type 6 is treated as a voice message and cast without any further check.
            if (mMessages.get(j).msgType == 6) {
                SingleVoiceMessage earlierVoice = (SingleVoiceMessage) mMessages.get(j);
                if (!earlierVoice.isFromMe()) {
                    if (earlierVoice.isClick == 0) {
                        list_voice_message.add(earlierVoice);

                    } else {
                        // The first already-heard incoming voice ends the scan, so only the run of
                        // unread messages just before the click is queued.
                        return;
                    }
                }
            }
        }
    }

    private void onPictureFaildClick(View v, final SinglePictureMessage message, final int position) {
        // A new popup is created on every tap, and both buttons dismiss it; only resend goes on to
        // send again.
        resendPicturePopupWindow = new ResendPicturePopupWindow(activity);
        resendPicturePopupWindow.setListener(new ResendPicturePopupWindow.ResendListener() {

            @Override
            public void onClickResend() {
                resendPicturePopupWindow.dismiss();
                resendPicture(message);

            }

            @Override
            public void onClickCancel() {
                resendPicturePopupWindow.dismiss();

            }
        });
        resendPicturePopupWindow.show();

    }

    private void onVideoFaildClick(View v, final SingleVideoMessage message, final int position) {
        // Uses the same resend popup as pictures, but its resend path goes to resendVideo.
        resendPicturePopupWindow = new ResendPicturePopupWindow(activity);
        resendPicturePopupWindow.setListener(new ResendPicturePopupWindow.ResendListener() {

            @Override
            public void onClickResend() {
                resendPicturePopupWindow.dismiss();
                resendVideo(message);

            }

            @Override
            public void onClickCancel() {
                resendPicturePopupWindow.dismiss();

            }
        });
        resendPicturePopupWindow.show();

    }

    /**
     * 重新发送发送失败的图片消息
     */
    private void resendPicture(SinglePictureMessage message) {
        // Only a picture in state 8 is resent. Its state is set to 1 before it is handed to the
        // sender, together with a callback built around the same message object.
        if (message.state == 8) {
            message.state = 1;

            PictureMessageSender.getInstance().sendPicture(message, new SinglePictureUploadCallback(message));

        }
    }

    private void resendVideo(SingleVideoMessage message) {
        // Only a video in state 5 is changed, to state 2. Other states are left as they are, and
        // nothing else is sent here.
        if (message.state == 5) {
            message.state = 2;
        }
    }

    /**
     * The text menu shows copy and then delete, and the clicked index follows that order. Copy
     * puts the text content on the clipboard through the application context.
     */
    private void onLongClickTextMessage(View v, final BaseSingleMessage message, PromptViewHelper pvHelper) {
        pvHelper.setPromptViewManager(new ChatPromptViewManager(activity, Location.TOP_CENTER, new String[]{ResourceUtils.getString(R.string.copy), ResourceUtils.getString(R.string.delete)}));
        pvHelper.addPrompt(v);
        final SingleTextMessage textMessage = (SingleTextMessage) message;
        pvHelper.setOnItemClickListener(new PromptViewHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        SystemTool.copyToClipboard(BaseApplication.getAppContext(),
                                textMessage.content);
                        break;
                    case 1:
                        singleChatMainView.removeMessage(message);
                        break;
                }
            }
        });
    }

    /**
     * A single-entry menu: any item click removes the message, so the index is not checked.
     */
    private void onLongClickMessageDelete(View v, final BaseSingleMessage message, PromptViewHelper pvHelper) {
        pvHelper.setPromptViewManager(new ChatPromptViewManager(activity, Location.TOP_CENTER, new String[]{ResourceUtils.getString(R.string.delete)}));
        pvHelper.addPrompt(v);
        pvHelper.setOnItemClickListener(new PromptViewHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                singleChatMainView.removeMessage(message);
            }
        });
    }

    /**
     * The first entry's label depends on ishandFree. That entry switches the player and main view
     * to the other speaker mode and flips the flag, so the next long click shows the opposite
     * label.
     */
    private void onLongClickVocieMessage(View v, final BaseSingleMessage msg, PromptViewHelper pvHelper) {
        if (ishandFree) {
            pvHelper.setPromptViewManager(new ChatPromptViewManager(activity, Location.TOP_CENTER, new String[]{ResourceUtils.getString(R.string.change_ring_say), ResourceUtils.getString(R.string.delete)}));
        } else {
            pvHelper.setPromptViewManager(new ChatPromptViewManager(activity, Location.TOP_CENTER, new String[]{ResourceUtils.getString(R.string.change_speak_on), ResourceUtils.getString(R.string.delete)}));
        }
        pvHelper.addPrompt(v);
        pvHelper.setOnItemClickListener(new PromptViewHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        if (ishandFree) {
                            // When this message is the one currently playing, its row is refreshed
                            // at the index found by identity in the adapter data before the
                            // speaker mode changes.
                            if (((SingleVoiceMessage) msg).isHearing == 1) {
                                singleChatMainView.getmAdapter().notifyItemChanged2
                                        (singleChatMainView.getAdaperData().indexOf(msg));
                            }
                            VoiceMediaPlayer.getInstance().closeSpeakerOn_click();
                            singleChatMainView.setAudioSpeakOff();
                            ishandFree = false;
                        } else {
                            if (((SingleVoiceMessage) msg).isHearing == 1) {
                                singleChatMainView.getmAdapter().notifyItemChanged2
                                        (singleChatMainView.getAdaperData().indexOf(msg));
                            }
                            VoiceMediaPlayer.getInstance().openSpeakerOn_click();
                            singleChatMainView.setAudioSpeakOn();
                            ishandFree = true;
                        }

                        break;
                    case 1:
                        singleChatMainView.removeMessage(msg);
                        break;
                }
            }
        });
    }


    @Override
    public void playVoiceEnd() {
        // Plays the head of the queue, which is the nearest earlier unread voice, marks it read at
        // its current adapter index and removes it. Playback end then fires again for the next
        // one. When the queue is empty, the voice-click indicator is turned off.
        if (list_voice_message.size() > 0) {
            SingleVoiceMessage msg = list_voice_message.get(0);
            int position = singleChatMainView.getmAdapter().getmMessages().indexOf(msg);
            LogUtils.i("playVoiceEnd:" + msg.toString());
            VoiceMessageHelper.getInstance(recyclerView).playVoiceMessage(msg);
            setVoiceMessgeToRead(msg, position);
            list_voice_message.remove(0);
        } else {
            singleChatMainView.voiceClcik(false);
        }
    }


}
