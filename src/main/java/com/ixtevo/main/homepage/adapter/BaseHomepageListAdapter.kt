/*
 * Drives homepage lists whose rows are data-bound layouts chosen per item. getItemViewType hands
 * each item to the subclass's itemLayout, and the layout resource id it returns is used directly
 * as the view type, so each id stands for exactly one layout. onBindView then puts the row's item,
 * its position and the contract view into the binding's bean, position and homepageListView
 * variables. The protected get*LayoutId helpers give subclasses the ids to return from itemLayout.
 */
package com.ixtevo.main.homepage.adapter

import androidx.databinding.ViewDataBinding

import com.ixtevo.entity.main.list.Moment
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.homepage.contract.HomepageListContract
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseRecyclerAdapter

/**
 * The context is read once here with !!, so building the adapter while view.context is null throws
 * NullPointerException.
 */
abstract class BaseHomepageListAdapter(val view: HomepageListContract.View) :
    BaseRecyclerAdapter<Any>(view.context!!) {

    override fun isBindingAdapter(): Boolean = true

    override fun getItemViewType(position: Int): Int {
        val data = mData[position]
        return itemLayout(data)
    }

    /**
     * Must return a layout resource id for the item, and that id becomes the row's view type.
     */
    abstract fun itemLayout(item:Any):Int

    /**
     *  绑定列表项数据
     */
    override fun onBindView(binding: ViewDataBinding, position: Int) {
        super.onBindView(binding,position)
        LogUtils.i("binding:$binding ->${mData[position]}")
        binding.setVariable(BR.bean,mData[position])
        binding.setVariable(BR.position,position)
        binding.setVariable(BR.homepageListView,view)
    }

    /**
     * 根据type获取layout
     */
    protected fun getMomentLayoutId(moment: Moment) =
        when(moment.type){
            // Moment.type 1, 2 and 3 pick the html, picture and video layouts; any other type
            // falls through to 0, which is then returned as the view type unchanged.
            1 ->R.layout.item_moments_html
            2 ->R.layout.item_moments_picture
            3 ->R.layout.item_moments_video
            else -> 0
        }

    protected fun getBannerLayoutId() = R.layout.item_banner

    protected fun getFollowLayoutId() = R.layout.item_follow

    protected fun getFollowLayoutHeaderId() = R.layout.item_follow_adapter_head

    protected fun getVChatLayoutId() = R.layout.item_vchat

    /**
     * 直播列表
     */
    protected fun getLiveRoomLayoutId() = R.layout.item_live

    protected fun getMomentMoreIconLayoutId() = R.layout.item_moment_more

    private fun log(msg: String) {
        LogUtils.i("BaseHomepageListAdapter->$msg")
    }

}
