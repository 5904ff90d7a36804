/*
 * Subclass of the Material AppBarLayout that adds no behaviour, exposing only constructors for
 * code and XML inflation.
 */
package com.ixtevo.main.homepage.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.AppBarLayout

class AppBarLayout2 : AppBarLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
