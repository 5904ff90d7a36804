/*
 * Supplies one page view for a ConvenientBanner. createView builds a full-size FrescoImageView and
 * keeps it in a field, and UpdateUI later fills that same view with an image from the bound
 * ContentBean. UpdateUI does nothing unless createView has already run, because the field starts
 * out null. The isLock flag can change between binds, and it picks between a blurred cached bitmap
 * and a plain image load.
 */
package com.ixtevo.main.homepage.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bigkoo.convenientbanner.holder.Holder
import com.ixtevo.entity.main.ContentBean
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView

class BannerHolder(var isLock: Boolean = false, var onBannerClick: () -> Unit) : Holder<ContentBean> {

    /**
     * Holds the view from the most recent createView; UpdateUI always writes into that one.
     */
    private var frescoImageView: FrescoImageView? = null

    override fun createView(context: Context): View {
        FrescoImageView(context).apply {
            frescoImageView = this
        }.apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Non-null here, because the apply block above has just assigned it.
        return frescoImageView!!
    }

    override fun UpdateUI(context: Context, position: Int, data: ContentBean) {
        frescoImageView?.let {
            // Locked holders load the blurred bitmap from the resource url; others show that url
            // in the view.
            if (isLock) {
                // The url comes from data.images at the page position; a null list or an
                // out-of-range position passes a null url to getResourceUrl.
                FrescoImageLoader.getFrescoCacheBitmap(
                        url = ResourceUrlGetter.getResourceUrl(data.images?.getOrNull(position)?.url),
                        context = context,
                        autoBlur = true
                ) { bitmap ->
                    it.setImageBitmap(bitmap)
                }
            } else {
                FrescoImageLoader.showImageWithSampleDraweeView(it, ResourceUrlGetter.getResourceUrl(data.images?.getOrNull(position)?.url))
            }
        }
    }
}
