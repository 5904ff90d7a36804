/*
 * Netty channel initializer, created through its builder, that sets up the pipeline for each new
 * connection. Each initChannel increments a static counter and installs, in order, the codec, the
 * read and write timeouts, the heartbeat idle handler and a MessageHandler tagged with the new
 * counter value. MessageHandler compares its tag with this counter, so only the most recently
 * initialized channel delivers callbacks.
 */
package com.live.naicha.socket;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.handler.timeout.WriteTimeoutHandler;

import java.util.concurrent.TimeUnit;

public class ConnectHandler extends ChannelInitializer<SocketChannel> {
    private MessageHandler.SocketStateCallback listener;
    private MessageHandler.HeartBeatCreator heartBeatCreator;
    private int heartBeat;
    /**
     * Bumped on every initChannel; the latest value identifies the current connection. Starting at
     * 1, the first channel gets 2.
     */
    public static int socketNo = 1;
    /**
     * Holds only the handler of the last initialized channel, so removeConnectListener detaches
     * that one.
     */
    private MessageHandler handler;

    private ConnectHandler() {
    }

    @Override
    protected void initChannel(SocketChannel socketChannel) throws Exception {
        socketNo++;
        ChannelPipeline channelPipeline = socketChannel.pipeline();
        handler = new MessageHandler(listener, socketNo);
        // The codec comes first so the later handlers see YzMessage objects. Netty's int timeout
        // constructors take seconds, giving 600 s. The heartbeat handler gets reader-idle 2 ×
        // HEARTBEAT_GAP_MILLS = 20000 ms, writer-idle heartBeat ms, and all-idle 0, which disables
        // it.
        channelPipeline.addLast(new YZCodec()
                , new ReadTimeoutHandler(600)
                , new WriteTimeoutHandler(600)
                , new HeartBeatHandler(heartBeatCreator, SocketConstant.HEARTBEAT_GAP_MILLS * 2, heartBeat, 0, TimeUnit.MILLISECONDS ) //创建一个心跳检查ChannelHandler
                , handler);
    }

    /**
     * After this, reads from that channel find no listener and close it.
     */
    public void removeConnectListener() {
        if (handler != null) {
            handler.setListener(null);
        }

    }

    public static class ConnectHandlerBuilder {
        private MessageHandler.SocketStateCallback listener;
        private MessageHandler.HeartBeatCreator heartBeatCreator;
        private int heartBeat;

        public ConnectHandlerBuilder socketStateCallback(MessageHandler.SocketStateCallback listener) {
            this.listener = listener;
            return this;
        }

        public ConnectHandlerBuilder heartBeatDataCreator(MessageHandler.HeartBeatCreator heartBeatCreator) {
            this.heartBeatCreator = heartBeatCreator;
            return this;
        }

        public ConnectHandlerBuilder heartBeat(int heartBeat) {
            this.heartBeat = heartBeat;
            return this;
        }

        public ConnectHandler build() {
            ConnectHandler connectHandler = new ConnectHandler();
            connectHandler.listener = this.listener;
            connectHandler.heartBeatCreator = this.heartBeatCreator;
            connectHandler.heartBeat = this.heartBeat;
            return connectHandler;
        }
    }
}
