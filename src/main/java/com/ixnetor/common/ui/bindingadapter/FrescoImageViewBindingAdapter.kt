package com.ixnetor.common.ui.bindingadapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.view.View

import androidx.databinding.BindingAdapter

import com.ixtevo.entity.ILiveStatus
import com.ixtevo.entity.Privilege
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.R
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderHotData

object FrescoImageViewBindingAdapter {

    @BindingAdapter(value = ["img"],  requireAll= false)
    @JvmStatic
    fun loadImage(frescoImageView: FrescoImageView, url: String?) {
        var pUrl = url
        if (url == null || !url.startsWith("res://")) {
            pUrl = ResourceUrlGetter.getSrcPic(url)
        }
        FrescoImageLoader.showImageWithAttribute(frescoImageView, pUrl)
    }

    @BindingAdapter(value = ["imgBlurData"],  requireAll= false)
    @JvmStatic
    fun loadImageBlur(frescoImageView: FrescoImageView, url: String?) {
        // Uses getResourceUrl rather than getSrcPic, and sets whatever bitmap the callback
        // returns, null included, directly on the view.
        FrescoImageLoader.getFrescoCacheBitmap(ResourceUrlGetter.getResourceUrl(url), frescoImageView.context, true) {bitmap: Bitmap? -> frescoImageView.setImageBitmap(bitmap) }
    }

    @BindingAdapter(value = ["imgHeightWrap"],  requireAll= false)
    @JvmStatic
    fun loadImageHeightWrap(frescoImageView: FrescoImageView, url: String?) {
        val pUrl = if (url == null || !url.startsWith("res://")) {
            ResourceUrlGetter.getSrcPic(url)
        } else url

        // When a bitmap arrives, the view's height is rescaled to the image's proportions; with no
        // bitmap it falls back to the ordinary attribute-driven load of the same URL.
        FrescoImageLoader.getFrescoCacheBitmap(pUrl, frescoImageView.context, false,  false) {bitmap: Bitmap? ->
            if (bitmap != null) {
                frescoImageView.post {
                    // Integer arithmetic on the current layout width, e.g. width 300 with a
                    // 600x400 bitmap gives 300*400/600 = 200.
                    frescoImageView.layoutParams.height = frescoImageView.layoutParams.width * bitmap.height / bitmap.width
                    LogUtils.i("bitmap：-是否被销毁：" + bitmap.isRecycled)
                    frescoImageView.setImageBitmap(bitmap)
                }
            } else {
                FrescoImageLoader.showImageWithAttribute(frescoImageView, pUrl)
            }
        }
    }


    @BindingAdapter(value = ["level","vip"],  requireAll= true)
    @JvmStatic
    fun loadVipLevel(frescoImageView: FrescoImageView, level: Int?, vip: Boolean?) {
        level?.let {
            val url = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
                ?.getIconUrlByLevel(level)
            // A null vip flag counts as shown, since only an explicit false hides the icon; a
            // missing hot-data service or no URL for the level also hides it. A null level leaves
            // the view untouched.
            if (url != null && false != vip) {
                frescoImageView.visibility = View.VISIBLE
                // A fixed aspect ratio is set before loading, so the icon keeps the same
                // proportions whatever its source size.
                frescoImageView.aspectRatio = 2.5510204f
                FrescoImageLoader.showImageWithSampleDraweeView(frescoImageView, url)
            } else {
                frescoImageView.visibility = View.GONE
            }
        }
    }

    /**
     * selector 封装
     */
    @BindingAdapter(value = ["selectorNormalDrawable", "selectorSelectedDrawable", "selectorPressedDrawable", "selectorCheckDrawable", "isSelected"], requireAll = false)
    @JvmStatic
    fun selectorBackground(view: View, selectorNormalDrawable: Drawable?, selectorSelectedDrawable: Drawable?, selectorPressedDrawable: Drawable?, selectorCheckDrawable: Drawable?, isSelected: Boolean?) {
        // StateListDrawable picks the first added state that matches, so selected outranks
        // pressed, which outranks checked; a view both selected and pressed shows the selected
        // drawable.
        val drawable = StateListDrawable()
        if (selectorSelectedDrawable != null) {
            drawable.addState(intArrayOf(android.R.attr.state_selected), selectorSelectedDrawable)
        }
        if (selectorPressedDrawable != null) {
            drawable.addState(intArrayOf(android.R.attr.state_pressed), selectorPressedDrawable)
        }
        if (selectorCheckDrawable != null) {
            drawable.addState(intArrayOf(android.R.attr.state_checked), selectorCheckDrawable)
        }
        // The wildcard entry is added last as the fallback for every other state, and it may hold
        // a null normal drawable.
        drawable.addState(StateSet.WILD_CARD, selectorNormalDrawable)
        view.background = drawable
        // A null isSelected leaves the view's current selected state as it is; only an explicit
        // true or false changes it.
        if (isSelected == true) {
            view.isSelected = true
        }
        if (isSelected == false) {
            view.isSelected = false
        }
    }


