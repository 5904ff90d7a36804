/*
 * Binds the friend list rows with an avatar, nickname, a preview line, the last chat time, an
 * animated live-state badge and an unread count. Every row is marked swipeable when it is created.
 * A tap on a row's tv_black view hands that row's position and bean to onClickBlackCallBack, and
 * the host can then call blackUser to drop the row. All rows share one layout, whose id also
 * serves as the view type.
 */
package com.live.naicha.ui.biz.friend.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.span.Html2
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.StringUtils
import com.live.naicha.R
import com.live.naicha.entity.net.RespIntimacyList.IntimacyFriendBean
import com.live.naicha.ui.widget.BottomBarView
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.util.DateUtils
import com.ixnetor.common.util.ResourceUtils

/**
 * 密聊列表
 */
class IntimacyFriendAdapter constructor(context: Context) :
    BaseRecyclerAdapter<IntimacyFriendBean>(context) {

    override fun onViewHolderCreated(holder: ViewHolder?, viewType: Int) {
        super.onViewHolderCreated(holder, viewType)
        // Each new row gets hfrecycler_view_swipe_tag set to true, and binding never changes it.
        holder?.itemView?.setTag(R.id.hfrecycler_view_swipe_tag, true)
    }

    override fun onBindViewHolder(holder: ViewHolder, info: IntimacyFriendBean?, position: Int) {
        // A null bean binds nothing, so a recycled row keeps whatever it showed before.
        info?.let {
            val ivAvatar: FrescoImageView = holder.itemView.findViewById(R.id.iv_intimacy_avatar)
            val tvNickname: TextView = holder.itemView.findViewById(R.id.tv_nickname)
            val tvChatContent: TextView = holder.itemView.findViewById(R.id.tv_chat_content)
            val tvTime: TextView = holder.itemView.findViewById(R.id.tv_chat_time)
            val webLiveState: WebpAnimationView2 = holder.itemView.findViewById(R.id.webp_line_state)
            val tvBlack: TextView = holder.itemView.findViewById(R.id.tv_black)
            val tvUnread: BottomBarView = holder.itemView.findViewById(R.id.tv_unread)

            FrescoImageLoader.showImageWithAttribute(
                ivAvatar,
                ResourceUrlGetter.getResourceUrl(info.face)
            )
            tvNickname.text = info.nickname

            // A draft takes priority: the draft label is prefixed and coloured red. Otherwise
            // recentContent is parsed as HTML, with inline images loaded into tvChatContent. With
            // neither, the preview is blank.
            var chatContent: CharSequence? = ""

            if(!info.draft.isNullOrBlank()) {
                val draft = ResourceUtils.getString(R.string.draft)
                chatContent = "$draft${info.draft ?: ""}"
                chatContent = StringUtils.processColor(
                    chatContent,
                    android.graphics.Color.RED,
                    draft
                )
            } else if(!info.recentContent.isNullOrBlank()) {
                chatContent = Html2.fromHtml(
                        tvChatContent,
                        info.recentContent,
                        Html2.DefaultImageGetter(tvChatContent, null, info.recentContent),
                        null
                )
            }
            tvChatContent.text = chatContent

            // A non-positive timestamp means there is no chat time, so the field is cleared
            // instead of formatted.
            tvTime.text = if (info.lastChatTime <= 0) {
                ""
            } else {
                DateUtils.formatDateTime1(info.lastChatTime)
            }

            // liveState 1 plays live_state, and liveState 0 with videoState 0 plays single_live.
            // Any other combination clears the asset and stops the animation, so a recycled row
            // does not keep an old badge.
            if (info.liveState == 1) {
                webLiveState.assetName = "live_state"
                webLiveState.startAnimation()
            } else if (info.videoState == 0 && info.liveState == 0) {
                webLiveState.assetName = "single_live"
                webLiveState.startAnimation()
            } else {
                webLiveState.assetName = ""
                webLiveState.stopAnimation()
            }


            // GONE rather than INVISIBLE, so a zero count takes no room in the row.
            if (info.unReadCount > 0) {
                tvUnread.visibility = View.VISIBLE
                tvUnread.showMessage(info.unReadCount)
            } else {
                tvUnread.visibility = View.GONE
            }

            // The listener is replaced on every bind, so it reports the position and bean from
            // this bind.
            tvBlack.setOnClickListener {
                LogUtils.i("IntimacyFriendAdapter--->clickview")
                onClickBlackCallBack?.invoke(position, info)
            }
        }
    }
    /**
     * Set by the host; while it is null, a tap on tv_black only logs.
     */
    var onClickBlackCallBack: ((position: Int, info: IntimacyFriendBean) -> Unit)? = null

    /**
     * position must be a valid index into mData, or removeAt throws. Calling notifyDataSetChanged
     * after notifyItemRemoved rebinds every row, so the click listeners capture the shifted
     * positions.
     */
    fun blackUser(position: Int) {
        mData.removeAt(position)
        this.notifyItemRemoved(position)
        this.notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.recycle_item_intimacy
    }

}
