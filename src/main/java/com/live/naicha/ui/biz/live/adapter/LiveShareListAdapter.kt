/*
 * Binds a list of users, each row showing an avatar, a nickname and a selection icon, and lets
 * rows be picked by tapping. Each item's own isSelected flag is what the icon reads. clickItem
 * flips that flag, keeps mChoosed in step with it and refreshes the row. selectAll sets the flag
 * on a capped prefix of the list.
 */
package com.live.naicha.ui.biz.live.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.YzImageView
import com.ixtevo.image.widget.FrescoImageView
import com.live.naicha.R
import com.live.naicha.entity.net.UserList
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.ui.widget.YzTextView

class LiveShareListAdapter(context: Context) : BaseRecyclerAdapter<UserList>(context) {
    val mChoosed by lazy {
        ArrayList<UserList>()
    }
    val userMap by lazy { HashMap<String, UserList>() }
    override fun getItemViewType(position: Int): Int {
        return R.layout.adapter_live_share_list
    }

    override fun onBindViewHolder(holder: ViewHolder, t: UserList?, position: Int) {
        super.onBindViewHolder(holder, t, position)
        if(t != null)
        {

            val face = holder.itemView.findViewById<FrescoImageView>(R.id.share_adapter_face)
            val nickName = holder.itemView.findViewById<YzTextView>(R.id.share_adapter_nickname)
            val selectIcon = holder.itemView.findViewById<YzImageView>(R.id.share_list_select)
            val shareItem = holder.itemView.findViewById<ConstraintLayout>(R.id.share_item)
            FrescoImageLoader.showAnimWithDraweeView(
                face,
            ResourceUrlGetter.getResourceUrl(t.face)
            )
            nickName.text = t.nickname
            // The icon mirrors the item's flag, so any change to isSelected shows once the row is
            // rebound.
            selectIcon.isSelected = t.isSelected

            shareItem.setOnClickListener {
                //处理列表勾选

                clickItem(position)
            }
        }
    }

    fun addMap() {
        for (t in mData) {
        }
    }

    fun clickItem(position: Int) {
        // The membership change is decided from the state before the flip below: a selected item
        // leaves mChoosed, and an unselected one joins it.
        if (mData[position].isSelected) {
            mChoosed.remove(mData[position])
        }else {
            mChoosed.add(mData[position])
        }
        mData[position].isSelected = !mData[position].isSelected
        notifyItemChanged(position)

    }

    fun selectAll(select: Boolean) {
        // Only the first MAX_SELECT_NUM rows are touched: with 45 items, rows 0 to 29 change; with
        // 12 items, all 12 do.
        val range = if (mData.size > MAX_SELECT_NUM) MAX_SELECT_NUM else mData.size
        for (i in 0 until range) {
            mData[i].isSelected = select
            notifyItemChanged(i)
        }
    }

    companion object {
        const val MAX_SELECT_NUM = 30
    }

}
