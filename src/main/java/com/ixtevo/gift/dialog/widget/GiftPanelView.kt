/*
 * A FrameLayout gift panel that inflates its own layout, pages a grid of gifts through a
 * GiftPanelAdapter attached by GridViewPagerRecyclerViewHelper, and reports sends and selections
 * through callbacks that callers assign. Callers set baseView and the callbacks, then call
 * refreshData, which stores the list and panel type, selects the default gift, rebuilds the page
 * indicator and jumps to the page holding that gift. Selecting a gift runs onGiftSelected, which
 * resets the count to one and refreshes the description, count and balance text; the count popup
 * and the send and combo buttons then read the adapter's current selection and currentGiftNumber.
 * While attached, the view listens on EventBus so gift download events redraw the matching cell.
 */
package com.ixtevo.gift.dialog.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.BuildConfigUtils
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.entity.RespSyncMe
import com.ixtevo.ext.logDebugI
import com.ixtevo.ext.toDp
import com.ixtevo.ext.setUnderline
import com.ixtevo.ext.drawableStart
import com.ixtevo.ext.isMeasure
import com.ixtevo.gift.dialog.R
import com.ixtevo.gift.dialog.adapter.GiftPanelAdapter
import com.ixtevo.gift.dialog.constants.SendFromButtonType
import com.ixtevo.grid.view.pager.GridViewPagerRecyclerViewHelper
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.GiftResourceDownloadEvent
import com.ixtevo.span.Html2
import com.hwangjr.rxbus.annotation.Subscribe
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderTopUp
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator

/**
 * Open so subclasses can override updateGiftCountText; the two constructors repeat the same setup,
 * so a change to one must be copied to the other.
 */
open class GiftPanelView : FrameLayout {
    /**
     * Inflating with this view as root puts the layout's children directly inside the panel, which
     * is what every later findViewById relies on.
     */
    constructor(context: Context) : super(context) {
        giftNewsContainer = LayoutInflater.from(context).inflate(R.layout.layout_gift_panel, this).findViewById(R.id.giftNewsContainer)
        adapter = GiftPanelAdapter()
        findViewById<ComboTextView>(R.id.comboText).sendView = findViewById(R.id.tv_chat_give)
        findViewById<TextView>(R.id.tv_bag_recorder).setUnderline(true)
        // With no item animator, the notifyItemChanged and notifyDataSetChanged calls below redraw
        // cells in place without change animations.
        findViewById<RecyclerView>(R.id.rv_gift).itemAnimator = null
        // Property initializers run before a secondary constructor body even though they are
        // declared below, so row and column are already 2 and 4 here.
        recyclerViewHelper.attachRecyclerView(findViewById<RecyclerView>(R.id.rv_gift), row, column)
        // Forwards each page index the helper selects to the indicator, so the dots follow swipes
        // as well as dot taps.
        recyclerViewHelper.setPageSelectedCallback {
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(it)
        }//添加indicatior 滚动回调
        // The target fragment is computed at click time from the gift selected then; with baseView
        // unset the click does nothing.
        findViewById<YzTextView>(R.id.tv_charge).setOnClickListener {
            baseView?.run { startFragment(topUpOrBuyDewIntent) }
        }
        findViewById<TextView>(R.id.tv_bag_recorder).setOnClickListener {
            baseView?.startFragment(SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.bagGiftRecorderFragmentIntent)
        }
        findViewById<YzTextView>(R.id.ytv_gift_send_number).setOnClickListener {
            // enable is true only for a selected gift whose batchs list exists and is empty; a
            // null selection or null batchs gives false, so the popup path still runs.
            val enable = adapter?.currentSelectedGiftBean?.batchs?.isEmpty() ?: false
            if (!enable) {
                updateGiftCountText()
                showGiftNumPop()
            }
        }
        // Send and combo share onSendGift and differ only in the SendFromButtonType passed on to
        // giftSendingCallback.
        findViewById<FireflyButton>(R.id.tv_chat_give).setOnClickListener { onSendGift(SendFromButtonType.BUTTON_TYPE_SEND) }
        findViewById<ComboTextView>(R.id.comboText).setOnClickListener {
            onSendGift(SendFromButtonType.BUTTON_TYPE_COMBO)
        }
    }

