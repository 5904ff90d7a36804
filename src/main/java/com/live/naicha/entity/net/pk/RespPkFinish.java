/*
 * Holds the PK finish payload: winner, content, countdown values and a user list that lookups
 * search by uid.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.im.pk.PushPkFinish;

import java.util.List;

public class RespPkFinish extends BaseBean {
    public PkFinish data;

    public static class PkFinish {
        public String winner;
        public int isOncemore;
        public String content;
        public Integer timeout;       // time 为空时使用
        public Integer time;
        public List<PushPkFinish.PkUser> list;

        /**
         * Requires uid to be in list, because the lookup result is dereferenced without a null
         * check.
         */
        public List<RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser> getTopThree(String uid) {
            return getPkUser(uid).topthree;
        }

        /**
         * Scans list in order, comparing uids with StringUtils.equals. It returns the first match,
         * or null when none matches; list itself must be non-null.
         */
        public PushPkFinish.PkUser getPkUser(String uid) {
            for (PushPkFinish.PkUser pkUser : list) {
                if (StringUtils.equals(uid, pkUser.uid)) {
                    return pkUser;
                }
            }
            return null;
        }

        /**
         * Prefers time and falls back to timeout only when time is null, so time null with timeout
         * 10 gives 10. The chosen value is unboxed, so it must not be null.
         */
        public int getCountdown() {
            return time == null ? timeout : time;
        }
    }

}
