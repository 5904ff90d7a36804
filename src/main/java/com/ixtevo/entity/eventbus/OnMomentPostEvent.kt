package com.ixtevo.entity.eventbus

/**
 * 发布了新的动态
 */
class OnMomentPostEvent
