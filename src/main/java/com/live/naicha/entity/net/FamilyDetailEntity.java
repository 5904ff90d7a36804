/*
 * Describes one family: its name, notice and logo, its member counts by tier, its live and win
 * counts, and the previous day's result. It also holds the family leader and two member lists.
 * Fields are public and read directly. Only the member privilege and richPower have accessor
 * pairs, and these just read and write those fields.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyDetailEntity extends BaseBean{

    public String fname;    // 家族名称
    public String notice;   // 宗旨公告
    public int gold;        // 金主数量
    public int silver;      // 银主数量
    public int copper;      // 铜主数量
    public int livenum;     //家族在播
    public int winnum; //上场次数
    public String logo; //家族logo
    /**
     * Its comment gives 1 for not played, 2 for a win and 3 for a loss. A status never set reads
     * as 0, which is outside that set.
     */
    public int status;  //昨天上场状态,，2，胜，3，负，1，未上场

    public BossEntity boss;
    public List<MembersEntity> members;
    /**
     * Ranking reuses the member type, so both lists carry the same per-user fields.
     */
    public List<MembersEntity> rank;

    public static class MembersEntity {
        public int uid;         // 用户uid
        public String nickname; // 用户昵称
        public int charm;       // 总魅力值
        public int lev;         // 奴隶星级
        public String face;     // 头像
        public int level;       // 经验等级

        public PrivilegeBean privilege; //特权信息

        /**
         * May be null when no privilege object was set, so callers must check it before reading
         * richPower.
         */
        public PrivilegeBean getPrivilege() {
            return privilege;
        }

        public void setPrivilege(PrivilegeBean privilege) {
            this.privilege = privilege;
        }
    }


    public static class BossEntity {
        public boolean notOfftenSet;
        public int uid;         // 用户uid
        public String nickname; // 用户昵称
        public String newFace;  // 新版本的用户头像，非必有
        public String face;     // 头像
        public int age;         // 年龄
        public int level;       // 经验等级
        public int sex;         // 性别( 0：女;1:男)
        public String constellation;// 星座
        public String pushToken;    // pushToken
        public String city;    // 用户城市
        public int cityCode; // 城市代码，唯一
        public int offtenCityCode; // 常驻城市代码，唯一
        public int blocked;     // 0：未被屏蔽 1:被屏蔽
        public boolean canPush;  //该用户有被推送权限
        /**
         * The JSON key new is a Java keyword, so Gson maps it to newX through this annotation.
         */
        @SerializedName("new")
        public boolean newX;    // 是否是新用户
        public int lev;         // 打手星级
        public int mid;         // 魅力等级
        public boolean signCompere;// 是否签约主播
        public String introduce;// 个人介绍
        public int vest;
        public int realVest;
        public boolean yzAuth;// 是否盐仔认证
        public long lastUpdateTokenTime;
        public String audienceFace;
        public String nickNameWithHt;

    }

    public static class PrivilegeBean {
        public int richPower; //用户特权，该项表示显示贵族横幅

        public int getRichPower() {
            return richPower;
        }

        public void setRichPower(int richPower) {
            this.richPower = richPower;
        }
    }
}
