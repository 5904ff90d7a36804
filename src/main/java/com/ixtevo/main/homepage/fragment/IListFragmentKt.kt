/*
 * Homepage tab type codes, the label value 21 for the first moments tab, and the first page index.
 */
@file:JvmName("IListFragmentKt")

package com.ixtevo.main.homepage.fragment

// 首页各种类型常量
internal const val HOMEPAGE_TYPE_ALL = 0
internal const val HOMEPAGE_TYPE_FOLLOW = 1
internal const val HOMEPAGE_TYPE_MOMENTS_CONTAINER = 2
internal const val HOMEPAGE_TYPE_V_CHAT = 3

/**
 * 首页-发现-分享-全部-首个
 * 指url为21的那个标签
 */
internal const val HOMEPAGE_TYPE_MOMENTS = 21

/**
 * Paging starts at 1, not 0.
 */
internal const val START_PAGE_INDEX = 1
