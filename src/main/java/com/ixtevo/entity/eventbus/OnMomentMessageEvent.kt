package com.ixtevo.entity.eventbus

/**
 * 收到新的动态消息
 */
class OnMomentMessageEvent
