/*
 * Builds the panel shown before a live stream starts. It inflates a data-bound layout, sets up the
 * title field, a settings button that opens a beauty-filter popup, a rules notice with a clickable
 * tail, and the start button. Tapping start may first show a terms dialog, which appears until it
 * is accepted once. It then sends title and tag flags to analytics and forwards the tap to the
 * caller's listener. A user-config fetch sets isShowLivePop and the URL that clickLivePop opens.
 * The hosting context must be a BaseActivity that also implements BaseView.
 */
package com.live.naicha.ui.biz.startlive.createlive.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.common.keyboard.KeyboardUtil
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.center.data.UserConfigHelper
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.WebUrl
import com.ixtevo.entity.hotdata.entity.RespUserConfig
import com.ixtevo.lib.ui.dialog.DialogTheme
import com.ixtevo.lib.ui.dialog.SingleButtonDialog
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.ticket.live.helper.TicketLiveHelper
import com.ixtevo.utils.LogUtils
import com.ixtevo.webview.helper.WebUrlHelper
import com.ixtevo.widget.CustomDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.naicha.R
import com.live.naicha.databinding.ViewStartBroadcastLiveShareBinding
import com.live.naicha.entity.net.startlive_userverify.RespCreateRoom
import com.live.naicha.helper.GoWebHelper
import com.live.naicha.ui.biz.live.widget.BeautyFilterSettingsPopupView
import com.live.naicha.ui.biz.startlive.createlive.adapter.LiveTagAdapter
import com.live.naicha.ui.widget.YzLengthLimitEditText
import com.live.naicha.util.PopupWindowUtils
import com.ixnetor.common.base.BaseActivity
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.ui.widget.dialog.LiveTermDialog
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

/**
 * Both constructors run the same setup. initView must come before onClickAnchorLiveManageRules
 * because it looks up the rules TextView that the second call writes into.
 */
class StartBroadcastLiveView : RelativeLayout, View.OnClickListener {

    private lateinit var activity: BaseActivity<*, *, *>

    private var startBroadcastLive: View? = null

    private var yztv_live_manage_rules: YzTextView? = null
    private lateinit var broadcastLiveTitle: YzLengthLimitEditText

    lateinit var beautyFilterSettingsView: BeautyFilterSettingsPopupView
        private set

    private lateinit var beautyFilterSettingsPopupWindow: PopupWindow

    private var shareTypeText: YzTextView? = null
    private val canShare = true

    private var popUrl: String = ""
    /**
     * Starts false and is set from the user config or by setLivePopShow; postValue queues each
     * update for the main thread.
     */
    val isShowLivePop = InitMutableLiveData(false)

    private lateinit var binding: ViewStartBroadcastLiveShareBinding

    private var liveAdapter: LiveTagAdapter? = null

    private lateinit var mTvSetting: View
    private lateinit var mFrameRootView: View

    constructor(context: Context) : super(context) {
        // Casts the context to BaseActivity, so inflating this view in any other kind of context
        // throws ClassCastException.
        activity = context as BaseActivity<*, *, *>
        initView()
        onClickAnchorLiveManageRules()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        activity = context as BaseActivity<*, *, *>
        initView()
        onClickAnchorLiveManageRules()
    }

    fun setLivePopShow(isShow: Boolean) {
        isShowLivePop.postValue(isShow)
    }

    /**
     * 根据view去取得labelID ,内部已经兼容空的判断
     */
    fun getCurrentLabelId(): Int {
        // Returns 0 when there is no adapter or no current item, so callers never need a null
        // check.
        return if (liveAdapter == null || liveAdapter?.currentItem == null) 0 else liveAdapter!!.currentItem.labelId
    }

    /**
     * 从userconfig里面判断是否展示 活动气站
     */
    private fun initUserConfig() {
        UserConfigHelper.getInstance().getUserConfig(object : UserConfigHelper.ConfigGetterListener {
            override fun onSuccess(userConfig: RespUserConfig) {
                // The posted value is true only when liveGasStation is non-empty; a failed fetch
                // leaves the flag false and popUrl empty.
                isShowLivePop.postValue(userConfig.liveGasStation?.isNotEmpty())
                // Stored for clickLivePop, which opens this URL in the web view.
                popUrl = userConfig.liveGasStation ?: ""
            }

            override fun onFail() {
            }
        })
    }

