/*
 * Response describing a user as seen in a room: wealth and fan counts, favorite and mute state,
 * medals, a control flag and a nested User with profile fields. isLike turns the int like flag
 * into a boolean, and both toString methods print only some of the fields.
 */
package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.Privilege;

import java.util.List;

//房间用户信息返回bean
public class RespRoomUserInfo extends BaseBean {

    public long rich;
    public int like;//1 表示已添加为我的最爱
    public boolean gag;//禁言状态false表示未禁言 true表示已禁言
    public long likeme;
    public long ilike;
    public User user;
    public List<String> medals;
    public boolean  liveControl;

    /**
     * Any non-zero like counts as liked, not only the value 1.
     */
    public boolean isLike() {
        return like!=0;
    }

    @Override
    public String toString() {
        // Prints only like and user; the user part comes from User.toString.
        return "HouseUserInfo{" +
                "like=" + like +
                ", user=" + user +
                '}';
    }

    public static class User {
        @Override
        public String toString() {
            // Leaves out charm, realUid, isHide, lev, realLevel, privilege and level.
            return "User{" +
                    "uid=" + uid +
                    ", face='" + face + '\'' +
                    ", constellation='" + constellation + '\'' +
                    ", sex=" + sex +
                    ", nickname='" + nickname + '\'' +
                    ", roomId=" + roomId +
                    ", age=" + age +
                    ", isfriend=" + isfriend +
                    ", setId=" + setId +
                    '}';
        }

        public long charm;
        public int realUid;
        public int uid;
        public String face;
        public String constellation;
        public int sex;
        public String nickname;
        public int roomId;
        public int age;
        public int isHide;
        public int isfriend;
        public int lev;
        public int realLevel;
        public int setId;
        public Privilege privilege;
        public int level;
    }
}
