/*
 * Wraps a progress bar so that touches over a wider area around it are sent on to the bar.
 * dispatchTouchEvent records the bar's hit rectangle. On a press it decides whether the gesture
 * belongs to the bar, and if so it stops the parent from intercepting. onTouchEvent then rewrites
 * each event into the bar's horizontal range and passes it to seekBar_video_play. A second stacked
 * bar, seekBar_video_play_touch, mirrors the progress and becomes the visible bar while dragging,
 * swapped in by alpha in the wrapped change listener.
 */
package com.ixnetor.common.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import com.ixtevo.widget.RtlSeekBar
import com.ixnetor.common.R

class SeekBarView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val tv_play_current_time by lazy { findViewById<TextView>(R.id.tv_play_current_time) }
    val tv_play_all_time by lazy { findViewById<TextView>(R.id.tv_play_all_time) }
    val seekBar_video_play by lazy { findViewById<RtlSeekBar>(R.id.seekBar_video_play) }
    val seekBar_video_play_touch by lazy { findViewById<RtlSeekBar>(R.id.seekBar_video_play_touch) }
    /**
     * Hit rectangle of seekBar_video_play in this view's coordinates, refreshed at the start of
     * every dispatched event.
     */
    private val seekRect:Rect by lazy { Rect() }
    /**
     * True when the current gesture began horizontally inside the bar; it is set only on
     * ACTION_DOWN.
     */
    private var needSeek=false
    init {
        LayoutInflater.from(context).inflate(R.layout.draggable_seek_bar_view, this)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!needSeek){
            return true
        }
        event?.let {
            // Release and cancel are always forwarded so the bar can finish tracking; other events
            // go through only within 500 px above or below and 300 px left or right of the bar,
            // and the rest are consumed and dropped.
            if (it.actionMasked == MotionEvent.ACTION_UP || it.actionMasked == MotionEvent.ACTION_CANCEL || (it.y >= seekRect.top-500 && it.y <= seekRect.bottom+500 && it.x >= seekRect.left-300 && it.x <= seekRect.right+300)){
                //center x y
                val y=seekRect.top+seekRect.height()/2
                var x=it.x - seekRect.left
                // x is made relative to the bar's left edge and kept within its width: with left
                // 40 and width 600, a touch at 700 gives 660, which becomes 600.
                x=if (x<0) 0f else if (x>seekRect.width()) seekRect.width().toFloat() else x
                val motionEvent=MotionEvent.obtain(it.downTime,it.eventTime,it.action,x,y.toFloat(),it.metaState)
                return seekBar_video_play.onTouchEvent(motionEvent)
            }
        }
        return true
    }

    fun setOnSeekBarChangeListener(l: SeekBar.OnSeekBarChangeListener){
        // The caller's listener runs first, then the touch bar copies the progress and the two
        // bars swap visibility at the start and end of a drag.
        seekBar_video_play.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                l.onProgressChanged(seekBar,progress,fromUser)
                seekBar_video_play_touch.progress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                l.onStartTrackingTouch(seekBar)
                seekBar_video_play.alpha=0f
                seekBar_video_play_touch.alpha=1f
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                l.onStopTrackingTouch(seekBar)
                seekBar_video_play.alpha=1f
                seekBar_video_play_touch.alpha=0f
            }

        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        seekBar_video_play.getHitRect(seekRect)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                //判断触点位置是否落在进度条上
                needSeek = ev.x > seekRect.left && ev.x < seekRect.right
                if (needSeek) {
                    // 如果按在SeekBar上，其他UI不能拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun reset(){
        // Clears both time labels and sets both bars back to zero progress.
        tv_play_current_time.text="00:00"
        tv_play_all_time.text="00:00"
        seekBar_video_play.progress=0
        seekBar_video_play_touch.progress=0
    }
}
