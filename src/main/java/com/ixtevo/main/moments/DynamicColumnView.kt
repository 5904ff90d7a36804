/*
 * Renders one moment from a RespDynamicBean. setDynamicBean hands the bean to the layout binding,
 * builds the banner's page list and stores the click callback and host view that later taps use.
 * Like taps on the icon or the count go through doLike, which lets DynamicHelper show its hint
 * dialog first and passes topicUp a callback that plays the dew animation. Call setDynamicBean
 * before those taps are possible, because the like and click handlers read the stored bean,
 * baseView and callback.
 */
package com.ixtevo.main.moments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.DynamicHelper
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.center.data.SettingManager
import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.main.R
import com.ixtevo.main.databinding.ViewDynamicColumnBinding
import com.ixtevo.utils.SystemTool

/**
 * One moment in the multi-column list: its pictures (or video cover) in a banner, with the texts,
 * like and comment counts bound by the layout. onItemClick gets true for the comment button and
 * false for the item itself.
 */
class DynamicColumnView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private var dynamicBean: RespDynamicBean? = null
    var isMulti = false
    var binding: ViewDynamicColumnBinding? = null
    private var onItemClick: ((Boolean) -> Unit)? = null
    var baseView: BaseView? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_dynamic_column, this, true)
        binding?.tvDynamicComment?.setOnClickListener { onItemClick?.invoke(true) }
        binding?.ivDewLike?.setOnClickListener { doLike() }
        binding?.tvDynamicLike?.setOnClickListener { doLike() }
        binding?.viewClickItem?.setOnClickListener { onItemClick?.invoke(false) }
    }

    private fun doLike() {
        DynamicHelper.checkShowDynamicDewLikeHintDialog(baseView, dynamicBean?.selfUp == 1, context,
            dynamicBean?.upPrice, dynamicBean?.hasUpPaid) {
            DynamicHelper.topicUp(dynamicBean?.topicId ?: "", dynamicBean?.selfUp ?: 0, baseView) {
                showDewAnimation()
            }
        }
    }

    fun setDynamicBean(bean: RespDynamicBean?, baseView: BaseView?, isMulti: Boolean? = false, onItemClick: ((Boolean) -> Unit)? = null) {
        dynamicBean = bean
        this.baseView = baseView
        // The field falls back to false for a null argument, while the binding receives the
        // argument as given.
        this.isMulti = isMulti ?: false
        this.onItemClick = onItemClick
        binding?.bean = bean
        binding?.isMulti = isMulti
        // A null bean still clears the layout's bean, but the banner keeps its previous pages.
        if (bean == null) return

        // A priced moment shows only its first picture until the viewer has unlocked it; the
        // owner always sees it all.
        val isLock = bean.isPriceDynamic() == true && bean.selfLock != 1 && bean.uid != AccountInfoUtils.getCurrentUid()
        val isNotPreview = isLock && bean.isNotPreview() == true
        val content = bean.parserMomentContent()
        val list = ArrayList<String>()
        when (bean.type) {
            // Type 2 takes the image URLs, only the first when locked; type 3 takes the first
            // video's cover. For example, a locked type-2 moment with three URLs shows one page.
            2 -> content?.imageUrls?.let { if (isLock) list.addAll(it.take(1)) else list.addAll(it) }
            3 -> content?.videos?.firstOrNull()?.cover?.let { list.add(it) }
        }
        // Any other type, or no usable content, falls back to the face picture, so the banner is
        // empty only when face is null too.
        if (list.isEmpty()) bean.face?.let { list.add(it) }
        binding?.bannerDynamic?.setPages(CBViewHolderCreator {
            // A page tap counts as an item click, the same as viewClickItem.
            DynamicImageHolderView(isLock, isNotPreview, bean.type) { onItemClick?.invoke(false) }
        }, list)
    }

    fun showDewAnimation() {
        if (SettingManager.getInstance().isShakeNotify) SystemTool.doVibrateOneShot(context)
        val dewView = binding?.webpDewShow ?: return
        dewView.visibility = View.VISIBLE
        // The listener hides the view again when the animation stops, so each like shows it for
        // one run only.
        dewView.assetName = "dynamic_dew_like"
        dewView.setWebpAnimationListener(object : WebpAnimationView2.WebpAnimationListener {
            override fun onAnimationStart(drawable: AnimatedDrawable2?) {}

            override fun onAnimationStop(drawable: AnimatedDrawable2?) {
                dewView.visibility = View.GONE
            }
        })
    }
}
