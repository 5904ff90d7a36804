/*
 * Collects danmaku messages into a TreeMap keyed by priority, so keys stay in ascending order and
 * each key keeps its messages in arrival order.
 */
package com.ixtevo.danmuku.core

import java.util.TreeMap

class DanmakuDispatcher {
    private val danmakuQueue = TreeMap<Int, ArrayList<IDanmakuMessage>>()
    fun enqueue(message: IDanmakuMessage) {
        if (danmakuQueue.isEmpty()) {
            danmakuQueue[message.priority()] = ArrayList()
            danmakuQueue[message.priority()]!!.add(message)
        } else {
            danmakuQueue.getOrPut(message.priority()) { ArrayList() }.add(message)
        }
    }
}
