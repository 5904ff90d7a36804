/*
 * Shows a full-screen dialog for grabbing a gem box. It fills its views from
 * respGemBoxQualification each time the dialog starts, then lets the user claim the box, open the
 * claim list or follow a condition link. Artwork comes from zid-specific local files via
 * GemBoxResourceManager when zid is set and a file exists, and from bundled mipmaps or assets
 * otherwise. Both network calls are held in one RxManage, which the cancel listener unsubscribes.
 * Their callbacks update views in place. Callers set respGemBoxQualification and the two callbacks
 * before the dialog starts, because initData reads the qualification in onStart and the click
 * handlers read the callbacks.
 */
package com.ixtevo.gembox.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.gembox.RespGemBoxQualification
import com.ixtevo.entity.gembox.RespGemBoxReceiveDetails
import com.ixtevo.entity.gembox.RespGemBoxReceiveResult
import com.ixtevo.gembox.R
import com.ixtevo.gembox.adapter.GemBoxGrabAwardAdapter
import com.ixtevo.gembox.net.HttpUtils
import com.ixtevo.hot.data.gem.box.GemBoxResourceManager
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.rx.RxManage
import com.ixtevo.utils.ScreenUtils
import com.ixtevo.widget.CustomDialog
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.UiTool

/**
 * 惊喜红包领取弹窗
 */
