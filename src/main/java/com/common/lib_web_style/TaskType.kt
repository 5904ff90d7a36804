package com.common.lib_web_style

/**
 * Which task list to open: one of the TYPE_ codes beside it (WebViewBeanTaskKt.kt).
 */
data class TaskType(
    var type: Int = 0
)
