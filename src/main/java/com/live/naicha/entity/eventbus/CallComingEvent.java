/*
 * Event for the incoming-call ring state, with type set to STOP_VOICE (0), OPEN_VOICE (1) or
 * FINISH (2).
 */
package com.live.naicha.entity.eventbus;

public class CallComingEvent {
    public int type; // 1 打开声音 0:停止铃声

    public CallComingEvent(int type) {
        this.type = type;
    }

    public static final int STOP_VOICE = 0; // 停止铃声
    public static final int OPEN_VOICE = 1; // 打开声音
    public static final int FINISH = 2; // 已经结束
}
