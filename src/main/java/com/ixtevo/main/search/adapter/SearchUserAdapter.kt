/*
 * Open, generic base that binds any ISearchUser item, plus the SearchView, into the
 * item_search_user row. Subclasses such as SearchRoomAdapter reuse this binding and override view
 * type and count.
 */
package com.ixtevo.main.search.adapter

import androidx.databinding.ViewDataBinding
import com.ixtevo.entity.ISearchUser
import com.ixtevo.lib.ui.adapter.BaseBindingAdapter2
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.search.vmp.SearchContract

open class SearchUserAdapter<T: ISearchUser>(private val baseView: SearchContract.SearchView) : BaseBindingAdapter2<T>() {
    override fun getItemViewType(position: Int) = R.layout.item_search_user
    override fun onBindingView(binding: ViewDataBinding, position: Int, item: T) {
        binding.setVariable(BR.bean, item)
        binding.setVariable(BR.view, baseView)
    }
}
