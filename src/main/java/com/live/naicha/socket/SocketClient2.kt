/*
 * Keeps one Netty TCP connection to a socket server and reconnects it until disconnect is called.
 * connectAsync runs a retry loop in an IO coroutine, and each attempt builds a fresh single-thread
 * event loop and ConnectHandler. Exceptions and disconnects reported by the handler go to
 * releaseConnect, which tears the connection down and calls connectAsync again. channel,
 * eventLoopGroup and connectionJob are shared by the coroutine, the event-loop callbacks and
 * callers of sendMessage.
 */
package com.live.naicha.socket

import android.content.Context
import com.ixtevo.analytics.AnalyticsManager
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.SystemTool
import com.ixnetor.common.base.BaseApplication
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.EventLoopGroup
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.InetSocketAddress

class SocketClient2 {
    private var eventLoopGroup: EventLoopGroup? = null
    private var channel: Channel? = null

    /**
     * Set by disconnect and cleared nowhere in this class, so once it is set any later
     * connectAsync stops at its first check.
     */
    private var disconnect = false
    private var lock=Any()
    private var connectionJob: Job? = null
    private var connectHandler: ConnectHandler? = null

    /**
     * Receives the connect and message events that the handler callbacks built in connectAsync
     * forward to it.
     */
    var socketListener: SocketListener? = null

    /**
     * 开启子线程连接，失败就重试
     */
    fun connectAsync(context: Context, ip: String, port: Int, heartGap: Int, heartBeatCreator: () -> YzMessage) {
        log("开启线程连接开始")
        // Only one connect loop runs at a time, because each call cancels the previous job before
        // it starts a new one.
        connectionJob?.cancel()
        connectionJob = GlobalScope.launch(Dispatchers.IO) {
            // Waits 1.5 s before the first attempt. While the network is unavailable, the loop
            // below polls again every 1.5 s.
            delay(1500)
            while (true) {
                if (disconnect) {
                    log("连接已经关闭")
                    return@launch
                }
                else{
                    if(SystemTool.isNetAvailable(context)){
                        connectHandler?.removeConnectListener()
                        // releaseConnect only asks the previous group to shut down. The wait for
                        // it to finish happens here on the IO coroutine, before a new group
                        // replaces it.
                        eventLoopGroup?.shutdownGracefully()?.sync()
                        eventLoopGroup = NioEventLoopGroup(1)
                        connectHandler = ConnectHandler.ConnectHandlerBuilder().heartBeat(heartGap).heartBeatDataCreator { heartBeatCreator() }.socketStateCallback(object : MessageHandler.SocketStateCallback {
                            override fun onConnected() {
                                socketListener?.onConnected()
                            }

                            override fun onReceiveMessage(msg: YzMessage) {
                                socketListener?.receiveMessage(msg)
                                log("收到一条消息：$msg")
                            }

                            override fun hasException(e: Throwable) {
                                log("连接异常")
                                releaseConnect(context,heartBeatCreator, ip, port, heartGap)
                            }

                            override fun onDisconnected() {
                                log("连接异常")
                                releaseConnect(context,heartBeatCreator, ip, port, heartGap)
                            }
                        }).build()
                        // sync() blocks this IO coroutine until the TCP connect finishes or fails.
                        // The channel is registered and kept before the connect starts: onConnected
                        // (the auth send) runs on the event loop as soon as it is active, and
                        // sendMessage writes to it.
                        val c = kotlin.runCatching { log("连接");Bootstrap().channel(NioSocketChannel::class.java).group(eventLoopGroup).handler(connectHandler).register().sync().channel().also { channel = it }.connect(InetSocketAddress(ip, port)).sync().channel() }
                        // On success this is the same channel already stored after register. One
                        // successful attempt ends the loop, and later reconnects come only through
                        // the callbacks.
                        if (c.isSuccess) {
                            channel = c.getOrNull()
                        }
                        c.exceptionOrNull()?.apply {
                            printStackTrace()
                            log("开始连接发生异常:${message}")
                            // A failed connect retries through releaseConnect, which cancels this
                            // job and launches a new connectAsync with the same arguments.
                            releaseConnect(context, heartBeatCreator, ip, port, heartGap)
                            return@launch
                        }
                        return@launch
                    }
                    delay(1500)
                }
            }
        }
    }

    /**
     * When called with only a context, it just closes the connection. When all four connection
     * arguments are given, it also reconnects unless disconnect is set. channel is cleared first,
     * so isConnected and sendMessage see no connection during the retry.
     */
    internal fun releaseConnect(context: Context,heartBeatCreator: (() -> YzMessage)? = null, ip: String? = null, port: Int? = null, heartGap: Int? = null) {
        channel?.disconnect()
        channel?.closeFuture()
        channel = null
        connectionJob?.cancel()
        eventLoopGroup?.shutdownGracefully()
        log("释放连接")
        if (ip == null || port == null || heartGap == null || heartBeatCreator == null) {
            log("无需重连，连接已经断开")
            return
        } else {
            if(disconnect){
                log("无需重连，连接已经断开")
            }
            else{
                log("开始重连")
                connectAsync(context,ip, port, heartGap, heartBeatCreator)
            }
        }

    }

    /**
     * True only after the connect has completed, even though channel is assigned right after
     * register.
     */
    fun isConnected() = channel?.isActive ?: false

    /**
     * 发送信息
     */
    fun sendMessage(msg: YzMessage): Boolean {
        // With no channel, false is returned and msg is left untouched. Otherwise msg.json is
        // rewritten with the token, language, version, cid and background fields, where background
        // is true when the app is not in the foreground. A true result means the write was queued,
        // not that it reached the server.
        val res = channel?.run {
            msg.json = JsonUtils.JsonBuilder(msg.json)
                .addKV("driverid", AnalyticsManager.getInstance().driverId)
                .addKV("token", AccountInfoUtils.getCurrentToken())
                .addKV("lang", AccountInfoUtils.getCurrentLanguage())
                .addKV("larea", AccountInfoUtils.getLareaForRegisterLanguage())
                .addKV("appversion", AccountInfoUtils.getAppversion())
                .addKV("cid", AccountInfoUtils.getCid())
                .addKV("background", !SystemTool.isAppOnForeground(BaseApplication.getAppContext())).buildJson().toString()
            writeAndFlush(msg)
            true
        }
        log("写入消息${if (res == true) "成功" else "失敗$msg"}")
        return res ?: false
    }
    internal fun log(msg: String) {
        LogUtils.i("SocketClient2->$msg")
    }

    fun disconnect(context: Context) {
        log("调用disconnect")
        disconnect=true
        // No connection arguments are passed, so releaseConnect closes the connection without
        // reconnecting.
        releaseConnect(context)
    }

    interface SocketListener {
        fun onConnected()
        fun receiveMessage(msg: YzMessage)
    }
}
