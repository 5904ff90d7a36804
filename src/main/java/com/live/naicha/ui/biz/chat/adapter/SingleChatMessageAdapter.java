/*
 * Feeds a one-to-one chat RecyclerView from a synchronized list of messages. Each message becomes
 * a view type built from its msgType and direction, getItemLayoutId turns that type back into a
 * layout, and onBindView pushes the message, its position and some extras into the data binding.
 * addMessage skips duplicates by equality and merges read and send state into the stored copy
 * instead. removeMessage and the notify wrappers also switch the list height between wrap_content
 * and match_parent by item count. Clicks from bound layouts go to a
 * SingleChatMessageAdapterViewModel built once in the constructor.
 */
package com.live.naicha.ui.biz.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCallVoiceMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCardMessage;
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
import com.live.naicha.ui.biz.chat.widget.SingleChatMainView;
import com.live.naicha.ui.widget.ChatVideoView;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ixnetor.common.base.BaseBindingAdapter;

public class SingleChatMessageAdapter extends BaseBindingAdapter {
    private String displayName;
    /**
     * The wrapper synchronizes single calls. The check-then-act steps in addMessage and
     * removeMessage also lock the list itself so that nothing changes between contains and the
     * write.
     */
    private List<BaseSingleMessage> mMessages = Collections.synchronizedList(new ArrayList<BaseSingleMessage>());
    private BaseView baseView;
    private String uid;
    private RecyclerView recyclerView;

    private SingleChatMessageAdapterViewModel viewModel;
    /**
     * The next two fields hold the root found by the latest card or gift bind and are overwritten
     * on each such bind.
     */
    private RelativeLayout chatCardMessage;
    private RelativeLayout giftMessage;

    /**
     * The one viewModel built here is shared by every binding the adapter creates.
     */
    public SingleChatMessageAdapter(BaseView baseView, String displayName, String uid, RecyclerView recyclerView,
                                    SingleChatMainView singleChatMainView) {
        this.displayName = displayName;
        this.baseView = baseView;
        this.uid = uid;
        this.recyclerView = recyclerView;
        viewModel = new SingleChatMessageAdapterViewModel(baseView, recyclerView, singleChatMainView);
    }

    /**
     * My messages map to msgType * 100 and incoming ones add 1. For example, an incoming picture
     * with msgType 2 gives 201 and my own gives 200.
     */
    @Override
    public int getItemViewType(int position) {
        if (mMessages == null) return 0;
        LogUtils.debug("yaoshi" + position + ":" + mMessages.get(position).msgid + ":--" + mMessages.get(position).sendState);
        return mMessages.get(position).isFromMe() ? getViewTypeFrom(mMessages.get(position)) : getViewTypeTo(mMessages.get(position));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // viewType = 消息类型 * 100，对方发来的消息再加 1
        int t = viewType / 100;
        if (t == 3) return R.layout.item_singlechat_message_black;
        // My messages mostly use the *_from layouts and incoming ones the *_to layouts, but
        // msgType 17 is the other way round. Tips (13) have a layout only for my side and invite
        // calls (14) only for the incoming side. Every type not listed falls back to text_to.
        if (viewType % 100 == 0)
            switch (t) {
                case 1:
                    return R.layout.item_singlechat_message_text_from;
                case 2:
                    return R.layout.item_singlechat_message_picture_from;
                case 6:
                    return R.layout.item_singlechat_message_voice_from;
                case 10:
                    return R.layout.item_singlechat_message_location_from;
                case 17:
                    return R.layout.item_singlechat_message_private_live_to;
                case 18:
                    return R.layout.item_singlechat_message_video_from;
                case 19:
                    return R.layout.item_singlechat_message_live_room_from;
                case 7:
                    return R.layout.item_singlechat_message_video_call_from;
                case 13:
                    return R.layout.item_singlechat_message_tips_from;
                case 8:
                    return R.layout.item_singlechat_message_card_from;
                case 12:
                    return R.layout.item_singlechat_message_gift_from;
                case 15:
                    return R.layout.item_singlechat_message_transfer_from;
                default:
                    return R.layout.item_singlechat_message_text_to;
            }
        else
            switch (t) {
                case 1:
                    return R.layout.item_singlechat_message_text_to;
                case 2:
                    return R.layout.item_singlechat_message_picture_to;
                case 6:
                    return R.layout.item_singlechat_message_voice_to;
                case 10:
                    return R.layout.item_singlechat_message_location_to;
                case 17:
                    return R.layout.item_singlechat_message_private_live_from;
                case 18:
                    return R.layout.item_singlechat_message_video_to;
                case 19:
                    return R.layout.item_singlechat_message_live_room_to;
                case 7:
                    return R.layout.item_singlechat_message_video_call_to;
                case 14:
                    return R.layout.item_singlechat_message_invite_call_to;
                case 15:
                    return R.layout.item_singlechat_message_transfer_to;
                case 8:
                    return R.layout.item_singlechat_message_card_to;
                case 12:
                    return R.layout.item_singlechat_message_gift_to;
                default:
                    return R.layout.item_singlechat_message_text_to;
            }

    }

