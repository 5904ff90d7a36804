/*
 * Live-room share message with msgType MSG_LIVE_ROOM. It holds stream details in its own fields
 * plus a nested Cmd with room details, and both carry their own text besides the inherited
 * content.
 */
package com.live.naicha.entity.biz.im.singlechat;

/**
 * 直播间消息
 */

public class SingleLiveRoomMessage extends BaseSingleContentMessage {
    public String liveUrl;
    public String liveName;
    public int liveUid;
    public String liveFaceUrl;
    public String liveContent;
    public Cmd cmd;

    public static final String EXTRA_LIVE_MSG = "cmd_msg_live";

    public SingleLiveRoomMessage() {
        msgType = MSG_LIVE_ROOM;
    }

    /**
     * Static nested class, so a Cmd can be created without an enclosing message; its roomId is an
     * int.
     */
    public static class Cmd {
        public int roomId;
        public String roomName;
        public String roomCover;
        public String content;
    }
}
