/*
 * Event with a type code, such as ZUOJIA_EQUIP_UPDATE (2), and an optional Object payload.
 */
package com.live.naicha.entity.eventbus;

public class ZuojiaEvent {

    /**
     * This form leaves obj null; the two-argument form attaches data.
     */
    public ZuojiaEvent(int eventType){
        this.evenType=eventType;
    }
    public ZuojiaEvent(int eventType,Object o){
        this.evenType=eventType;
        this.obj=o;
    }

    public Object obj;
    public int evenType;
    public static final int ZUOJIA_EQUIP_UPDATE=2;//座驾更新成功


}
