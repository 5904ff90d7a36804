/*
 * Extends the binding adapter so each intKey appears at most once, keeping a SparseArray from key
 * to item beside the list. Adding an existing key replaces that entry instead of duplicating it.
 * With autoOder, insertions go to the position binaryInsert finds, which assumes the list is
 * already sorted by the comparator. Removal, clear and refresh keep the key map in step with the
 * list.
 */
package com.ixtevo.lib.ui.adapter

import android.util.SparseArray
import kotlin.math.min

abstract class RemoveDuplicateBindingAdapter<T : INoDuplicateEntity>(private val autoOder: Boolean = false, private val comparable: Comparator<T>? = null) : BaseBindingAdapter2<T>() {

    init {
        if (autoOder && comparable == null) {
            throw IllegalArgumentException("参数错误，自动排序的时必须传入comparable")
        }
    }

    /**
     * Maps each key to its latest item; every add checks it for duplicates and getItemByIntKey
     * reads it.
     */
    private val backupData = SparseArray<T>()

    override fun addItem(position: Int, item: T) {
        // Checked before the put, which would otherwise make every key look present.
        val isNewItem = backupData.get(item.intKey()) == null
        backupData.put(item.intKey(), item)
        if (isNewItem) {
            if (autoOder) {
                notifyItemInserted(insertDataOrder(item, data))
            } else {
                // The position is clamped to the end, so 10 on a 3-item list inserts at 3.
                super.addItem(min(position, data.size), item)
            }
        } else {
            // The stored entry is found by key, since its sort value or equality may have changed.
            val index = data.indexOfFirst { it.intKey() == item.intKey() }
            data.removeAt(index)
            if (autoOder) {
                notifyItemRemoved(index)
                notifyItemInserted(insertDataOrder(item, data))
            } else {
                data.add(index, item)
                notifyItemChanged(index)
            }
        }
    }

    // Inserts the item at its sorted position and returns that position
    private fun insertDataOrder(item: T, source: List<T>): Int {
        backupData.put(item.intKey(), item)
        val index = if (source.isEmpty()) 0 else binaryInsert(source, item, 0, source.lastIndex, comparable!!)
        // Adds to data itself, so callers only send the insert notification.
        data.add(index, item)
        return index
    }

    override fun addAllData(position: Int, newData: List<T>) {
        val list = ArrayList<T>()
        newData.forEach {
            // Keys already present are dropped, not updated, and a repeat within newData is
            // dropped after its first occurrence.
            if (backupData.get(it.intKey()) == null) {
                backupData.put(it.intKey(), it)
                list.add(it)
            }
        }
        // With auto order, each new item is inserted at its sorted position.
        if (autoOder) {
            data.sortWith(comparable!!)
            list.forEach { notifyItemInserted(insertDataOrder(it, data)) }
        } else {
            super.addAllData(position, list)
        }
    }

    override fun removeItemAt(position: Int) {
        // Read first so the key can be dropped before the base removes the row.
        val item = data[position]
        backupData.remove(item.intKey())
        super.removeItemAt(position)
    }

    override fun removeItem(item: T) {
        backupData.remove(item.intKey())
        if (autoOder) {
            val index = data.indexOfFirst { it.intKey() == item.intKey() }
            if (index >= 0) {
                super.removeItemAt(index)
            }
        } else {
           super.removeItemAt(data.indexOfFirst { it.intKey() == item.intKey() })
        }
    }

    override fun refresh(newData: MutableList<T>, compareDifferent: Boolean) {
        if (autoOder) {
            // Sorts the caller's list in place, so the diff and the view follow comparator order.
            newData.sortWith(comparable!!)
        }
        super.refresh(newData, compareDifferent)
        // The key map is rebuilt from the list the base kept: with compareDifferent, an empty
        // newData keeps the old one.
        backupData.clear()
        data.forEach {
            backupData.put(it.intKey(), it)
        }
    }

    fun reorder() {
        data.sortWith( comparable!!)
        notifyDataSetChanged()
    }

    fun reorder(item: T) {
        // Goes through addItem, so an existing key is removed and re-inserted at its sorted place
        // under autoOder, or replaced in place otherwise.
        addItem(data.size, item)
    }

    override fun clear() {
        super.clear()
        backupData.clear()
    }

    fun getItemByIntKey(intKey: Int): T? {
        return backupData.get(intKey)
    }

    // Finds the index at which target keeps source[from..to] ordered by con
    private fun <E> binaryInsert(source: List<E>, target: E, from: Int = 0, to: Int = source.lastIndex, con: Comparator<E>): Int {
        var start = from
        // For source [1, 3, 5] and target 4: the middle value 3 is not greater, so search [2..2].
        // There 5 is greater, so 2 is returned. Equal values land after existing ones.
        if (to - from > 0) {
            val middle = (to + from) / 2
            start = if (con.compare(source[middle], target) > 0) {
                binaryInsert(source, target, from, middle - 1, con)
            } else {
                binaryInsert(source, target, middle + 1, to, con)
            }
        } else if (con.compare(source[from], target) <= 0) {
            start++
        }
        return start
    }
}
