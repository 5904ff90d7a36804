/*
 * Swaps a view's background for a highlight and later restores it; each setFocusDrawable call
 * overwrites the saved background.
 */
package com.ixnetor.common.helper.scroll

import android.graphics.drawable.Drawable
import android.view.View

class FocusHelper(private val view: View) {
    private var orgBackgroundDrawable: Drawable? = null
    fun setFocusDrawable(drawable: Drawable) {
        orgBackgroundDrawable = view.background
        view.background = drawable
    }

    fun resetDrawable() {
        view.background = orgBackgroundDrawable
    }
}
