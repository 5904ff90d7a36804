/*
 * Idle-state handler that writes a fresh heartbeat when the channel has been write-idle for the
 * writer interval. When the channel has been read-idle for the reader interval, it disconnects and
 * closes the channel, so a silent peer ends the connection and MessageHandler later sees
 * channelInactive.
 */
package com.live.naicha.socket;

import com.ixnetor.common.util.LogUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

public class HeartBeatHandler extends IdleStateHandler {
    private MessageHandler.HeartBeatCreator heartBeatCreator;

    public HeartBeatHandler(MessageHandler.HeartBeatCreator heartBeatCreator, long readerIdleTime, long writerIdleTime, long allIdleTime,
                            TimeUnit unit) {
        super(readerIdleTime, writerIdleTime, allIdleTime, unit);
        this.heartBeatCreator = heartBeatCreator;
    }

    @Override
    protected void channelIdle(ChannelHandlerContext ctx, IdleStateEvent evt) throws Exception {
        // super first passes the idle event on to later handlers.
        super.channelIdle(ctx, evt);
        if (ctx == null) {
            return;
        }
        if (evt.state() == IdleState.WRITER_IDLE) {
            // heartbeat() runs twice here, so the logged message and the sent one are separate
            // objects.
            LogUtils.logIm("写入一个心跳:" + heartBeatCreator.heartbeat());
            ctx.writeAndFlush(heartBeatCreator.heartbeat());
        } else if (evt.state() == IdleState.READER_IDLE) {
            LogUtils.logIm("联网超时");
            ctx.disconnect();
            ctx.close();
        }
    }
}
