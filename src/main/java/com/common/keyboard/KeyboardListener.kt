/*
 * Callback that reports each keyboard show or hide change.
 */
package com.common.keyboard

/**
 * 键盘输入法切换监听回调
 */
interface KeyboardListener {
    fun onKeyboardSwitch(isKeyboardHide: Boolean)
}
