/*
 * Holds the profile fields shown on a user's zone page as public fields that other code fills in
 * directly. The getters read those same fields, and only some fields have a getter.
 */
package com.ixtevo.entity.zone;

import com.ixtevo.entity.Privilege;

/**
 * The profile part of a user's zone page.
 */
public class ZoneInfoEntityV1 {
    public int uid;
    public String nickname;
    public String face;
    public int sex;
    public int age;
    /**
     * lev and level are two separate ints, each with its own getter, and nothing in this class
     * links them.
     */
    public int lev;
    public int level;
    public String constellation;
    public String addr;
    public String sign;
    public String height;
    public String weight;
    public String work;
    public String culture;
    public Privilege privilege;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }

    public int getLev() {
        return lev;
    }

    public int getLevel() {
        return level;
    }

    public String getSign() {
        return sign;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }
}
