/*
 * Holds a public list of FriendsInfo records, each a set of public profile fields with no methods.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespFriend extends BaseBean {

    public List<FriendsInfo> friends;

    public RespFriend() {
    }

    public static class FriendsInfo {
        public int age;
        public String face;
        public int lev;
        public int level;
        public String nickname;
        /**
         * uid is a String here, while RespSyncOthers.OtherUser keeps it as an int.
         */
        public String uid;
        public String constellation;
        public String markname;
        public int sex;
    }
}