    /**
     * Every binding gets the viewModel in slot 124. Only picture types (200 and 201) also get the
     * adapter in slot 2 here, while transfer messages receive it in onBindView.
     */
    @Override
    public void onViewBindingCreated(ViewDataBinding binding, int viewType) {
        binding.setVariable(124, viewModel);
        if (viewType / 100 == 2) {
            binding.setVariable(2, this);
        }
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        // The cast is chosen by msgType, so the stored object must be the subclass matching its
        // type. Types with no case set no variables in this method.
        BaseSingleMessage baseMessage = mMessages.get(position);
        switch (baseMessage.msgType) {
            case 1:
                bindTextView(binding, (SingleTextMessage) baseMessage, position);
                break;
            case 2:
                bindPictureView(binding, (SinglePictureMessage) baseMessage, position);
                break;
            case 6:
                bindVoiceView(binding, (SingleVoiceMessage) baseMessage, position);
                break;
            case 10:
                bindLocationView(binding, (SingleLocationMessage) baseMessage, position);
                break;
            case 17:
                bindPrivateLive(binding, (SinglePrivateLiveMessage) baseMessage, position);
                break;
            case 18:
                LogUtils.i("onBindView->BaseSingleMessage.MSG_TYPE_VIDEO");
                bindVideoView(binding, (SingleVideoMessage) baseMessage, position);
                break;
            case 19:
                bindLiveRoomView(binding, (SingleLiveRoomMessage) baseMessage, position);
                break;
            case 3:
                bindNoticeView(binding, (SingleNoticeMessage) baseMessage, position);
                break;
            case 7:
                bindVideoCallView(binding, (SingleCallVideoMessage) baseMessage, position);
                break;
            case 14:
                bindInviteCallView(binding, (SingleInviteCallMessage) baseMessage, position);
                break;
            case 13:
                bindTipsView(binding, (SingleTipsMessage) baseMessage, position);
                break;
            case 8:
                bindCardView(binding, (SingleCardMessage) baseMessage, position);
                break;
            case 12:
                bindGiftView(binding, (SingleGiftMessage) baseMessage, position);
                break;
            case 15:
                bindTransferView(binding, (SingleTransferMessage) baseMessage, position, this);
                break;
            default:
                break;
        }
    }


    private void bindVoiceView(ViewDataBinding binding, SingleVoiceMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
    }


    private void bindVoiceCallView(ViewDataBinding binding, SingleCallVoiceMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
    }


    /**
     * The card container is switched to RTL only when UiTool reports an RTL layout. Otherwise it
     * keeps whatever direction the layout gives it.
     */
    private void bindCardView(ViewDataBinding binding, SingleCardMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
        chatCardMessage = binding.getRoot().findViewById(R.id.chat_card_message);
        if (UiTool.isRTL(BaseApplication.getAppContext()))
            chatCardMessage.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }


    private void bindGiftView(ViewDataBinding binding, SingleGiftMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
        giftMessage = binding.getRoot().findViewById(R.id.chat_gift_message);
        if (UiTool.isRTL(BaseApplication.getAppContext()))
            giftMessage.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }


    private void bindLocationView(ViewDataBinding binding, SingleLocationMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
    }


