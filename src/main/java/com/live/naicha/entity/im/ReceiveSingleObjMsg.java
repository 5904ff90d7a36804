/*
 * Extends the one-to-one message base with objkey, md5, content and a long duration.
 */
package com.live.naicha.entity.im;

public class ReceiveSingleObjMsg extends BaseSingleMsg {
    public String md5;
    public String objkey;
    public String content;
    public long duration;
}
