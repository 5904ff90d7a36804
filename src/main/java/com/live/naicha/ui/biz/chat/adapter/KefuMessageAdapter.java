/*
 * Binds a support-chat message list to data-binding layouts. getItemViewType encodes each message
 * as msgType times 100, plus 0 when isFromMe is true and plus 1 otherwise. getItemLayoutId decodes
 * that number into a layout, and onBindView passes the message and its position to the binding by
 * msgType. Messages live in a synchronized list, and both add methods lock it while changing it.
 */
package com.live.naicha.ui.biz.chat.adapter;

import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleNoticeMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.common.base.BaseView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ixnetor.common.base.BaseBindingAdapter;

public class KefuMessageAdapter extends BaseBindingAdapter {
    /**
     * Index 0 is the row at position 0; addMessage puts new messages there while addMessages
     * appends at the end.
     */
    private List<BaseSingleMessage>    mMessages = Collections.synchronizedList(new ArrayList<>());
    private KefuMessageAdapterViewModel viewModel;
    private BaseView                   baseView;
    private Friend                     friend;

    public KefuMessageAdapter(BaseView baseView) {
        friend = friend;
        this.baseView = baseView;
        viewModel = new KefuMessageAdapterViewModel(baseView);
    }

    /**
     * Type 3 maps to the black item layout in either direction. With remainder 0, types 1, 2 and
     * 17 map to their own layouts; with remainder 1, types 2 and 17 do. Any other combination
     * falls through to the kefu text "to" layout. Example: a from-me picture gives 200, so
     * viewType 2 and remainder 0 choose the kefu picture "from" layout, while an incoming text
     * gives 101 and falls through to the default.
     */
    @Override
    public int getItemLayoutId(int i) {
        int viewType = (i / 100);

        if (viewType == 3) {
            return R.layout.item_singlechat_message_black;
        } else if (i % 100 == 0) {
            switch (viewType) {
                case 1:
                    return R.layout.item_singlechat_message_kefu_text_from;
                case 2:
                    return R.layout.item_singlechat_message_kefu_picture_from;
                case 17:
                    return R.layout.item_singlechat_message_private_live_to;
            }
        } else {
            switch (viewType) {
                case 2:
                    return R.layout.item_singlechat_message_kefu_picture_to;
                case 17:
                    return R.layout.item_singlechat_message_private_live_from;
            }
        }
        return R.layout.item_singlechat_message_kefu_text_to;
    }

    @Override
    public void onViewBindingCreated(ViewDataBinding dataBinding, int i) {
        // The view model is set on every created binding, whatever its type.
        dataBinding.setVariable(124, viewModel);
        int viewType = i / 100;
        switch (viewType) {
            // Only picture layouts also get the adapter itself as a binding variable.
            case 2:
                dataBinding.setVariable(2, this);
                break;
        }
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        BaseSingleMessage singleMessage = mMessages.get(position);
        // msgType must match the message subclass, or the cast throws; types other than 1, 2, 3
        // and 17 bind nothing.
        switch (singleMessage.msgType) {
            case 1:
                bindTextView(binding, (SingleTextMessage) singleMessage, position);
                break;
            case 2:
                bindPictureView(binding, (SinglePictureMessage) singleMessage, position);
                break;
            case 3:
                bindNoticeView(binding, (SingleNoticeMessage) singleMessage, position);
                break;
            case 17:
                bindPrivateLive(binding, (SinglePrivateLiveMessage) singleMessage, position);
                break;
        }
    }

    /**
     * 绑定文字消息
     */
    private void bindTextView(ViewDataBinding binding, SingleTextMessage message, int position) {
        binding.setVariable(67, message);
        binding.setVariable(84, position);
    }

    /**
     * 绑定图片消息
     */
    private void bindPictureView(ViewDataBinding binding, SinglePictureMessage message, int position) {
        binding.setVariable(67, message);
        binding.setVariable(84, position);
    }

    /**
     * 绑定通知消息
     */
    private void bindNoticeView(ViewDataBinding binding, SingleNoticeMessage message, int position) {
        binding.setVariable(67, message);
        binding.setVariable(84, position);
        // Notices are the only messages that also receive the friend and the base view.
        binding.setVariable(36, friend);
        binding.setVariable(9, baseView);
    }

    private void bindPrivateLive(ViewDataBinding binding, SinglePrivateLiveMessage message, int position) {
        binding.setVariable(67, message);
        binding.setVariable(84, position);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (mMessages == null) {
            return viewType;
        }
        // The same message is read up to twice here; the list is not locked between the reads.
        if (mMessages.get(position)
                     .isFromMe()) {
            viewType = getViewTypeFrom(mMessages.get(position));
        } else {
            viewType = getViewTypeTo(mMessages.get(position));
        }
        return viewType;
    }

    public void addMessages(List<BaseSingleMessage> messages) {
        synchronized (mMessages) {
            mMessages.addAll(messages);
        }
    }

    /**
     * Duplicates are judged by the message's equals, and a message already in the list is ignored.
     */
    public void addMessage(BaseSingleMessage message) {
        synchronized (mMessages) {
            if (!mMessages.contains(message)) {
                mMessages.add(0, message);
            }
        }
    }

    /**
     * Example: msgType 17 sent by the user gives 1700.
     */
    private int getViewTypeFrom(BaseSingleMessage message) {
        return message.msgType * 100;
    }

    /**
     * Example: an incoming msgType 2 gives 201, which getItemLayoutId splits into type 2 and
     * remainder 1.
     */
    private int getViewTypeTo(BaseSingleMessage message) {
        return message.msgType * 100 + 1;
    }

    @Override
    public int getItemCount() {
        return mMessages == null ? 0 : mMessages.size();
    }

}
