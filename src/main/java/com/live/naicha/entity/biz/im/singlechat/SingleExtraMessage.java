/*
 * Plain holder for extra per-message data. Unlike its neighbours it extends nothing, and six of
 * its fields mirror same-named fields in BaseSingleContentMessage.
 */
package com.live.naicha.entity.biz.im.singlechat;

public class SingleExtraMessage {
    public long leader;
    public long serviceId;
    public long msgId;
    public String intimacy;
    public long msgExpiredTime;;
    public String deductWay;
    public String deductTotal;
    public int followIntimacy;
    public String gainWorth;
}