    /**
     * Tips also receive the host BaseView in slot 9 besides the message and position.
     */
    private void bindTipsView(ViewDataBinding binding, SingleTipsMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
        binding.setVariable(9, baseView);
    }


    private void bindInviteCallView(ViewDataBinding binding, SingleInviteCallMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
        binding.setVariable(9, baseView);
    }


    private void bindVideoCallView(ViewDataBinding binding, SingleCallVideoMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
    }


    private void bindTextView(ViewDataBinding binding, SingleTextMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
    }


    private void bindPictureView(final ViewDataBinding binding, final SinglePictureMessage singleChatMessageBean, final int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
    }


    /**
     * A tap on the video's failure view is routed to viewModel.onItemClick with the message and
     * the position captured at bind time.
     */
    private void bindVideoView(final ViewDataBinding binding, final SingleVideoMessage singleChatMessageBean, final int position) {
        ChatVideoView chatVideoView = (ChatVideoView) binding.getRoot().findViewById(R.id.chat_video_view);
        chatVideoView.setOnFailedClickListener(view -> viewModel.onItemClick(view, singleChatMessageBean, position));
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
    }


    /**
     * Notices also get the chat partner's displayName in slot 36 and the BaseView in slot 9.
     */
    private void bindNoticeView(ViewDataBinding binding, SingleNoticeMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
        binding.setVariable(36, displayName);
        binding.setVariable(9, baseView);
    }


