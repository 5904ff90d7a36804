/*
 * Event returning a list of service strings, tagged as coming from the sender (1) or the receiver
 * (2).
 */
package com.live.naicha.entity.eventbus;

import java.util.List;

/**
 * 回显信息
 */
public class DewReturnEvent {
    public static final int SENDER_RETURN_MSG = 1; // sender 返回信息
    public static final int RECEIVER_RETURN_MSG = 2; // receiver 返回信息

    public List<String> service;
    public int type;

    /**
     * The list reference is stored directly, so later changes to the caller's list show through
     * here.
     */
    public DewReturnEvent(List<String> service, int type) {
        this.service = service;
        this.type = type;
    }
}
