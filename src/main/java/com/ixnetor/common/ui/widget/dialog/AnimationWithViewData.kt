/*
 * Same fields as AnimationData plus a target View and an isTogether flag defaulting to false.
 */
package com.ixnetor.common.ui.widget.dialog

import android.view.View

class AnimationWithViewData(
        val view: View,
        val types: String = "",
        val isTogether: Boolean = false,
        val times: Long = 0L,
        vararg val values: Float
)
