/*
 * Lists room search results through SearchUserAdapter's binding. While dataEmpty is true, it
 * replaces the whole list with one item_search_empty row.
 */
package com.ixtevo.main.search.adapter

import androidx.databinding.ViewDataBinding
import com.ixtevo.entity.main.search.SearchFriendListBean
import com.ixtevo.main.R
import com.ixtevo.main.search.vmp.SearchContract
import com.ixnetor.common.util.LogUtils

class SearchRoomAdapter(view: SearchContract.SearchView): SearchUserAdapter<SearchFriendListBean.DataBean>(view), ISearchAdapter {
    var dataEmpty: Boolean = false
        set(value) {
            // Setting true appends a blank DataBean so the single forced row has an item to bind.
            // The empty row is drawn whatever the rest of the data holds.
            field = value
            if (value) {
                data.add(SearchFriendListBean.DataBean())
            }
            notifyDataSetChanged()
        }

    override var keywordResult: String = ""

    override fun onBindingView(binding: ViewDataBinding, position: Int, item: SearchFriendListBean.DataBean) {
        super.onBindingView(binding, position, item)
        LogUtils.i("SearchRoomAdapter onBindViewHolder--->position")
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataEmpty) R.layout.item_search_empty else super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return if (dataEmpty) 1 else super.getItemCount()
    }
}
