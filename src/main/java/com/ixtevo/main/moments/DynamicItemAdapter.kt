/*
 * A grid adapter that shows RespDynamicBean items in one of four layouts per item: a message-count
 * banner, a spacer row, a home-feed flow card or a multi card. getItemViewType and getSpanSize
 * test the same flags in the same order, so the banner and spacer rows stretch across the grid
 * while cards take one span. Taps on cards go through onDynamicItemClick. It opens the unlock
 * dialog for priced items not yet bought, enters a live room for styleType 1, and otherwise opens
 * a detail page through goMomentDetail. Flow cards also register their player view with
 * gsyLiveListPlayerHelper when bound.
 */
package com.ixtevo.main.moments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.eventbus.OnMomentMessageHideEvent
import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.entity.main.RoomEntity
import com.ixtevo.ext.toDp
import com.ixtevo.main.R
import com.ixtevo.main.databinding.RecycleItemDynamicEmptyHolderBinding
import com.ixtevo.main.databinding.RecycleItemDynamicFlowBinding
import com.ixtevo.main.databinding.RecycleItemDynamicListMuiltiBinding
import com.ixtevo.main.databinding.RecycleItemDynamicMessageBinding
import com.ixtevo.main.helper.GSYLiveListPlayerHelper
import com.ixtevo.main.homepage.adapter.TemAllListAdapter
import com.ixtevo.main.search.adapter.SearchMomentsAdapter
import com.ixtevo.utils.ScreenUtils
import com.ixtevo.utils.StringUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.DynamicHelper
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderMoment
import com.ixnetor.common.provider.IProviderRoom
import com.ixnetor.common.util.ClickUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.viewmodel.MainHomeViewModel

/**
 * 动态列表的 item adapter。
 */
