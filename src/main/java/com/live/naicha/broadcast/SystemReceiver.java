/*
 * Receives system broadcasts. A locale change closes every activity and ends the process. Every
 * other action is treated as a connectivity change: it posts a NetworkEvent only when the network
 * type differs from the last one seen. It also restarts the IM socket at most once per ten minutes
 * while connected. Both remembered values are static, so they are shared by every instance of the
 * receiver for the life of the process.
 */
package com.live.naicha.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.event.bus.EventBus;
import com.ixtevo.entity.eventbus.NetworkEvent;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.socket.MySocketService;
import com.ixnetor.common.base.BaseApplication;

/**
 *  程序广播接收器
 */
public class SystemReceiver extends BroadcastReceiver {
    /**
     * The starting value of -1 matches none of the types 1–3, so the first broadcast always posts
     * an event.
     */
    private static Integer lastNetworkType = -1;
    /**
     * Starts at 0, so the first connected broadcast gives a large delta and starts the socket at
     * once.
     */
    private static long lastAliveTime = 0l;


    @Override
    public void onReceive(Context context, Intent intent) {
        if (StringUtils.equals(Intent.ACTION_LOCALE_CHANGED, intent.getAction())) {
            BaseApplication.finishAllActivity();
            System.exit(0);
        } else {
            boolean isConnected = SystemTool.isNetAvailable(context);
            int currentNetworkType = 0;
            // 1: WiFi, 2: 移动网络, 3: 无网络
            if (isConnected) {
                if (SystemTool.isWiFi(context)) {
                    currentNetworkType = 1;
                } else {
                    currentNetworkType = 2;
                }
            } else {
                currentNetworkType = 3;
            }
            // The Integer is unboxed before the comparison, so the values are compared as numbers.
            if (lastNetworkType != currentNetworkType) {
                EventBus.get().post(new NetworkEvent(currentNetworkType));
                lastNetworkType = currentNetworkType;
            }
            long currentTime = System.currentTimeMillis();
            long deltaTime = currentTime - lastAliveTime;
            // 10 * 60 * 1000 = 600000 ms. A broadcast 5 minutes after the last start is skipped;
            // one 11 minutes after it starts the socket again.
            if (isConnected && deltaTime > 10 * 60 * 1000) {
                lastAliveTime = currentTime;
                MySocketService.startImSocket();
            }

        }
    }

}
