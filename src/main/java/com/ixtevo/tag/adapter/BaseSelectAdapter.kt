/*
 * Binds each tag item and the owning SelectContract.View into a data-binding layout, and picks
 * that layout from the view's fragmentIndex.
 */
package com.ixtevo.tag.adapter

import androidx.databinding.ViewDataBinding
import com.ixtevo.lib.ui.adapter.BaseBindingAdapter2
import com.ixtevo.tag.contract.SelectContract
import com.ixtevo.tag.fragment.BaseSelectMainFragment
import com.norrazo.tag.BR
import com.norrazo.tag.R

class BaseSelectAdapter(val view: SelectContract.View) : BaseBindingAdapter2<Any>() {

    override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any) {
        binding.setVariable(BR.bean, data[position])
        binding.setVariable(BR.view, view)
    }

    /**
     * The layout resource id serves as the view type, so every row in one list shares a layout.
     * fragmentIndex 1 (TAG_TYPE) gives item_base_select_tag, and any other value, such as the base
     * fragment's 0, gives item_home_select_tag.
     */
    override fun getItemViewType(position: Int): Int {

        return if (view.fragmentIndex == BaseSelectMainFragment.TAG_TYPE) getTagLayout()
        else getItemHomeSelectLayout()
    }

    private fun getTagLayout() : Int {
        return R.layout.item_base_select_tag
    }

    private fun getItemHomeSelectLayout() : Int {
        return R.layout.item_home_select_tag
    }

}
