/*
 * Counts consecutive sends of the same gift during a call. A send within 3 seconds of the previous
 * send of an equal gift extends the streak; anything else restarts it at 1. The state lives in one
 * shared instance, and reset clears it and drops the instance, so the next instance() call builds
 * a new one.
 */
package com.live.naicha.util;

import com.ixtevo.resource.entity.GiftBean;

public class CallSendGiftCalculateTimeUtils {
    private GiftBean lastGift;
    private long lastGiftTime;
    private int lastGiftNumber;
    private static CallSendGiftCalculateTimeUtils instance;

    private CallSendGiftCalculateTimeUtils() {
    }

    public synchronized static CallSendGiftCalculateTimeUtils instance() {
        if (instance == null) {
            synchronized (CallSendGiftCalculateTimeUtils.class) {
                if (instance == null)
                    instance = new CallSendGiftCalculateTimeUtils();
            }
        }
        return instance;
    }

    public int getContinueSendNum(GiftBean currentGift) {
        long currentTime = System.currentTimeMillis();
        // The gap is measured from the previous send, because lastGiftTime moves on every call:
        // sends at 0, 2000 and 4500 ms give 1, 2 and 3, and a send at 8000 ms (a 3500 ms gap)
        // gives 1. Equality uses GiftBean.equals.
        if (lastGift != null && lastGift.equals(currentGift) && currentTime - lastGiftTime < 3 * 1000) {
            lastGiftNumber++;
        } else {
            lastGiftTime = 0;
            lastGiftNumber = 1;
        }
        lastGiftTime = currentTime;
        lastGift = currentGift;
        return lastGiftNumber;
    }

    public void reset() {
        lastGift = null;
        lastGiftNumber = 1;
        lastGiftTime = 0;
        instance = null;

    }
}
