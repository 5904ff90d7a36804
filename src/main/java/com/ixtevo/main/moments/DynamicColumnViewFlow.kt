/*
 * Shows one moment as a rounded card in a column feed, with a cover image, a state overlay text, a
 * like icon and a like count. setDynamicBean stores the bean and the click callback, works out the
 * lock and preview state, and picks image URLs by type. It sizes the click area with
 * realDynamicHeight and then passes the first URL to setBannerDataNew. A tap on like goes through
 * doLike, then DynamicHelper's hint-dialog check, then topicUp, then showDewAnimation. Like
 * changes made elsewhere arrive through onEvent, which updates the bean and redraws with
 * setLikeUi1; the view stays subscribed to EventBus while it is attached to a window.
 */
package com.ixtevo.main.moments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.common.event.bus.EventBus
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.center.data.SettingManager
import com.ixtevo.entity.eventbus.OnMomentStateChangeEvent
import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.gsyplayer.GsyPlayerView
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.ImageLoaderHelper
import com.ixtevo.image.YzImageView
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.main.R
import com.ixtevo.main.databinding.ViewDynamicColumnFlowBinding
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.ixtevo.utils.SystemTool
import com.hwangjr.rxbus.annotation.Subscribe
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.DynamicHelper
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderHotData
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.DateUtils
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils

