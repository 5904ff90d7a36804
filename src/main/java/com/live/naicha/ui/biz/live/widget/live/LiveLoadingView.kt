/*
 * Covers the live view with a background image, a status icon and a tip. showLoading and showPause
 * make the view visible and fill in the icon and tip according to loadingType, which defaults to
 * NORMAL and is read at call time. cancel hides the view, and setLoadingType and the setBlur
 * methods replace the background.
 */
package com.live.naicha.ui.biz.live.widget.live

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.ImageUtil
import com.ixtevo.utils.LogUtils
import com.live.naicha.R

class LiveLoadingView : ConstraintLayout {
    /**
     * Both constructors inflate the same layout into this view, and every findViewById below
     * relies on the ids of that layout.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_loading2, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_loading2, this)
    }

    fun getLoadingType(): LoadingType {
        return loadingType
    }

    fun setLoadingType(loadingType: LoadingType) {
        this.loadingType = loadingType
        // Setting any type also resets the background to the fixed broadcast image, replacing an
        // avatar bitmap set earlier.
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.broadcast_live_bg)
    }

    private var loadingType = LoadingType.NORMAL


    fun setBlurAvatarUrl(url: String) {
        // The callback puts the loaded bitmap on the background; a default avatar URL is first
        // swapped for the constant URI that replaceDefaultAvatar returns.
        FrescoImageLoader.getFrescoCacheBitmap(replaceDefaultAvatar(url), context, true) {
            findViewById<ImageView>(R.id.iv_bg).setImageBitmap(it)
        }
    }

    private fun replaceDefaultAvatar(url: String): String {
        return if (FrescoImageLoader.isDefaultAvatar(url)) {
            "res://mipmap/2131559989"
        } else {
            url
        }
    }

    fun setBlurBitmap(bitmap: Bitmap?, isBlur: Boolean) {
        if (bitmap != null) {
            // When isBlur is true the bitmap is shown unchanged; otherwise ImageUtil blurs it with
            // 10 first. A null bitmap leaves the background as it was.
            findViewById<ImageView>(R.id.iv_bg).setImageBitmap(if (isBlur) bitmap else ImageUtil.getBlurBitmap(bitmap, 10))
        }
    }

    /**
     * 显示加载动画
     */
    private fun showLoadingAnimation() {
        findViewById<ImageView>(R.id.iv_loading).setImageResource(R.drawable.anim_live_loading_new1)
        // The cast requires anim_live_loading_new1 to be an AnimationDrawable, and its frames play
        // only once start is called.
        val animationDrawable = findViewById<ImageView>(R.id.iv_loading).getDrawable() as AnimationDrawable

        animationDrawable.start()////开始播放
    }


    fun showPause() {
        show()
        // PK uses the smaller pause icon; the tip is made opaque because showLoading may have set
        // its alpha to 0.
        when (loadingType) {
            LiveLoadingView.LoadingType.NORMAL -> findViewById<ImageView>(R.id.iv_loading).setImageResource(R.mipmap.icon_live_pause)
            LiveLoadingView.LoadingType.PK -> findViewById<ImageView>(R.id.iv_loading).setImageResource(R.mipmap.icon_live_pause_small)
        }
        log("showPause" + loadingType.name)
        findViewById<TextView>(R.id.tv_loading_tip).alpha = 1f
        findViewById<TextView>(R.id.tv_loading_tip).setText(R.string.tips_anchor_pause_and_come_back_soon)
        requestLayout()
    }

    private fun log(msg: String) {
        LogUtils.i("liveLoadingView->$msg")
    }

    fun showLoading(seekLoading: Boolean) {
        log("showLoading - >seekLoading:$seekLoading")
        findViewById<ImageView>(R.id.iv_bg).visibility = if (seekLoading) View.GONE else View.VISIBLE
        show()
        when (loadingType) {

            LiveLoadingView.LoadingType.NORMAL -> {
                showLoadingAnimation()
                // NORMAL hides the tip through its alpha rather than its visibility, so the tip
                // keeps its space in the layout.
                findViewById<TextView>(R.id.tv_loading_tip).alpha = 0f
            }

            LiveLoadingView.LoadingType.PK -> {
                showLoadingAnimation()
                findViewById<TextView>(R.id.tv_loading_tip).alpha = 1f
                findViewById<TextView>(R.id.tv_loading_tip).setText(R.string.av_connecting)
            }
        }
    }

    fun cancel() {
        setVisibility(View.GONE)
        log("cancel")
    }

    private fun show() {
        setVisibility(View.VISIBLE)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogUtils.i("LiveLoadingView->onMeasure->")
    }

    enum class LoadingType {
        NORMAL, PK
    }

}