open class DynamicItemAdapter(
    var baseView: BaseView? = null,
    context: Context?
) : BaseRecyclerAdapter<Any>(context) {

    /**
     * When null, flow cards bind without registering a player view.
     */
    var gsyLiveListPlayerHelper: GSYLiveListPlayerHelper? = null
    /**
     * At 1, every row gets span 1; above 1, card views are told they sit in a multi-column layout.
     */
    var column = 2

    /**
     * Read once, on the first call to realDynamicHeight.
     */
    private val screenHeight: Int by lazy {
        ScreenUtils.getScreenHeight(context)
    }

    /**
     * Only assigned inside doUnlock, and only when this adapter is a SearchMomentsAdapter.
     */
    var homeViewModel: MainHomeViewModel? = null

    /**
     * The unchecked cast requires every item to be a RespDynamicBean. The order sets priority: an
     * item with messageNum 3 and emptyItem true still gets the message layout. Layout ids double
     * as view types.
     */
    override fun getItemViewType(position: Int): Int {
        val respDynamicBean = getItem(position) as RespDynamicBean
        return when {
            respDynamicBean.messageNum > 0 -> R.layout.recycle_item_dynamic_message
            respDynamicBean.emptyItem -> R.layout.recycle_item_dynamic_empty_holder
            respDynamicBean.isFromHome -> R.layout.recycle_item_dynamic_flow
            else -> R.layout.recycle_item_dynamic_list_muilti
        }
    }

    /**
     * With spanCount 2 and column 2, a banner or spacer row returns 2 and a card returns 1.
     */
    override fun getSpanSize(position: Int, layoutManager: GridLayoutManager): Int {
        val respDynamicBean = getItem(position) as RespDynamicBean
        return when {
            //处理空数据或暂无更多数据头部只显示一半的情况
            mData?.isEmpty() == true -> 1
            column == 1 -> 1 //单列
            // These full-width cases are reached only when column is not 1.
            respDynamicBean.messageNum > 0 -> layoutManager.spanCount
            respDynamicBean.emptyItem -> layoutManager.spanCount
            else -> 1
        }
    }

    /**
     * onBindViewHolder dispatches on holder.binding, which must be one of the four generated
     * binding types.
     */
    override fun isBindingAdapter(): Boolean {
        return true
    }

    override fun onViewHolderCreated(holder: ViewHolder, viewType: Int) {
        super.onViewHolderCreated(holder, viewType)
    }

    /**
     * The item is read with getItem(position) rather than from the any parameter.
     */
    override fun onBindViewHolder(holder: ViewHolder, any: Any?, position: Int) {
        val item = getItem(position)
        val respDynamicBean = item as? RespDynamicBean
        when (val itemBinding = holder.binding) {
            is RecycleItemDynamicMessageBinding -> {
                itemBinding.apply {
                    // Both views are hidden first so a recycled holder shows no stale state before
                    // the branch below decides what appears.
                    tvMessage.visibility = View.GONE
                    ivMomentLoading.visibility = View.GONE
                    tvMessage.text = String.format(ResourceUtils.getString(R.string.moment_message_hint_num), respDynamicBean?.messageNum)

                    tvMessage.setOnClickListener {
                        // A click resets the stored count to 0, posts the hide event and opens the
                        // hint page before the badge check below.
                        YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                                .write("dynamic_message_NUM", 0)
                        EventBus.get().post(OnMomentMessageHideEvent())
                        baseView?.startFragment(DynamicMessageHintFragment::class.java)

                        // 如果没有 “朋友圈” 的未读新提醒，则清除主界面和home tab的朋友圈红点
                        val isNewMoment = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getBoolean("is_new_moment", false)
                        val dynamicPostRedPoint = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getBoolean("dynamic_post_red_point", false)
                        // Unread badge 23 is cleared only when neither stored flag is set.
                        if (!isNewMoment && !dynamicPostRedPoint) {
                            val providerApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                            providerApp?.clearUnRead(23)
                        }
                    }

                    // The flag is cleared before the animation starts, so the intro plays once per
                    // bean and a later rebind shows the text directly. The loading drawable runs
                    // for 1000 ms, then the text scales from 0 to 1 over 300 ms.
                    if (respDynamicBean?.isFirstEnter == true) {
                        respDynamicBean.isFirstEnter = false
                        ivMomentLoading.visibility = View.VISIBLE
                        (ivMomentLoading.drawable as AnimationDrawable).start()
                        ivMomentLoading.postDelayed({
                            (ivMomentLoading.drawable as AnimationDrawable).stop()
                            tvMessage.visibility = View.VISIBLE
                            ivMomentLoading.visibility = View.GONE
                            val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(tvMessage, "scaleX", 0f, 1f)
                            val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(tvMessage, "scaleY", 0f, 1f)
                            val animatorSet = AnimatorSet()
                            animatorSet.setDuration(300)
                            animatorSet.playTogether(animatorX, animatorY)
                            animatorSet.start()
                        }, 1000)
                    } else {
                        tvMessage.visibility = View.VISIBLE
                    }
                }
            }

            is RecycleItemDynamicListMuiltiBinding -> {
                // The Boolean passed to the click lambda is forwarded as showKeyboard.
                itemBinding.viewDynamicMulti.setDynamicBean(respDynamicBean, baseView, column > 1) {
                    onDynamicItemClick(position, respDynamicBean, it)
                }
            }

            is RecycleItemDynamicFlowBinding -> {
                itemBinding.viewDynamicMulti.setDynamicBean(respDynamicBean, baseView, column > 1) {
                    onDynamicItemClick(position, respDynamicBean, it)
                }

                // The player view is registered with its position only when the card view exposes
                // a binding.
                itemBinding.viewDynamicMulti.binding?.let {
                    gsyLiveListPlayerHelper?.onItemBind(it.playerView, position)
                }
            }

            is RecycleItemDynamicEmptyHolderBinding -> {
                // The spacer is 40 dp tall at the top of the list and 70 dp anywhere else.
                if (position == 0) {
                    holder.binding.root.layoutParams.height = 40.toDp()
                } else {
                    holder.binding.root.layoutParams.height = 70.toDp()
                }
            }
        }
    }

    /**
     * Clamps a height to the range from screenHeight/6 to screenHeight/2. On a 1800 px screen the
     * bounds are 300 and 900, so 1200 gives 900, 100 gives 300 and 500 stays 500.
     */
    fun realDynamicHeight(realHeight: Int): Int {
        if (realHeight > screenHeight / 2) {
            return screenHeight / 2
        }
        if (realHeight < screenHeight / 6) {
            return screenHeight / 6
        }
        return realHeight
    }

    /**
     * Fast repeat taps are dropped. isMe compares the item's uid with the current account uid.
     */
    private fun onDynamicItemClick(position: Int, respDynamicBean: RespDynamicBean?, showKeyboard: Boolean? = false) {
        if (!ClickUtil.isFastDoubleClick()) {
            val isMe = respDynamicBean?.uid == AccountInfoUtils.getCurrentUid()
            // The unlock path runs only for someone else's priced item whose selfLock is 0.
            if (!isMe && respDynamicBean?.isPriceDynamic() == true && respDynamicBean.selfLock == 0) {
                doUnlock(position, respDynamicBean, showKeyboard)
            } else {
                // A styleType 1 item opens a live room whose roomId is the item's uid converted to
                // an int. The provider lookup uses !!, so it throws if no IProviderRoom is
                // registered.
                if (respDynamicBean?.styleType == 1) {
                    //直播样式
                    val providerRoom = SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)!!
                    providerRoom.goNormalRoom(baseView, RoomEntity.Builder()
                            .roomId(StringUtils.toInt(respDynamicBean!!.uid))
                            .build(), null, null, null, 0, false)
                } else {
                    goMomentDetail(respDynamicBean!!, position, showKeyboard)
                }
            }
        }
    }

    /**
     * After topicBuy reports success, the item is marked as bought (selfLock 1), its lock count
     * goes up by one and the row is redrawn. The detail page then opens with the same showKeyboard
     * value.
     */
    private fun doUnlock(position: Int, item: RespDynamicBean, showKeyboard: Boolean? = false) {
        DynamicHelper.showUnlockDialog(
            baseView = baseView,
            context = context,
            lock = item.lock,
            currency = item.currency,
            price = item.price,
            faceUrl = item.face,
            faceLevel = item.richLevel,
            userName = item.nickname,
            confirmLick = {
                var topicId = item.topicId
                DynamicHelper.topicBuy(topicId = topicId, baseView = baseView, callBack = {
                    when(this) {
                        is SearchMomentsAdapter -> {
                            // In a SearchMomentsAdapter the topicId is also posted through the
                            // activity-scoped MainHomeViewModel, so observers of
                            // updateHomeDynamicUnlock can update.
                            homeViewModel = baseView?.baseActivity?.run {
                                ViewModelProvider(this).get(MainHomeViewModel::class.java)
                            }
                            homeViewModel?.updateHomeDynamicUnlock?.postValue(item.topicId)

                            item.selfLock = 1
                            item.lock += 1
                            notifyItemChanged(position)
                        }
                        is TemAllListAdapter -> {
                            item.selfLock = 1
                            item.lock += 1
                            notifyItemChanged(position)
                        }
                        else -> {
                            item.selfLock = 1
                            item.lock += 1
                            notifyItemChanged(position)
                        }
                    }
                    goMomentDetail(item, position, showKeyboard)
                }, onFailCallback = null)
            }
        )
    }

    /**
     * For type 3 items the detail page gets a playlist of type 3 items. The tapped item is kept
     * even if iCanSee is false. For example, from [v1 visible, an image, v2 hidden, v3 visible],
     * tapping v3 gives [v1, v3] with index 1.
     */
    internal fun goMomentDetail(momentBean: RespDynamicBean, position: Int, showKeyboard: Boolean? = false) {
        var intentFragment: FragmentIntent? = null
        if (momentBean.type == 3) {
            //进入所有动态视频item队列。
            val beanList = dataSource.filterIsInstance<RespDynamicBean>().filter { it.type == 3 && (it.iCanSee() || it == momentBean) }
            val currentIndex = beanList.indexOf(momentBean)
            intentFragment = SingletonServiceHelper.getInstance().getSingleton(IProviderMoment::class.java)
                    ?.getMomentDetailVideosFragmentIntent(currentIndex, ArrayList(beanList), showKeyboard
                            ?: false, fromRecommend = momentBean.requestType == -1)
        } else {
            // Other types open a single detail page keyed by topicId.
            intentFragment = SingletonServiceHelper.getInstance().getSingleton(IProviderMoment::class.java)?.getMomentDetailFragmentIntent(momentBean.topicId, showKeyboard ?: false)
        }
        // If no moment provider is registered, the intent is null and nothing opens.
        intentFragment?.let {
            baseView?.startFragment(intentFragment)
        }
    }

    /**
     * 功能：判断包含全部动态消息提醒
     */
    fun isContainsMessageHint(): Boolean {
        // Only the first item is checked, since the banner is expected at index 0.
        if (mData?.size ?: 0 > 0) {
            val respDynamicBean = mData[0] as RespDynamicBean
            return respDynamicBean.messageNum > 0
        }
        return false
    }

    /**
     * 功能：判断是否是一格的空格子。
     */
    fun isContainsEmptyHolder(): Boolean {
        // Only the last item is checked for the spacer flag.
        if (mData?.size ?: 0 > 0) {
            val respDynamicBean = mData[mData.size - 1] as RespDynamicBean
            return respDynamicBean.emptyItem
        }
        return false
    }
}
