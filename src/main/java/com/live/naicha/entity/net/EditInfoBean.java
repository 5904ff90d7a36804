/*
 * Wraps the user profile returned by a profile request in a single nested object. The outer bean
 * only holds and exposes that object. The nested class keeps each profile attribute private behind
 * a matching getter and setter. None of these accessors validate or convert what they receive, and
 * lists are stored and returned as the same instance the setter got.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class EditInfoBean extends BaseBean {

    /**
     * Null until set, so callers of getUser must check it before reading any profile field.
     */
    private UserEntity user;

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public UserEntity getUser() {
        return user;
    }

    /**
     * Numeric ids, counts and codes are int, so any one never set reads as 0 and cannot be told
     * apart from a real 0.
     */
    public static class UserEntity {

        private int setid;
        private String addr;
        private String downurl;
        private String nickname;
        private int fatigue;
        private int uid;
        private String face;
        /**
         * Held as float, unlike gold and the other counts, so fractional amounts survive;
         * getDiamond returns the same float.
         */
        private float diamond;
        private int charm;
        /**
         * Kept as text, while campId and barId are int.
         */
        private String schoolId;
        private String constellation;
        private int lollipop;
        /**
         * The birth date stays raw text with no parsing or format check here, and age is a
         * separate field not derived from it.
         */
        private String birth;
        private String mood;
        private int age;
        private int level;
        private String phone;
        private int sex;
        private String schoolName;
        private int exp;
        private int gold;
        private int mid;
        private int campId;
        /**
         * Nothing here ties fatigue to this value; each is set on its own.
         */
        private int maxfatigue;
        /**
         * Both lists may be null and are kept by reference, so later changes through the caller's
         * list show up here.
         */
        private List<String> mtrs;
        private List<String> imgs;
        /**
         * 用户所在bar  如果有就返回否则不返回
         */
        private int barId;

        /**
         * 用户bar岗位  0-普通用户，1-管理员，5-bar主(创建者)
         */
        private int barPost;
        /**
         * 用户所在阵营  如果有就返回否则不返回
         */
        private int campPost;
        /**
         * 是否拉黑：0-null；1-拉黑
         */
        private int isfriend;
        /**
         * Its comment names 1 and 2 as the values, yet the accessors accept any int.
         */
        private int showCharm;// 自己是否能看到自己的魅力1/2

        public int getShowCharm() {
            return showCharm;
        }

        public void setShowCharm(int showCharm) {
            this.showCharm = showCharm;
        }

        /**
         * Returns the raw code; the field comment defines only 1 as blocked.
         */
        public int getIsfriend() {
            return isfriend;
        }

        public void setIsfriend(int isfriend) {
            this.isfriend = isfriend;
        }

        /**
         * The setters assign directly with no range checks, so codes such as sex or barPost accept
         * values outside their documented sets.
         */
        public void setSetid(int setid) {
            this.setid = setid;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setFatigue(int fatigue) {
            this.fatigue = fatigue;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setDiamond(float diamond) {
            this.diamond = diamond;
        }

        public void setCharm(int charm) {
            this.charm = charm;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setLollipop(int lollipop) {
            this.lollipop = lollipop;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setMood(String mood) {
            this.mood = mood;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setLevel(int level) {
            this.level = level;
        }


        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public void setCampId(int campId) {
            this.campId = campId;
        }


        public void setMaxfatigue(int maxfatigue) {
            this.maxfatigue = maxfatigue;
        }

        public void setMtrs(List<String> mtrs) {
            this.mtrs = mtrs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        /**
         * barId, barPost and campPost read 0 when never set. For barPost that 0 matches the
         * ordinary-user code in its comment.
         */
        public int getBarId() {
            return barId;
        }

        public void setBarId(int barId) {
            this.barId = barId;
        }

        public int getBarPost() {
            return barPost;
        }

        public void setBarPost(int barPost) {
            this.barPost = barPost;
        }

        public int getCampPost() {
            return campPost;
        }

        public void setCampPost(int campPost) {
            this.campPost = campPost;
        }

        public int getSetid() {
            return setid;
        }

        public String getAddr() {
            return addr;
        }

        public String getDownurl() {
            return downurl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getFatigue() {
            return fatigue;
        }

        public int getUid() {
            return uid;
        }

        public String getFace() {
            return face;
        }

        public float getDiamond() {
            return diamond;
        }

        public int getCharm() {
            return charm;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getConstellation() {
            return constellation;
        }

        public int getLollipop() {
            return lollipop;
        }

        public String getBirth() {
            return birth;
        }

        public String getMood() {
            return mood;
        }

        public int getAge() {
            return age;
        }

        public int getLevel() {
            return level;
        }

        public String getPhone() {
            return phone;
        }

        public int getSex() {
            return sex;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public int getExp() {
            return exp;
        }

        public int getGold() {
            return gold;
        }

        public int getMid() {
            return mid;
        }

        public int getCampId() {
            return campId;
        }

        public int getMaxfatigue() {
            return maxfatigue;
        }

        public List<String> getMtrs() {
            return mtrs;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
