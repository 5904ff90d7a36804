/*
 * Holds the reply to a PK invitation: pk and match ids, a channel id, profile fields (face,
 * nickname, lev), a timeout and an effects flag.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

public class RespReplyPk extends BaseBean {
    /**
     * Reply status codes: 1 accept, 2 refuse, 3 refused on timeout. No field of this class stores
     * them.
     */
    public static int STATUS_ACCEPT = 1;
    public static int STATUS_REFUSE = 2;
    public static int STATUS_REFUSE_TIME_OUT = 3;

    public PkInfo data;

    public static class PkInfo {
        public String pkid;
        public String matchid;
        public String channelid;
        public String face;
        public String nickname;
        public int timeout;
        public int lev;
        public int isLikePk;    //有没有开启特效
    }
}