    /**
     * Used by XML inflation; performs exactly the same setup as the context-only constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    giftNewsContainer = LayoutInflater.from(context).inflate(R.layout.layout_gift_panel, this).findViewById(R.id.giftNewsContainer)
        adapter = GiftPanelAdapter()
        findViewById<ComboTextView>(R.id.comboText).sendView = findViewById(R.id.tv_chat_give)
        findViewById<TextView>(R.id.tv_bag_recorder).setUnderline(true)
        findViewById<RecyclerView>(R.id.rv_gift).itemAnimator = null
        recyclerViewHelper.attachRecyclerView(findViewById<RecyclerView>(R.id.rv_gift), row, column)
        recyclerViewHelper.setPageSelectedCallback {
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(it)
        }//添加indicatior 滚动回调
        findViewById<YzTextView>(R.id.tv_charge).setOnClickListener {
            baseView?.run { startFragment(topUpOrBuyDewIntent) }
        }
        findViewById<TextView>(R.id.tv_bag_recorder).setOnClickListener {
            baseView?.startFragment(SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.bagGiftRecorderFragmentIntent)

        }
        findViewById<YzTextView>(R.id.ytv_gift_send_number).setOnClickListener {
            val enable = adapter?.currentSelectedGiftBean?.batchs?.isEmpty() ?: false
            if (!enable) {
                updateGiftCountText()
                showGiftNumPop()
            }
        }
        findViewById<FireflyButton>(R.id.tv_chat_give).setOnClickListener { onSendGift(SendFromButtonType.BUTTON_TYPE_SEND) }
        findViewById<ComboTextView>(R.id.comboText).setOnClickListener {
            onSendGift(SendFromButtonType.BUTTON_TYPE_COMBO)
        }
    }

    /**
     * Two rows of four gives eight gifts per page, the divisor scrollToPosition uses to turn a
     * gift index into a page.
     */
    private val row = 2
    private var column = 4

    private val recyclerViewHelper: GridViewPagerRecyclerViewHelper by lazy { GridViewPagerRecyclerViewHelper() }
    private var account: RespSyncMe.UserEntity? = null

    var isSendCall = false
    private var comboGift: Boolean = false
    private var giftNumberChangeCallback: ((Int) -> Unit)? = null

    /**
     * 设置赠送礼物回调
     */
    var giftSendingCallback: ((gift: GiftBean, pos: Int, num: Int, giftPanelType: GiftPanelType, sendFrom: SendFromButtonType) -> Unit)? = null
    /**
     * 设置选中礼物回调
     */
    var giftSelectedCallback: ((GiftBean) -> Unit)? = null
    /**
     * Shown only when refreshData receives FROM_WELCOME_DIALOG as isFrom, and hidden again on any
     * send.
     */
    var giftNewsContainer: View? = null
    var adapter: GiftPanelAdapter? = null//礼物适配器

    var giftPanelType = GiftPanelType.GIFT_PANEL_TYPE_NORMAL
    /**
     * Reset to 1 on every selection and replaced by the popup choice; passed as num to
     * giftSendingCallback.
     */
    var currentGiftNumber = 1
    /**
     * Must be set for the charge and bag-record clicks to open anything; while null those clicks
     * are ignored.
     */
    var baseView: BaseView? = null

    companion object {
        const val IS_FIRST_SHOW_NEWS_DIALOG = "IS_FIRST_SHOW_NEWS_DIALOG"
        /**
         * Compared with refreshData's isFrom argument to decide whether giftNewsContainer is
         * shown.
         */
        const val FROM_WELCOME_DIALOG = 1
    }

    /**
     * The callback is fed the selected gift's richnum (or 0) after a count is picked in the popup,
     * not the count itself.
     */
    fun setOnChangeGiftNumberCallback(callback: ((Int) -> Unit)?) {
        this.giftNumberChangeCallback = callback
    }

