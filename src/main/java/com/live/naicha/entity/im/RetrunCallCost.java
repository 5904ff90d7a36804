/*
 * Plain record of a call charge: msgid, preId and a long diamond amount.
 */
package com.live.naicha.entity.im;

/**
 * 接通电话之后的消费
 */

public class RetrunCallCost {
    public String msgid;
    public String preId;
    public long diamond;
}
