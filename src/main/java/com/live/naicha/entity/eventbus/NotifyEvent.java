/*
 * Push notification event pairing a type (0, 1 or 3 per the constants) with an untyped Object
 * payload, which receivers must cast before use.
 */
package com.live.naicha.entity.eventbus;

public class NotifyEvent {
    public static final int IXNETOR_GF = 0;//抢压寨夫人推送
    public static final int IXNETOR_NOTIFY = 1;//压寨推送
    public static final int YABO_HONGBAO = 3;//雅伯特权抢红包推送

    public Object data;
    public int type;

    public NotifyEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
