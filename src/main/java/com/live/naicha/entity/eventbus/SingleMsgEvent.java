/*
 * Wraps one single-chat message in a public field.
 */
package com.live.naicha.entity.eventbus;

import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;

public class SingleMsgEvent {

    public BaseSingleMessage message;


    public SingleMsgEvent(BaseSingleMessage message) {
        this.message = message;
    }

    /**
     * This constructor leaves message null, so a receiver that reads it gets null.
     */
    public SingleMsgEvent() {

    }
}
