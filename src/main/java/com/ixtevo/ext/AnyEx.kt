/*
 * Debug logging tagged by the receiver's simple class name, with a fixed fallback tag for
 * anonymous classes.
 */
package com.ixtevo.ext

import com.ixtevo.utils.LogUtils

fun Any.logDebugI(msg: String) {
    LogUtils.debug(if (javaClass.simpleName?.isNotEmpty() == true) javaClass.simpleName else "呵呵",msg)
}
