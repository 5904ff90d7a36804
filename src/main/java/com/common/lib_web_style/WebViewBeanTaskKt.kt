package com.common.lib_web_style

/**
 * Task category codes; values one to four must stay distinct.
 */
const val TYPE_NEW = 1 //新手任务

const val TYPE_DAY = 2 //日常任务

const val TYPE_ANCHOR = 3 //主播任务

const val TYPE_REWARD = 4 //悬赏任务
