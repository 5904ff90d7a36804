/*
 * Empty FrameLayout subclass with the code and XML-inflation constructors; it adds no drawing,
 * layout or state.
 */
package com.ixtevo.main.homepage.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MomentPictureView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
