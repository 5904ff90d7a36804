/*
 * Binds the recent-chat list: each row shows a title, an HTML preview, a time, an unread badge or
 * dot, and an avatar chosen by chatType. Creating a row marks it swipeable, copies the delete
 * view's width into the recycler's rightViewWidth once, and attaches one shared click listener to
 * that view. Binding stores the row position in the delete view's tag, and the listener reads it
 * back to call the registered onDeleteItemClickListener. For room and custom chats with no title,
 * the name and face are recovered from the stored JSON, saved to the user info table and copied
 * onto the bean.
 */
package com.live.naicha.ui.biz.friend.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.ixtevo.entity.ChatInfo
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.YzImageView
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.span.Html2
import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.StringUtils
import com.live.naicha.R
import com.live.naicha.db.dao.userinfo.UserInfoDAO
import com.live.naicha.entity.biz.RecentChat
import com.live.naicha.entity.db.Table
import com.live.naicha.ui.widget.BottomBarView
import com.live.naicha.util.YzBusinessUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.ui.widget.HFRecyclerView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.DateUtils
import com.ixnetor.common.util.ResourceUtils
import io.github.rockerhieu.emojicon.EmojiconTextView

/**
 * 聊天列表
 */
class ZhaixinAdapter constructor(
    context: Context, private val mRecyclerView: HFRecyclerView,
    private val isLiveRoom: Boolean, private val authorUid: String?
) : BaseRecyclerAdapter<RecentChat>(context) {

    /**
     * Receives delete taps; until setOnDeleteClickListener is called it is null and taps do
     * nothing.
     */
    private var mOnDeleteClickListener: onDeleteItemClickListener? = null

    override fun onViewHolderCreated(holder: ViewHolder, viewType: Int) {
        holder.itemView.setTag(R.id.hfrecycler_view_swipe_tag, true)

        val view: View = holder.get(R.id.tv_del)

        // Only the first holder created while rightViewWidth is still 0 copies tv_del's
        // layout-params width; after that, later holders skip this step.
        if (mRecyclerView!!.rightViewWidth == 0) {
            val layoutParams: LinearLayout.LayoutParams =
                view.layoutParams as LinearLayout.LayoutParams
            mRecyclerView!!.rightViewWidth = layoutParams.width
        }

        view.setOnClickListener(mInnerOnRightViewClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, info: RecentChat?, position: Int) {
        val ivHead: FrescoImageView = holder.get(R.id.head_view)
        val tvTitle: YzTextView = holder.get(R.id.tv_title)
        val tvNotRemindNumDot: View = holder.get(R.id.not_num_dot)
        val mLlKefu: LinearLayout = holder.get(R.id.item_kefu)
        val tvNum: BottomBarView = holder.get(R.id.tv_unread)
        val tvTime: YzTextView = holder.get(R.id.tv_time)
        val ivState: YzImageView = holder.get(R.id.yziv_single_chat_sendState)
        val tvSubTitle: EmojiconTextView = holder.get(R.id.tv_subtitle)


        val tvDelete: View = holder.get(R.id.tv_del)
        // The position is stored on every bind, so the shared listener reports the row's current
        // position rather than the one from when the holder was created.
        tvDelete.setTag(position)

        tvTitle.setTextColor(ResourceUtils.getColor(R.color.black1))
        //显示简短message

        tvSubTitle.text = Html2.fromHtml(
                tvSubTitle,
                info?.content,
                Html2.DefaultImageGetter(tvSubTitle, null, info?.content), null
        )
        tvTitle.setText(StringUtils.getNotNullString(info?.title))

        // The send-state icon is hidden on every bind.
        ivState.visibility = View.GONE
        // Both branches set true, so every row starts swipeable, and only case 0 can clear the
        // tag.
        if (YzBusinessUtils.isCustomerUid(info?.targetId)) {
            holder.itemView.setTag(R.id.hfrecycler_view_swipe_tag, true)
        } else {
            holder.itemView.setTag(R.id.hfrecycler_view_swipe_tag, true)
        }

        // Only chatType 20, 14, 0, 21, 22 and 23 set an avatar; any other value, or a null info,
        // leaves the avatar the holder last showed.
        when (info?.chatType) {
        //系统通知
            20 -> {
                // System rows show fixed mipmap icons; setNoCorner removes any circle rounding the
                // recycled holder picked up from setCorner.
                setNoCorner(ivHead)
                ivHead.setImageMipmap(R.mipmap.icon_sys_notify)
            }
        //系统消息
            14 -> {
                setNoCorner(ivHead)
                ivHead.setImageMipmap(R.mipmap.icon_sys_msg)
            }
        //直播房间
            0 -> {
                val recentChat = info!!

                // In a live room, the row whose targetId equals authorUid gets the swipe tag set
                // to false, unlike every other row.
                if (isLiveRoom && authorUid.equals(recentChat!!.targetId)) {
                    holder.itemView.setTag(R.id.hfrecycler_view_swipe_tag, false)
                }

                // Runs only when the title is empty but JSON is stored, and saves only if both
                // face and name parse as non-null. Because the name is then written onto the bean,
                // later binds of the same bean find a title and skip the parse.
                if (recentChat?.title.isNullOrEmpty() && !recentChat?.json.isNullOrEmpty()) {
                    val json = JsonUtils.getBean(ChatInfo::class.java, recentChat?.json)
                    if (json != null && json.face != null && json.name != null) {
                        userInfoDAO.insertOrUpdate(
                                recentChat!!.targetId!!,
                                Table.UserInfoBean(null, recentChat.targetId!!, json.face, json.name, null, null)
                        )
                        recentChat.title = json.name
                        recentChat.face = json.face
                        tvTitle.setText(StringUtils.getNotNullString(recentChat.title))
                    }
                    if (StringUtils.isNotEmpty(recentChat?.draft)) {
                        val msg = BaseApplication.getAppContext().getString(R.string.draft)
                        tvSubTitle.text = StringUtils.processColor(
                                msg + recentChat.draft,
                                -0x10000,
                                msg
                        )
                    }
                }

                val face = recentChat?.face

                if (face != null && face.startsWith("res://")) {
                    recentChat.face = "boy"
                }
                // Room avatars are drawn as circles.
                setCorner(ivHead)
                FrescoImageLoader.showImageWithAttribute(
                        ivHead,
                        ResourceUrlGetter.getResourceUrl(recentChat?.face)
                )
                // Any non-empty draft replaces the preview with the draft label plus the draft
                // text, with the label coloured -0x10000, which as an ARGB int is opaque red.
                if (StringUtils.isNotEmpty(info.draft)) {
                    val msg = BaseApplication.getAppContext().getString(R.string.draft)
                    tvSubTitle.text = StringUtils.processColor(
                            msg + info.draft,
                            -0x10000,
                            msg
                    )
                }
            }
        //自定义消息
            21 -> {
                val chatBean = info!!

                // Same recovery from JSON as in case 0, for custom-message rows.
                if (chatBean?.title.isNullOrEmpty() && !chatBean?.json.isNullOrEmpty()) {
                    val json = JsonUtils.getBean(ChatInfo::class.java, chatBean?.json)
                    if (json != null && json.face != null && json.name != null) {
                        userInfoDAO.insertOrUpdate(
                                chatBean?.targetId!!, Table.UserInfoBean(
                                null,
                                chatBean.targetId!!,
                                json.face,
                                json.name,
                                null,
                                null
                        )
                        )
                        chatBean.title = json.name
                        chatBean.face = json.face
                        tvTitle.setText(StringUtils.getNotNullString(chatBean.title))
                    }
                    if (StringUtils.isNotEmpty(chatBean?.draft)) {
                        val msg = BaseApplication.getAppContext().getString(R.string.draft)
                        tvSubTitle.text = StringUtils.processColor(
                                msg + chatBean.draft,
                                -0x10000,
                                msg
                        )
                    }
                }
                // Customer-service targets get a fixed mipmap without a rounding call, so they
                // keep whatever rounding the holder already had.
                if (YzBusinessUtils.isCustomerUid(chatBean?.targetId)) {
                    ivHead.setImageMipmap(R.mipmap.icon_my_customer)
                } else {
                    setCorner(ivHead)
                    FrescoImageLoader.showImageWithAttribute(
                            ivHead,
                            ResourceUrlGetter.getResourceUrl(chatBean?.face)
                    )
                }
            }
        //单聊通话回复
            22 -> {
                setNoCorner(ivHead)
                ivHead.setImageMipmap(R.mipmap.icon_single_live_call_record)
            }
        //分享直播间
            23 -> {
                val recentChat = info
                setNoCorner(ivHead)
                ivHead.setImageMipmap(R.mipmap.icon_zhaixin_share)
                // Share rows use a plain dot instead of a numbered badge; the dot shows whenever
                // unreadCount is positive.
                if(recentChat!!.unreadCount>0) {
                    tvNotRemindNumDot.visibility = View.VISIBLE
                } else{
                    tvNotRemindNumDot.visibility = View.GONE
                }
            }
        }

        //显示最新消息时间
        val contentTime = info?.time ?: 0L
        // A null info or a time of 0 hides the time view.
        tvTime.visibility = if (contentTime > 0) View.VISIBLE else View.GONE
        tvTime.setText(DateUtils.formatDateTime1(contentTime))

        //显示未读消息数量
        val number = info?.unreadCount ?: 0
        // For type 23 the dot set above is left alone and the badge is hidden. For every other
        // type a positive count shows the badge and hides the dot; for example, 5 unread shows 5.
        if (number > 0 && info?.chatType != 23) {
            tvNum.visibility = View.VISIBLE
            tvNotRemindNumDot.visibility = View.GONE
            tvNum.showMessage(number)
        } else {
            if (info?.chatType != 23) {
                tvNotRemindNumDot.visibility = View.GONE
            }
            tvNum.visibility = View.GONE
        }
    }


    /**
     * One DAO per adapter, used during binding to save names and faces recovered from JSON.
     */
    private val userInfoDAO = UserInfoDAO()

    /**
     * Every row's tv_del shares this listener, which depends on onBindViewHolder having stored an
     * Int position in the view's tag.
     */
    var mInnerOnRightViewClickListener = View.OnClickListener { view ->
        val pos = view.tag as Int
        mOnDeleteClickListener?.onItemClick(view, pos)
    }

    interface onDeleteItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Builds a new hierarchy with circular rounding and sets it on the view on every call.
     */
    fun setCorner(view: FrescoImageView) {
        val roundingParam = RoundingParams()
        roundingParam.setRoundAsCircle(true)
        val circleHierarchy = GenericDraweeHierarchyBuilder.newInstance(ResourceUtils.getResource())
            .setRoundingParams(roundingParam)
            .build()
        view.hierarchy = circleHierarchy
    }

    /**
     * The non-rounded counterpart of setCorner, so icon rows do not inherit circle rounding from a
     * recycled avatar row.
     */
    fun setNoCorner(view: FrescoImageView) {
        val roundingParam = RoundingParams()
        roundingParam.setRoundAsCircle(false)
        val circleHierarchy = GenericDraweeHierarchyBuilder.newInstance(ResourceUtils.getResource())
            .setRoundingParams(roundingParam)
            .build()
        view.hierarchy = circleHierarchy
    }

    /**
     * Passing null detaches the listener, after which delete taps do nothing.
     */
    fun setOnDeleteClickListener(listener: onDeleteItemClickListener?) {
        mOnDeleteClickListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses item_zhaixin_view, and its id doubles as the view type.
        return R.layout.item_zhaixin_view
    }

}
