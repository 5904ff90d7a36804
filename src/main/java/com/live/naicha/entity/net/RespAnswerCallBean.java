/*
 * Holds the result of answering a call in three parts: a ChatWithBean of price, switch and rating
 * values, a UserBean profile with a nested PrivilegeBean, and a freeTime count. Every class here
 * only stores and returns values through plain getters and setters, with no checks or shared
 * state. Reference fields start null and numeric fields start at zero until a setter runs, so
 * callers must null-check getChatWith, getUser and getPrivilege before reading through them.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespAnswerCallBean extends BaseBean{

    /**
     * Equals zero, the int default, so a ChatWithBean whose setVideoAuthState was never called
     * already reports this state; compare it with getVideoAuthState on the ChatWithBean, since
     * this outer object has no such field.
     */
    public static final int NO_VIDEO_AUTH_STATE = 0;
    /**
     * Null until setChatWith stores a reference; the setter keeps the caller's own object, so
     * later changes to it show through getChatWith.
     */
    private ChatWithBean chatWith;
    private UserBean user;
    /**
     * Zero when never set; it is kept as given with no range check, so a negative count is stored
     * unchanged.
     */
    private int freeTime;

    public RespAnswerCallBean() {
    }

    public ChatWithBean getChatWith() {
        return chatWith;
    }

    public void setChatWith(ChatWithBean chatWith) {
        this.chatWith = chatWith;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    /**
     * Seven call settings kept as raw numbers; the switches are ints rather than booleans, so any
     * value, not just 0 or 1, is stored and returned as given.
     */
    public static class ChatWithBean {

        private int videoAuthState;
        private int audioPrice;
        private int audioSwitch;
        /**
         * avgLevel and succRatio are the only doubles, so fractional values such as 4.5 or 0.82
         * survive unchanged.
         */
        private double avgLevel;
        private double succRatio;
        private int videoPrice;
        private int videoSwitch;

        public int getAudioSwitch() {
            return audioSwitch;
        }

        public void setAudioSwitch(int audioSwitch) {
            this.audioSwitch = audioSwitch;
        }

        public int getAudioPrice() {
            return audioPrice;
        }

        public void setAudioPrice(int audioPrice) {
            this.audioPrice = audioPrice;
        }

        public double getAvgLevel() {
            return avgLevel;
        }

        public void setAvgLevel(double avgLevel) {
            this.avgLevel = avgLevel;
        }

        public double getSuccRatio() {
            return succRatio;
        }

        public void setSuccRatio(double succRatio) {
            this.succRatio = succRatio;
        }

        public int getVideoAuthState() {
            return videoAuthState;
        }

        public void setVideoAuthState(int videoAuthState) {
            this.videoAuthState = videoAuthState;
        }

        public int getVideoPrice() {
            return videoPrice;
        }

        public void setVideoPrice(int videoPrice) {
            this.videoPrice = videoPrice;
        }

        public int getVideoSwitch() {
            return videoSwitch;
        }

        public void setVideoSwitch(int videoSwitch) {
            this.videoSwitch = videoSwitch;
        }
    }

    /**
     * lev and level are separate fields with separate accessors, so setting one leaves the other
     * unchanged.
     */
    public static class UserBean {

        private int age;
        /**
         * bonds is the only long in this class, so values above 2147483647 fit here but would not
         * fit in charm, diamond or gold.
         */
        private long bonds;
        private int charm;
        /**
         * The four String fields (constellation, face, nickname, sign) start null, unlike the
         * numeric fields, which start at zero.
         */
        private String constellation;
        private int diamond;
        private String face;
        private int gold;
        private int isfriend;
        private int lev;
        private int level;
        private String nickname;
        /**
         * Null until setPrivilege runs; getPrivilege().getRichPower() throws NullPointerException
         * in that case.
         */
        private PrivilegeBean privilege;
        private int roomId;
        private int setId;
        private int sex;
        private String sign;
        private int showTime;
        private int onlineTime;
        private int uid;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public long getBonds() {
            return bonds;
        }

        public void setBonds(long bonds) {
            this.bonds = bonds;
        }

        public int getCharm() {
            return charm;
        }

        public void setCharm(int charm) {
            this.charm = charm;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getIsfriend() {
            return isfriend;
        }

        public void setIsfriend(int isfriend) {
            this.isfriend = isfriend;
        }

        public int getLev() {
            return lev;
        }

        public void setLev(int lev) {
            this.lev = lev;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(int onlineTime) {
            this.onlineTime = onlineTime;
        }

        public PrivilegeBean getPrivilege() {
            return privilege;
        }

        public void setPrivilege(PrivilegeBean privilege) {
            this.privilege = privilege;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getSetId() {
            return setId;
        }

        public void setSetId(int setId) {
            this.setId = setId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getShowTime() {
            return showTime;
        }

        public void setShowTime(int showTime) {
            this.showTime = showTime;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Two int values with no checks; both read zero when never set.
         */
        public static class PrivilegeBean {

            private int firstChargePower;
            private int richPower;

            public int getFirstChargePower() {
                return firstChargePower;
            }

            public void setFirstChargePower(int firstChargePower) {
                this.firstChargePower = firstChargePower;
            }

            public int getRichPower() {
                return richPower;
            }

            public void setRichPower(int richPower) {
                this.richPower = richPower;
            }
        }
    }
}
