/*
 * Binding-based recycler adapter in which each item's layout id also serves as its view type, and
 * binding is handed on together with the item looked up from mData.
 */
package com.ixnetor.common.base

import android.content.Context

import androidx.databinding.ViewDataBinding

abstract class RecyclerBindingAdapter<T>(context: Context) : BaseRecyclerAdapter<T>(context) {


    override fun isBindingAdapter(): Boolean {
        return true
    }

    abstract fun getLayoutId(position: Int, item: T): Int

    override fun onBindView(binding: ViewDataBinding, position: Int) {
        onBindView(binding, position, mData[position])
    }

    /**
     * Items that share a layout id share a view type, so RecyclerView recycles views only among
     * items with the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId(position, mData[position])
    }


    /**
     * 绑定数据的抽象方法

     * @param binding
     * *
     * @param position
     * *
     * @param item
     */
    abstract fun onBindView(binding: ViewDataBinding, position: Int, item: T)

}
