package com.live.naicha.ui.bindingadapter;

import android.view.View;

import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 收到通知消息 未读文本Bindingadapter
 */

public class ChatCallMessageBindingAdapter {

    /**
     * Only type 7 is a call message; the cast relies on type 7 always being a
     * SingleCallVideoMessage. The view is hidden only when the text equals the localized offline
     * notice string.
     */
    public static void setCallMessageIsRead(YzTextView yzTextView, BaseSingleMessage baseSingleMessage) {
        if (baseSingleMessage.msgType == 7) {
            SingleCallVideoMessage message = (SingleCallVideoMessage) baseSingleMessage;
            // message.context must be non-null here or equals throws.
            if (message.context.equals(ResourceUtils.getString(R.string.recevie_no_online_message))) {
                yzTextView.setVisibility(View.GONE);
            }
        }
    }
}
