/*
 * A text view that shows the seconds elapsed since a base time, measured with
 * SystemClock.elapsedRealtime. It refreshes once per second while it is both started and visible
 * in its window. start, stop and the window visibility and detach callbacks all feed
 * updateRunning, which posts or removes the tick runnable only when the combined running state
 * changes. Each tick rewrites the text and reports the elapsed milliseconds to
 * onCountTimeTickCallback.
 */
package com.ixtevo.zone.widget

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatTextView

/**
 * @desc 计时器
 */
class CountTimeView : AppCompatTextView {

    var countDowntimer: CountDownTimer? = null


    private var mRunning = false
    private var mVisible = false

    private var baseTime: Long? = 0
    private var now: Long? = 0


    var onCountTimeTickCallback: ((duration: Long) -> Unit)? = null

    @FormatType
    private var format = time_mode_second
    private var voiceStart = true

    private var started = false

    constructor(context: Context?) : super(context!!) {}

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context!!, attrs) {
        baseTime = SystemClock.elapsedRealtime()
        updateText(baseTime)
    }


    private fun updateText(current: Long?) {
        now = current
        // Elapsed milliseconds; integer division below truncates, so 2999 ms shows as "2s".
        val duration = now!! - baseTime!!
        val seconds: Long = duration / 1000;
        // Only time_mode_second produces text; any other format value blanks the view.
        text = if (format == time_mode_second) "${seconds}s" else ""
    }

    /**
     * 倒计时计时器
     */
    fun resetText(time: Int) {
        // Values below 3 display as zero, so 2 shows "0s" while 3 shows "3s".
        val seconds: Int = if (time < 3) 0 else time
        text = "${seconds}s"
    }



    fun setBaseTime(baseTime: Long? = 0) {
        this.baseTime = baseTime
        updateText(SystemClock.elapsedRealtime())
    }


    /**
     * 语音提示是否播放
     */
    fun setVoiceStart(voiceStart: Boolean) {
        this.voiceStart = voiceStart
    }



    fun start(){
        started = true
        updateRunning()
    }

    fun stop(){
        started = false
        updateRunning()
    }


    private fun updateRunning() {
        val running =
            (mVisible && started && isShown)
        // Acting only on a change means a repeated start does not post a second tick chain.
        if (running != mRunning) {
            if (running) {
                updateText(SystemClock.elapsedRealtime());
                // The first report right after starting is the current duration minus 100 ms.
                onCountTimeTickCallback?.invoke(getDuration() - 100)
                postDelayed(mTickRunnable, 1000)
            } else {
                removeCallbacks(mTickRunnable)
            }
            mRunning = running
        }
    }


    private val mTickRunnable: Runnable = object : Runnable {
        override fun run() {
            // Once mRunning is false the chain ends, because the runnable does not repost itself.
            if (mRunning) {
                updateText(SystemClock.elapsedRealtime())
                onCountTimeTickCallback?.invoke(getDuration())
                postDelayed(this, 1000)
            }
        }
    }

    /**
     * 获取计时的时间
     */
    fun getDuration(): Long {
        // Null fields count as 0 here, unlike updateText, which dereferences them directly.
        return (now ?: 0) - (baseTime ?: 0)
    }

    fun setFormat(@FormatType format: Int) {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVisible = false
        updateRunning()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        mVisible = (visibility == View.VISIBLE)
        updateRunning()
    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        time_mode_second
    )
    annotation class FormatType

    companion object {
        const val time_mode_second = 1
    }
}
