/*
 * Sets the bottom margin in dp for views whose layout params carry margins.
 */
package com.ixtevo.ext

import android.view.View
import android.view.ViewGroup

sealed class MarginLayoutEx

/**
 * 设置下边距（dp），只对带 MarginLayoutParams 的 View 生效
 */
fun View.marginBottom(dp: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = dp.toDp()
    // Reassigning the params makes the view request layout, so the new margin applies.
    layoutParams = params
}
