/*
 * EditText that clears its background in each constructor after the superclass has applied XML and
 * theme attributes, so even an android:background set in a layout is dropped.
 */
package com.ixtevo.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class FireflyEditTextView : AppCompatEditText {
    constructor(context: Context) : super(context) {
        background = null
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        background = null
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        background = null
    }

}