class GrabGemBoxDialog(
    var baseView: BaseView?,
    val roomId: Int,
    val key: String,
    private val zid: String?,
    context: Context
) : CustomDialog<ViewDataBinding>(R.layout.dialog_grab_gem_box, context) {
    
    /**
     * The code is compared in receiveGemBox to route a response to the unmet-condition prompt. The
     * two strings are the Unicode left-to-right and right-to-left marks, which are put in front of
     * the title.
     */
    companion object {
        // 不满足条件 -20075
        const val code_not_complete_condition = -20075
        //L to R
        const val ltr_direction = "\u200E"
        //R to L
        const val rtl_direction = "\u200F"
    }
    
    // 领取成功回调
    var receiveCallback: ((key: String) -> Unit)? = null
    
    // 不满足领取条件回调
    var conditionCallBack: ((conditionCode: Int?, conditionParam: String?, keyword: String?) -> Unit)? =
        null
    
    /**
     * initData reads this in onStart, and the condition handlers read it later. If it is null when
     * the dialog starts, initData changes no views and the condition callbacks receive nulls.
     */
    var respGemBoxQualification: RespGemBoxQualification? = null
    
    /**
     * Created on first use. It gathers both request subscriptions, so cancelling the dialog drops
     * every pending call at once.
     */
    private val rxManage: RxManage by lazy { RxManage() }
    
    /**
     * Created with the first non-empty claim list and reused afterwards, so later lists replace
     * its data instead of creating a new adapter.
     */
    private var awardAdapter: GemBoxGrabAwardAdapter? = null
    
    /**
     * Cancelling drops pending requests and also hides the loading indicator shown by
     * receiveGemBox, so a claim still in flight does not leave that indicator up.
     */
    override fun initView() {
        initClickEvent()
        setOnCancelListener {
            rxManage.unsubscribe()
            baseView?.hideLoading()
        }
    }
    
    /**
     * initData runs on every start, not once, so a dialog shown again rebuilds its views from the
     * current respGemBoxQualification.
     */
    override fun onStart() {
        super.onStart()
        initData()
    }
    
    /**
     * 初始化数据
     */
    private fun initData() {
        // Everything in this block reads redInfo fields. With a null redInfo, the artwork, title,
        // countdown and claim button keep their layout defaults.
        respGemBoxQualification?.redInfo?.run {
            // A null or blank zid means no downloaded artwork applies, so only bundled mipmaps and
            // assets are used.
            if (zid.isNullOrBlank()) {
                findViewById<WebpAnimationView2>(R.id.webp_gem_box).setImageURI("res://mipmap/${R.mipmap.icon_gem_box_not_open}")
                // Language code 2 selects the _ch button asset, and any other value selects the
                // _en one. The zid branch below applies the same split.
                if (AccountInfoUtils.getCurrentLanguage() == 2) {
                    findViewById<WebpAnimationView2>(R.id.webp_grab_box).assetName = "gem_box_open_btn_ch"
                } else {
                    findViewById<WebpAnimationView2>(R.id.webp_grab_box).assetName = "gem_box_open_btn_en"
                }
                //设置红包弹窗背景
                FrescoImageLoader.showImageWithSampleDraweeView(
                    findViewById<FrescoImageView>(R.id.view_box_bg),
                    "res://mipmap/${R.mipmap.icon_gem_box_bg}",
                    R.mipmap.icon_gem_box_bg, 0
                )
                //设置倒计时背景
                FrescoImageLoader.showImageWithSampleDraweeView(
                    findViewById<FrescoImageView>(R.id.iv_countdown_bg),
                    "res://mipmap/${R.mipmap.icon_countdown_btn_bg}",
                    R.mipmap.icon_countdown_btn_bg, 0
                )
                //设置光圈图片
                FrescoImageLoader.showImageWithSampleDraweeView(
                    findViewById<FrescoImageView>(R.id.iv_aperture),
                    "res://mipmap/${R.mipmap.icon_gem_box_aperture}",
                    R.mipmap.icon_gem_box_aperture,
                    0
                )
            } else {
                //使用动态图片资源
                //设置红包未开启webp
                GemBoxResourceManager.obtainResourceNotOpenPng(zid)?.let {
                    // If the resource manager has a not-open file for this zid, that file is
                    // played as an animation. Otherwise the bundled static mipmap is shown.
                    findViewById<WebpAnimationView2>(R.id.webp_gem_box).setWebpResourceLocalPath("file://" + it.absolutePath)
                    findViewById<WebpAnimationView2>(R.id.webp_gem_box).startAnimation()
                } ?: run {
                    findViewById<WebpAnimationView2>(R.id.webp_gem_box).setImageURI("res://mipmap/${R.mipmap.icon_gem_box_not_open}")
                }
                
                //设置开启按钮图片
                if (AccountInfoUtils.getCurrentLanguage() == 2) {
                    // A zid-specific button animation is used when one exists for the current
                    // language. Otherwise the same bundled asset as in the blank-zid case is used.
                    if (GemBoxResourceManager.obtainResourceGrabCNWebp(
                            zid
                        ) != null
                    ) {
                        findViewById<WebpAnimationView2>(R.id.webp_grab_box).setWebpResourceLocalPath(
                            "file://${
                                GemBoxResourceManager.obtainResourceGrabCNWebp(
                                    zid
                                )?.absolutePath
                            }"
                        )
                    } else {
                        findViewById<WebpAnimationView2>(R.id.webp_grab_box).assetName =
                            "gem_box_open_btn_ch"
                    }
                } else {
                    if (GemBoxResourceManager.obtainResourceGrabEnWebp(
                            zid
                        ) != null
                    ) {
                        findViewById<WebpAnimationView2>(R.id.webp_grab_box).setWebpResourceLocalPath(
                            "file://${
                                GemBoxResourceManager.obtainResourceGrabEnWebp(
                                    zid
                                )?.absolutePath
                            }"
                        )
                    } else {
                        findViewById<WebpAnimationView2>(R.id.webp_grab_box).assetName =
                            "gem_box_open_btn_en"
                    }
                }
                
                //设置红包弹窗背景
                if (GemBoxResourceManager.obtainResourceBackgroundPng(zid) != null) {
                    // The background, countdown background and aperture all follow one rule: use
                    // the zid's local file when the resource manager returns one, else the bundled
                    // mipmap.
                    FrescoImageLoader.showImageWithSampleDraweeView(
                        findViewById<FrescoImageView>(R.id.view_box_bg),
                        "file://${GemBoxResourceManager.obtainResourceBackgroundPng(zid)?.absolutePath}",
                        R.mipmap.icon_gem_box_bg, 0
                    )
                } else {
                    FrescoImageLoader.showImageWithSampleDraweeView(
                        findViewById<FrescoImageView>(R.id.view_box_bg),
                        "res://mipmap/${R.mipmap.icon_gem_box_bg}",
                        R.mipmap.icon_gem_box_bg, 0
                    )
                }
                
                //设置倒计时背景
                if (GemBoxResourceManager.obtainResourceCountdownPng(zid) != null) {
                    FrescoImageLoader.showImageWithSampleDraweeView(
                        findViewById<FrescoImageView>(R.id.iv_countdown_bg),
                        "file://${GemBoxResourceManager.obtainResourceCountdownPng(zid)?.absolutePath}",
                        R.mipmap.icon_countdown_btn_bg, 0
                    )
                } else {
                    FrescoImageLoader.showImageWithSampleDraweeView(
                        findViewById<FrescoImageView>(R.id.iv_countdown_bg),
                        "res://mipmap/${R.mipmap.icon_countdown_btn_bg}",
                        R.mipmap.icon_countdown_btn_bg, 0
                    )
                }
                
                //设置光圈图片
                if (GemBoxResourceManager.obtainResourceSpecialBackgroundPng(zid) != null) {
                    FrescoImageLoader.showImageWithSampleDraweeView(
                        findViewById<FrescoImageView>(R.id.iv_aperture),
                        "file://${GemBoxResourceManager.obtainResourceSpecialBackgroundPng(zid)?.absolutePath}",
                        R.mipmap.icon_gem_box_aperture,
                        0
                    )
                } else {
                    FrescoImageLoader.showImageWithSampleDraweeView(
                        findViewById<FrescoImageView>(R.id.iv_aperture),
                        "res://mipmap/${R.mipmap.icon_gem_box_aperture}",
                        R.mipmap.icon_gem_box_aperture,
                        0
                    )
                }
            }
            
            // An empty or null face hides the avatar. Otherwise the face value is passed through
            // ResourceUrlGetter before loading.
            if (TextUtils.isEmpty(face)) {
                findViewById<FrescoImageView>(R.id.iv_avatar).visibility = View.GONE
            } else {
                findViewById<FrescoImageView>(R.id.iv_avatar).visibility = View.VISIBLE
                FrescoImageLoader.showImageWithAttribute(
                    findViewById<FrescoImageView>(R.id.iv_avatar),
                    ResourceUrlGetter.getResourceUrl(face)
                )
            }
            // The mark for the current layout direction fixes the title's paragraph direction. For
            // example, in an RTL layout a title that begins with Latin letters still lays out
            // right to left.
            findViewById<YzTextView>(R.id.tv_box_title).text =
                (if (UiTool.isRTL(context)) rtl_direction else ltr_direction) + title
    
            findViewById<YzTextView>(R.id.tv_box_desc).text = describe ?: ""
            // The command line only becomes visible here. This method never hides it, so with an
            // empty keyword it keeps its layout visibility.
            if (!keyword.isNullOrEmpty()) {
                findViewById<YzTextView>(R.id.tv_box_command).visibility = View.VISIBLE
                findViewById<YzTextView>(R.id.tv_box_command).text =
                    String.format(ResourceUtils.getString(R.string.gem_box_secret_text), keyword ?: "")
            }
            // The claim button starts hidden and appears either at once or when the countdown
            // ends, so it cannot be tapped while a wait is running.
            findViewById<WebpAnimationView2>(R.id.webp_grab_box).visibility = View.GONE
            // 设置等待时间
            if ((waittime ?: 0) > 0) {
                findViewById<Group>(R.id.group_countdown).visibility = View.VISIBLE
                findViewById<StrategyCountDownTextView>(R.id.countdown_gem_box_wait_time).setTimes(
                    waittime!!)

                findViewById<StrategyCountDownTextView>(R.id.countdown_gem_box_wait_time).setCountDownEventListener(
                    object : StrategyCountDownTextView.CountDownEventListener {
                        // When the countdown finishes, the group hides and the claim button
                        // appears and animates, which is the same end state as the no-wait branch.
                        override fun onCountEnd() {
                            findViewById<Group>(R.id.group_countdown).visibility = View.GONE
                            findViewById<WebpAnimationView2>(R.id.webp_grab_box).visibility = View.VISIBLE
                            findViewById<WebpAnimationView2>(R.id.webp_grab_box).startAnimation()
                        }

                        // Each tick rewrites the counter with the formatted wait string. The click
                        // handler below reads that text back into its toast.
                        override fun onTikTok(timeStr: String) {
                            findViewById<StrategyCountDownTextView>(R.id.countdown_gem_box_wait_time).text =
                                String.format(ResourceUtils.getString(R.string.get_gem_box_wait_time), timeStr)
                        }
                    })

                // Tapping the counter during the wait shows a toast built from the counter's
                // current text.
                findViewById<StrategyCountDownTextView>(R.id.countdown_gem_box_wait_time).setOnClickListener {
                    val waitHint: String = String.format(
                        ResourceUtils.getString(R.string.gem_box_wait_hint),
                        findViewById<StrategyCountDownTextView>(R.id.countdown_gem_box_wait_time).text.toString()
                    )
                    ToastUtils.show(waitHint)
                }
            } else {
                findViewById<WebpAnimationView2>(R.id.webp_grab_box).visibility = View.VISIBLE
                findViewById<WebpAnimationView2>(R.id.webp_grab_box).startAnimation()
                findViewById<Group>(R.id.group_countdown).visibility = View.GONE
            }
            // In RTL layouts, the arrow and back icons are mirrored around the vertical axis.
            if (UiTool.isRTL(context)) {
                findViewById<ImageView>(R.id.iv_gem_box_arrow).rotationY = 180f
                findViewById<ImageView>(R.id.iv_box_back).rotationY = 180f
            }
        }
    
        respGemBoxQualification?.run {
            // A condition of 1 shows the qualification text as it is, without the arrow. Any other
            // value shows the arrow, the no-qualification colour and a trailing >. The condition
            // text gets its click handler in initClickEvent in both cases.
            if (condition == 1) {
                findViewById<YzTextView>(R.id.tv_box_condition).text = qualifications
                findViewById<ImageView>(R.id.iv_gem_box_arrow).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.iv_gem_box_arrow).visibility = View.VISIBLE
                findViewById<YzTextView>(R.id.tv_box_condition).setTextColor(ResourceUtils.getColor(R.color.gem_box_no_qualification))
                findViewById<YzTextView>(R.id.tv_box_condition).text = "$qualifications>"
            }
        }
    }
    
    /**
     * 初始化点击事件
     */
    private fun initClickEvent() {
        // The back icon and the award-detail link switch between the detail panel and the
        // award-list panel. The back icon hides itself, so it only shows while the list is open.
        findViewById<ImageView>(R.id.iv_box_back).setOnClickListener {
            findViewById<ImageView>(R.id.iv_box_back).visibility = View.GONE
            findViewById<View>(R.id.include_box_detail).visibility = View.VISIBLE
            findViewById<View>(R.id.include_box_award_list).visibility = View.GONE
        }
        
        // The button is disabled before the request so repeated taps cannot start a second claim.
        // onComplete in receiveGemBox enables it again.
        findViewById<WebpAnimationView2>(R.id.webp_grab_box).setOnClickListener {
            findViewById<WebpAnimationView2>(R.id.webp_grab_box).isEnabled = false
            receiveGemBox()
        }
        
        findViewById<YzTextView>(R.id.tv_box_condition).setOnClickListener {
            //code 跳转的代码， param 需要跳转的详细信息， redInfo 里面的 keyword
            if (respGemBoxQualification?.conditionCommand == 0) {
                return@setOnClickListener
            }
            baseView?.cancelDialog(DialogID.GRAB_GEM_BOX_DIALOG)
            conditionCallBack?.run {
                invoke(
                    respGemBoxQualification?.conditionCommand,
                    respGemBoxQualification?.conditionCommandParam,
                    respGemBoxQualification?.redInfo?.keyword
                )
            }
        }
        // Assigning flags replaces every existing paint flag with underline alone, which is why
        // anti-aliasing is switched back on in the next line.
        findViewById<YzTextView>(R.id.tv_box_award_detail).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<YzTextView>(R.id.tv_box_award_detail).paint.isAntiAlias = true
        
        // Every tap switches to the list panel and fetches the list again, so the counts match the
        // server at that moment.
        findViewById<YzTextView>(R.id.tv_box_award_detail).setOnClickListener {
            findViewById<ImageView>(R.id.iv_box_back).visibility = View.VISIBLE
            findViewById<View>(R.id.include_box_detail).visibility = View.GONE
            findViewById<View>(R.id.include_box_award_list).visibility = View.VISIBLE
            getGemBoxGrabDetails()
        }
        
        // Closing goes through baseView by dialog id, so nothing happens when baseView is null.
        findViewById<ImageView>(R.id.iv_box_close).setOnClickListener {
            baseView?.cancelDialog(DialogID.GRAB_GEM_BOX_DIALOG)
        }
    }
    
    /**
     * 获取红包被抢详情
     */
    private fun getGemBoxGrabDetails() {
        // Cancelling the dialog drops this request. A response whose httpRequestSuccess is false
        // leaves the previous counts and list on screen.
        rxManage.add(
            HttpUtils.getReceiveList(key)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxReceiveDetails>() {
                    override fun onSuccess(bean: RespGemBoxReceiveDetails) {
                        if (bean.httpRequestSuccess()) {
                            setGemBoxDetailListData(bean)
                        }
                    }
                })
        )
    }
    
    /**
     * 显示红包详情数据
     */
    private fun setGemBoxDetailListData(respReceiveDetails: RespGemBoxReceiveDetails) {
        // The counts are written before the empty check, so an empty or null list still updates
        // the totals while the existing rows stay unchanged.
        findViewById<TextView>(R.id.tv_box_all_num).text = respReceiveDetails.totalNum.toString()
        findViewById<TextView>(R.id.tv_box_get_num).text = respReceiveDetails.getNum.toString()
        if (respReceiveDetails.list.isNullOrEmpty()) {
            return
        }
        // The layout manager and adapter are attached once, with the first non-empty list. Later
        // lists only replace the adapter's data and trigger a full refresh.
        if (awardAdapter == null) {
            findViewById<RecyclerView>(R.id.recycler_award_list).layoutManager = LinearLayoutManager(context)
            awardAdapter = GemBoxGrabAwardAdapter().run {
                updateList(respReceiveDetails.list!!)
                this
            }
            findViewById<RecyclerView>(R.id.recycler_award_list).adapter = awardAdapter
        } else {
            awardAdapter?.run { updateList(respReceiveDetails.list!!) }
            awardAdapter?.notifyDataSetChanged()
        }
    }
    
    /**
     * 领取红包
     */
    private fun receiveGemBox() {
        // The loading indicator shown here is hidden in onComplete, or by the cancel listener in
        // initView.
        baseView?.showLoading()
        rxManage.add(
            HttpUtils.receiveGemBox(roomId, key)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxReceiveResult>() {
                    override fun onSuccess(bean: RespGemBoxReceiveResult) {
                        // The unmet-condition code opens the prompt and leaves the box unopened.
                        // Any other response, success or failure, passes the key to
                        // receiveCallback and shows the open result. In that result,
                        // httpRequestSuccess decides the text.
                        if (bean.code == code_not_complete_condition) {
                            showNoCompleteConditionDialog(bean.msg)
                        } else {
                            receiveCallback?.invoke(key)
                            setReceiveBoxResult(bean)
                        }
                    }
                    
                    // Re-enables the claim button that its click handler disabled, and hides the
                    // loading indicator shown before the call.
                    override fun onComplete() {
                        super.onComplete()
                        findViewById<WebpAnimationView2>(R.id.webp_grab_box).isEnabled = true
                        baseView?.hideLoading()
                    }
                })
        )
    }
    
    /**
     * 显示未满足领取条件Dialog
     */
    private fun showNoCompleteConditionDialog(msg: String?) {
        // The prompt is registered with baseView under its own id. Cancel closes only the prompt.
        // Join closes both dialogs, then hands the condition command, parameter and keyword to
        // conditionCallBack, like tapping the condition text but without its zero check.
        baseView?.showDialog(
            CustomDialogUtils.showTextTwoButtonDialog(
                false,
                mContext,
                null,
                msg,
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.to_join),
                {
                    baseView?.cancelDialog(DialogID.SEN_GEM_BOX_NO_QUALIFICATION)
                },
                {
                    baseView?.cancelDialog(DialogID.GRAB_GEM_BOX_DIALOG)
                    baseView?.cancelDialog(DialogID.SEN_GEM_BOX_NO_QUALIFICATION)
                    //code 跳转的代码， param 需要跳转的详细信息， redInfo 里面的 keyword
                    conditionCallBack?.run {
                        this(
                            respGemBoxQualification?.conditionCommand,
                            respGemBoxQualification?.conditionCommandParam,
                            respGemBoxQualification?.redInfo?.keyword
                        )
                    }
                },
                ResourceUtils.getColor(R.color.dialog_back_ok),
                ResourceUtils.getColor(R.color.dialog_back_ok),
                -1
            ),
            DialogID.SEN_GEM_BOX_NO_QUALIFICATION
        )
    }
    
    /**
     * 红包领取结果
     */
    private fun setReceiveBoxResult(respReceiveResult: RespGemBoxReceiveResult) {
        // The opening animation uses the zid's local open file when one exists, else the bundled
        // gem_box_open asset. It plays for both success and failure results.
        if (zid != null && GemBoxResourceManager.obtainResourceOpenWebp(zid) != null) {
            findViewById<WebpAnimationView2>(R.id.webp_gem_box).setWebpResourceLocalPath(
                "file://${GemBoxResourceManager.obtainResourceOpenWebp(zid)?.absolutePath}"
            )
        } else {
            findViewById<WebpAnimationView2>(R.id.webp_gem_box).assetName = "gem_box_open"
        }
        findViewById<WebpAnimationView2>(R.id.webp_gem_box).startAnimation()
        if (respReceiveResult.httpRequestSuccess()) {
            // The #NUM# placeholder in the first line is replaced with the claimed amount. For
            // example, a num of 50 puts 50 in its place.
            val successText =
                ResourceUtils.getString(R.string.get_gem_box_success_desc1).replace("#NUM#", respReceiveResult.num.toString())
            val successText2 = ResourceUtils.getString(R.string.get_gem_box_success_desc2)
            val spannableText = SpannableString(successText + "\n" + successText2)
            // Take a first line of 10 characters and a second of 6: the text is 17 characters
            // long. The colour span covers 0 to 10, the first line. The size span covers 10 to 17,
            // the newline and the second line, and draws them at 0.428 of normal size.
            spannableText.setSpan(
                ForegroundColorSpan(Color.parseColor("#FAF0AA")),
                0,
                successText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                RelativeSizeSpan(0.428f),
                successText.length,
                successText.length + 1 + successText2.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            findViewById<YzTextView>(R.id.tv_box_result).text = spannableText
        } else {
            // A failed claim shows the server message in the same colour at 20sp, as one block
            // instead of the two-line layout.
            findViewById<YzTextView>(R.id.tv_box_result).setTextColor(Color.parseColor("#FAF0AA"))
            findViewById<YzTextView>(R.id.tv_box_result).text = respReceiveResult.msg
            findViewById<YzTextView>(R.id.tv_box_result).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
        
        // All pre-claim controls are hidden, and the result group and light animation are shown,
        // so the claim button is gone once a result arrives.
        findViewById<YzTextView>(R.id.tv_box_command).visibility = View.GONE
        findViewById<WebpAnimationView2>(R.id.webp_grab_box).visibility = View.GONE
        findViewById<YzTextView>(R.id.tv_box_desc).visibility = View.GONE
        findViewById<YzTextView>(R.id.tv_box_condition).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_gem_box_arrow).visibility = View.GONE
        findViewById<Group>(R.id.group_gem_box_result).visibility = View.VISIBLE
        findViewById<WebpAnimationView2>(R.id.webp_gem_box_result_light).visibility = View.VISIBLE
        findViewById<WebpAnimationView2>(R.id.webp_gem_box_result_light).startAnimation()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is centred and sized to the full screen width and height, both measured from
        // the window's own context.
        window?.run {
            attributes.gravity = Gravity.CENTER
            attributes.width = ScreenUtils.getScreenWidth(this.context)
            attributes.height = ScreenUtils.getScreenHeight(this.context)
        }
    }
}
