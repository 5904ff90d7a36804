/*
 * Binds one ConvenientBanner page to an image given as a resource path. createView inflates the
 * layout and keeps its image view for UpdateUI, which resolves the path to a URL. Locked items
 * load a bitmap through Fresco's cache, and the others go through ImageLoaderHelper with a
 * placeholder.
 */
package com.ixtevo.main.moments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.convenientbanner.holder.Holder
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.ImageLoaderHelper
import com.ixtevo.image.YzImageView
import com.ixtevo.main.R

class DynamicImageHolderView(var isLock: Boolean? = false, var isNotPreview: Boolean? = false, var type: Int? = 0, var onBannerClick: (() -> Unit)? = null) : Holder<String> {
    /**
     * Set only in createView, so it stays null until then and UpdateUI's null checks skip loading.
     */
    private var imageView: YzImageView? = null
    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.iten_dynamic_banner, null)
        imageView = view.findViewById(R.id.iv_banner)
        return view
    }

    override fun UpdateUI(context: Context, position: Int, data: String?) {
        // A null isLock counts as unlocked.
        if (isLock==true){
            FrescoImageLoader.getFrescoCacheBitmap(ResourceUrlGetter.getResourceUrl(data), context, isNotPreview?:false){
                bitmap -> imageView?.setImageBitmap(bitmap)
            }
        }else{
            ImageLoaderHelper.getInstance().showBigImage(ResourceUrlGetter.getResourceUrl(data), imageView,
                    R.mipmap.square_holder2_640)
        }
        // The listener is set on every bind, and a null onBannerClick makes the tap do nothing.
        imageView?.setOnClickListener {
            onBannerClick?.invoke()
        }
    }

}
