package com.live.naicha.entity.im.room;

/**
 * Push that asks the live room to play the grand prize animation.
 */
public class PushGrandPrizeAnim {
}
