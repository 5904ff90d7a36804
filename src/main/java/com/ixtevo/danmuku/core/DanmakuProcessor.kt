/*
 * Feeds queued danmaku messages to a DanmakuView from a background coroutine. sendDanmakuMessage
 * starts the loop when it is not running and puts the message into a DanmakuQueue under the
 * queue's lock. The loop takes one message every 100 ms. It then polls the view every 100 ms until
 * a row is free and hands the message to the main thread to bind and animate. release cancels the
 * loop and empties both the view and the queue.
 */
package com.ixtevo.danmuku.core

import android.view.View
import com.ixtevo.danmaku.widget.DanmakuView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DanmakuProcessor(private val danmakuView: DanmakuView) {
    private var isRunning: Boolean = false
    private var job: Job? = null
    private val danmakuQueue: DanmakuQueue = DanmakuQueue()

    private fun start() {
        job?.cancel()
        isRunning = true
        job = GlobalScope.launch {
            while (isRunning) {
                delay(100)
                // The lock is needed because sendDanmakuMessage writes to the same queue from the
                // caller's thread.
                val message = synchronized(danmakuQueue) { danmakuQueue.allocMessage() }
                // Wait until a row is free, then show the message on the main thread
                while (message != null && isRunning) {
                    delay(100)
                    val row = danmakuView.getFreeRow()
                    // A row of -1 means none is free, so the loop waits another 100 ms with the
                    // same message.
                    if (row != -1) {
                        launch(Dispatchers.Main) {
                            val freeDanmakuItem = danmakuView.getFreeDanmakuItem(message)
                            if (freeDanmakuItem != null && freeDanmakuItem is View) {
                                if (freeDanmakuItem.danmakuView != null) {
                                    freeDanmakuItem.danmakuMessage = message
                                    danmakuView.startDanmakuItemAnimation(freeDanmakuItem)
                                }
                            }
                        }
                        // The loop leaves the row wait after one dispatch without awaiting the
                        // main-thread launch, so the outer loop can fetch the next message.
                        break
                    }
                }
            }
        }
    }

    fun release() {
        job?.cancel()
        isRunning = false
        danmakuView.clear()
        synchronized(danmakuQueue) { danmakuQueue.clear() }
    }

    fun sendDanmakuMessage(danmakuMessage: IDanmakuMessage) {
        if (!isRunning) start()
        synchronized(danmakuQueue) { danmakuQueue.put(danmakuMessage) }
    }

}
