/*
 * Runnable that reads a saved JSON list of chip-gift broadcast entries and posts each one on the
 * EventBus in a single pass. After each post it sleeps for that entry's inter seconds, unlike the
 * repeating loop broadcast. A missing or empty list returns at once. setRunning(false) stops it
 * before the next entry, and an exception, including an interrupt, is printed.
 */
package com.live.naicha.service;

import com.common.event.bus.EventBus;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.naicha.entity.im.msgpush.LoopBroadcastBean;

import java.util.List;

public class LoopChipGiftBroadcastRunnable implements Runnable {

    public boolean isRunning;
    @Override
    public void run() {

        // The flag is set to true when run starts, so a setRunning(false) made before the thread
        // starts does not stop it.
        isRunning = true;
        try {
            String loopBroadCast = SharedPrefUtils.readString("loopChipGiftBroadCast");
            if (StringUtils.isEmpty(loopBroadCast)) {
                return;
            }


            List<LoopBroadcastBean.RadioEntity> radio = new Gson().fromJson(loopBroadCast, new TypeToken<List<LoopBroadcastBean.RadioEntity>>() {
            }.getType());

            if (radio == null || radio.size() == 0) {
                return;
            }

            // Each entry is posted once, so after the last sleep the run method ends on its own.
            for (LoopBroadcastBean.RadioEntity loopBroadcastBean : radio) {
                if (!isRunning) break;
                EventBus.get().post(loopBroadcastBean);
                LogUtils.i("发送循环广播");
                // inter is in seconds. For example, inter = 3 waits 3000 ms before the next entry,
                // and the run also waits that long after the last entry.
                Thread.sleep(loopBroadcastBean.inter * 1000);
            }

            LogUtils.i("循环标识"+ isRunning);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }
}
