/*
 * Declares an adapter whose rows all use the item_base_select_tag layout, returned as the view
 * type, and whose binding callback sets no variables.
 */
package com.ixtevo.tag.adapter

import androidx.databinding.ViewDataBinding
import com.ixtevo.lib.ui.adapter.BaseBindingAdapter2
import com.norrazo.tag.R
import com.norrazo.tag.databinding.ItemBaseSelectTagBinding

class ItemHomeSelectAdapter : BaseBindingAdapter2<ItemBaseSelectTagBinding>() {
    override fun getItemViewType(position: Int): Int {

        return R.layout.item_base_select_tag
    }

    override fun onBindingView(
        binding: ViewDataBinding,
        position: Int,
        item: ItemBaseSelectTagBinding
    ) {
    }
}
