/*
 * Data-binding adapter for the users who liked a moment. Each item_like_users row receives the
 * contract view, which the layout uses for its actions, and the LikeUser at its position in mData.
 */
package com.ixtevo.post.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.ixtevo.entity.moments.LikeUser
import com.ixtevo.post.BR
import com.ixtevo.post.R
import com.ixtevo.post.contract.MomentLikeUsersContract
import com.ixnetor.common.base.BaseRecyclerAdapter

class LikeUsersListAdapter(context: Context, private val likeUserView: MomentLikeUsersContract.View) : BaseRecyclerAdapter<LikeUser>(context) {
    override fun getItemViewType(position: Int) = R.layout.item_like_users

    override fun isBindingAdapter() = true

    override fun onBindView(binding: ViewDataBinding, position: Int) {
        super.onBindView(binding, position)
        binding.setVariable(BR.likeUserView, likeUserView)
        binding.setVariable(BR.user, mData[position])

    }
}
