/*
 * Declares one method, endIcon, which implementers answer with an Int.
 */
package com.ixtevo.lib.ui.dialog

interface WheelItem {
    fun endIcon(): Int
}