    /**
     * Passes kind to the adapter and rebinds every cell so the change shows at once.
     */
    fun setWaitGift(kind: Int?) {
        adapter?.kind = kind
        adapter?.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregistering in onDetachedFromWindow, so onEvent only fires
        // while the panel is on screen.
        EventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
    }

    private fun onSendGift(sendFrom: SendFromButtonType) {
        // The news container is hidden even when no gift is selected and the callback is therefore
        // skipped.
        giftNewsContainer?.visibility = View.GONE
        adapter?.run { currentSelectedGiftBean }?.run {
            giftSendingCallback?.invoke(this, adapter?.currentPosition!!, currentGiftNumber, giftPanelType, sendFrom)
        }

    }

    /**
     * Read-only view of the adapter's selection; null when the adapter has none.
     */
    val currentSelectGiftBean: GiftBean?
        get() = adapter?.run { currentSelectedGiftBean }

    fun combo() {
        findViewById<ComboTextView>(R.id.comboText).combo()
    }

    fun cancelCombo() {
        findViewById<ComboTextView>(R.id.comboText).cancelCombo()
    }

    @Subscribe
    fun onEvent(event: GiftResourceDownloadEvent) {
        // indexOf matches by GiftBean equality; a gift not in the list, or a null adapter or list,
        // yields -1 and nothing is redrawn.
        val index = adapter?.run { giftList }?.indexOf(event.giftBean) ?: -1
        logDebugI("\u6536\u5230\u793c\u7269\u4e0b\u8f7d\u4e8b\u4ef6\uff1a${event.giftBean}")
        // For example, an event for the gift at index 3 calls notifyItemChanged(3), rebinding only
        // that cell.
        if (index >= 0) {
            logDebugI("\u793c\u7269\u4e0b\u8f7d\u5b8c\u6210\uff1a${event.giftBean}")
            adapter?.notifyItemChanged(index)
        }
    }

