/*
 * Keeps an item list for a RecyclerView and binds each row through data binding. The view type a
 * subclass returns is used as the layout resource to inflate. onCreateViewHolder inflates that
 * layout and offers the binding to onViewBindingCreated once, then onBindViewHolder hands each
 * position's item to onBindingView. Mutators change the list and send the matching fine-grained
 * notification, except the NotRefresh variants. refresh swaps the whole list, with DiffUtil when
 * items implement IListItem.
 */
package com.ixtevo.lib.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter2<T> : RecyclerView.Adapter<BaseBindingAdapter2.LiveBindingHolder>(), IAdapter<T> {

    private val dataList = ArrayList<T>()
    protected val data: ArrayList<T> get() = dataList

    open fun addItem(position: Int = data.size, item: T) {
        data.add(position, item)
        notifyItemInserted(position)
    }

    open fun addAllData(position: Int = data.size, newData: List<T>) {
        data.addAll(position, newData)
        notifyItemRangeInserted(position, newData.size)
    }

    /**
     * Skips notifying, so the caller must notify before RecyclerView reads the count again, or the
     * view and data disagree.
     */
    open fun addAllDataNotRefresh(newData: List<T>) {
        data.addAll(newData)
    }

    open fun clearDataNotRefresh() {
        data.clear()
    }

    override val dataSource: List<T>
        get() = data

    /**
     * By default every item fills a whole grid row.
     */
    override fun getSpanSize(position: Int, layoutManager: GridLayoutManager): Int {
        return layoutManager.spanCount
    }

    open fun notifyItemChange(item: T) {
        val index = data.indexOf(item)
        if (index >= 0) {
            data.removeAt(index)
        }
        data.add(index, item)
        notifyItemChanged(index)
    }

    open fun removeItemAt(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    open fun clear() {
        // The size is read before clearing so the removal range covers every old row.
        val dataSize = data.size
        data.clear()
        notifyItemRangeRemoved(0, dataSize)
    }

    open fun removeItem(item: T) {
        removeItemAt(data.indexOf(item))
    }

    open fun refresh(newData: MutableList<T>, compareDifferent: Boolean = true) {
        //如果实体类是IListItem的子类，则使用DiffUtil比较数据，更新UI
        if (data.isNotEmpty() && newData.isNotEmpty() && compareDifferent && newData[0] is IListItem) {
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return data.size
                }

                override fun getNewListSize(): Int {
                    return newData.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return (newData[newItemPosition] as IListItem).areItemsTheSame(data[oldItemPosition] as Any)
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return (newData[newItemPosition] as IListItem).areContentsTheSame(data[oldItemPosition] as Any)
                }
            }, false)
            // The diff is already computed from the old list, and the new list is in place before
            // updates are dispatched, so RecyclerView reads the new items.
            data.clear()
            data.addAll(newData)
            diffResult.dispatchUpdatesTo(this)
        } else if (newData.isNotEmpty() || !compareDifferent) {
            data.clear()
            data.addAll(newData)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: LiveBindingHolder, position: Int) {
        onBindingView(holder.binding, position, data[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getItem(position: Int): T? {
        return data.getOrNull(position)
    }

    class LiveBindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is passed to DataBindingUtil.inflate as the layout id, so getItemViewType must
     * return a data-binding layout.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveBindingHolder {
        // 下面这个会再 bindView 之前先调用， 在这个方法里面可以添加Variable
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)

        onViewBindingCreated(binding, viewType)
        return LiveBindingHolder(binding)
    }

    protected open fun onViewBindingCreated(binding: ViewDataBinding, viewType: Int) {}

    abstract override fun getItemViewType(position: Int): Int

    protected abstract fun onBindingView(binding: ViewDataBinding, position: Int, item: T)

}
