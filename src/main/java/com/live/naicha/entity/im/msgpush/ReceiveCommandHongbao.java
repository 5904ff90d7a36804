/*
 * Extends the one-to-one message base with num, type, bid, pwd, content and the curcoin balance.
 */
package com.live.naicha.entity.im.msgpush;

import com.live.naicha.entity.im.BaseSingleMsg;

/**
 * 系统发红包
 */

public class ReceiveCommandHongbao extends BaseSingleMsg {
    public int num;//1,2,3,4
    public int type;//1普通红包 2口令红包
    public String content;
    public String bid;
    public String pwd;
    public int curcoin;//领完红包的账户余额
}
