/*
 * A ConstraintLayout that ScrollToPositionUiHelper can highlight: it implements IRecyclerFocusView
 * by delegating to a FocusHelper bound to itself, which swaps in a background and later restores
 * the saved one.
 */
package com.ixnetor.common.helper.scroll

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class FocusConstraintLayout : ConstraintLayout, IRecyclerFocusView {

    private val helper: FocusHelper = FocusHelper(this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setFocusDrawable(drawable: Drawable) {
        helper.setFocusDrawable(drawable)
    }

    override fun resetDrawable() {
        helper.resetDrawable()
    }
}
