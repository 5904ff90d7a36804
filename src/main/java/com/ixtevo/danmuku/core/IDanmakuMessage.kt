/*
 * Describes a danmaku message by its queue priority and its view type.
 */
package com.ixtevo.danmuku.core

interface IDanmakuMessage {
    fun priority(): Int
    val danmakuType: Int
}
