package com.live.naicha.ui.biz.chat.proxy;

/**
 * Reasons a single call ended; negative values are for the peer leaving or an abnormal exit, the
 * rest for local or server causes.
 */
public class SingleCallEndReasonCode {
    public static final int END_CALL_BY_OTHERS = -1;
    public static final int END_CALL_BY_MYSELF = 0;//当前用户正常退出
    public static final int END_CALL_PAY_FAIL = 1;//扣费失败
    public static final int END_CALL_SDK_FALI = 2;//sdk错误
    public static final int END_CALL_SERVER_NOTIFY = 3;//服务器通知退出
    public static final int END_CALL_CALLING_OR_LIVING = 4;//在直播中 或呼叫中
    public static final int END_CALL_CANCEL_MYSELF = 5;//取消呼叫
    public static final int END_CALL_REJECT = 6;//拒绝来电
    public static final int END_CALL_CALL_FAIL = 7;//呼叫失败
    public static final int END_CALL_BY_PHONE = 8;//当前窗口正在通话中 或正在设置中
    public static final int END_CALL_BY_ACCONT = 9;//账户被停用
    public static final int END_CALL_BY_CAMERA_TO_USE = 10;//tlslayoutview内部的video if block 设置中

    /**
     * Kept apart from the positive codes so it cannot clash with them.
     */
    public static final int END_CALL_BY_INNORMAL_LEAVE_ROOM = -100;//异常退房间
}
