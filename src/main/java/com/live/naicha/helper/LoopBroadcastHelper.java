/*
 * Fetches the looping broadcast list and starts a background thread to replay it, through one
 * shared instance. getLoopBroadcast blocks overlapping fetches with isGettingData, clears the
 * stored list and stops any running runnable. On success with a non-empty list, the subscriber
 * stores the list as JSON under "loopBroadCast" and starts a new runnable, which presumably reads
 * that key. The flag is cleared only in onComplete.
 */
package com.live.naicha.helper;

import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.live.naicha.entity.im.msgpush.LoopBroadcastBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.service.LoopBroadcastRunnable;

import java.util.List;

public class LoopBroadcastHelper {
    private static LoopBroadcastHelper loopBroadcastHelper;
    private LoopBroadcastRunnable loopBroadcastRunnable;
    private boolean isGettingData;

    /**
     * Time of the last successful fetch with data, in epoch milliseconds; it mirrors the value
     * written to "lastgetBroadcastTime".
     */
    private long lastTime;

    public synchronized static LoopBroadcastHelper getInstance() {
        if (loopBroadcastHelper == null) {
            loopBroadcastHelper = new LoopBroadcastHelper();
        }
        return loopBroadcastHelper;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Asks the previous runnable to stop by flag and drops the reference, so only the newest
     * thread's runnable stays reachable.
     */
    public void startLoopBroadcastThread() {
        if (loopBroadcastRunnable != null) {
            loopBroadcastRunnable.setRunning(false);
            loopBroadcastRunnable = null;
        }
        loopBroadcastRunnable = new LoopBroadcastRunnable();
        new Thread(loopBroadcastRunnable).start();
    }


    /**
     * 获取 次线广播
     */
    public void getLoopBroadcast() {
        if (isGettingData) {
            return;
        }
        // The stored list is removed before the request, so if the response has no entries nothing
        // remains stored and no new thread starts.
        SharedPrefUtils.remove("loopBroadCast");
        if (loopBroadcastRunnable != null && loopBroadcastRunnable.isRunning()) {
            loopBroadcastRunnable.setRunning(false);
        }
        isGettingData = true;
        HttpUtils.getSyncLoopBroadCast().subscribeUiHttpRequest(new loopBroadcastSubscriber());
    }

    private class loopBroadcastSubscriber extends RxCallbackSubscriber<LoopBroadcastBean> {
        @Override
        public void onSuccess(LoopBroadcastBean data) {
            if (data.httpRequestHasData()) {
                SharedPrefUtils.write("lastgetBroadcastTime", System.currentTimeMillis());
                setLastTime(System.currentTimeMillis());
                List<LoopBroadcastBean.RadioEntity> radioEntities = data.radio;
                if (radioEntities != null && radioEntities.size() != 0) {
                    SharedPrefUtils.write("loopBroadCast", JsonUtils.formatToJson(radioEntities));
                    startLoopBroadcastThread();
                }
            }
        }

        @Override
        public void onComplete() {
            // The isGettingData guard resets only here; if the subscriber never reaches
            // onComplete, later fetches stay blocked.
            isGettingData = false;
        }

    }


}
