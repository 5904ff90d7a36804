/*
 * Single-method callback that hands over one edited text string.
 */
package com.ixnetor.common.ui.widget.dialog

interface EditCallBack {
    fun editText(text: String)
}
