/*
 * Holds a list of PK users, each with profile fields, level, rank numbers and a status.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespPkList extends BaseBean {
    // 列表类型(1:好友互邀；2热门pk)
    public static final int TYPE_FRIEND_ANCHOR_INVITE = 1;
    public static final int TYPE_HOT_ANCHOR_INVITE = 2;

    public List<PkUser> data;

    public static class PkUser {
        /**
         * Values for PkUser.status: 0 is normal and 2 is in a PK; no constant is declared for 1.
         */
        public static int STATUS_NORMAL = 0;
        public static int STATUS_IN_PK = 2;

        public String uid;
        public String face;
        public String nickname;
        public String lev;
        public int level;
        public int num;
        public long rankNum;
        public int status;
    }
}