    /**
     * The adapter passed in is bound to slot 2, just as picture layouts get it in
     * onViewBindingCreated.
     */
    private void bindTransferView(ViewDataBinding binding, SingleTransferMessage singleChatMessageBean, int position, SingleChatMessageAdapter adapter) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
        binding.setVariable(2, adapter);
    }


    private void bindLiveRoomView(ViewDataBinding binding, SingleLiveRoomMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
    }


    private void bindPrivateLive(ViewDataBinding binding, SinglePrivateLiveMessage singleChatMessageBean, int position) {
        binding.setVariable(67, singleChatMessageBean);
        binding.setVariable(84, position);
    }

    /**
     * Appends to the end without any duplicate check or RecyclerView notification, so the caller
     * must notify afterwards.
     */
    public void addMessages(List<BaseSingleMessage> messages) {
        synchronized (mMessages) {
            mMessages.addAll(messages);
        }
    }

    /**
     * The single-argument form inserts at the top, index 0.
     */
    public void addMessage(BaseSingleMessage message) {
        addMessage(message, 0);
    }

    /**
     * Duplicates are found with contains, which uses equals. A new message is inserted at index,
     * and an incoming one marks pending messages read. For a known message the method returns
     * false, marks messages read when that copy has readState 1, then merges its state into the
     * stored entry. It never notifies the RecyclerView.
     */
    public boolean addMessage(BaseSingleMessage message, int index) {
        boolean addMessageSuccess = true;
        synchronized (mMessages) {
            if (!mMessages.contains(message)) {
                mMessages.add(index, message);
                if (!message.isFromMe())
                    modifyMessageToRead();
                LogUtils.debug("yaoshi:add:" + message.msgid);
            } else {
                addMessageSuccess = false;
                if (message.readState == 1)
                    modifyMessageToRead();
                modifyMessageState(message);
            }
            return addMessageSuccess;
        }
    }

    /**
     * More than 12 items make the list MATCH_PARENT, and 12 or fewer make it WRAP_CONTENT. For
     * example, removing the 13th message brings the count to 12 and switches it back. The params
     * are set only when the height actually changes.
     */
    private void setRecyclerLayoutParameter() {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if (getItemCount() > 12) {
            if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                recyclerView.setLayoutParams(layoutParams);
            }
        } else if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(layoutParams);
        }
    }


    private int getViewTypeFrom(BaseSingleMessage message) {
        return message.msgType * 100;
    }

    private int getViewTypeTo(BaseSingleMessage message) {
        return message.msgType * 100 + 1;
    }

    @Override
    public int getItemCount() {
        return mMessages == null ? 0 : mMessages.size();
    }

    /**
     * An out-of-range pos throws from List.get.
     */
    public BaseSingleMessage getMessage(int pos) {
        return mMessages == null ? null : mMessages.get(pos);
    }

    /**
     * indexOf matches by equals and returns -1 when the message is absent.
     */
    public int getPositionByMessage(BaseSingleMessage message) {
        return mMessages == null ? -1 : mMessages.indexOf(message);
    }


    /**
     * Voice messages that are not isReal are skipped, as are send states 4, 1 and 3. A message in
     * send state 2 becomes send state 0 with readState 1 and is persisted under uid through
     * ChatMessageManager. Other states are left as they are.
     */
    public void modifyMessageToRead() {
        for (BaseSingleMessage message : mMessages) {
            if ((message.msgType == 6 && !((SingleVoiceMessage) message).isReal)
                    || message.sendState == 4
                    || message.sendState == 1
                    || message.sendState == 3) {
                continue;
            }

            if (message.sendState == 2) {
                message.sendState = 0;
                message.readState = 1;
                ChatMessageManager.getInstance().addOrUpdateMessage(uid, message);
                LogUtils.debug("yaoshi:modifyMessageToRead" + message.msgid);
            }
        }
    }

    /**
     * Returns early when no equal message is stored. Otherwise the first entry with the same msgid
     * is updated and the loop stops. Nothing is copied when the incoming sendState is 3. Voice (6)
     * and video call (7) entries first take their type-specific fields, which assumes the incoming
     * message has the same subclass.
     */
    public void modifyMessageState(BaseSingleMessage message) {

        if (!mMessages.contains(message)) return;

        for (BaseSingleMessage singleMessage : mMessages) {
            if (singleMessage.msgid.equals(message.msgid) && message.sendState != 3) {
                if (singleMessage.msgType == 6) {
                    ((SingleVoiceMessage) singleMessage).isReal = ((SingleVoiceMessage) message).isReal;
                    ((SingleVoiceMessage) singleMessage).length = ((SingleVoiceMessage) message).length;
                    ((SingleVoiceMessage) singleMessage).voicePath = ((SingleVoiceMessage) message).voicePath;
                    ((SingleVoiceMessage) singleMessage).time = ((SingleVoiceMessage) message).time;
                    ((SingleVoiceMessage) singleMessage).isClick = ((SingleVoiceMessage) message).isClick;
                }
                if (singleMessage.msgType == 7)
                    ((SingleCallVideoMessage) singleMessage).isClick = ((SingleCallVideoMessage) message).isClick;

                singleMessage.readState = message.readState;
                singleMessage.sendState = message.sendState;
                LogUtils.debug("yaoshi:modifyMessageState" + singleMessage.msgid);
                break;
            }
        }
    }

    /**
     * Removes the message and resizes the list but leaves notification to the caller, for example
     * notifyItemRemoved2.
     */
    public void removeMessage(BaseSingleMessage message) {
        synchronized (mMessages) {
            if (!mMessages.contains(message)) return;
            mMessages.remove(message);
            setRecyclerLayoutParameter();
        }
    }

    /**
     * The notify wrappers log and then forward to RecyclerView. The ones that change the count
     * also rerun the height rule, which notifyItemChanged2 skips since the count stays the same.
     */
    public void notifyDataSetChanged2() {
        LogUtils.i("notifyDataSetChanged2");
        notifyDataSetChanged();
        LogUtils.debug("yaoshi" + "notifyDataSetChanged2");
        setRecyclerLayoutParameter();
    }

    public void notifyItemChanged2(int position) {
        LogUtils.i("1notifyItemChanged2:" + position);
        LogUtils.debug("yaoshi" + "1notifyItemChanged2");
        notifyItemChanged(position);
    }

    public void notifyItemRemoved2(int position) {
        notifyItemRemoved(position);
        LogUtils.i("2notifyItemRemoved2:" + position);
        LogUtils.debug("yaoshi" + "2notifyItemRemoved2");
        setRecyclerLayoutParameter();
    }

    public void notifyItemInserted2(int position) {
        notifyItemInserted(position);
        LogUtils.i("3notifyItemInserted2:" + position);
        LogUtils.debug("yaoshi" + "3notifyItemInserted2");
        setRecyclerLayoutParameter();
    }

    /**
     * Returns the live synchronized list, so changes made by callers affect the adapter directly.
     */
    public List<BaseSingleMessage> getmMessages() {
        return mMessages;
    }

}
