/*
 * Event carrying an int type, set at construction, whose only named code is 0.
 */
package com.ixtevo.entity.eventbus;

/**
 *   vip信息更新
 */

public class VipInfoRefreshEvent {

    public static final int REFRESH_VIP_INFO = 0x00;

    public int type;
    public VipInfoRefreshEvent(int type){
        this.type = type;
    }
}
