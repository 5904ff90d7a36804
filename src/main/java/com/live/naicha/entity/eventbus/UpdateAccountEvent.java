/*
 * Account refresh event whose eventType carries one of three codes: 600, 602 or 603.
 */
package com.live.naicha.entity.eventbus;

public class UpdateAccountEvent {
    /**
     * The codes are not contiguous, and 601 has no constant here.
     */
    public static final int EVENT_UPDATE_DIAMOND=600;
    //语音与发送文本消息同步更新帐号余额
    public static final int EVENT_SEND_TEXT_UPDATE_ACCOUNT=602;
    //刷新帐号信息
    public static final int EVENT_UPDATE_ACCOUNT=603;


    public int eventType;
    public UpdateAccountEvent(int event){
        this.eventType=event;
    }
}
