/*
 * Wraps a list of user entries, each holding public profile fields and a stream URL, all set at
 * once by the nine-argument constructor.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RoomFamilyMemberEntity extends BaseBean {

    public List<UserEntity> list;


    public static class UserEntity {
        public int uid;
        public String face;
        public int lev;
        public int level;
        public String nickname;
        public int boss;
        public int live;
        public int sex;
        public String streamUrl;

        /**
         * Copies arguments into fields in declaration order; lev and level are both ints side by
         * side, so swapped arguments still compile.
         */
        public UserEntity(int uid, String face, int lev, int level, String nickname, int boss, int live, int sex, String streamUrl) {
            this.uid = uid;
            this.face = face;
            this.lev = lev;
            this.level = level;
            this.nickname = nickname;
            this.boss = boss;
            this.live = live;
            this.sex = sex;
            this.streamUrl = streamUrl;
        }
    }
}
