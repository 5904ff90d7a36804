/*
 * Gift news push message with a user profile and a friend flag.
 */
package com.live.naicha.entity.im.msgpush;

import com.ixtevo.utils.StringUtils;

/**
 * 直播推送消息礼物新鲜事实体bean
 */

public class PushGiftNewsBean {
    public String title;
    public String content;
    public UserinfoEntity userinfo;
    public int isFriend;

    public static class UserinfoEntity {
        public int uid;
        public String markname;
        public String nickname;
        public int level;
        public int age;
        public int sex;
        public String constellation;
        public String face;
        public int lev;
    }

    public String getGiftNewsContent() {
        // Prefers markname and falls back to nickname when StringUtils.isEmpty reports markname
        // empty. For example, markname "Bo" with content "hi" gives "Bo:hi". userinfo must be
        // non-null.
        return (StringUtils.isEmpty(userinfo.markname) ? userinfo.nickname : userinfo.markname) + ":" + content;
    }

}
