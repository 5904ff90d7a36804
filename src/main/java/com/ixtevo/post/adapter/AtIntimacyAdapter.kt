/*
 * Binds rows of friends offered for @-mentions, and every row uses the same layout. For each
 * non-null item it loads the avatar through Fresco from a URL resolved by ResourceUrlGetter, sets
 * the nickname and picks a status animation from liveState and videoState. A null item leaves the
 * row untouched.
 */
package com.ixtevo.post.adapter

import android.content.Context

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.YzImageView
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.post.R
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.entity.dynamic.AtIntimacyList
import com.ixnetor.common.ui.widget.YzTextView

class AtIntimacyAdapter(context: Context) : BaseRecyclerAdapter<AtIntimacyList.IntimacyFriendBean>(context) {


    /**
     * Returns the layout id as the view type, so all rows share one type.
     */
    override fun getItemViewType(position: Int) = R.layout.view_at_search_item


    override fun onBindViewHolder(holder: ViewHolder, item: AtIntimacyList.IntimacyFriendBean?, position: Int) {
        item?.let {
            val statusView = holder.itemView.findViewById<WebpAnimationView2>(R.id.search_status)
            val nameView = holder.itemView.findViewById<YzTextView>(R.id.yztv_add_friend_nickname)
            val headView = holder.itemView.findViewById<FrescoImageView>(R.id.yziv_friend_head)
            val levelView = holder.itemView.findViewById<YzImageView>(R.id.search_level_icon)
            FrescoImageLoader.showImageWithAttribute(headView, ResourceUrlGetter.getResourceUrl(it.face))
            nameView.setText(it.nickname)
            // Branch order decides the result. liveState 1 always shows live_state. liveState 0
            // with videoState 0 shows calling_state, while liveState 0 with videoState 1 clears
            // the asset.
            when {
                it.liveState == 1 -> {
                    statusView.assetName = "live_state"
                    statusView.startAnimation()
                }
                it.videoState == 0 && it.liveState == 0 -> {
                    statusView.assetName = "calling_state"
                    statusView.startAnimation()
                }
                else -> {
                    // Rows are recycled, so the asset is cleared and the animation stopped to keep
                    // a previous row's animation from showing here.
                    statusView.assetName = ""
                    statusView.stopAnimation()
                }
            }


        }

    }
}
