/*
 * Holds the profile and relationship state of the other party in a chat. It mixes server fields
 * with client-only flags such as isFriend and inBlackList. getDisplayName prefers the remark name
 * over the nickname.
 */
package com.live.naicha.entity.biz;

import android.text.TextUtils;

/**
 * Description:聊天用户信息 VO
 */
public class ChatUserInfoEntity {
    public String uid;
    /**
     * 头像
     */
    public String  face;
    /**
     * 用户昵称
     */
    public String  nickname;
    /**
     * 性别
     */
    public int     sex;

    /**
     * 备注名称
     */
    public String remarkName;
    /**
     * 年龄
     */
    public int  age;
    public int  level;

    /**
     * 星座
     */
    public String constellation;
    // 客户端字段
    // 是否是好友
    public boolean isFriend;
    // 是否在黑名单列表中
    public boolean inBlackList;
    // 1：表示你已被对方加入黑名单；2：表示你把对方加入黑名单
    public int     friendIsBlack;
    public int     intimacy;
    public int     imChatStint;// 1禁言中
    public long    mid;
    public int     taskIntimacy;
    public int     followIntimacy;
    public int     leader;
    public long    msgExpiredTime;
    public int     toll;

    public ChatUserInfoEntity() {}

    /**
     * Only identity and relationship fields are filled; face, remarkName and the numeric counters
     * keep their Java defaults of null or 0.
     */
    public ChatUserInfoEntity(String uid, String nickname, int sex, boolean isFriend, boolean inBlackList, int friendIsBlack) {
        this.uid = uid;
        this.nickname = nickname;
        this.sex = sex;
        this.isFriend = isFriend;
        this.inBlackList = inBlackList;
        this.friendIsBlack = friendIsBlack;
    }

    public String getDisplayName() {
        // An empty remark name counts as absent: with remarkName "" and nickname "Tom", the result
        // is "Tom".
        return !TextUtils.isEmpty(remarkName) ? remarkName : nickname;
    }
}
