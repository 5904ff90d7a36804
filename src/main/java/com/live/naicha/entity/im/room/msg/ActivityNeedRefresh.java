/*
 * Room message that adds two integer fields, aid and switchState, to the base room type and id,
 * each read and written through a plain getter and setter.
 */
package com.live.naicha.entity.im.room.msg;

/**
 * 房间活动红点
 */
public class ActivityNeedRefresh extends BaseRoomMessage {
    private int aid;
    private int switchState;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getSwitchState() {
        return switchState;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }
}
