/*
 * Runs the ticket countdown. Each pass subtracts the time elapsed since TicketLiveHelper.startTime
 * from leftTime, resets startTime and reposts ticketLiveInfo. State 1 moves to 2 once leftTime
 * reaches preheatTime. While showComingSoon is set and 20 s or less remain, it launches the
 * coming-soon step on the main thread. When leftTime reaches zero, or was already zero at the
 * start, onStepTimeout runs on the main thread.
 */
package com.ixtevo.ticket.live.helper

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Counts leftTime down every 200 ms and signals the step timeout once it runs out.
internal suspend fun ticketLiveTimerAction() {
    val ticketLiveInfo = TicketLiveHelper.ticketLiveInfo.value ?: return
    if (ticketLiveInfo.progressBar.leftTime > 0) {
        delay(200)
        do {
            // startTime must be set before this runs; for example, 230 ms elapsed takes 10000 down
            // to 9770.
            val dta = SystemClock.elapsedRealtime() - TicketLiveHelper.startTime
            ticketLiveInfo.progressBar.leftTime = (ticketLiveInfo.progressBar.leftTime - dta)
            TicketLiveHelper.startTime = SystemClock.elapsedRealtime()
            TicketLiveHelper.ticketLiveInfo.postValue(ticketLiveInfo)

            if (ticketLiveInfo.progressBar.state == 1
                    && ticketLiveInfo.progressBar.leftTime <= ticketLiveInfo.tollconfig.preheatTime) {
                ticketLiveInfo.progressBar.state = 2
                TicketLiveHelper.ticketLiveInfo.postValue(ticketLiveInfo)
            }
            if ((ticketLiveInfo.progressBar.state == 2 || ticketLiveInfo.progressBar.state == 1)
                    && ticketLiveInfo.progressBar.leftTime <= 1000 * 20L
                    && TicketLiveHelper.showComingSoon) {
                GlobalScope.launch(Dispatchers.Main) {
                    TicketLiveHelper.ticketShowComingSoon20Second()
                }
            }
            if (ticketLiveInfo.progressBar.leftTime > 0) delay(200)
        } while (ticketLiveInfo.progressBar.leftTime > 0)
    }

    GlobalScope.launch(Dispatchers.Main) {
        TicketLiveHelper.onStepTimeout()
    }
}
