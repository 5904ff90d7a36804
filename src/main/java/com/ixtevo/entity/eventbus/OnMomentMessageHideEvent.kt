package com.ixtevo.entity.eventbus

/**
 * 隐藏最新动态消息提示
 */
class OnMomentMessageHideEvent