class DynamicColumnViewFlow(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * The bean from the last setDynamicBean call. While it is null, doLike sends an empty topicId
     * with selfUp 0, and onEvent ignores every event.
     */
    private var dynamicBean: RespDynamicBean? = null
    /**
     * Selects the smaller like icons (45 or 51) instead of the 72 ones in setLikeUi1 and
     * showDewAnimation.
     */
    var isMulti = false
    var binding: ViewDynamicColumnFlowBinding? = null
    /**
     * Receives true for a tap on the comment text and false for a tap anywhere else on the item;
     * taps do nothing until setDynamicBean supplies it.
     */
    private var onItemClick: ((Boolean) -> Unit)? = null
    /**
     * Read once in init; realDynamicHeight clamps heights against it.
     */
    var screenHeight: Int = 0
    /**
     * Passed to DynamicHelper both for the hint dialog and for the topicUp request.
     */
    var baseView: BaseView? = null

    init {
        // Inflating with attachToRoot true adds the layout's children under this ConstraintLayout,
        // which the findViewById calls below depend on.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dynamic_column_flow,
            this,
            true
        )
        // Together with the outline provider below, this clips every child to the rounded
        // rectangle.
        clipToOutline = true;
        //圆角裁剪
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Uses the view's current size, with 8 dp converted to pixels as the corner
                // radius.
                outline.setRoundRect(0, 0, view.width, view.height, DensityUtil.dip2px(8f).toFloat())
            }
        }
        screenHeight = ScreenUtils.getScreenHeight(context)

        findViewById<YzTextView>(R.id.tv_dynamic_comment).setOnClickListener {
            onItemClick?.invoke(true)
        }
        // The icon and the count text both start the same like flow.
        findViewById<ImageView>(R.id.iv_dew_like).setOnClickListener {
            doLike()
        }
        findViewById<YzTextView>(R.id.tv_dynamic_like).setOnClickListener {
            doLike()
        }

        findViewById<View>(R.id.view_click_item).setOnClickListener {
            onItemClick?.invoke(false)
        }
        EventBus.get().register(this)
    }

    /**
     * Works in two stages. The dialog check gets whether the moment is already liked (selfUp ==
     * 1), its upPrice and hasUpPaid; its trailing lambda sends topicUp, and only topicUp's
     * callback plays the dew animation.
     */
    private fun doLike() {
        var isShowDialog = baseView
        DynamicHelper.checkShowDynamicDewLikeHintDialog(
            isShowDialog,
            dynamicBean?.selfUp == 1,
            context,
            dynamicBean?.upPrice,
            dynamicBean?.hasUpPaid
        ) {
            DynamicHelper.topicUp(
                dynamicBean?.topicId ?: "",
                dynamicBean?.selfUp ?: 0,
                baseView
            ) {
                showDewAnimation()
            }
        }
    }

    /**
     * Sets up all per-item state, so it must run before the click handlers or onEvent can act. The
     * state text starts GONE on every call, and only the multi-image branch makes it visible
     * again.
     */
    fun setDynamicBean(
        bean: RespDynamicBean?,
        baseView: BaseView?,
        isMulti: Boolean? = false,
        onItemClick: ((Boolean) -> Unit)? = null
    ) {
        dynamicBean = bean
        this.baseView = baseView
        this.isMulti = isMulti ?: false;
        this.onItemClick = onItemClick
        binding?.bean = this.dynamicBean
        binding?.isMulti = isMulti
        binding?.tvDynamicState?.visibility = View.GONE
        // The level icon appears only for richPower 1 on a moment that is not fromPhoto; in every
        // other case, including a null bean, it is hidden.
        if (bean?.privilege?.richPower == 1 && !bean.fromPhoto) {
            findViewById<YzImageView>(R.id.level_icon).visibility = View.VISIBLE
            val providerHotData =
                SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java);
            providerHotData?.updateLevelUiIcon(bean.richLevel, findViewById(R.id.level_icon))
        } else {
            findViewById<YzImageView>(R.id.level_icon).visibility = View.GONE
        }

        // Parsed once here and reused by every type branch below.
        val parserMomentContent = bean?.parserMomentContent()
        // Can collect several URLs, but setBannerDataNew loads only the first one.
        var list: ArrayList<String> = ArrayList()
        var isLock = false
        var isNotPreview = false
        // A priced moment starts out locked, with white state text.
        if (bean?.isPriceDynamic() == true) {//展示的是锁 隐藏图片
            findViewById<YzTextView>(R.id.tv_dynamic_state).setTextColor(
                ResourceUtils.getColor(
                    R.color.white
                )
            )
            isNotPreview = bean.isNotPreview() == true
            isLock = true
            // Selfgraph selfLock 1 or the current user owning the moment clears both isLock and
            // isNotPreview, which sends the image down the normal load path.
            if (bean!!.selfLock == 1 || bean!!.uid == AccountInfoUtils.getCurrentUid()) {//自己上好锁，自己打开查看/有预览权限
                isNotPreview = false
                isLock = false
                findViewById<YzTextView>(R.id.tv_dynamic_state).setTextColor(
                    ResourceUtils.getColor(
                        R.color.blue_text_color
                    )
                )
            }
            when (bean.type) {
                2 -> {//图集
                    // When the moment is still locked or not previewable, only the first image URL
                    // is kept; otherwise all of them are.
                    if (isNotPreview || isLock) {
                        list.add(parserMomentContent?.imageUrls!![0])
                    } else {
                        parserMomentContent?.imageUrls?.let { list.addAll(it) }
                    }
                    // The click-area height follows the first image's size; see realDynamicHeight.
                    binding?.viewClickItem?.layoutParams?.height = realDynamicHeight(parserMomentContent?.imagesFirstWidth ?: 0, parserMomentContent?.imagesFirstHeight ?: 0)
                }
                3 -> {
                    var oneUrl =
                        parserMomentContent?.videos?.get(0)?.cover ?: bean.face!!;//视频封面
                    list.add(oneUrl)
                    binding?.viewClickItem?.layoutParams?.height = realDynamicHeight(
                        parserMomentContent?.firstVideo?.wide ?: 0,
                        parserMomentContent?.firstVideo?.high ?: 0
                    )
                }
                else -> {
                    binding?.viewClickItem?.layoutParams?.height =
                        binding?.viewClickItem?.measuredWidth!!//图集默认1：1展示
                    list.add(bean.face)
                }
            }
            //控制动态视频时长展示覆盖物 金额覆盖物
            findViewById<YzTextView>(R.id.tv_dynamic_state).text = bean.lock.toString()

        } else {//展示视频、图集封面 隐藏锁
            // A moment without a price shows no lock; the state text is blue unless a branch below
            // changes it.
            findViewById<YzTextView>(R.id.tv_dynamic_state).setTextColor(
                ResourceUtils.getColor(
                    R.color.blue_text_color
                )
            )
            when (bean?.type) {
                1 -> {
                    // Type 1 hides the player and shows the face image with empty state text;
                    // setBannerDataNew then fixes the height at 180 dp.
                    findViewById<GsyPlayerView>(R.id.player_view).visibility = View.GONE
                    list.add(bean.face)
                    findViewById<YzTextView>(R.id.tv_dynamic_state).text = ""
                }
                2 -> {
                    parserMomentContent?.imageUrls?.let { list.addAll(it) }
                    // The counter appears only for more than one image: with 4 images it reads
                    // "1/4" in white, while a single image leaves the text empty and hidden.
                    if (list.size > 1) {
                        findViewById<YzTextView>(R.id.tv_dynamic_state).setTextColor(
                            ResourceUtils.getColor(
                                R.color.white
                            )
                        )
                        findViewById<YzTextView>(R.id.tv_dynamic_state).text =
                            "1/" + list.size
                        binding?.tvDynamicState?.visibility = View.VISIBLE
                    } else {
                        findViewById<YzTextView>(R.id.tv_dynamic_state).text = ""
                    }

                    binding?.viewClickItem?.layoutParams?.height = realDynamicHeight(parserMomentContent?.imagesFirstWidth ?: 0, parserMomentContent?.imagesFirstHeight ?: 0)
                }
                3 -> {
                    findViewById<YzTextView>(R.id.tv_dynamic_state).setTextColor(
                        ResourceUtils.getColor(
                            R.color.white
                        )
                    )
                    var oneUrl = parserMomentContent?.videos?.get(0)?.cover ?: bean.face!!;//视频封面
                    list.add(oneUrl)
                    // The overlay shows the first video's duration, formatted by DateUtils, and 0
                    // when the duration is missing.
                    findViewById<YzTextView>(R.id.tv_dynamic_state).text =
                        DateUtils.formatToMinuteSecondText(
                            parserMomentContent?.videos?.get(0)?.duration ?: 0L
                        )
                    binding?.viewClickItem?.layoutParams?.height = realDynamicHeight(
                        parserMomentContent?.firstVideo?.wide ?: 0,
                        parserMomentContent?.firstVideo?.high ?: 0
                    )
                }
                else -> {
                    // Any other type, or a null bean, falls back to the face image, or to an empty
                    // URL.
                    list.add(bean?.face ?: "")
                    findViewById<YzTextView>(R.id.tv_dynamic_state).text = ""
                    binding?.viewClickItem?.layoutParams?.height =
                        binding?.viewClickItem?.measuredWidth!!//图集默认1：1展示
                }
            }
        }

        //图片，视频封面至少有一个，处理空数据
        if (list.isEmpty()) list.add(bean?.face!!)
        // Hands over the URL list, the lock flags worked out above, the callback and the type.
        setBannerDataNew(list, isLock, isNotPreview, onItemClick, bean?.type)
    }

    /**
     * When the moment is liked (selfUp 1), this shows the filled icon in prop_record color.
     * Otherwise it stops any running dew animation and picks a black or white outline icon based
     * on isDynamicColorBlue; for example, selfUp 0, blue and isMulti give icon_dew_black_51 with
     * black1 text. The count is written in every case.
     */
    fun setLikeUi1(selfUp: Int, up: Long) {
        if (selfUp == 1) {
            if (isMulti) {
                findViewById<ImageView>(R.id.iv_dew_like).setImageResource(R.mipmap.icon_dew_45)
            } else {
                findViewById<ImageView>(R.id.iv_dew_like).setImageResource(R.mipmap.icon_dew_72)
            }
            findViewById<YzTextView>(R.id.tv_dynamic_like).setTextColor(
                ResourceUtils.getColor(
                    R.color.prop_record
                )
            )
        } else {
            // Without this, a dew animation still playing would stay on top of the unliked icon.
            if (findViewById<WebpAnimationView2>(R.id.webp_dew_show).isAnimating()) {
                findViewById<WebpAnimationView2>(R.id.webp_dew_show).stopAnimation()
                findViewById<WebpAnimationView2>(R.id.webp_dew_show).visibility = View.GONE
            }
            if (dynamicBean?.isDynamicColorBlue() == true) {
                if (isMulti) {
                    findViewById<ImageView>(R.id.iv_dew_like).setImageResource(R.mipmap.icon_dew_black_51)
                } else {
                    findViewById<ImageView>(R.id.iv_dew_like).setImageResource(R.mipmap.icon_dew_black_72)
                }
                findViewById<YzTextView>(R.id.tv_dynamic_like).setTextColor(
                    ResourceUtils.getColor(
                        R.color.black1
                    )
                )
            } else {
                if (isMulti) {
                    findViewById<ImageView>(R.id.iv_dew_like).setImageResource(R.mipmap.icon_dew_white_51)
                } else {
                    findViewById<ImageView>(R.id.iv_dew_like).setImageResource(R.mipmap.icon_dew_white_72)
                }
                findViewById<YzTextView>(R.id.tv_dynamic_like).setTextColor(
                    ResourceUtils.getColor(
                        R.color.white
                    )
                )
            }
        }
        findViewById<YzTextView>(R.id.tv_dynamic_like).text = up.toString()
    }

    /**
     * Loads only list[0], after ResourceUrlGetter resolves it. The locked path fetches a bitmap
     * through the Fresco cache, passing isNotPreview, and sets it in the callback. The unlocked
     * path sets a placeholder background and loads through showBigImage with the same placeholder.
     */
    private fun setBannerDataNew(
        list: ArrayList<String>,
        isLock: Boolean,
        isNotPreview: Boolean,
        onItemClick: ((Boolean) -> Unit)?,
        type: Int?
    ) {
        if (list.size == 0) return
        var url = ResourceUrlGetter.getResourceUrl(list[0])
        if (isLock) {
            FrescoImageLoader.getFrescoCacheBitmap(
                url,
                context,
                isNotPreview
            ) { bitmap: Bitmap? ->
                findViewById<YzImageView>(R.id.img_dynamic)?.setImageBitmap(bitmap)

                // Inside the callback, so for type 1 the 180 dp height is applied only once the
                // bitmap comes back.
                if (type == 1) {
                    binding?.viewClickItem?.layoutParams?.height = DensityUtil.dip2px(180f)
                }

            }
        } else {
            // The placeholder background shows while showBigImage is still loading.
            findViewById<YzImageView>(R.id.img_dynamic)?.background =
                ResourceUtils.getDrawable(R.mipmap.square_holder2_640)
            if (type == 1) {
                binding?.viewClickItem?.layoutParams?.height = DensityUtil.dip2px(180f)
            }
            ImageLoaderHelper.getInstance().showBigImage(
                url,
                findViewById(R.id.img_dynamic),
                R.mipmap.square_holder2_640
            )
        }
    }

    /**
     * 播放露珠点赞动画
     */
    fun showDewAnimation() {
        // Vibrates only when the shake-notify setting is on.
        if (SettingManager.getInstance().isShakeNotify)
            SystemTool.doVibrateOneShot(context)
        // The view is made visible before the asset is set, and each call replaces the listener.
        findViewById<WebpAnimationView2>(R.id.webp_dew_show).visibility = View.VISIBLE
        findViewById<WebpAnimationView2>(R.id.webp_dew_show).assetName = "dynamic_dew_like"
        findViewById<WebpAnimationView2>(R.id.webp_dew_show).setWebpAnimationListener(object :
            WebpAnimationView2.WebpAnimationListener {
            // The liked icon and color are applied when the animation starts, not when topicUp
            // finishes.
            override fun onAnimationStart(drawable: AnimatedDrawable2?) {
                if (isMulti) {
                    findViewById<ImageView>(R.id.iv_dew_like).setImageResource(R.mipmap.icon_dew_45)
                } else {
                    findViewById<ImageView>(R.id.iv_dew_like).setImageResource(R.mipmap.icon_dew_72)
                }
                findViewById<YzTextView>(R.id.tv_dynamic_like).setTextColor(
                    ResourceUtils.getColor(
                        R.color.prop_record
                    )
                )
            }

            // Hides the animation view when it stops, leaving the liked icon set at start.
            override fun onAnimationStop(drawable: AnimatedDrawable2?) {
                findViewById<WebpAnimationView2>(R.id.webp_dew_show).visibility = View.GONE
            }
        })
    }

    /**
     * Takes and returns pixel sizes. With the existing zero rule, a 0x0 source on a 1800 px screen
     * gives 0, which is raised to 300.
     */
    fun realDynamicHeight(realWidth: Int, realHeight: Int): Int {
        // A zero width would divide by zero below, so the raw height is used as it is and then
        // clamped.
        // Scales to half the screen width at the source aspect ratio. Example: a 1080 px wide
        // screen and a 400x500 image give 540 * 500 / 400 = 675. Multiplying before dividing keeps
        // the integer precision.
        val height = if (realWidth == 0 || realHeight == 0) realHeight
            else ScreenUtils.getScreenWidth(context) / 2 * realHeight / realWidth
        // The computed height is clamped to between a sixth and a third of the screen height.
        // Example: on a 1800 px screen, a computed 1000 px gives 600 and a computed 200 px gives 300.
        if (height > screenHeight / 3) {
            return screenHeight / 3
        } else if (height < screenHeight / 6) {
            return screenHeight / 6
        }
        return height
    }

    /**
     * Registering here and unregistering on detach limits event delivery to the time the view is
     * attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.get().register(this)
        LogUtils.i("DynamicColumnView--->onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
        LogUtils.i("DynamicColumnView--->onDetachedFromWindow")
    }

    /**
     * Acts only on events with operateType 3 whose momentId matches the bound topicId. It copies
     * selfUp and up into the bean and redraws the like UI, so this card stays in sync with likes
     * made elsewhere.
     */
    @Subscribe
    fun onEvent(event: OnMomentStateChangeEvent?) {
        LogUtils.i("LikeDewView--->onEvent:momentId=" + event?.momentId + " commentId=" + event?.commentId)
        if (event?.operateType == 3) {
            // A null bean or an empty momentId never matches, so such events are dropped.
            if (dynamicBean != null && event.momentId!!.isNotEmpty() &&
                event.momentId == dynamicBean?.topicId
            ) {
                dynamicBean?.selfUp = event.selfUp!!
                dynamicBean?.up = event.up!!
                // Every matching event sets hasUpPaid to 1, and a later doLike passes that value
                // to the hint-dialog check.
                dynamicBean?.hasUpPaid = 1
                setLikeUi1(selfUp = event.selfUp!!, up = event.up!!)
                LogUtils.i("点赞-----》$dynamicBean")
            }
        }
    }

}
