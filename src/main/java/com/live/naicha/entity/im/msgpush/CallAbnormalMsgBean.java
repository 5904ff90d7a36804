package com.live.naicha.entity.im.msgpush;

/**
 * 视频通话提示的ChatMsg转换
 * <p>
 * 用户接通成功,不使用bonds字段
 * 用三个字段content title unanswered 自己拼接描述
 */

public class CallAbnormalMsgBean {

    /* *
     * 未接通
     */
    public final static int UNANSWERED_STATE = -1;
    /**
     * 接通
     */
    public final static int ANSWER_STATE = 0;
    /**
     * The three text fields below are combined on the client to describe the call.
     */
    public String msgid;
    public String title;
    public String content;
    /**
     * 收入的钻石
     */
    public String bondsTotal;
    /**
     * 本次新增的钻石
     */
    public String bonds;
    /**
     * 不应答的次数(需要拼接起来用,eg:今天你成功的坑了2个人了)
     */
    public String unanswered;
    /**
     * -1 表示未应答，0表示应答成功
     */
    public int state;
    /**
     * Links this notice to an earlier message.
     */
    public String preId;
    /**
     * 包括uid等信息
     */
    public String userinfo;


}
