/*
 * Binds a single-chat tips message: its text is set, then a resource string, a color and a click
 * handler are passed to ViewUtils.setTextArrColor. The click opens AddFriendVerifyInfoFragment
 * directly when the host view is a SingleChatFragment. Otherwise it goes through a static
 * listener, which must be set with setAddFriendVerifyListener first or the click does nothing.
 */
package com.live.naicha.ui.bindingadapter;

import android.widget.TextView;

import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleTipsMessage;
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment;
import com.live.naicha.ui.biz.friend.fragment.AddFriendVerifyInfoFragment;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ViewUtils;

public class ChatTipsMessageBindingAdapter {
    /**
     * One listener is shared by all calls, and each registration replaces the previous one.
     */
    private static AddFriendVerifyListener listener;

    public static void setDeletFriendTips(TextView textView, SingleTipsMessage message, final BaseView baseView) {
        textView.setText(message.context);
        ViewUtils.setTextArrColor(textView, ResourceUtils.getString(R.string.send_zhaiyou_confirm), ResourceUtils.getColor(R.color.firefly_text_color), v -> {
            if (baseView instanceof SingleChatFragment) {
                AddFriendVerifyInfoFragment.start(baseView, message.touid);
            } else {
                jumpToAddFriendView(message.touid);
            }

        });
    }

    private static void jumpToAddFriendView(String uid) {
        if (listener != null) {
            listener.jumpToAddFriend(uid);
        }
    }

    public static void setAddFriendVerifyListener(AddFriendVerifyListener listener) {
        ChatTipsMessageBindingAdapter.listener = listener;
    }

    public interface AddFriendVerifyListener {
        void jumpToAddFriend(String userId);
    }
}
