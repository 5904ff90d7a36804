/*
 * Wraps an RtlSeekBar in a frame that widens its touch target. A press that starts within the
 * bar's horizontal span lets later touches anywhere in a band around the bar drive it.
 * dispatchTouchEvent refreshes the bar's hit rectangle and decides on ACTION_DOWN whether seeking
 * is active. onTouchEvent then rebuilds the event with a clamped x and the bar's vertical center
 * and hands it to the bar.
 */
package com.live.naicha.ui.biz.live.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import com.ixtevo.widget.RtlSeekBar
import com.live.naicha.R
import com.ixnetor.common.util.UiTool

class RoomSeekBarView : FrameLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.room_seek_bar_view, this)
        findViewById<RtlSeekBar>(R.id.seekBar_video_play).isRtl = UiTool.isRTL(context)
    }

    private val seekRect by lazy {
        Rect()
    }

    private var needSeek = false

    /**
     * Returns true even when it does not forward, so the frame consumes every event that reaches
     * it here. For example, with the bar at left 100 and width 400, a touch at x 50 (inside the
     * 300 margin) becomes x 0, and a touch at x 600 becomes x 400.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (needSeek && event != null
                && event.y >= seekRect.top - 500
                && event.y <= seekRect.bottom + 500
                && event.x >= seekRect.left - 300
                && event.x <= seekRect.right + 300) {
            val y = seekRect.top + seekRect.height() / 2
            val x = if (event.x - seekRect.left < 0) {
                0f
            } else {
                if (event.x - seekRect.left > seekRect.width()) {
                    seekRect.width().toFloat()
                } else {
                    (event.x - seekRect.left)
                }
            }
            // x is measured from the bar's left edge, while y is the rectangle's vertical center
            // in this frame's coordinates.
            return findViewById<RtlSeekBar>(R.id.seekBar_video_play).onTouchEvent(MotionEvent.obtain(event.downTime, event.eventTime, event.action, x, y.toFloat(), event.metaState))
        }
        return true
    }
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Runs on every event, so the rectangle matches the bar's current position before
        // onTouchEvent reads it.
        findViewById<RtlSeekBar>(R.id.seekBar_video_play).getHitRect(seekRect)
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Decided only on ACTION_DOWN and kept for the whole gesture; the strict comparisons
            // exclude presses exactly on the edges.
            needSeek = event.x > seekRect.left && event.x < seekRect.right
        }
        return super.dispatchTouchEvent(event)
    }
}
