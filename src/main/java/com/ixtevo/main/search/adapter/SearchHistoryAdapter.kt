/*
 * Binds each saved Keyword to one row layout, item_search_history, passing the keyword and the
 * SearchView into the row's data binding as its bean and view variables.
 */
package com.ixtevo.main.search.adapter

import androidx.databinding.ViewDataBinding
import com.ixtevo.lib.ui.adapter.BaseBindingAdapter2
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.search.entity.Keyword
import com.ixtevo.main.search.vmp.SearchContract

class SearchHistoryAdapter(private val view: SearchContract.SearchView) : BaseBindingAdapter2<Keyword>() {
    override fun getItemViewType(position: Int) = R.layout.item_search_history

    override fun onBindingView(binding: ViewDataBinding, position: Int, item: Keyword) {
        binding.setVariable(BR.bean, item)
        binding.setVariable(BR.view, view)
    }
}
