/*
 * Plain JavaBean for a new-fans notification, with private fields behind getters and setters. No
 * method does anything beyond reading or assigning its field.
 */
package com.live.naicha.entity.im.msgpush;

import java.util.Map;

/**
 * 收到新粉丝消息
 */

public class FansFollowMessage {

    private String content;
    private FansEntity fans;
    private String msgid;
    private String title;
    /**
     * Typed as Object, so any user info shape can be held here; callers must cast or convert it
     * themselves.
     */
    private Object userinfo;

    /**
     * Map from String keys to Integer values. The getter and setter share the same reference and
     * make no copy.
     */
    private Map<String,Integer> fansFollowMap;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public FansEntity getFans() {
        return fans;
    }

    public void setFans(FansEntity fans) {
        this.fans = fans;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(Object userinfo) {
        this.userinfo = userinfo;
    }

    public Map<String, Integer> getFansFollowMap() {
        return fansFollowMap;
    }

    public void setFansFollowMap(Map<String, Integer> fansFollowMap) {
        this.fansFollowMap = fansFollowMap;
    }

    /**
     * Nested pair of a newFans int and a uid, reached through getFans.
     */
    public static class FansEntity {

        private int newFans;
        private String uid;

        public int getNewFans() {
            return newFans;
        }

        public void setNewFans(int newFans) {
            this.newFans = newFans;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
