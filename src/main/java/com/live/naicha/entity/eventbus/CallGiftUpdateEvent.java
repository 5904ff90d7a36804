/*
 * Event pairing a refresh flag with the updated gift list.
 */
package com.live.naicha.entity.eventbus;

import com.ixtevo.resource.entity.RespGiftList;

/**
 * 礼物更新
 */
public class CallGiftUpdateEvent {
    /**
     * This false initializer is always replaced, because the only constructor assigns
     * isNeedUpdate.
     */
    public boolean isNeedUpdate=false;
    public RespGiftList respGiftList;  //更新后 的礼物列表兑现
    public CallGiftUpdateEvent(boolean isNeedUpdate, RespGiftList respGiftList){
        this.isNeedUpdate=isNeedUpdate;
        this.respGiftList=respGiftList;
    }
}
