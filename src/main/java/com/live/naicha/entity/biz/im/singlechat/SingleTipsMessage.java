/*
 * Tips message whose text is in context, which getRecentContent does not read.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleTipsMessage extends BaseSingleContentMessage {
    public String context;

    public SingleTipsMessage() {
        msgType = MSG_TYPE_TIPS;
    }
}
