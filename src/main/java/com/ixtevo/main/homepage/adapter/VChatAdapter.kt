/*
 * Lists VChat users plus a "more" marker row, on top of DynamicItemAdapter. getItemViewType
 * returns item_vchat for a VChatUser, the more-icon layout for an Item with itemType 1, and the
 * parent's type for anything else. onBindView adds bean, position and homepageListView after the
 * parent's binding.
 */
package com.ixtevo.main.homepage.adapter

import androidx.databinding.ViewDataBinding

import com.ixtevo.entity.main.list.Item
import com.ixtevo.entity.main.list.VChatUser
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.homepage.contract.HomepageListContract
import com.ixtevo.main.moments.DynamicItemAdapter
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseView

/**
 * The view is cast to BaseView at construction, so it must implement both BaseView and the list
 * contract.
 */
open class VChatAdapter(private val view: HomepageListContract.View) : DynamicItemAdapter(view as BaseView, view.context) {

    override fun onBindView(binding: ViewDataBinding, position: Int) {
        super.onBindView(binding, position)
        LogUtils.i("binding:$binding ->${mData[position]}")
        binding.setVariable(BR.bean, mData[position])
        binding.setVariable(BR.position, position)
        binding.setVariable(BR.homepageListView, view)
    }

    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return when(data){
            is VChatUser -> getVChatLayoutId()
            is Item ->{
                when(data.itemType){
                    // Any other itemType throws IllegalArgumentException, so the only Item this
                    // list accepts is the more marker.
                    1 ->getMomentMoreIconLayoutId()
                    else -> throw IllegalArgumentException("這裡的itemType錯誤")
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun setData(data: List<Any?>?) {
        super.setData(data)
    }

    private fun getVChatLayoutId() = R.layout.item_vchat

    private fun getMomentMoreIconLayoutId() = R.layout.item_moment_more
}
