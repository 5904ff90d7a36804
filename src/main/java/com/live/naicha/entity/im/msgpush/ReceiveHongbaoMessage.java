/*
 * One-to-one message base plus a float num, bid, pwd, content and an int type.
 */
package com.live.naicha.entity.im.msgpush;

import com.live.naicha.entity.im.BaseSingleMsg;

public class ReceiveHongbaoMessage extends BaseSingleMsg {
    public float num;// 默认金额
    public String content;
    public String bid;//红包粒子id
    public String pwd;//红包口令
    public int type;

}
