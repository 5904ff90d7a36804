package com.ixtevo.entity.main.list

/**
 * Holds a list entry's view type and optional payload; any may be null.
 */
data class Item(val itemType: Int, var any: Any? = null)

/**
 * 动态列表的分页 显示加载更多的按钮
 */
const val ITEM_TYPE_MOMENT_MORE = 1

/***
 *空布局 用于empty
 */
const val ITEM_TYPE_EMPTY = 2

/**
 *我关注的头部
 */
const val ITEM_TYPE_FOLLOW_HEADER=3
