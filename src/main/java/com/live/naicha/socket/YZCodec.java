/*
 * Converts between YzMessage and the wire frame: a 46-byte big-endian header followed by a UTF-8
 * JSON body whose byte length sits in the header. Decode returns early until a whole header is
 * readable, then rewinds to the frame start until the whole body is present, so Netty calls it
 * again with more bytes. Only frames whose version equals PROTOCOL_VERSION produce a message.
 */
package com.live.naicha.socket;

import com.ixtevo.constants.CommonConfig;
import com.ixtevo.utils.LogUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageCodec;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class YZCodec extends ByteToMessageCodec<YzMessage> {

    @Override
    protected void encode(ChannelHandlerContext ctx, YzMessage msg, ByteBuf out) throws Exception {
        if (msg == null) {
            return;
        }
        // The length is the UTF-8 byte count, not the character count: "é" is one char but two
        // bytes. A blank JSON gets length 0 and no body.
        int jsonLength = 0;
        if (StringUtils.isNotBlank(msg.getJson())) {
            jsonLength = msg.getJson().getBytes("utf-8").length;
        }
        ByteBuf buff = Unpooled.buffer();
        // writeByte keeps the low 8 bits of each magic char.
        buff.writeByte(Protocol.MAGICNUMBER_1);
        buff.writeByte(Protocol.MAGICNUMBER_2);
        // Field order here must match the reads in decode and decodeFromVersion_1.
        buff.writeInt(msg.getPid());
        buff.writeInt(msg.getVersion());
        buff.writeInt(msg.getCid());
        buff.writeInt(msg.getSid());
        buff.writeInt(jsonLength);
        buff.writeLong(msg.getUid());
        buff.writeLong(msg.getTimer());

        buff.writeInt(msg.getExtend1());
        buff.writeInt(msg.getAppversion());

        if (StringUtils.isNotBlank(msg.getJson())) {
            buff.writeBytes(msg.getJson().getBytes("utf-8"));
        }
        // The frame is built in a temporary buffer and then copied into out.
        out.writeBytes(buff);
    }

    /**
     * 可读数据不足一个协议头时直接返回，不修改读指针，等待更多数据。
     *
     * @param ctx
     * @param in
     * @param out
     * @throws Exception
     */
    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {

        if (in.readableBytes() < Protocol.PROTOCOL_HEAD_LEN) {  //协议头的字节数
            return;
        }
        // The mark lets decodeFromVersion_1 rewind to the frame start when the body is incomplete.
        in.markReaderIndex();
        short packetTypeOne = in.readUnsignedByte();
        short packetTypeTwo = in.readUnsignedByte();
        if (packetTypeOne != Protocol.MAGICNUMBER_1 || packetTypeTwo != Protocol.MAGICNUMBER_2) {
            in.resetReaderIndex();
        }
        int pid = in.readInt();
        int version = in.readInt();
        // The protocol version follows pid and selects the body layout.
        switch (version) {
            case Protocol.PROTOCOL_VERSION: {  //根据version（是protocol的版本号，而不是app的版本）来decode
                decodeFromVersion_1(in, version, pid, out);
                break;
            }
            // An unknown version emits nothing, and the bytes read so far stay consumed.
            default: {
                if (CommonConfig.DEBUG_MODE) {
                    LogUtils.i("protocol版本不合法：" + version + " cid:" + in.readInt());
                }

            }
        }
    }
    /**
     * Renders each byte as two lowercase hex digits, for example {0x0A, 0xFF} gives "0aff"; null
     * or empty input returns null.
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                // A leading 0 is added for values under 16, which toHexString prints as one digit.
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }
    /**
     * Reads the remaining 36 header bytes in the order encode writes them, then the body.
     */
    private void decodeFromVersion_1(ByteBuf in, int version, int pid, List<Object> out) throws UnsupportedEncodingException {
        int cid = in.readInt();
        int sid = in.readInt();
        int length = in.readInt();
        long uid = in.readLong();
        long timer = in.readLong();

        int extend1 = in.readInt();

        int appversion = in.readInt();

        // With length 120 but only 80 readable bytes, the index rewinds to the mark and decode
        // waits for more data.
        if (length > in.readableBytes()) { // json数据的长度没达到就直接返回。
            in.resetReaderIndex();
            return;
        }
        byte[] jsonBytes = new byte[length];
        in.readBytes(jsonBytes);
        String json = new String(jsonBytes, "utf-8");
        YzMessage yzMessage = new YzMessage.Builder().setAppversion(version)
                .setCid(cid)
                .setExtend1(extend1)
                .setSid(sid)
                .setAppversion(appversion)
                .setUid(uid)
                .setPid(pid)
                .setTimer(timer)
                .setJson(json)
                .build();
        out.add(yzMessage);
    }



}
