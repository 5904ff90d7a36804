/*
 * Singleton Netty client that connects to one host, using a new event loop group for each connect
 * call. While running is true it retries failed attempts every autoReconnectGapMills and
 * reconnects after a disconnect. State goes from INIT to CONNECTING to CONNECTED and back to INIT,
 * and each change is reported through SocketStateListener. sendMessage writes only in CONNECTED
 * and first stamps account fields into the JSON. Connect and reconnect run under locker, and each
 * callback compares its captured group with loopGroup, so callbacks from a replaced or released
 * group stop retrying.
 */
package com.live.naicha.socket;

import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.SystemTool;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.LogUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;

public class SocketClient {
    /**
     * Set to null by disconnectAndRelease, so the next getInstance builds a new client.
     */
    private static SocketClient instance;
    private Channel channel;
    private String ip;
    private int port;
    /**
     * Cleared by disconnectAndRelease; connect and its retry loop stop once they see false.
     */
    private boolean running;
    private SocketState socketState = SocketState.SOCKET_STATE_INIT;
    /**
     * Held during connect and the callbacks; locker.wait releases it for the length of each gap.
     */
    private final Object locker = new Object();
    private NioEventLoopGroup loopGroup;
    private SocketStateListener socketStateListener;
    public static synchronized SocketClient getInstance() {
        if (instance == null) {
            instance = new SocketClient();
        }
        return instance;
    }

    public void setSocketStateListener(SocketStateListener socketStateListener) {
        this.socketStateListener = socketStateListener;
    }

    /**
     * A gap of 0 or less means a single attempt with no retries; heartGap becomes the writer-idle
     * time in milliseconds.
     */
    public void startConnect(String ip, int port, final int autoReconnectGapMills  , int heartGap, MessageHandler.HeartBeatCreator heartBeatCreator) {
        synchronized (locker) {
            running = true;
            connect(ip, port, autoReconnectGapMills,  heartGap, heartBeatCreator);
        }
    }

    public enum SocketState {
        SOCKET_STATE_INIT,
        SOCKET_STATE_CONNECTING,
        SOCKET_STATE_CONNECTED,
    }

    public interface SocketStateListener {
        void stateChange(SocketState socketState);
        void receiveMessage(YzMessage yzMessage);
    }

    public SocketState getSocketState() {
        return socketState;
    }

    public boolean isConnected() {
        return socketState == SocketState.SOCKET_STATE_CONNECTED;
    }

