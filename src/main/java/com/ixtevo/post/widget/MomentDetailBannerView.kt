/*
 * A ConvenientBanner holder that shows one image per page. `createView` builds a `FrescoImageView`
 * and keeps it, and `UpdateUI` loads the resource URL for the page's string into that view with a
 * placeholder. `createView` must run before `UpdateUI`, because `UpdateUI` dereferences the view
 * with `!!`.
 */
package com.ixtevo.post.widget

import android.content.Context
import com.bigkoo.convenientbanner.holder.Holder
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.post.R

class MomentDetailBannerView(var onBannerClick: ((position: Int) -> Unit)? = null) :
    Holder<String> {

    private var imageView: FrescoImageView? = null

    override fun UpdateUI(context: Context?, position: Int, data: String?) {
        FrescoImageLoader.showImageWithSampleDraweeView(
            imageView!!,
            ResourceUrlGetter.getResourceUrl(data),
            R.mipmap.square_holder2_640,
            null
        )
        // The click listener is replaced on each update, so a click reports the page's position.
        // It does nothing when `onBannerClick` is null.
        imageView?.setOnClickListener { onBannerClick?.invoke(position) }
    }

    override fun createView(context: Context) = FrescoImageView(context).also { imageView = it }

}
