/*
 * Block-list row with public fields and getters. uid is a string here, unlike the int uid of
 * common.UserEntity, and lev and level are kept as separate values.
 */
package com.ixtevo.entity.zone;

/**
 * A user on the block list.
 */
public class UserBean {
    public String uid;
    public String face;
    public String nickname;
    public int sex;
    public int age;
    public int lev;
    public int level;
    /**
     * A string with no setter, read exactly as the response gives it.
     */
    public String constellation;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getLev() {
        return lev;
    }

    public int getLevel() {
        return level;
    }

    public String getConstellation() {
        return constellation;
    }
}
