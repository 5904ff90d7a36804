/*
 * Common fields for one-to-one chat messages: a message id plus a nested user profile, which the
 * subclasses here extend with their own payload.
 */
package com.live.naicha.entity.im;

/**
 * 该类封装了与单个人聊天的共通信息
 */

public class BaseSingleMsg {
    public String msgid;
    public UserinfoEntity userinfo;

    public static class UserinfoEntity {
        public String uid;
        public String nickname;
        public String face;
        public String constellation;
        public int level;
        public int lev;
        public int sex;
        public int age;
    }
}
