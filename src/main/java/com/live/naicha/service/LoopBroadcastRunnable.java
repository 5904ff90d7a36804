/*
 * Runnable that reads a saved JSON list of broadcast entries and posts them on the EventBus one by
 * one, over and over. After each post it sleeps for that entry's inter seconds, until
 * setRunning(false) clears the flag. It returns at once when nothing is saved or the list is
 * empty. An exception, including an interrupt during a sleep, is printed and ends the loop.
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

public class LoopBroadcastRunnable implements Runnable {

    public boolean isRunning;
    @Override
    public void run() {

        // The flag is set to true when run starts, so a setRunning(false) made before the thread
        // starts does not stop it.
        isRunning = true;
        try {
            String loopBroadCast = SharedPrefUtils.readString("loopBroadCast");
            if (StringUtils.isEmpty(loopBroadCast)) {
                return;
            }


            List<LoopBroadcastBean.RadioEntity> radio = new Gson().fromJson(loopBroadCast, new TypeToken<List<LoopBroadcastBean.RadioEntity>>() {
            }.getType());

            if (radio == null || radio.size() == 0) {
                return;
            }

            // The outer loop starts the list again at its first entry. The inner check lets a stop
            // take effect between entries, and at the latest after the current entry's sleep ends.
            while (isRunning) {
                for (LoopBroadcastBean.RadioEntity loopBroadcastBean : radio) {
                    if (!isRunning) break;
                    EventBus.get().post(loopBroadcastBean);
                    // inter is in seconds. For example, inter = 5 sleeps 5 * 1000 = 5000 ms before
                    // the next entry is posted.
                    Thread.sleep(loopBroadcastBean.inter * 1000);
                }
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
