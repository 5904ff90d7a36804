/*
 * Text message on the one-to-one base; isFriend is 0 unless it is set.
 */
package com.live.naicha.entity.im;

/**
 * 接收到的文本消息
 */

public class ReceiveSingleTextMsg extends BaseSingleMsg{
    public String content;
    public String title;// 消息的标题

    // 新鲜事过来的消息,值有2个:0:表示非好友,1:表示为好友
    public int isFriend = 0;
}
