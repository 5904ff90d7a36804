/*
 * Payload for a friend request or acceptance: a content string and a user profile.
 */
package com.live.naicha.entity.im.msgpush;

import com.live.naicha.entity.base.BaseImBean;

/**
 * 添加好友和
 * 接受好友申请,的数据
 */

public class AddFriendOrAcceptRequestBean extends BaseImBean{

    public String content;
    public UserinfoEntity userinfo;

    /**
     * This profile type is separate from, and wider than, the one in BaseSingleMsg. It adds room,
     * diamond, gold, time and isfriend fields, and diamond is a double.
     */
    public static class UserinfoEntity {
        public String uid;
        public String nickname;
        public String face;
        public String constellation;
        public String setId;
        public int lev;
        public int level;
        public int age;
        public int sex;
        public int roomId;
        public double diamond;
        public int gold;
        public int showTime;
        public int onlineTime;
        public int isfriend;
    }

}
