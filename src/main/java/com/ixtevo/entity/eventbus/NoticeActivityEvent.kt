package com.ixtevo.entity.eventbus

/**
 * 此bean信息通知当前activity在前台还是后台
 */
data class NoticeActivityEvent(var isForeGround : Boolean = false)
