/*
 * Background service that starts the IM socket once, on the first start command whose saved server
 * address, port and account credentials are all present. It reads the IM server ip and port from
 * shared preferences and the uid and token from the current account.
 */
package com.live.naicha.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.live.naicha.socket.MySocketService;

/**
 * 读取IM服务器配置并启动IM socket的守护服务
 */
public class ListenDaemonService extends Service {

    private String ip;
    private int port;
    private long uid;
    private String token;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Guarded by ip being null, so once an ip has been read the configuration is not read
        // again for the life of this instance. If no ip was read, a later start command tries
        // again.
        if (ip == null) {
            LogUtils.debug("ListenDaemonService ....");
            ip = SharedPrefUtils.readString("im_server_ip");
            port = SharedPrefUtils.readInt("im_server_port");
            uid = AccountInfoUtils.getLongUid();
            token = AccountInfoUtils.getCurrentToken();
            // The socket starts only when all four values are present: a non-null ip and token,
            // and a non-zero port and uid.
            if (!(ip == null || port == 0 || uid == 0 || token == null)) {
                MySocketService.startImSocket();
            }
        }
        // Keeps Service's default restart behaviour for this start command.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
