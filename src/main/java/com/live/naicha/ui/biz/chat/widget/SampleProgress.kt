/*
 * Draws a horizontal bar by sizing its single ImageView child to a fraction of this layout's
 * width, with the given drawable as that child's background. Both setProgress and every measure
 * pass recompute the child's width, so the bar follows size changes.
 */
package com.live.naicha.ui.biz.chat.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.roundToInt

class SampleProgress : FrameLayout {

    /**
     * A progress equal to max fills the whole width; for example, progress 30 with max 100 on a
     * 200-pixel-wide view gives a 60-pixel bar.
     */
    var max: Int = 100

    private var progress = 0

    constructor(context: Context) : super(context) {
        addView(ImageView(getContext()))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(ImageView(getContext()))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(ImageView(getContext()))
    }

    fun getProgress() = progress

    fun setProgress(value: Int) {
        progress = value
        updateProgressUi()
    }

    fun setProgressDrawable(drawable: Drawable) {
        // Every constructor adds the ImageView first, so it is always child 0.
        val progressView = getChildAt(0) as ImageView
        progressView.background = drawable
    }

    private fun updateProgressUi() {
        val params = FrameLayout.LayoutParams(progressToWidth(progress), ViewGroup.LayoutParams.MATCH_PARENT)
        getChildAt(0).layoutParams = params
    }

    /**
     * Uses the width from the most recent layout, which is 0 before the first one, so the bar
     * starts empty and catches up once onMeasure runs after layout.
     */
    private fun progressToWidth(progress: Int): Int {
        val parentW = width
        return (progress.toFloat() / max * parentW).roundToInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateProgressUi()
    }
}
