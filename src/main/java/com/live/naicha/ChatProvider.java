/*
 * Registers a chat service under a router path and forwards video-call requests to a call helper;
 * initialization needs no setup.
 */
package com.live.naicha;

import android.content.Context;

import com.ixtevo.entity.ChatInfo;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.provider.IProviderChat;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

@Route(path = ProviderConstant.CHAT_PROVIDER)
public class ChatProvider implements IProviderChat {

    @Override
    public void init(Context context) {

    }

    @Override
    public void requsetCallVideo(int type, ChatInfo chatInfo, BaseView baseView) {
        // The helper takes the view before the chat info, so these two arguments are swapped
        // relative to this method's own order.
        CallUtils.requsetCallVideo(type, baseView, chatInfo);
    }
}
