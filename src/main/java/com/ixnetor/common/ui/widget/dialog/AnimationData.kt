/*
 * Bundles a type string, a Long time and vararg float values.
 */
package com.ixnetor.common.ui.widget.dialog

class AnimationData(
        val types: String = "",
        val times: Long = 0L,
        vararg val values: Float
)
