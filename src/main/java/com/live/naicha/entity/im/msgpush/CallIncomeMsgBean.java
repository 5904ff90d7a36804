/*
 * Plain record for call income: bonds and bondsTotal as longs, plus ids and display text.
 */
package com.live.naicha.entity.im.msgpush;

/**
 * 视频通话提醒透传
 */

public class CallIncomeMsgBean {


    public long bonds;
    public long bondsTotal;

    public String msgid;
    public String preId;

    public String title;// 消息的标题

    public String content;
}
