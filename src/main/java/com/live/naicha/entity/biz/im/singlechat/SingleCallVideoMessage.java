/*
 * Video-call record message; its own face field hides the inherited transient face, so this one is
 * not skipped by Java serialization.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleCallVideoMessage extends BaseSingleContentMessage {

    public String face;
    public String context;
    public String length;
    public int isClick;

    public SingleCallVideoMessage() {
        msgType = MSG_TYPE_VIDEO_CALL;
    }
}
