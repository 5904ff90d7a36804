/*
 * Plain text message; getRecentContent shows its inherited content verbatim, and callState starts
 * at 0.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleTextMessage extends BaseSingleContentMessage {
    public String msgid_;

    public int callState = 0;
    public String face;
    public boolean isLiving;

    public SingleTextMessage() {
        msgType = MSG_TYPE_TEXT;
    }
}
