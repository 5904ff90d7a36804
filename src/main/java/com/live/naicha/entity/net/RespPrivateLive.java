/*
 * Wraps one Info record of room and message fields plus a sender profile typed from BaseSingleMsg.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.live.naicha.entity.im.BaseSingleMsg;

public class RespPrivateLive extends BaseBean {

    /**
     * Null until assigned; read info.roomId only after checking it.
     */
    public Info info;

    public RespPrivateLive() {
    }

    public static class Info {
        public int roomId;
        public String roomKey;
        public String msgid;
        public String content;
        public String title;
        public BaseSingleMsg.UserinfoEntity userinfo;
    }
}
