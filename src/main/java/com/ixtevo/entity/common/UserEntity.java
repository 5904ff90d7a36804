/*
 * Read-only list row: the fields have getters only, so instances come filled from a response
 * rather than being built in code.
 */
package com.ixtevo.entity.common;

/**
 * A user in a list (fans, followers): id, name, face, sex, age and level.
 */
public class UserEntity {
    private int uid;
    private String nickname;
    private String face;
    /**
     * A raw integer code, and this class gives no meaning to its values.
     */
    private int sex;
    private int age;
    private int lev;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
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
}
