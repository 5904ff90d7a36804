/*
 * Info and error logging, with each message prefixed by the receiver's simple class name and an
 * arrow.
 */
package com.ixtevo.ext

import com.ixtevo.utils.LogUtils

/**
 * 需要初始化LogUtils
 */

fun Any.log(msg: String) {
    LogUtils.i("${javaClass.simpleName}->$msg")
}

fun Any.logError(msg: String) {
    LogUtils.e("${javaClass.simpleName}->$msg")
}
