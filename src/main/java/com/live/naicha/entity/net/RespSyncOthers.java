/*
 * Holds another user's profile and relationship values; OtherUser can report friendship and copy
 * itself into a Friend.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.live.naicha.entity.biz.Friend;

public class RespSyncOthers extends BaseBean {

    public OtherUser user;
    public int friendIsBlack;
    public long msgExpiredTime;
    public int intimacy;
    public int intimatePrivateMsgSwitch = 0;
    public int otherPrivateMsgSwitch = 0;

    public int leader;
    public int imChatStint;
    public int taskIntimacy;
    public int followIntimacy;
    public int toll;


    public static class OtherUser{
        public String face;
        public String nickname;
        public int lev;
        public int level;
        public int isfriend;
        public String setId;
        public int friendBlack;
        public int intimatePrivateMsgSwitch;
        public int otherPrivateMsgSwitch;
        public int roomId;
        public int showTime;
        public int gold;
        public String constellation;
        public int diamond;
        public int uid;
        public int onlineTime;
        public int sex;
        public int age;

        /**
         * True only when isfriend is exactly 1; 0, 2 or any other value gives false.
         */
        public boolean isFriend() {
            return isfriend == 1;
        }

        /**
         * Builds a new Friend from eight profile fields; uid, sex and the switch and time fields
         * are not copied. friendBlack goes into friendIsBlack, and the outer friendIsBlack of
         * RespSyncOthers is not read.
         */
        public Friend toFriend(){
            Friend friend = new Friend();
            friend.age = age;
            friend.face = face;
            friend.lev = lev;
            friend.level = level;
            friend.nickname = nickname;
            friend.setId = setId;
            friend.constellation = constellation;
            friend.friendIsBlack = friendBlack;
            return friend;
        }


    }
}
