/*
 * Slide-up live gift panel that wraps a GiftPanelView and switches it between the live gift
 * catalogue (unionRespLiveGift, set by the caller) and the user's bag (fetched on demand through
 * BagGiftListRequestor). initData sets the panel type first, then loads the chosen tab's gift
 * list, rebuilds the category dot indicator from the same data and finally toggles the back arrow,
 * bag button and empty placeholder. A level progress ring combines level thresholds from
 * updateAccount with the value of the selected gift times its count, redrawn by updateProgress.
 * show and dismiss animate translationY over 350dp, and dismiss also resets to the normal
 * catalogue and clears any running combo.
 */
package com.ixtevo.gift.dialog.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtevo.entity.RespSyncMe
import com.ixtevo.entity.hotdata.entity.HotDataType
import com.ixtevo.entity.hotdata.entity.LevelHotData
import com.ixtevo.ext.toDp
import com.ixtevo.gift.dialog.R
import com.ixtevo.gift.dialog.constants.SendFromButtonType
import com.ixtevo.gift.dialog.widget.GiftPanelView.GiftPanelType
import com.ixtevo.gift.dialog.widget.GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL
import com.ixtevo.hot.data.LevelHotDataUiUpdateUtils
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.UnionRespLiveGift
import com.ixtevo.resource.list.requestor.BagGiftListRequestor
import com.ixtevo.utils.AnimatorUtils
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.callback.hotdata.HotDataCallback
import com.ixnetor.common.entity.medal.entity.GiftNavBean
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderHotData
import com.ixnetor.common.ui.widget.FireflyDefaultDotNavigator
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.UiTool
import kotlinx.android.synthetic.main.view_live_gift_panel.view.*

class LiveGiftPanelView : FrameLayout {
    // Selected gift's richnum times the chosen count; updateProgress resets it to 0 whenever the
    // selected gift's currency is not 3.
    internal var currentGiftRich = 0L
    // Score the account already has inside its current level: account.rich minus that level's
    // threshold score, set by updateAccount.
    internal var currentLvIHaveRich = 0L

    /**
     * 當前等級到下個等級需要的豆數，小於0時進度條顯示滿
     */
    internal var currentLvToNextLvNeedRich = -1L

    // Same object as the synthetic gift_panel, assigned in both constructors right after
    // inflation.
    val giftPanelView: GiftPanelView

    // Passed unchanged to every gift_panel.refreshData call.
    var isFrom = 0

    // Must be set before initData with the normal type, otherwise no list loads and initIndicator
    // returns early.
    var unionRespLiveGift: UnionRespLiveGift? = null
    // Replaced by each successful bag request; only read when the panel type is not normal.
    private var bagGift: UnionRespLiveGift? = null

    // Forwarded so the inner panel always holds the same BaseView.
    var baseView: BaseView? = null
        set(value) {
            field = value
            giftPanelView.baseView = value
        }

    // When true, normal mode does not make the bag button group visible; it never hides it on its
    // own.
    var isAnchor: Boolean = false

    // Stored by show and passed to every bag request made while the panel is open.
    private var requestLiveTools = false

