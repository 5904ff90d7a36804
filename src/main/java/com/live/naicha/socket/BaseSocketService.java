/*
 * Android service base that shares one static SocketClient2 across instances, connects it with a
 * heartbeat supplier, and drains per-key packet queues over it on a background thread. Subclasses
 * call enqueue with a key. SendMsgThread polls every 50 ms while connected and sends the head of
 * each queue. It removes a packet only after sendMessage reports success, so a failed packet stays
 * first and is tried again. stopSocketService flags the thread, disconnects and nulls the shared
 * client. The client must be non-null when startConnection or sendMessageImmediately run, which
 * onCreate ensures by creating it when absent.
 */
package com.live.naicha.socket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.entity.im.SocketPacketBean;
import com.live.naicha.helper.CallHelper;
import com.ixnetor.common.util.LogUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class BaseSocketService extends Service implements SocketClient2.SocketListener {
    /**
     * Static, so it outlives a single service instance; onCreate creates it only when null, and
     * each new instance registers itself as the listener, replacing the previous one.
     */
    protected static SocketClient2 socketClient;
    /**
     * Static map from a caller-chosen key to a FIFO of pending packets, read by SendMsgThread and
     * written by enqueue and clearQueue.
     */
    private static ConcurrentHashMap<String, ConcurrentLinkedQueue<SocketPacketBean>> messageQueue
            = new ConcurrentHashMap<>();
    /**
     * Read and replaced only inside blocks synchronized on this service.
     */
    private SendMsgThread sendMsgThread;

    @Override
    public void onCreate() {
        super.onCreate();
        if (socketClient == null) {
            socketClient = new SocketClient2();
        }
        socketClient.setSocketListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is used only through start and stop.
        return null;
    }



    public void stopSocketService() {
        // Uses the same monitor as startSendingMsgRunnable, so the flag reaches whichever thread
        // is current.
        synchronized (this) {
            if (sendMsgThread != null) {
                sendMsgThread.stop = true;
            }
        }
        socketClient.disconnect(this);
        // The next onCreate builds a fresh client because this is null.
        socketClient = null;
        stopSelf();
    }

    public void startConnection(String ip, int port) {

        // heartbeat is passed as a method reference rather than a built message, so the client can
        // build one from the current account state whenever it calls it.
        socketClient.connectAsync(this, ip, port, 10000, this::heartbeat) ;
    }

    protected synchronized void startSendingMsgRunnable() {
        // The old thread is only flagged, not joined; it exits at its next check of stop.
        if (sendMsgThread != null) {
            sendMsgThread.stop = true;
        }
        sendMsgThread = new SendMsgThread();
        sendMsgThread.start();
    }

    public YzMessage heartbeat() {
        // Heartbeats use cid 0; background is 0 when the app is in the foreground and 1 otherwise.
        return new YzMessage.Builder().setCid(0)
                .setUid(AccountInfoUtils.getLongUid())
                .setJson(new JsonUtils.JsonBuilder()
                        .addKV("driverid", AnalyticsManager.getInstance().getDriverId())
                        .addKV("token", AccountInfoUtils.getCurrentToken())
                        .addKV("background", SystemTool.isAppOnForeground(this) ? 0 : 1)
                        .addKV("appversion", AccountInfoUtils.getAppversion())
                        .addKV("videoid", CallHelper.getPreidToHeart())
                        .buildJson()
                        .toString())
                .build();
    }

    protected void enqueue(SocketPacketBean socketPacketBean, String key) {
        // The queue for a new key is created on first use; packets under one key are sent in
        // insertion order.
        if (!messageQueue.containsKey(key)) {
            messageQueue.put(key, new ConcurrentLinkedQueue<>());
        }
        messageQueue.get(key).add(socketPacketBean);
    }

    public void sendMessageImmediately(YzMessage message) {
        socketClient.sendMessage(message);
    }

    public boolean isConnected() {
        return socketClient!=null&&socketClient.isConnected();
    }

    protected void clearQueue(String key) {
        ConcurrentLinkedQueue<SocketPacketBean> queue = messageQueue.get(key);
        // An unknown key or an already empty queue is a no-op; the queue object itself stays in
        // the map.
        if (queue == null || queue.isEmpty()) {
            return;
        }
        queue.clear();
    }

    private class SendMsgThread extends Thread {
        public boolean stop;

        @Override
        public void run() {
            try {
                // The outer loop idles in 50 ms steps while disconnected; the inner loop drains
                // the queues while connected.
                while (!stop) {
                    Thread.sleep(50);
                    while (isConnected() && !stop) {
                        Thread.sleep(50);
                        for (ConcurrentLinkedQueue<SocketPacketBean> beans : messageQueue.values()) {
                            // Retries the head of this queue until it sends, the queue empties or
                            // stop is set; later queues wait until this one is drained.
                            while (!beans.isEmpty() && !stop) {
                                SocketPacketBean socketPacketBean = beans.peek();
                                if (socketPacketBean != null) {
                                    if (socketClient.sendMessage(socketPacketBean.yzMessage)) {
                                        // Removal happens only after a successful send, so an
                                        // unsent packet keeps its place at the head.
                                        beans.remove(socketPacketBean);
                                    }
                                }
                            }

                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, including an interrupt during sleep, ends the thread.
                e.printStackTrace();
            }
            LogUtils.logIm("Sending Message Runnable disable");
        }
    }
}
