/*
 * Carries two long coin figures, the remaining balance and the total, as public fields set by the
 * constructor.
 */
package com.live.naicha.entity.eventbus;

/**
 * 返回更新得金币事件
 */
public class CallCostEvent {
    public long bonds;  // 自己得金币 还有多少
    public long bondsTotal;  // 自己得金币总数
    public CallCostEvent(long bonds, long bondsTotal){
        this.bonds=bonds;
        this.bondsTotal=bondsTotal;
    }
}
