/*
 * Carries data about a chat partner: identity (uid, name, face), intimacy, and several integer
 * flags and limits, and can be written with Java serialization. The static build methods and the
 * constructors set only the fields they take. Every other int stays 0, the long stays 0 and the
 * strings stay null. getFace replaces some avatar values with a local default-avatar resource when
 * they are read.
 */
package com.ixtevo.entity;

import com.ixtevo.lib.basic.R;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String uid;
    private String face;
    private String name;
    private int intimacy;
    /**
     * These four flags are public. isFromRoom and isStranger also have accessors, while the two
     * switches are set only directly or through the six-argument constructor.
     */
    public int isFromRoom;
    public int isStranger;
    public int intimatePrivateMsgSwitch;
    public int otherPrivateMsgSwitch;
    private int friendIsBlack;
    private int followIntimacy;
    private int taskIntimacy;
    private int toll;
    private int leader;
    private long msgExpiredTime;
    private int imChatStint;

    /**
     * Takes uid first but forwards to the constructor ordered face, name, uid. All three are
     * Strings, so a swap would still compile.
     */
    public static ChatInfo build(String uid, String name, String face, int isFromRoom, int isStranger) {
        return new ChatInfo(face, name, uid, isFromRoom, isStranger);
    }

    /**
     * Same reordering as above, here into the four-argument constructor that sets intimacy.
     */
    public static ChatInfo build(String uid, String name, String face, int intimacy) {
        return new ChatInfo(face, name, uid, intimacy);
    }

    /**
     * Leaves intimacy and every flag at 0.
     */
    public ChatInfo(String face, String name, String uid) {
        this.face = face;
        this.name = name;
        this.uid = uid;
    }

    /**
     * The only constructor that sets intimatePrivateMsgSwitch and otherPrivateMsgSwitch.
     */
    public ChatInfo(String face, String name, String uid,int intimacy, int intimatePrivateMsgSwitch, int otherPrivateMsgSwitch) {
        this.face = face;
        this.name = name;
        this.uid = uid;
        this.intimacy = intimacy;
        this.intimatePrivateMsgSwitch = intimatePrivateMsgSwitch;
        this.otherPrivateMsgSwitch = otherPrivateMsgSwitch;
    }

    public ChatInfo(String face, String name, String uid, int intimacy) {
        this.face = face;
        this.name = name;
        this.uid = uid;
        this.intimacy = intimacy;
    }

    /**
     * Has one int more than the four-argument constructor, yet here the first int goes to
     * isFromRoom rather than intimacy, which stays 0.
     */
    public ChatInfo(String face, String name, String uid, int isFromRoom, int isStranger) {
        this.face = face;
        this.name = name;
        this.uid = uid;
        this.isFromRoom = isFromRoom;
        this.isStranger = isStranger;
    }

    /**
     * Leaves uid, name and face null and all numbers 0.
     */
    public ChatInfo(){}

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getFace() {
        if (face != null && face.contains("boy")) {
            return "res:///" + R.mipmap.icon_default_avatar;
        }
        return face;
    }

    /**
     * Stores the value as given; the default-avatar swap happens only when getFace reads it.
     */
    public void setFace(String face) {
        this.face = face;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public int getIsFromRoom() {
        return isFromRoom;
    }

    public void setIsFromRoom(int isFromRoom) {
        this.isFromRoom = isFromRoom;
    }

    public int getIsStranger() {
        return isStranger;
    }

    public void setIsStranger(int isStranger) {
        this.isStranger = isStranger;
    }

    public int getFriendIsBlack() {
        return friendIsBlack;
    }

    public void setFriendIsBlack(int friendIsBlack) {
        this.friendIsBlack = friendIsBlack;
    }

    public int getFollowIntimacy() {
        return followIntimacy;
    }

    public void setFollowIntimacy(int followIntimacy) {
        this.followIntimacy = followIntimacy;
    }

    public int getTaskIntimacy() {
        return taskIntimacy;
    }

    public void setTaskIntimacy(int taskIntimacy) {
        this.taskIntimacy = taskIntimacy;
    }

    public int getToll() {
        return toll;
    }

    public void setToll(int toll) {
        this.toll = toll;
    }

    public int getLeader() {
        return leader;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public long getMsgExpiredTime() {
        return msgExpiredTime;
    }

    public void setMsgExpiredTime(long msgExpiredTime) {
        this.msgExpiredTime = msgExpiredTime;
    }

    public int getImChatStint() {
        return imChatStint;
    }

    public void setImChatStint(int imChatStint) {
        this.imChatStint = imChatStint;
    }
}
