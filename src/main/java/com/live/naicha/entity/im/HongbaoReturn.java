/*
 * Adds bid, sender avatar, num, content, pwd and type to the one-to-one message base.
 */
package com.live.naicha.entity.im;

public class HongbaoReturn extends BaseSingleMsg {
    public String bid;
    public String faceimg;//发送者头像

    public int num;
    public String content;

    public String pwd;
    public int type;

}
