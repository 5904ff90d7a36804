/*
 * Last inbound handler in the pipeline; it forwards decoded messages and connection events to a
 * SocketStateCallback. It does so only while its socketNo equals the static
 * ConnectHandler.socketNo, that is, only for the newest channel. Both channelInactive and
 * exceptionCaught clear the listener once reported, so at most one of onDisconnected or
 * hasException reaches the callback.
 */
package com.live.naicha.socket;

import android.util.Log;

import com.ixnetor.common.util.LogUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class MessageHandler extends SimpleChannelInboundHandler<YzMessage> {
    private SocketStateCallback listener;
    /**
     * The ConnectHandler counter value at the time this handler's channel was initialized.
     */
    private int socketNo;
    MessageHandler(SocketStateCallback listener, int socketNo) {
        this.listener = listener;
        this.socketNo = socketNo;
    }

    public void setListener(SocketStateCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, YzMessage message) throws Exception {
        try {
            // A null listener counts as invalid too, so reads after removeConnectListener or a
            // reported disconnect close the channel instead of being delivered.
            if (message == null || listener == null || socketNo != ConnectHandler.socketNo) {
                LogUtils.i("丢弃消息来自socketNo，通道不合法:" + socketNo);
                ctx.disconnect();
                ctx.close();
                //丢弃消息，通道不合法。
                return;
            }
            listener.onReceiveMessage(message);
            LogUtils.i("channelRead0收到消息：" + ctx.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        // Copied and cleared before the call, so a later exception on this channel reports
        // nothing.
        SocketStateCallback tmpListener = listener;
        listener = null;
        if (tmpListener != null && socketNo == ConnectHandler.socketNo) {
            tmpListener.onDisconnected();
        } else {
            LogUtils.i("丢弃消息来自socketNo 断开连接回调:" + socketNo);
        }
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        super.handlerRemoved(ctx);
        LogUtils.logIm("handlerRemoved");
        try {
            ctx.disconnect();
            // Removing this handler from the pipeline also closes its channel.
            ctx.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Yabo", "断开连接异常");
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // super passes the exception on to the next handler.
        super.exceptionCaught(ctx, cause);
        if (listener != null && socketNo == ConnectHandler.socketNo) {
            listener.hasException(cause);
            listener = null;
            LogUtils.logIm("捕获到到连接异常：" + cause.toString());
        } else {
            LogUtils.i("丢弃消息来自socketNo 断开连接回调:" + socketNo);
        }

    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        SocketStateCallback tmpListener = listener;
        // Unlike the other events, connect is reported without checking socketNo.
        if (tmpListener != null) {
            tmpListener.onConnected();
        }
    }

    public interface SocketStateCallback {
        void onReceiveMessage(YzMessage message);

        void onDisconnected();

        void hasException(Throwable throwable);

        void onConnected();
    }

    public interface HeartBeatCreator {
        YzMessage heartbeat();
    }
}
