/*
 * Fades only the end edge of a horizontal list. The fading edge is turned on for both sides, and
 * then each side's strength is forced to zero unless that side is the end for the current layout
 * direction.
 */
package com.live.naicha.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.UiTool

/**
 * 只在末端显示渐隐边缘的列表（随布局方向切换左右）
 */

class FadingEdgeEndRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    init {
        isHorizontalFadingEdgeEnabled = true
        // The 30dp fade length is converted to pixels once, when the view is built.
        setFadingEdgeLength(DensityUtil.dip2px(30f))
    }

    /**
     * In LTR the right edge is the end, so the default strength is kept. Under RTL this returns 0,
     * so no fade is drawn on the right.
     */
    override fun getRightFadingEdgeStrength(): Float {
        if (!UiTool.isRTL(context)) {
            return super.getRightFadingEdgeStrength()
        }
        return 0f
    }

    /**
     * This mirrors the right-edge rule: the left edge fades only under RTL, where it is the end.
     */
    override fun getLeftFadingEdgeStrength(): Float {
        if (UiTool.isRTL(context)) {
            return super.getLeftFadingEdgeStrength()
        }
        return 0f
    }

}
