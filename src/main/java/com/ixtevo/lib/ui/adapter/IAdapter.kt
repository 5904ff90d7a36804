/*
 * Exposes an adapter's items and each position's span in a grid.
 */
package com.ixtevo.lib.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

interface IAdapter<T> {
    val dataSource: List<T>

    fun getSpanSize(position: Int, layoutManager: GridLayoutManager): Int
}
