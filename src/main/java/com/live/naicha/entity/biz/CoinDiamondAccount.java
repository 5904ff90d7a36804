/*
 * Account value object with one nullable diamond balance that stays null when the value is absent.
 */
package com.live.naicha.entity.biz;

public class CoinDiamondAccount {
    public Integer diamond;
}