    /**
     * Chosen afresh on every read: a selected gift with currency 5 leads to the exchange web page,
     * any other gift to a recharge page; each branch also logs its own analytics event.
     */
    private val topUpOrBuyDewIntent: FragmentIntent?
        get() {
            var fragmentIntent: FragmentIntent? = null
            val isPriceDew = adapter?.run { currentSelectedGiftBean }?.run { currency == 5 } ?: false
            if (isPriceDew) {
                fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.run { getDefaultWebViewIntent(getWebUrl("/footseen/Nesting/dew/exchangeDew.html"), true) }
                TalkingDataHelper.getINSTANCE().onEvent(context, "room_gift_dew_dewexchange")
            } else {
                TalkingDataHelper.getINSTANCE().onEvent(context, "room_gift_recharge")
                // Google Play builds use the native gem store fragment unless webGoogle() is true,
                // in which case they fall through to the web payment page like other builds.
                if (BuildConfigUtils.isGooglePlay() && !BuildConfigUtils.webGoogle()) {
                    fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderTopUp::class.java)?.getBuyGemStoneFragmentIntent()
                } else {
                    fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.run { getGemDewWebViewIntent(getWebUrl("/footseen/phonepay/applepay.html"), true, true, 1) }
                }
            }
            // Null when the matching provider singleton is not registered, which startFragment
            // then receives as is.
            return fragmentIntent
        }

    /**
     * The stored account backs the balance text; whether chip or diamond is shown depends on the
     * currently selected gift.
     */
    fun updateAccount(account: RespSyncMe.UserEntity) {
        this.account = account
        updateAccountText()
    }

    private fun showFirstNewsContainer(isFrom: Int) {
        if (isFrom == FROM_WELCOME_DIALOG) {
            giftNewsContainer?.visibility = View.VISIBLE
        } else {
            giftNewsContainer?.visibility = View.GONE
        }

    }

    /**
     * defaultChoosePosition must be a valid index into a non-empty list, since it is read with
     * giftList[defaultChoosePosition].
     */
    fun refreshData(giftList: MutableList<GiftBean>?, loadingWebpGift: Boolean, panelType: GiftPanelType, defaultChoosePosition: Int = 0, isFrom: Int = 0) {
        showFirstNewsContainer(isFrom)
        comboGift = panelType != GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS
        // Set before the default selection below, because onGiftSelected's description code
        // branches on giftPanelType.
        giftPanelType = panelType
        adapter?.run { this.giftList = giftList }
        adapter?.setLoadingWebpGift(loadingWebpGift)
        adapter?.run { setGiftPanelType(giftPanelType) }

        // An empty or null list hides the send, count and description controls and leaves the
        // adapter's selection untouched.
        if (giftList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_live_tools_desc).visibility = View.GONE
            findViewById<FireflyButton>(R.id.tv_chat_give).visibility = View.GONE
            findViewById<YzTextView>(R.id.ytv_gift_send_number).visibility = View.GONE
            findViewById<TextView>(R.id.tvGiftDesc).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_live_tools_desc).visibility = View.VISIBLE
            findViewById<FireflyButton>(R.id.tv_chat_give).visibility = View.VISIBLE
            findViewById<YzTextView>(R.id.ytv_gift_send_number).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvGiftDesc).visibility = View.VISIBLE
        }
        if (!giftList.isNullOrEmpty()) {
            // Selecting the default directly and running onGiftSelected updates the description,
            // count and balance and fires giftSelectedCallback without a tap.
            adapter!!.run {
                currentPosition = defaultChoosePosition
                currentSelectedGiftBean = giftList[defaultChoosePosition]
                onGiftSelected(currentSelectedGiftBean!!)
            }
        }
        // Installed after the default selection so later taps go through the same onGiftSelected
        // path.
        adapter?.run { setOnGiftSelectedCallback(onGiftSelected) }
        // Runs after the list-based visibility above so the panel type wins, e.g. it hides
        // tv_live_tools_desc again for normal and bag panels.
        updatePanelTypeUi()
        findViewById<RecyclerView>(R.id.rv_gift).adapter = adapter
        // Builds the indicator after the adapter is attached, and the page jump comes last.
        initIndicator()
        scrollToPosition(defaultChoosePosition)
    }

    /**
     * 跳到包含该位置的页，未测量时等到绘制前再跳
     */
    private fun scrollToPosition(jumpPosition: Int) {
        // When not yet measured, the pre-draw listener runs once just before rv_gift's next draw
        // and then removes itself.
        if (!isMeasure()) {
            OneShotPreDrawListener.add(findViewById<RecyclerView>(R.id.rv_gift)) {
                recyclerViewHelper.selectPage(jumpPosition / (row * column))
            }
        } else {
            // For example, position 10 selects page 10 / 8 = 1 and position 7 selects page 0.
            recyclerViewHelper.selectPage(jumpPosition / (row * column))
        }
    }


    /**
     * Shows the count only when the selected gift offers more than one batch option; one or none
     * hides it, and a null selection or null batchs leaves it as it was.
     */
    open fun updateGiftCountText() {
        adapter?.run { currentSelectedGiftBean }?.batchs?.run {
            if (size > 1) {
                findViewById<YzTextView>(R.id.ytv_gift_send_number).text = currentGiftNumber.toString()
                findViewById<YzTextView>(R.id.ytv_gift_send_number).visibility = View.VISIBLE

            } else {
                findViewById<YzTextView>(R.id.ytv_gift_send_number).visibility = View.GONE
            }

        }
    }

    /**
     * Live-tools panels show the remark plus name and describe; other panels fill the giftdesc
     * template and render it as HTML.
     */
    internal fun updateGiftDesc() {
        if (adapter?.run { currentSelectedGiftBean } == null) {
            findViewById<TextView>(R.id.tv_live_tools_desc).text = ""
            findViewById<TextView>(R.id.tvGiftDesc).text = ""
        }

        if (this.giftPanelType == GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS) {
            findViewById<TextView>(R.id.tv_live_tools_desc).text = adapter?.run { currentSelectedGiftBean }?.remark
            findViewById<TextView>(R.id.tvGiftDesc).text = "${adapter?.run {
                currentSelectedGiftBean
            }?.run {
                giftName
            }} ${adapter?.run {
                currentSelectedGiftBean
            }?.run { describe }}"
        } else {
            val giveprice = adapter?.run { currentSelectedGiftBean }?.run {
                // When giveprice is null the fallback currentGiftNumber * 0 is 0 for any count.
                giveprice ?: currentGiftNumber * 0
            }
            //热度
            val hotnum = adapter?.run { currentSelectedGiftBean }?.run {
                hotnum ?: currentGiftNumber * 0
            }
            val text = adapter?.run { currentSelectedGiftBean }?.giftdesc?.run {
                // For example, giftdesc "Send {giftname} for {bonds}" with name Rose and giveprice
                // 10 becomes "Send <font color=#FFE64E92>Rose</font> for <font
                // color=#FFE64E92>10</font>".
                this.replace("{giftname}", "<font color=#FFE64E92>${adapter?.run { currentSelectedGiftBean }?.name}</font>").replace("{bonds}", "<font color=#FFE64E92>$giveprice</font>").replace("{hotnum}", "<font color=#FFE64E92>$hotnum</font>")
            }
            // Html2 parses the font tags so the substituted values appear in the given color.
            findViewById<TextView>(R.id.tvGiftDesc).text = Html2.fromHtml(findViewById<TextView>(R.id.tvGiftDesc), text, null, null)
        }

        //背包礼物不显示礼物的描述
        if (this.giftPanelType == GiftPanelType.GIFT_PANEL_TYPE_BAG) {
            // Cleared after the branches above so a bag panel never keeps a tools description.
            findViewById<TextView>(R.id.tv_live_tools_desc).text = ""
        }


    }


    /**
     * 选中礼物之后的操作
     */
    private val onGiftSelected: (GiftBean) -> Unit = {
        currentGiftNumber = 1
        updateGiftDesc()
        updateGiftCountText()
        updateAccountText()
        giftSelectedCallback?.invoke(it)
        findViewById<ComboTextView>(R.id.comboText).cancelCombo()
    }

    private fun initIndicator() {
        // Zero or one page hides the dots; otherwise a new CircleNavigator is built on each call
        // with one dot per page.
        if (recyclerViewHelper.getPageCount() <= 1) {
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            return
        } else {
            //用代码加入自己的指示器
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE

            val confromIndicator = CircleNavigator(context)
            confromIndicator.setFollowTouch(false)
                .setCircleCount(recyclerViewHelper.getPageCount())
                .setCircleColor(ResourceUtils.getColor(R.color.firefly_text_color))
                .setStrokecirClecolor(ResourceUtils.getColor(R.color.gray40_color))
                .setStrokecircle(false)
                .setCircleClickListener(CircleNavigator.OnCircleClickListener { position ->
                    recyclerViewHelper.selectPage(position)
                })
            // Radius and spacing are 3dp converted to pixels for the current screen density.
            confromIndicator.radius = DensityUtil.dip2px(3.0f)
            confromIndicator.circleSpacing = DensityUtil.dip2px(3.0f)
            findViewById<MagicIndicator>(R.id.magic_indicator).navigator = confromIndicator
        }
    }

    private fun showGiftNumPop() {
        // A new popup is created on every click; nothing keeps the previous one.
        var popupWindow = SendGiftNumPopupWindow(context, 1)
        // setGiftNumbers returns whether the popup should show; when false no callback is set and
        // nothing appears.
        val showAbove = popupWindow.setGiftNumbers(adapter?.run { currentSelectedGiftBean }?.run { batchs })
        if (showAbove) {
            popupWindow.setCallback {
                // A pick updates the count, then the count and description text, then reports the
                // gift's richnum (0 if missing) to giftNumberChangeCallback.
                currentGiftNumber = it
                updateGiftCountText()
                updateGiftDesc()
                giftNumberChangeCallback?.invoke(adapter?.run { currentSelectedGiftBean }?.run { richnum } ?: 0)
            }
            // Anchored above the count view with a vertical offset of 0dp.
            popupWindow.showAbove(findViewById<YzTextView>(R.id.ytv_gift_send_number), DensityUtil.dip2px(BaseApplication.getAppContext(), 0f))
        }
    }

    internal fun updateAccountText() {
        // Same currency 5 test as topUpOrBuyDewIntent, so the balance, icon and button label
        // always match where the charge button leads.
        val isPriceDew = adapter?.run { currentSelectedGiftBean }?.run { currency == 5 } ?: false
        if (isPriceDew) {
            findViewById<YzTextView>(R.id.yztv_current_gem).setTextColor(ResourceUtils.getColor(R.color.chip_gift_price))
        } else {
            findViewById<YzTextView>(R.id.yztv_current_gem).setTextColor(ResourceUtils.getColor(R.color.turntable_second_red))
        }
        // Shows the chip balance for currency 5 gifts and the diamond balance otherwise, both from
        // the account passed to updateAccount.
        findViewById<YzTextView>(R.id.yztv_current_gem).setText("${if (isPriceDew) account?.chip else account?.diamond}")
        val drawableId = if (isPriceDew) R.mipmap.icon_dew_45 else R.mipmap.icon_gem_54
        // Sets the balance icon at a size of 20dp.
        findViewById<YzTextView>(R.id.yztv_current_gem).drawableStart(drawableId, 20.toDp())
        if (isPriceDew) {
            findViewById<YzTextView>(R.id.tv_charge).setText(R.string.exchange)
        } else {
            findViewById<YzTextView>(R.id.tv_charge).setText(R.string.pay)
        }
    }

    /**
     * 更新面板不同类型变化
     */
    private fun updatePanelTypeUi() {
        // Only the live-tools case hides the count view; for normal and bag panels its visibility
        // comes from refreshData and updateGiftCountText.
        when (giftPanelType) {
            GiftPanelType.GIFT_PANEL_TYPE_NORMAL -> {
                findViewById<YzTextView>(R.id.yztv_current_gem).setVisibility(View.VISIBLE)
                findViewById<YzTextView>(R.id.tv_charge).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_bag_recorder).setVisibility(View.GONE)
                findViewById<TextView>(R.id.tv_live_tools_desc).setVisibility(View.GONE)
                findViewById<FireflyButton>(R.id.tv_chat_give).setText(R.string.send__)
            }
            GiftPanelType.GIFT_PANEL_TYPE_BAG -> {
                findViewById<YzTextView>(R.id.yztv_current_gem).setVisibility(View.GONE)
                findViewById<YzTextView>(R.id.tv_charge).setVisibility(View.GONE)
                findViewById<TextView>(R.id.tv_bag_recorder).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_live_tools_desc).setVisibility(View.GONE)
                findViewById<FireflyButton>(R.id.tv_chat_give).setText(R.string.send__)
            }
            GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS -> {
                findViewById<YzTextView>(R.id.ytv_gift_send_number).setVisibility(View.GONE)
                findViewById<YzTextView>(R.id.yztv_current_gem).setVisibility(View.GONE)
                findViewById<YzTextView>(R.id.tv_charge).setVisibility(View.GONE)
                findViewById<TextView>(R.id.tv_bag_recorder).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_live_tools_desc).setVisibility(View.VISIBLE)
                findViewById<FireflyButton>(R.id.tv_chat_give).setText(R.string.user_prop)
            }
        }
    }

    /**
     * Chosen per refreshData call; it drives the visible controls, the send button label and how
     * the description is built.
     */
    enum class GiftPanelType {
        GIFT_PANEL_TYPE_NORMAL,
        GIFT_PANEL_TYPE_BAG,
        GIFT_PANEL_TYPE_LIVE_TOOLS
    }


}
