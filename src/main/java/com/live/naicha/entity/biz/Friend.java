/*
 * Serializable friend model that is created directly or through Builder. toFriendBean, toSetBean
 * and toFriendConfigBean split it into database rows for the friend, its set and its draft. equals
 * compares the profile fields and setId, so two friends that differ only in draft, setName or
 * friendIsBlack are equal. hashCode uses those same fields minus face. The SET_ID_ constants are
 * the string ids kept in setId, and getSortKey gives a one-letter index key taken from the
 * nickname's pinyin.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.entity.ChatInfo;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.db.Table;
import com.live.naicha.util.ChangeToPinYinUtils;

import java.io.Serializable;

public class Friend implements Serializable {

    /**
     * Set ids are strings and compare as text, so "1" and "01" are different sets.
     */
    public static final String SET_ID_UNKNOWN    = "-1";
    public static final String SET_ID_CLOSE      = "1";// 亲密好友
    public static final String SET_ID_FRIEND     = "2";
    public static final String SET_ID_FAMILIAR   = "3";// 家人
    public static final String SET_ID_NEW_FRIEND = "4";// 新的好友
    public static final String SET_ID_NO_NAME    = "5";// 未命名
    public static final String SET_ID_NEW_DELETE = "555";// 新的好友已删除
    public static final String SET_ID_DELETE     = "999";// 删除的好友
    public static final String SET_ID_DEFRIEND   = "666";// 拉黑的好友

    public String uid;
    public String nickname;
    public String remarkName;
    public String face;
    public int    sex;
    public int    age;
    public int    level;
    public int    lev;
    public String constellation;
    public int     friendIsBlack;

    public String draft;

    /**
     * 好友设置组
     */
    public String setId;

    /**
     * Name of the set in setId. It goes out only through toSetBean and takes no part in equals or
     * hashCode.
     */
    public String setName;

    /**
     * Copies the profile fields and setId, with friendIsBlack written to friendIsblack. draft and
     * setName are not copied; they leave through toFriendConfigBean and toSetBean.
     */
    public Table.FriendBean toFriendBean() {
        Table.FriendBean friendBean = new Table.FriendBean();
        friendBean.uid = uid;
        friendBean.nickname = nickname;
        friendBean.remarkName = remarkName;
        friendBean.face = face;
        friendBean.sex = sex;
        friendBean.age = age;
        friendBean.level = level;
        friendBean.lev = lev;
        friendBean.friendIsblack = friendIsBlack;
        friendBean.constellation = constellation;
        friendBean.setId = setId;
        return friendBean;
    }

    public Table.SetBean toSetBean() {
        Table.SetBean setBean = new Table.SetBean();
        setBean.setId = setId;
        setBean.setName = setName;
        return setBean;
    }

    public Table.FriendConfigBean toFriendConfigBean() {
        Table.FriendConfigBean configBean = new Table.FriendConfigBean();
        configBean.uid = uid;
        configBean.draft = draft;
        return configBean;
    }


    @Override
    public boolean equals(Object object) {
        // The identity check comes first so an object always equals itself; instanceof also
        // returns false for null.
        if (object == this) {
            return true;
        }

        if (!(object instanceof Friend)) {
            return false;
        }

        Friend friend = (Friend) object;
        return StringUtils.equals(uid, friend.uid)
               && StringUtils.equals(nickname, friend.nickname)
               && StringUtils.equals(remarkName, friend.remarkName)
               && StringUtils.equals(face, friend.face)
               && sex == friend.sex
               && age == friend.age
               && level == friend.level
               && lev == friend.lev
               && StringUtils.equals(constellation, friend.constellation)
               && StringUtils.equals(setId, friend.setId);
    }

    /**
     * Fluent builder in which each setter returns the same Builder. build copies the collected
     * values into a new Friend through the private constructor, and fields never set stay null or
     * 0.
     */
    public static class Builder {
        private String        uid;
        private String        faceImg;
        private String        nickName;
        private String        remarkName;
        private int           sex;
        private int           level;
        private int           lev;
        private String        setId;
        private String        setName;
        private String        draft;
        private long          themeStartTime;
        private int           age;
        private String        constellation;

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setFaceImg(String faceImg) {
            this.faceImg = faceImg;
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder setRemarkName(String remarkName) {
            this.remarkName = remarkName;
            return this;
        }

        public Builder setSex(int sex) {
            this.sex = sex;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;

            return this;
        }

        public Builder setLev(int lev) {
            this.lev = lev;
            return this;
        }

        public Builder setSetId(String setId) {
            this.setId = setId;
            return this;
        }

        public Builder setSetName(String setName) {
            this.setName = setName;
            return this;
        }

        public Builder setThemeStartTime(long themeStartTime) {
            this.themeStartTime = themeStartTime;
            return this;
        }

        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        public Builder setConstellation(String constellation) {
            this.constellation = constellation;
            return this;
        }

        public Friend build() {
            return new Friend(this);
        }
    }

    /**
     * A remark name such as "Bro" wins over the nickname "Tom"; otherwise the nickname is shown.
     */
    public String getDisplayName() { return StringUtils.isNotEmpty(remarkName) ? remarkName : nickname; }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field with the multiply-by-31 step. Leaving out face still
        // keeps equal friends hashing alike, because equals checks every field used here.
        int result = 0;
        result = 31 * result + StringUtils.hashCode(uid);
        result = 31 * result + StringUtils.hashCode(nickname);
        result = 31 * result + StringUtils.hashCode(remarkName);
        result = 31 * result + sex;
        result = 31 * result + age;
        result = 31 * result + level;
        result = 31 * result + lev;
        result = 31 * result + StringUtils.hashCode(constellation);
        result = 31 * result + StringUtils.hashCode(setId);
        return result;
    }

    @Override
    public String toString() {
        return "Friend{" +
               "uid='" + uid + '\'' +
               ", nickname='" + nickname + '\'' +
               ", remarkName='" + remarkName + '\'' +
               ", face='" + face + '\'' +
               ", sex=" + sex +
               ", age=" + age +
               ", level=" + level +
               ", lev=" + lev +
               ", constellation='" + constellation + '\'' +
               ", draft='" + draft + '\'' +
               ", setId='" + setId + '\'' +
               ", setName='" + setName + '\'' +
               '}';
    }

    String pinyin; // 汉字对应的拼音
    String firstLetter; // 拼音的首字母

    /**
     * Recomputes pinyin and firstLetter from nickname on every call and overwrites both fields;
     * the remark name is not used. A pinyin starting with "zhang" gives "Z", while one starting
     * with "3" gives "#".
     */
    public String getSortKey() {
        pinyin = ChangeToPinYinUtils.getPinYin(nickname);
        firstLetter = pinyin.substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (!firstLetter.matches("[A-Z]")) {
            firstLetter = "#";
        }
        return firstLetter;
    }


    public Friend() {}

    /**
     * The builder's faceImg and nickName map to face and nickname. friendIsBlack has no builder
     * setter and stays 0.
     */
    private Friend(Builder builder) {
        face = builder.faceImg;
        nickname = builder.nickName;
        remarkName = builder.remarkName;
        sex = builder.sex;
        setId = builder.setId;
        setName = builder.setName;
        draft = builder.draft;
        uid = builder.uid;
        age = builder.age;
        lev = builder.lev;
        level = builder.level;
        constellation = builder.constellation;
    }

    /**
     * Builds the ChatInfo from uid, the display name, which prefers the remark name, and face,
     * passing 0 as the last argument.
     */
    public ChatInfo toChatInfo() {
        return ChatInfo.build(uid, getDisplayName(), face, 0);
    }
}
