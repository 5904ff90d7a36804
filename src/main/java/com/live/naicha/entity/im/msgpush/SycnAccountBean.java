package com.live.naicha.entity.im.msgpush;

import com.live.naicha.entity.net.room.RespSendGift;

/**
 * Syncs the account balances carried in cv.
 */
public class SycnAccountBean {
    /* *
     * sendCoin,coin,gold
    "cv": {
        "v": 0,
        "cc": 5000,
        "sc": 0,
        "gold": 0
    }
     */
    public RespSendGift.CvEntity cv;
}