    @BindingAdapter(value = ["imgWidthWrap"],   requireAll= false)
    @JvmStatic
    fun loadImageWidthWrap(frescoImageView: FrescoImageView, url: String?) {
        val localUrl = if (url == null || !url.startsWith("res://")) {
            ResourceUrlGetter.getSrcPic(url)
        } else url
        FrescoImageLoader.getFrescoCacheBitmap(localUrl, frescoImageView.context, false, false) {bitmap: Bitmap? ->
            if (bitmap != null) frescoImageView.post {
                // Mirrors the height variant: height 120 with a 600x400 bitmap gives width
                // 120*600/400 = 180.
                frescoImageView.layoutParams.width = frescoImageView.layoutParams.height * bitmap.width / bitmap.height
                LogUtils.i("bitmap：-是否被销毁：" + bitmap.isRecycled)
                frescoImageView.setImageBitmap(bitmap)
            } else FrescoImageLoader.showImageWithAttribute(frescoImageView, localUrl)
        }
    }

    @BindingAdapter(value = ["imgWidthWebPWrap"], requireAll = false)
    @JvmStatic
    fun loadImageWebPWidthWrap(frescoImageView: FrescoImageView, url: String?) {
        FrescoImageLoader.showAnimWithDraweeView(frescoImageView, ResourceUrlGetter.getResourceUrl(url))
    }

    @BindingAdapter(value = ["firstImg"],requireAll = false)
    @JvmStatic
    fun loadFirstImage(frescoImageView: FrescoImageView, url: List<String>?) {
        if (url != null && url.isNotEmpty()) {
            // Only the first entry is used; a null or empty list leaves the view and its
            // visibility unchanged.
            loadImage(frescoImageView, ResourceUrlGetter.getSrcPic(url[0]))
        }
    }

    @BindingAdapter(value = ["thirdImg"],requireAll = false)
    @JvmStatic
    fun loadThirdImage(frescoImageView: FrescoImageView, url: List<String>?) {
        // Needs at least three entries: a two-item list makes the view INVISIBLE, so it keeps its
        // layout space, while three or more show url[2].
        if ((url?.size ?: 0) >= 3) {
            frescoImageView.visibility = View.VISIBLE
            loadImage(frescoImageView, ResourceUrlGetter.getSrcPic(url!![2]))
        } else {
            frescoImageView.visibility = View.INVISIBLE
        }
    }

    @BindingAdapter(value = ["secondImg"],requireAll = false)
    @JvmStatic
    fun loadSecondImage(frescoImageView: FrescoImageView, url: List<String>?) {
        if ((url?.size ?: 0) >= 2) {
            frescoImageView.visibility = View.VISIBLE
            loadImage(frescoImageView, ResourceUrlGetter.getSrcPic(url!![1]))
        } else {
            frescoImageView.visibility = View.INVISIBLE
        }
    }

    @BindingAdapter(value = ["liveStatus"],requireAll = true)
    @JvmStatic
    fun loadLiveStatus(frescoImageView: WebpAnimationView2, liveStatus: ILiveStatus) {
        // liveStatus 1 plays the live_state asset whatever videoStatus is; both statuses 0 play
        // single_live; anything else, e.g. liveStatus 0 with videoStatus 1, clears the asset and
        // starts no animation.
        if (liveStatus.liveStatus == 1) {
            frescoImageView.assetName = "live_state"
            frescoImageView.startAnimation()
        } else if (liveStatus.videoStatus == 0 && liveStatus.liveStatus == 0) {
            frescoImageView.assetName = "single_live"
            frescoImageView.startAnimation()
        } else {
            frescoImageView.assetName = ""
        }
    }

    /**
     *
     * 读取引用资料配置图片 privilege
     */
    @BindingAdapter(value = ["level", "privilege"],requireAll = true)
    @JvmStatic
    fun loadVipLevel(frescoImageView: FrescoImageView, level: Int?, privilege: Privilege?) {
        // Unlike the vip overload, a null privilege hides the icon; the view is shown only when
        // level, service, URL and privilege.vip are all present and true.
        level?.let{
            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
                    ?.getIconUrlByLevel(level)?.let { url ->
                privilege?.let { privilege ->
                    if (privilege.vip) {
                        frescoImageView.visibility = View.VISIBLE
                        frescoImageView.aspectRatio = 2.5510204f
                        FrescoImageLoader.showImageWithSampleDraweeView(frescoImageView, url)
                        // Returns from loadVipLevel itself, skipping the GONE below; every other
                        // path inside the level block falls through to it.
                        return
                    }
                }
            }
            frescoImageView.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["heightImg"],requireAll = false)
    @JvmStatic
    fun loadHeightImage(frescoImageView: FrescoImageView, img: String?) {
        // Forces a square ratio before either load.
        frescoImageView.setAspectRatio(1f)
        if (FrescoImageLoader.isDefaultAvatar(img)) {
            FrescoImageLoader.showAnimWithDraweeView(frescoImageView, "res://mipmap/" + R.mipmap.icon_default_avatar)
        } else {
            FrescoImageLoader.showAnimWithDraweeView(frescoImageView, ResourceUrlGetter.getSrcPic(img))
        }
    }
}
