/*
 * ARouter provider contract with one method, which requests a video call for a chat given the
 * anchor type, the chat details and the calling screen.
 */
package com.ixnetor.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ixtevo.entity.ChatInfo;
import com.ixnetor.common.base.BaseView;

public interface IProviderChat extends IProvider {
    void requsetCallVideo(int anchorType, ChatInfo chatInfo, BaseView baseView);
}
