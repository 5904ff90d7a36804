/*
 * Carries a nickname and a user id together as one event payload.
 */
package com.ixtevo.post.event;

public class WriteAtEvent {
    public String nickName;
    public int    uid;

    public WriteAtEvent(String nickName, int uid) {
        this.nickName = nickName;
        this.uid = uid;
    }
}
