/*
 * Renders the mixed homepage feed on top of DynamicItemAdapter. getItemViewType maps moments,
 * banners, marker Items, live rooms and VChat users to their layout ids and leaves any other item
 * to the parent. onBindView fills bean, position, homepageListView and labelGoHomeClick. Each
 * created binding gets the view as its lifecycle owner, and live-room rows also pass their player
 * view to the list player helper. The view must implement HomepageListContract.View, BaseView and
 * LifecycleOwner, because it is cast to each.
 */
package com.ixtevo.main.homepage.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.ixtevo.entity.main.list.Item
import com.ixtevo.entity.main.list.Moment
import com.ixtevo.entity.main.list.RespBanner
import com.ixtevo.entity.main.list.Room
import com.ixtevo.entity.main.list.VChatUser
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.databinding.ItemLiveBinding
import com.ixtevo.main.homepage.contract.HomepageListContract
import com.ixtevo.main.homepage.fragment.IGoRoom
import com.ixtevo.main.moments.DynamicItemAdapter
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.base.BaseView

/**
 * The cast to BaseView runs at construction, so a view that does not implement it fails at once.
 * The LifecycleOwner cast fails later, when the first binding is created.
 */
open class TemAllListAdapter(
    private val view: HomepageListContract.View,
    private val goRoomClick: IGoRoom
) :
    DynamicItemAdapter(view as BaseView, view.context) {
    protected override fun onBindView(binding: ViewDataBinding, position: Int) {
        super.onBindView(binding, position)
        LogUtils.i("binding:$binding ->${mData[position]}")
        binding.setVariable(BR.bean, mData[position])
        binding.setVariable(BR.position, position)
        binding.setVariable(BR.homepageListView, view)
        binding.setVariable(BR.labelGoHomeClick, goRoomClick)
    }

    override fun onViewBindingCreated(dataBinding: ViewDataBinding?, viewType: Int) {
        super.onViewBindingCreated(dataBinding, viewType)
        // Setting the owner lets LiveData-backed expressions in the layouts follow the view's
        // lifecycle; a view that is not a LifecycleOwner throws ClassCastException here.
        dataBinding?.setLifecycleOwner(view as LifecycleOwner)
    }

    /**
     * The returned layout id doubles as the view type, and items that match no branch get the
     * parent's type.
     */
    override fun getItemViewType(position: Int): Int {
       val data = getItem(position)
        return when(data){
            is Moment -> getMomentLayoutId(data)
            is RespBanner -> getBannerLayoutId()
            is Item -> {
                // itemType 1 is the more-icon row and 2 is an empty header; any other value throws
                // IllegalArgumentException while the list is laid out.
                when(data.itemType){
                    1 -> getMomentMoreIconLayoutId()
                    2 -> R.layout.item_emtpy_header
                    else -> throw IllegalArgumentException("這裡的itemType錯誤")
                }
            }
            is Room ->{
                getLiveRoomLayoutId()
            }
            is VChatUser ->{
                getVChatLayoutId()
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * After the parent binds, live-room rows give their playerView and position to
     * gsyLiveListPlayerHelper; this is skipped while the helper is null.
     */
    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, item: Any?, position: Int) {
        super.onBindViewHolder(holder, item, position)
        val binding = holder.binding
        if (binding is ItemLiveBinding) {
            gsyLiveListPlayerHelper?.let {
                val playerView = binding.playerView
                it.onItemBind(playerView, position)
            }
        }
    }

     /**
      * Maps moments the same way as the base homepage adapter: types 1, 2 and 3 give html, picture
      * and video, and any other type gives 0.
      */
     protected fun getMomentLayoutId(moment: Moment) =
        when(moment.type){
            1 ->R.layout.item_moments_html
            2 ->R.layout.item_moments_picture
            3 ->R.layout.item_moments_video
            else -> 0
        }

    protected fun getMomentMoreIconLayoutId() = R.layout.item_moment_more

    protected fun getBannerLayoutId() = R.layout.item_banner

    /**
     * 直播列表
     */
    protected fun getLiveRoomLayoutId() = R.layout.item_live

    private fun getVChatLayoutId() = R.layout.item_vchat

}
