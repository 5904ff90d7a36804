/*
 * Limits the live-gift and resource-download list syncs to once a day per process, while the
 * motoring, gem box, single-chat and single-live gift lists sync on every check. The timestamp is
 * kept only in memory.
 */
package com.live.naicha.helper;

import com.ixtevo.resource.list.requestor.GemBoxResourceRequestor;
import com.ixtevo.resource.list.requestor.LiveGiftResourceListRequestor;
import com.ixtevo.resource.list.requestor.MotoringResourceListRequestor;
import com.ixtevo.resource.list.requestor.ResourceDownloadListRequestor;
import com.ixtevo.resource.list.requestor.SingleChatGiftResourceListRequestor;
import com.ixtevo.resource.list.requestor.SingleLiveGiftResourceListRequestor;

public class GiftDownLoadTimeUtils {
    /**
     * -1 means not set yet.
     */
    private long firstDownLoadGiftTime;//第一次加载礼物时的时间
    private long currentTime;//当前时间
    private long MORE_THAN_ONE_DAY = 24 * 60 * 60 * 1000;//大于一天
    private static GiftDownLoadTimeUtils instance;

    private GiftDownLoadTimeUtils() {
        firstDownLoadGiftTime = -1;
    }

    public synchronized static GiftDownLoadTimeUtils instance() {
        if (instance == null) {
            instance = new GiftDownLoadTimeUtils();
        }
        return instance;
    }

    public void setFirstDownLoadGiftTime(long time) {
        this.firstDownLoadGiftTime = time;
    }

    public void checkNeedToDownLoadGift() {
        currentTime = System.currentTimeMillis();
        // The first check only stamps the current time, so the daily sync does not run then,
        // because now plus 86,400,000 ms is later than now.
        if (firstDownLoadGiftTime == -1) {
            firstDownLoadGiftTime = System.currentTimeMillis();
        }
        // For example, with a stamp at 1,000 ms, a check at 86,401,000 ms or later triggers
        // downLoadGift.
        boolean needToDownLoad = firstDownLoadGiftTime + MORE_THAN_ONE_DAY <= currentTime;
        if (needToDownLoad)
            downLoadGift();
        MotoringResourceListRequestor.INSTANCE.forceRequestFromNet(null);
        GemBoxResourceRequestor.INSTANCE.startSyncFromNetJavaDefault(null);
        SingleChatGiftResourceListRequestor.INSTANCE.startSyncFromNetJavaDefault(null);
        SingleLiveGiftResourceListRequestor.INSTANCE.startSyncFromNetJavaDefault(null);
    }

    public void downLoadGift() {
        LiveGiftResourceListRequestor.INSTANCE.startSyncFromNetJavaDefault(null);
        ResourceDownloadListRequestor.INSTANCE.startSyncFromNetJavaDefault(null);
        // Resetting the stamp starts the next one-day window from this download.
        setFirstDownLoadGiftTime(System.currentTimeMillis());
    }
}
