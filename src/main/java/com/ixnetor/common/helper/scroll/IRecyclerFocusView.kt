/*
 * Views that ScrollToPositionUiHelper can briefly highlight and then restore.
 */
package com.ixnetor.common.helper.scroll

import android.graphics.drawable.Drawable

interface IRecyclerFocusView {
    fun setFocusDrawable(drawable: Drawable)
    fun resetDrawable()
}
