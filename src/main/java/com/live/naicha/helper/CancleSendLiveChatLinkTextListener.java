/*
 * Single-method callback for stopping the sending of live chat link text.
 */
package com.live.naicha.helper;

/**
 * 直播间点击取消弹幕
 */
public interface CancleSendLiveChatLinkTextListener {
    void stopSendLiveChatLinkText();
}
