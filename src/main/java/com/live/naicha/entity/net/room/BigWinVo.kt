package com.live.naicha.entity.net.room

/**
 * 大奖消息通知
 */
class BigWinVo
