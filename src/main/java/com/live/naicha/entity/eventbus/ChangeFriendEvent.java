/*
 * Event for a friend edit: with type EVENT_EDITREMARK_FRIEND, mEditName carries the new remark,
 * and the constructor takes type before the name.
 */
package com.live.naicha.entity.eventbus;

public class ChangeFriendEvent {
    public static final int EVENT_EDITREMARK_FRIEND=1;
    public  String mEditName;//编辑的新备注
    public int type;
    public ChangeFriendEvent(int type,String editName){
        mEditName=editName;
        this.type=type;
    }
}
