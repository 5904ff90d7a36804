/*
 * Binds each Room as a live card using item_live. Every row binding gets the room, the label view,
 * the position, the go-room click handler and the whole label response. On each bind, the row's
 * root width is set to half the screen width minus 14.toDp().
 */
package com.ixtevo.main.homepage.adapter

import androidx.databinding.ViewDataBinding

import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.Room
import com.ixtevo.ext.toDp
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.homepage.fragment.IGoRoom
import com.ixtevo.main.homepage.fragment.ILabelView
import com.ixtevo.utils.ScreenUtils
import com.ixnetor.common.base.RecyclerBindingAdapter

/**
 * view.getContext() is read with !!, so building the adapter with a null context throws.
 */
class LabelAdapter(
    private val view: ILabelView,
    private val goRoomClick: IGoRoom?,
    private val respBean: RespHomepageLabel?
) :
    RecyclerBindingAdapter<Room>(view.getContext()!!) {


    override fun onBindView(binding: ViewDataBinding, position: Int, item: Room) {
        binding.setVariable(BR.bean, item)
        binding.setVariable(BR.view, view)
        binding.setVariable(BR.position, position)
        binding.setVariable(BR.labelGoHomeClick, goRoomClick)
        binding.setVariable(BR.respbean, respBean)
        // The width is recomputed on every bind from the current screen width; for example, a 1080
        // px screen gives 540 px minus 14.toDp(). The existing layout params object is changed in
        // place.
        binding.root.layoutParams.apply {
            width = (ScreenUtils.getScreenWidth(binding.root.context) / 2) - 14.toDp()
        }
    }

    override fun getLayoutId(position: Int, item: Room): Int {
        return R.layout.item_live
    }

}
