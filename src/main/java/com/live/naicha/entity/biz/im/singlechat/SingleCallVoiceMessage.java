/*
 * Call-record message that, unlike its siblings, sets no msgType and keeps whatever value it
 * inherits; EXTRA_CALL_* give the values 1 and 0 for isClick.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleCallVoiceMessage extends BaseSingleContentMessage {
    public String context;
    public String face;
    public String length;
    public int isClick;

    public static final int EXTRA_CALL_CLICK = 1;
    public static final int EXTRA_CALL_NOT_CLICK = 0;
}