    var netDialog: CustomDialog<*>? = null

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        LogUtils.i("StartStreamingView visibility?：${visibility == View.VISIBLE}")
    }

    // 第三方审核开播弹框
    private var liveApproveDialog: CustomDialog<*>? = null

    private var shareType = -1

    private fun showLockTips() {
        UserConfigHelper.getInstance().getUserConfig(object : UserConfigHelper.ConfigGetterListener {
            override fun onSuccess(userConfig: RespUserConfig) {
                // Fetches the config on every call rather than caching it, and shows its
                // liveTollTips text in a single-button dialog.
                SingleButtonDialog(DialogTheme.SingleButtonDialogTheme.NORMAL, context, content = { t -> userConfig.liveTollTips }).show()
            }

            override fun onFail() {
                // A failed config fetch shows a network-error toast instead of the dialog.
                ToastUtils.show(R.string.net_error)
            }
        })
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_start_broadcast_live_share, this, true)
        // Requires the context to also be a BaseView, because it serves as the binding's lifecycle
        // owner.
        binding.lifecycleOwner = context as BaseView
        // Exposes this view to the layout's binding expressions.
        binding.view = this
        startBroadcastLive = findViewById(R.id.yztv_start_broadcast_live)
        yztv_live_manage_rules = findViewById(R.id.yztv_live_manage_rules)
        mFrameRootView = findViewById(R.id.frame_root_view)
        mTvSetting = findViewById(R.id.tv_setting)
        mTvSetting.setOnClickListener(this)

        setShareTypeText(0)

        initYzEditText()

        // 美颜setting初始化
        beautyFilterSettingsView = BeautyFilterSettingsPopupView(context)
        beautyFilterSettingsPopupWindow = PopupWindowUtils.getPopupWindow2(context, true, beautyFilterSettingsView, null)
        // Makes the root view visible again whenever the popup closes, reversing the hide done in
        // onClick.
        beautyFilterSettingsPopupWindow.setOnDismissListener {
            showRootView(true)
        }

        initUserConfig()

    }

    fun clickLivePop() {
        YzRouter.get(IProviderWebView::class.java)?.goWebDefault(activity as BaseView,popUrl,true)
    }

    /**
     * 票务直播
     */
    fun lockClick() {
        // Works as a toggle: when ticket live is off it starts the liveReady flow, and when it is
        // on it resets it.
        if (!TicketLiveHelper.isTicketLive()) {
            TicketLiveHelper.liveReady(context as BaseView)
        } else {
            TicketLiveHelper.resetTicketLive()
        }
    }

    private fun showRootView(isShow: Boolean) {
        mFrameRootView.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The only click handled here is the settings button. The popup opens anchored to the
            // root frame, which stays invisible until the dismiss listener restores it.
            R.id.tv_setting ->
                PopupWindowUtils.showAtLocation(findViewById(R.id.frame_root_view), beautyFilterSettingsPopupWindow).apply {
                    showRootView(false)
                }
        }
    }

    fun setTransparentBg() {
    }

    private inner class AnchorLiveManageRulesClickable : ClickableSpan() {
        override fun onClick(widget: View) {
            //点击事件
            GoWebHelper.getInstance().goWebShare(context as BaseView, WebUrlHelper.getInstance().getUrl(WebUrl.URL_ANCHOR_LIVE_MANAGE_RULES), true, false)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Overrides the default link colour set by super, so the clickable part is drawn in
            // gray9 rather than the theme link colour.
            ds.color = activity.resources!!.getColor(R.color.gray9_color)
        }
    }


    private fun onClickAnchorLiveManageRules() {
        val liveManageRules = activity.resources!!.getString(R.string.broadcast_live_manage_rules)
        val spannableString = SpannableString(liveManageRules)
        val indexStr = activity.resources!!.getString(R.string.manage_rules_substring)
        LogUtils.i("liveManageRules-》$liveManageRules")
        LogUtils.i("indexStr-》$indexStr")

        // The clickable span runs from the first occurrence of manage_rules_substring to the end
        // of the text. For example, in a 20-character string where the substring starts at 12, the
        // span covers 12 to 20.
        val startIndex = liveManageRules.indexOf(indexStr) //截取直播管理规则字段
        val endIndex = spannableString.toString().length //直播管理规则字段结束索引值

        //设置部分文字点击事件
        val clickable: ClickableSpan = AnchorLiveManageRulesClickable()
        spannableString.setSpan(clickable, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置部分文字颜色
        val foregroundColorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.gray9_color))
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        yztv_live_manage_rules!!.text = spannableString
        //配置给TextView
        yztv_live_manage_rules!!.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight removes the pressed background that LinkMovementMethod would
        // otherwise draw over the link.
        yztv_live_manage_rules!!.highlightColor = activity.resources!!.getColor(R.color.transparent)
    }

    private fun initYzEditText() {
        val broadcastTitleCount = findViewById<View>(R.id.yzet_broadcast_live_title) as YzLengthLimitEditText
        this.broadcastLiveTitle = broadcastTitleCount
        this.broadcastLiveTitle.setFocusable(true)
        // Focusable in touch mode lets a tap on the title field focus it and bring up the
        // keyboard.
        this.broadcastLiveTitle.isFocusableInTouchMode = true
    }

    /**
     * 返回去除左右空格的内容
     *
     * @return String
     */
    fun getLiveEditTextContent(): String {
        // Trims every character with code 32 or lower from both ends. For "  ab ", start moves
        // from 0 to 2, end moves from 4 to 3, and the result is subSequence(2, 4), which is "ab".
        val content = this.broadcastLiveTitle.text.toString()
        val str = content
        val lastIndex = str.length - 1
        val initialEnd = lastIndex
        var start = 0
        var end = initialEnd
        var startFound = start
        // Phase one (startFound 0) advances start past leading blanks. Phase two moves end back
        // past trailing blanks. An empty or all-blank title leaves start above end and gives "".
        while (start <= end) {
            var index = if (startFound == 0) start else end
            var isBlank = str[index].toInt() <= 32
            if (startFound == 0) {
                if (!isBlank) {
                    startFound = 1
                } else {
                    start += 1
                }
            } else if (!isBlank) {
                break
            } else {
                end -= 1
            }
        }
        return str.subSequence(start, end + 1).toString()
    }

    interface AllDoneListener {
        fun done(literalData: ObservableWrapper<RespCreateRoom>)
    }

    fun setOnStartButtonClick(listener: View.OnClickListener, baseView: BaseView) {
        startBroadcastLive!!.setOnClickListener { v ->
            if (sharePreference.getBoolean("FIRST_START_LIVE", true)) {
                baseView.showDialog(LiveTermDialog(baseView, true, { baseView.cancelDialog(DialogID.TERM_LIVE_DIALOG)
                    // goLive runs before the caller's listener, so the label choice is saved and
                    // the analytics event is sent before the caller handles the start.
                    goLive(listener)
                    listener.onClick(v)
                    sharePreference.write("FIRST_START_LIVE", false)
                }, { startSelectAllDialog(baseView) }), DialogID.TERM_LIVE_DIALOG)
                return@setOnClickListener
            }
            goLive(listener)
            listener.onClick(v)
        }
    }

    fun startSelectAllDialog(baseView: BaseView?) {
        if (baseView == null) return
        baseView.showDialog(DialogUtils2.getSingleButtonDialog(DialogTheme.SingleButtonDialogTheme.ORI, activity, null, ResourceUtils.getString(R.string.您需要勾選所有確認事項後開啟直播), ResourceUtils.getString(R.string.confirm)) {}, DialogID.ROOM_TERM_CONFIRM)
    }

    fun goLive(listener: View.OnClickListener) {
        // The tag flag stays "" when there is no adapter, "0" when the adapter has no current
        // item, and "1" when one is selected.
        var livetag = ""
        var title = "0"
        liveAdapter?.apply {
            saveLabelID()//记住现有的选择
            livetag = if (liveAdapter?.currentItem == null) "0" else "1"
        }
        // Uses the trimmed title, so a title of only spaces is reported as "0".
        title = if (!TextUtils.isEmpty(getLiveEditTextContent())) "1" else "0"
        val tagMap = HashMap<String, String>()
        tagMap["tag"] = livetag
        tagMap["title"] = title
        // Sends one analytics event carrying the tag and title flags, for example tag "1" and
        // title "0" when a label is chosen but the title is blank.
        TalkingDataHelper.getINSTANCE().onEvent(context, "startlive_startlive", tagMap)
    }

    fun hideKeyboard() {
        // Hides the soft keyboard using the title field as its anchor.
        KeyboardUtil.hideKeyboard(broadcastLiveTitle)
    }

    /**
     * Kotlin runs this initializer before any secondary constructor body, so the preference helper
     * already exists when the click handlers read it.
     */
    private val sharePreference: YzSharedPreferenceHelper = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun getString(reId: Int): String {
        return activity.resources.getString(reId)
    }

    fun getShareType(): Int {
        return shareType
    }

    fun setShareTypeText(index: Int) {
    }

    companion object {
        private val LIVE_THIRD_ALIPAY_APPROVE = 1

        private val LIVE_THIRD_ZHIMA_APPROVE = 2
    }
}
