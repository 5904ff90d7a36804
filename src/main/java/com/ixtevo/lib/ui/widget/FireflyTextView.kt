/*
 * TextView with a helper that hides the view when it is given no text.
 */
package com.ixtevo.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FireflyTextView : AppCompatTextView {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

    }

    /**
     * Only null or "" give GONE; whitespace such as " " stays VISIBLE. The text is assigned in
     * both cases, so null clears it.
     */
    fun setTextAutoVisibility(text: CharSequence?) {
        visibility = when {
            text.isNullOrEmpty() -> GONE
            else -> VISIBLE
        }
        this@FireflyTextView.text = text
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

}