    // The layout is inflated before any synthetic view lookup, so init must stay after it.
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_live_gift_panel, this)
        giftPanelView = gift_panel
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_live_gift_panel, this)
        giftPanelView = gift_panel
        init()
    }


    private fun init() {
        val isRTL = UiTool.isRTL(context)
        round_multiple_progress.isRtl = isRTL
        // Example: count 10 and richnum 5 give currentGiftRich 50; a null gift or richnum gives 0.
        gift_panel.giftSelectedCallback = {
            giftSelectedCallback?.invoke(it)
            currentGiftRich = gift_panel.currentGiftNumber * (it?.richnum?.toLong() ?: 0)
            updateProgress()
        }

        // The value is the current count times whatever the callback passes in, then the ring is
        // redrawn.
        gift_panel.setOnChangeGiftNumberCallback {
            currentGiftRich = gift_panel.currentGiftNumber.toLong() * it
            updateProgress()
        }


        // Drops any pending gift preview from the ring by setting secondProgress back to the owned
        // score, then loads the bag with no gift to jump to.
        tv_bagGift.setOnClickListener {
            round_multiple_progress.secondProgress = currentLvIHaveRich
            requestBag(0)
        }
        iv_back.setOnClickListener {
            initData(GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL)
        }

        // Tapping outside the gift area closes the panel and fires onDismissCallback.
        gift_panel_root.setOnClickListener {
            dismiss(false)
        }
    }

    // Asynchronous; on success the bag always opens on tab 0, and on failure only a toast is shown
    // and the current panel stays as it is.
    private fun requestBag(jumpGiftId: Int) {
        BagGiftListRequestor.startSyncFromNetConvertToUnion({ s, e ->
            if (s != null) {
                bagGift = s
                initData(GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_BAG, jumpGiftId = jumpGiftId)
            } else {
                ToastUtils.show(e)
            }
        }, requestLiveTools)
    }


    // Same path as the bag button, but jumpGiftId lets setRecyclerData preselect that gift in a
    // bag tab.
    fun jumpToBag(jumpGiftId: Int) {
        round_multiple_progress.secondProgress = currentLvIHaveRich
        requestBag(jumpGiftId)
    }


    // Order matters: setRecyclerData and initIndicator both read giftPanelType, and
    // updateGiftPanel needs the newly loaded list to choose between placeholder and description.
    fun initData(giftPanelType: GiftPanelType,
                 defaultChoose: Int = 0,
                 defaultTabIndex: Int = 0,
                 jumpGiftId: Int = 0) {
        gift_panel.giftPanelType = giftPanelType
        setRecyclerData(defaultTabIndex, defaultChoose, jumpGiftId)
        initIndicator(defaultTabIndex)
        updateGiftPanel()
    }

    // A new navigator is built on every call from the data source that matches the panel type; it
    // does nothing if that source or its categories are null.
    private fun initIndicator(defaultTabIndex: Int = 0) {
        val currentData = when (gift_panel.giftPanelType) {
            GIFT_PANEL_TYPE_NORMAL -> {
                unionRespLiveGift
            }
            else -> {
                bagGift
            }
        } ?: return

        val categories = currentData.categoryDataGiftLists ?: return
        var commonNavigator = FireflyDefaultDotNavigator(context)

        commonNavigator.adjustMode = false
        commonNavigator.setEnablePivotScroll(true)
        commonNavigator.isFollowTouch = false
        // Tab taps reload the list with default selection and no jump target, then sync both the
        // navigator and the indicator to the index.
        commonNavigator.setPageIntentCallback { index ->
            setRecyclerData(index)
            magic_indicator.navigator.onPageSelected(index)
            magic_indicator.onPageSelected(index)
        }
        magic_indicator.navigator = commonNavigator
        val results = ArrayList<GiftNavBean>()
        // Titles follow category order, so a tab index is also the index setRecyclerData uses.
        for (i in 0 until categories.size) {
            val categoryData = GiftNavBean()
            categoryData.gcid = categories[i].gcid
            categoryData.titles = categories[i].gcname
            categoryData.isShow = categories[i].showPoint
            results.add(categoryData)
        }
        commonNavigator.setTitles(results)
        // Tab 0 is the indicator's default, so only later tabs are selected explicitly.
        if (defaultTabIndex > 0) {
            magic_indicator.onPageSelected(defaultTabIndex)
        }
    }

    // An index at or beyond the category count does nothing, leaving the previous list on screen.
    private fun setRecyclerData(index: Int, defaultChoose: Int = 0, jumpGiftId: Int = 0) {
        when (gift_panel.giftPanelType) {
            GIFT_PANEL_TYPE_NORMAL -> {
                val size = unionRespLiveGift?.categoryDataGiftLists?.size ?: 0
                if (index < size) {
                    unionRespLiveGift?.categoryDataGiftLists?.get(index)?.giftList?.run {
                        gift_panel.refreshData(this, true, GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL, defaultChoose, isFrom)
                    }
                }
            }
            else -> {
                val size = bagGift?.categoryDataGiftLists?.size ?: 0
                if (index < size) {
                    bagGift?.categoryDataGiftLists?.get(index)?.let {

                        var giftPanelType = when (it.gcid) {
                            // gcid of the live tools category
                            65281 -> {
                                GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS
                            }
                            else -> {
                                GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_BAG
                            }
                        }
                        // Live tools carry no level value, so the "+n" label is hidden and the
                        // ring preview is reset to the owned score.
                        if (giftPanelType == GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS) {
                            current_gift_rich.visibility = View.GONE
                            round_multiple_progress.secondProgress = currentLvIHaveRich

                        }
                        // Holds a list position: with gids [7, 12, 30] and jumpGiftId 30 the loop
                        // yields 2; if no gid matches, defaultChoose is kept.
                        var defaultChooseGid = defaultChoose
                        if (giftPanelType == GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_BAG
                                && jumpGiftId > 0) {

                            var count = it.giftList?.size ?: 0
                            for (i in 0 until count) {
                                val gid = it.giftList?.get(i)?.gid ?: 0
                                if (gid == jumpGiftId) {
                                    defaultChooseGid = i
                                    break
                                }
                            }
                        }

                        gift_panel.refreshData(it.giftList, true, giftPanelType, defaultChooseGid, isFrom)

                        // Run again here so bag tab switches from the indicator also refresh the
                        // placeholder; the normal branch relies on initData for this.
                        updateGiftPanel()
                    }
                }
            }
        }
    }


    // Current slide animation; every new slide cancels the previous one first.
    var animator: Animator? = null


    var onDismissCallback : (() -> Unit)? = null

    // Level thresholds arrive asynchronously. Example: level 4 scores 1000, level 5 scores 1500,
    // rich 1200 gives a need of 500 and an owned score of 200. If no level+1 entry exists, maxRich
    // stays 0 and the need becomes negative whenever the current threshold is positive, so the
    // ring shows full. A failed lookup leaves the earlier values in place.
    fun updateAccount(account: RespSyncMe.UserEntity) {
        gift_panel.updateAccount(account)

        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)?.run {
            getHotDataObjByType(LevelHotData::class.java, HotDataType.LEVEL_DATA, object : HotDataCallback<LevelHotData> {
                override fun success(result: LevelHotData) {
                    var maxRich = 0L
                    var currentRich = 0L

                    result.data.forEach {
                        if (it.level == account.level+1) {
                            maxRich = it.score
                        }
                        if (it.level == account.level) {
                            currentRich = it.score
                        }
                    }
                    currentLvToNextLvNeedRich = maxRich - currentRich
                    currentLvIHaveRich = account.rich - currentRich

                    updateProgress()
                    LogUtils.i(" 我當前等級${account.level} 等一下個等級共需要${currentLvToNextLvNeedRich} 我已經有${currentLvIHaveRich}")

                }

                override fun fail() {

                }
            })
        }

        // Shows the next level's icon right away, without waiting for the lookup above.
        LevelHotDataUiUpdateUtils.getInstance().updateLevelUiIcon(account.level+1, level_icon)
    }

    // Redraws the "+n" label and ring from the three rich fields; called after gift selection,
    // count changes and account updates.
    internal fun updateProgress() {
        val hasRich = gift_panel.adapter?.currentSelectedGiftBean?.currency == 3 //是否是麗寶,不是不顯示+ n
        if (hasRich) {
            current_gift_rich.visibility = View.VISIBLE
        } else {
            // The reset persists, so the secondary progress below equals the owned score for such
            // gifts.
            currentGiftRich = 0
            current_gift_rich.visibility = View.GONE
        }

        current_gift_rich.text = "+$currentGiftRich"


        // A negative need draws a full ring (1 of 1) with no preview segment.
        if (currentLvToNextLvNeedRich < 0) {
            round_multiple_progress.maxProgress = 1
            round_multiple_progress.topProgress = 1
            round_multiple_progress.secondProgress = 0
        } else {
            round_multiple_progress.maxProgress = currentLvToNextLvNeedRich
            round_multiple_progress.topProgress = currentLvIHaveRich
            // Example: need 500, owned 200, gift value 50 give top 200 and secondary 250 out of
            // 500.
            round_multiple_progress.secondProgress = currentGiftRich + currentLvIHaveRich
        }
    }

    // Normal mode hides the back arrow and placeholder; other modes hide the bag button and show
    // either the empty placeholder or the live tools description, depending on whether the adapter
    // list is null or empty.
    private fun updateGiftPanel() {
        when (gift_panel.giftPanelType) {
            GIFT_PANEL_TYPE_NORMAL -> {
                recycler_view_holder.visibility = View.GONE
                iv_back.visibility = View.GONE
                if (!isAnchor)
                    group_bag_gift.visibility = View.VISIBLE
            }
            else -> {
                group_bag_gift.visibility = View.GONE
                iv_back.visibility = View.VISIBLE
                if (gift_panel.adapter?.giftList.isNullOrEmpty()) {
                    recycler_view_holder.visibility = View.VISIBLE
                    tv_live_tools_desc.visibility = View.GONE
                } else {
                    recycler_view_holder.visibility = View.GONE
                    tv_live_tools_desc.visibility = View.VISIBLE
                }
            }
        }
    }

    // Starts 350dp below its resting place and slides up over 300ms; cancelling first keeps an
    // interrupted dismiss from hiding the view later.
    fun show(requestLiveTools: Boolean) {
        this.requestLiveTools = requestLiveTools
        animator?.cancel()
        translationY = 350.toDp().toFloat()
        visibility = View.VISIBLE
        animator = AnimatorUtils.createTranslateYAnimator(this, 350.toDp().toFloat(), 0F)
        animator?.duration = 300
        animator?.start()
    }

    // Does nothing unless the view and its ancestors are visible.
    fun dismiss(isBagGift : Boolean) {
        if (!isShown) {
            return
        }
        // Resetting here makes the next show open on the catalogue.
        if (gift_panel.giftPanelType != GIFT_PANEL_TYPE_NORMAL) {
            initData(GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL)
        }
        // The finish hook is cleared before cancelling so the cancel cannot call back into dismiss
        // through the hook that combo installs.
        gift_panel.findViewById<ComboTextView>(R.id.comboText).onComboFinish = null
        gift_panel.findViewById<ComboTextView>(R.id.comboText).cancelCombo()
        animator?.cancel()
        animator = AnimatorUtils.createTranslateYAnimator(this, 0F, 350.toDp().toFloat())
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Visibility is cleared only when the slide completes; a cancelled slide keeps the
            // view visible.
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE

                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.checkNeedShowSendGiftHideDialog()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })
        animator?.duration = 300
        animator?.start()
        // The callback runs at once, not after the animation, and is skipped when isBagGift is
        // true.
        if(!isBagGift){
            onDismissCallback?.invoke()
        }
    }

    // Hides instantly, with no animation, reset to the catalogue or dismiss callback.
    fun panelGone(){
        visibility = View.GONE
    }

    var giftSelectedCallback: ((GiftBean?) -> Unit)? = null

    // Only acts while the inner panel is showing; the hook closes the whole panel when the combo
    // finishes.
    fun combo() {
        if (gift_panel.isShown) {
            gift_panel.combo()
            gift_panel.findViewById<ComboTextView>(R.id.comboText).onComboFinish = {
                dismiss(false)
            }
        }
    }

    fun cancelCombo() {
        if (gift_panel.isShown) {
            gift_panel.cancelCombo()
        }
    }

    fun setGiftSendingCallback(callback: ((bean: GiftBean, lianxunNum: Int, rich: Int, giftPanelType: GiftPanelType, fromButtonType: SendFromButtonType) -> Unit)?) {
        gift_panel.giftSendingCallback = callback
    }

    // Returns true when the press was used to close the panel, so the caller should not handle it
    // further.
    fun onBackKeyPress(): Boolean {
        return if (isShown) {
            dismiss(false)
            true
        } else {
            false
        }
    }

    fun setWaitGiftGid(waitGift: Int?) {
        gift_panel.setWaitGift(waitGift)
    }

    // Updates the count and its text only; currentGiftRich and the ring are not recalculated here.
    fun updateGiftCount(giftNum: Int){
        gift_panel.currentGiftNumber = giftNum
        gift_panel.updateGiftCountText()
    }
}
