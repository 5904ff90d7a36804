/*
 * Extends the app's Banner with BannerData pages. Each page is a FrescoImageView that loads the
 * item's imgurl with a placeholder and a 5 dp value converted to pixels, and clicks go to a
 * BannerClick listener. setPageData passes the list and a holder factory to setPages;
 * setPageDataAutoStart also starts turning the first time it runs. The isStartTurning flag stops
 * repeated calls from restarting turning, and it is cleared on detach, so a call after reattaching
 * starts turning again. Indicator dots use white drawables and move to the left in right-to-left
 * layouts.
 */
package com.ixtevo.main.homepage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.ixtevo.entity.main.list.BannerData
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.main.R
import com.ixtevo.utils.DensityUtil
import com.ixtevo.widget.Banner
import com.ixnetor.common.util.UiTool

class SampleBanner : Banner<BannerData> {

    /**
     * Read at click time, so a listener set after setPageData still receives clicks.
     */
    internal var bannerClick: BannerClick? = null

    private var isStartTurning = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        setPageIndicator(intArrayOf(
                R.drawable.shape_circle_dot_white_unselected,
                R.drawable.shape_circle_dot_white_selected
        ))
        if (UiTool.isRTL(context)) {
            setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_LEFT)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isStartTurning = false
    }

    fun setOnBannerClick(bannerClick: BannerClick) {
        this.bannerClick = bannerClick
    }

    fun setPageData(list: List<BannerData>?) {
        // A null list returns early and leaves the current pages unchanged.
        if (list == null) {
            return
        }

        // Shared by every holder created for this page set
        var imageView: FrescoImageView? = null
        setPages({
            object : Holder<BannerData> {
                override fun createView(context: Context): View {
                    imageView = FrescoImageView(context)
                    imageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
                    return imageView!!
                }

                override fun UpdateUI(context: Context?, position: Int, data: BannerData) {
                    data.apply {
                        FrescoImageLoader.showImageWithSampleDraweeView(imageView!!, ResourceUrlGetter.getResourceUrl(imgurl),
                                R.mipmap.icon_banner_place_holder, DensityUtil.dip2px(context, 5f), -1)

                        // Set again on every bind, so each click passes the item most recently
                        // bound to bannerClick.
                        imageView!!.setOnClickListener { bannerClick?.onClick(data) }
                    }
                }
            }
        }, list)
    }

    fun setPageDataAutoStart(list: List<BannerData>?) {
        setPageData(list)
        if (!isStartTurning) {
            // Pages turn every 3000 ms.
            startTurning(3000)
            isStartTurning = true
        }
    }

    interface BannerClick {
        fun onClick(bannerData: BannerData)
    }
}
