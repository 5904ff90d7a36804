/*
 * A dialog that shows voice and video call prices, with an animated button for each call type.
 * initView fills each price label, either from a formatted HTML string or with a free label when
 * the price is 0. It also wires each button to play its animation and then notify the caller
 * through onVocalCallingClick or onVideoCallingClick. onCreate calls fitWidth after the base
 * setup.
 */
package com.ixtevo.zone.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import androidx.databinding.ViewDataBinding
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.widget.CustomDialog
import com.ixtevo.zone.R
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.ResourceUtils

/**
 * Describe: 展示语音通话、视频通话金额
 */
class ZoneVoiceOrVideoChatDialog(
    context: Context,
    private val voicePrice: Int? = 0,
    val videoPrice: Int? = 0
) : CustomDialog<ViewDataBinding>(R.layout.dialog_vocal_video_chat, context) {
    override fun initView() {
        // Any value other than 0, null included, takes the priced branch and fills the
        // zone_calling_price HTML template. Only 0 selects the free label.
        val tvVoicePrice = if (voicePrice != 0){
            Html.fromHtml(context.getString(R.string.zone_calling_price,voicePrice.toString()))
        }else{
            // In the free case the label's compound drawables are removed, leaving plain text.
            findViewById<YzTextView>(R.id.tv_voice_price).setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            ResourceUtils.getString(R.string.price_free)
        }
        findViewById<YzTextView>(R.id.tv_voice_price).text = tvVoicePrice

        val tvVideoPrice = if (videoPrice !=0){
            Html.fromHtml(context.getString(R.string.zone_calling_price,videoPrice.toString()))
        }else{
            findViewById<YzTextView>(R.id.tv_video_price).setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            ResourceUtils.getString(R.string.price_free)
        }
        findViewById<YzTextView>(R.id.tv_video_price).text = tvVideoPrice

        findViewById<WebpAnimationView2>(R.id.webp_voice_chat_calling).setOnClickListener {
            // The asset name is set right before starting, so each tap plays the calling animation
            // and then runs the callback, if one is set.
            findViewById<WebpAnimationView2>(R.id.webp_voice_chat_calling).assetName = "zone_vocal_chat_calling"
            findViewById<WebpAnimationView2>(R.id.webp_voice_chat_calling).startAnimation()
            onVocalCallingClick?.invoke()
        }

        findViewById<WebpAnimationView2>(R.id.webp_video_chat_calling).setOnClickListener {
            findViewById<WebpAnimationView2>(R.id.webp_video_chat_calling).assetName = "zone_video_chat_calling"
            findViewById<WebpAnimationView2>(R.id.webp_video_chat_calling).startAnimation()
            onVideoCallingClick?.invoke()
        }
    }

    /**
     * Both callbacks are read at click time, so assigning them after initView still takes effect.
     */
    var onVocalCallingClick: (() -> Unit)? = null
    var onVideoCallingClick:(() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }
}
