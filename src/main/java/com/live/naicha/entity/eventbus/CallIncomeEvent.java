/*
 * Remaining coin balance and total coins, held as public long fields that the constructor sets.
 */
package com.live.naicha.entity.eventbus;

/**
 * 更新收益
 */
public class CallIncomeEvent {
    public long bonds;  // 自己得金币 还有多少
    public long bondsTotal;  // 自己得金币总数
    public CallIncomeEvent(long bonds, long bondsTotal){
        this.bonds=bonds;
        this.bondsTotal=bondsTotal;
    }
}
