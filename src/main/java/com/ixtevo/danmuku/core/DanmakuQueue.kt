/*
 * Keeps pending danmaku messages in buckets by priority. A SparseArray maps each priority to its
 * list, and a sorted list of priorities picks the bucket to drain. allocMessage takes the oldest
 * message of the smallest priority value and drops a bucket once it is empty. The class does no
 * locking of its own.
 */
package com.ixtevo.danmuku.core

import android.util.SparseArray

class DanmakuQueue {
    private val priorityArray = java.util.ArrayList<Int>()
    private val danmakuMap = SparseArray<ArrayList<IDanmakuMessage>>()

    fun put(iDanmakuMessage: IDanmakuMessage) {
        var messages = danmakuMap[iDanmakuMessage.priority()]
        if (messages == null) {
            messages = ArrayList()
            priorityArray.add(iDanmakuMessage.priority())
            // The list is sorted only when a new priority appears, which keeps index 0 the
            // smallest value.
            sort()
        }
        messages.add(iDanmakuMessage)
        danmakuMap.put(iDanmakuMessage.priority(), messages)
    }


    private fun sort() {
        priorityArray.sort()
    }


    fun allocMessage(): IDanmakuMessage? {
        if (isEmpty()) return null
        val priority = priorityArray[0]
        var messages = danmakuMap[priority]
        val message = if (messages!!.isEmpty()) null else messages.removeAt(0)
        if (messages.isEmpty()) {
            danmakuMap.remove(priority)
            priorityArray.removeAt(0)
        }
        return message
    }

    fun isEmpty(): Boolean {
        return priorityArray.isEmpty() || danmakuMap.size() == 0
    }

    fun clear() {
        priorityArray.clear()
        danmakuMap.clear()
    }
}
