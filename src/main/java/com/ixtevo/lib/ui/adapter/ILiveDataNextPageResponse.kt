/*
 * Describes one result page: its number, first/last flags and nullable items.
 */
package com.ixtevo.lib.ui.adapter

import com.ixtevo.base.INet

interface ILiveDataNextPageResponse<T> : INet {
    fun getCurrentPage(): Int
    fun isFirstPage(): Boolean
    fun isLastPage(): Boolean
    fun getPageData(): List<T>?
}
