/*
 * Plain bean holding the payload of an intimacy or coupon command message: the reminder text, the
 * reminder id and the two user ids. Every field is a String that stays null until its setter runs,
 * and nothing here checks the values.
 */
package com.live.naicha.ui.biz.chat.widget;

/**
 * Content of an intimacy / coupon command message: the reminder text and id, and the two users.
 */
public class CmdIntimacyBean {

    private String remindContent;
    private String remindId;
    private String fromUid;
    private String toUid;

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