    /**
     * Blocks the caller until a connect succeeds, retrying is cancelled, or running turns false.
     */
    private void connect(final String ip, final int port, final int autoReconnectGapMills ,int heartGap, final MessageHandler.HeartBeatCreator heartBeatCreator) {
        if (!running) {
            log("已经停止！");
            return;
        }
        this.ip = ip;
        this.port = port;
        notifyStateChange(SocketState.SOCKET_STATE_CONNECTING);
        if (loopGroup != null) {
            // The old group is shut down and replaced, which makes callbacks holding it see group
            // != loopGroup and do nothing.
            loopGroup.shutdownGracefully();
        }
        loopGroup = new NioEventLoopGroup();
        // Captured for the callbacks so they can tell whether this attempt is still the current
        // one.
        final NioEventLoopGroup group = loopGroup;
        boolean success = false;
        while (!success) {
            try {
                log("开始连接");
                // Each loop pass builds a new bootstrap and callback but reuses the same group.
                Bootstrap bootstrap = new Bootstrap().group(loopGroup).channel(NioSocketChannel.class);
                ConnectHandler.ConnectHandlerBuilder builder = new ConnectHandler.ConnectHandlerBuilder()
                        .heartBeatDataCreator(heartBeatCreator)
                        .heartBeat(heartGap);
                MessageHandler.SocketStateCallback callback = new MessageHandler.SocketStateCallback() {

                    @Override
                    public void onReceiveMessage(YzMessage message) {
                        if (socketStateListener != null) {
                            socketStateListener.receiveMessage(message);
                        }
                    }

                    @Override
                    public void onDisconnected() {
                        // Runs on the event loop thread; waiting on the lock releases it between
                        // reconnect attempts.
                        synchronized (locker) {
                            // A replaced or released group means the disconnect belongs to an old
                            // connection, so it changes no state and starts no reconnect.
                            if (group != loopGroup) {
                                return;
                            }
                            log("收到回调，连接已经断开");
                            notifyStateChange(SocketState.SOCKET_STATE_INIT);
                            if (autoReconnectGapMills > 0) {
                                try {
                                    // The group is checked again after the wait because a new
                                    // connect or a release may have replaced it meanwhile.
                                    locker.wait(autoReconnectGapMills);
                                    if (group == loopGroup) {
                                        connect(ip, port, autoReconnectGapMills, heartGap, heartBeatCreator);
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void hasException(Throwable throwable) {
                        log("发生异常：" + throwable);
                    }

                    @Override
                    public void onConnected() {
                        synchronized (locker) {
                            log("收到回调，已连接");
                            notifyStateChange(SocketState.SOCKET_STATE_CONNECTED);
                        }
                    }
                };
                // sync blocks until the connect completes; a failure throws into the catch below.
                channel = bootstrap.handler(builder.socketStateCallback(callback).build())
                        .connect(new InetSocketAddress(ip, port))
                        .sync()
                        .channel();
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                // With a gap of 5000, each failure waits up to 5 s under the lock and then tries
                // again. With 0, the loop ends after the first failure and the state stays
                // CONNECTING.
                if (autoReconnectGapMills > 0) {
                    try {
                        log("没连上，继续尝试");
                        locker.wait(autoReconnectGapMills);
                        // Stops when the client was released or a newer connect replaced this
                        // group.
                        if (!running || group != loopGroup) {
                            log("不尝试重连，用户已经停止了整个操作");
                            return;
                        }
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    log("已经取消连接");
                    break;
                }
            }
        }

    }

    public void disconnectAndRelease() {
        // running is cleared first so a pending retry stops after its wait.
        running = false;
        disconnect();
        instance = null;
        socketState = SocketState.SOCKET_STATE_INIT;
    }

    private void notifyStateChange(SocketState socketState) {
        // The state is stored even when no listener is set, so isConnected stays accurate.
        this.socketState = socketState;
        if (socketStateListener == null) {
            return;
        }
        socketStateListener.stateChange(socketState);
    }

    public boolean sendMessage(final YzMessage yzMessage) {
        // When not connected nothing is written or queued, and false lets the caller try again.
        if (isConnected()) {
            // Rewrites the message's own JSON, adding account, language, version and cid fields;
            // background is 0 in the foreground and 1 otherwise.
            yzMessage.setJson(new JsonUtils.JsonBuilder(yzMessage.getJson())
                    .addKV("driverid", AnalyticsManager.getInstance().getDriverId())
                    .addKV("token", AccountInfoUtils.getCurrentToken())
                    .addKV("lang", AccountInfoUtils.getCurrentLanguage())
                    .addKV("larea", AccountInfoUtils.getLareaForRegisterLanguage())
                    .addKV("appversion", AccountInfoUtils.getAppversion())
                    .addKV("cid", AccountInfoUtils.getCid())
                    .addKV("background", SystemTool.isAppOnForeground(BaseApplication.getAppContext()) ? 0 : 1)
                    .buildJson()
                    .toString());
            // The write is asynchronous in Netty, so true means the message was handed to the
            // channel, not that it was delivered.
            channel.writeAndFlush(yzMessage);
            log("写入一个消息到通道中：" + yzMessage.toString());
            return true;
        }
        log("写入一个消息到通道失败！！！！--》" + yzMessage.toString());
        return false;
    }


    /**
     * 断开连接
     */
    private void disconnect() {
        if (channel != null) {
            channel.disconnect();
            channel.close();
        }
        if (loopGroup != null) {
            loopGroup.shutdownGracefully();
            // A null group also marks every callback of the old group as stale.
            loopGroup = null;
        }
    }


    private void log(String msg) {
        LogUtils.logIm("Socket:" + msg);
    }
}
