/*
 * Plays a Lottie animation from an assets folder that holds data.json and an images subfolder.
 * playAnimation resets the view by stopping it, dropping old listeners and showing it. It then
 * installs a listener that relays start and end to the optional LottieCallback, and empties the
 * shared composition cache. An image delegate reads each image from the folder and lets the
 * callback replace it. The composition loads asynchronously, then plays and is stored in the cache
 * under its data.json path.
 */
package com.ixtevo.image.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.LottieCompositionCache
import java.io.IOException

class LottieHelper {
     fun playAnimation(
         lottieAnimationView: LottieAnimationView,
         path:String,
         isAsset:Boolean = false,
         cacheComposition:Boolean = false,
         callback: LottieCallback? = null,
    ){
        var path = path
        // 动画资源位置
        if (!path.endsWith("/")) {
            path = "$path/"
        }
        lottieAnimationView.cancelAnimation()
        lottieAnimationView.removeAllAnimatorListeners()
        lottieAnimationView.visibility = View.VISIBLE
        // Earlier listeners are removed before a new one is added, so repeated calls on one view
        // fire only the latest callback.
        lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                callback?.onLottieAnimationStart(lottieAnimationView)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (callback != null) {
                    callback.onLottieAnimationEnd(lottieAnimationView)
                    // The view is hidden at the end only when a callback was passed; without one
                    // it stays visible on the last frame.
                    lottieAnimationView.visibility = View.INVISIBLE
                }
            }
        })
        // 清除之前缓存
        LottieCompositionCache.getInstance().clear()
        val folderPath = path
        // The delegate runs later, whenever the composition needs an image. If opening the asset
        // throws an IOException, the bitmap stays null and the callback is skipped. If decoding
        // fails, the callback still gets null.
        lottieAnimationView.setImageAssetDelegate { asset ->
            val options = BitmapFactory.Options()
            options.inMutable = true
            var bitmap: Bitmap? = null
            try {
                val assets = lottieAnimationView.context.assets
                val inputStream = assets.open(folderPath + "images/" + asset.fileName)
                bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                if (callback != null) {
                    bitmap = callback.fetchBitmapCallback(bitmap, asset.fileName)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            bitmap
        }
        val dataJsonPath = path + "data.json"
        // Loading is asynchronous; if the composition comes back null, the view keeps its previous
        // content and stays visible.
        LottieComposition.Factory.fromAssetFileName(lottieAnimationView.context, dataJsonPath) { composition ->
            if (composition != null) {
                lottieAnimationView.setComposition(composition)
                lottieAnimationView.playAnimation()
                // 加入缓存
                LottieCompositionCache.getInstance().put(dataJsonPath, composition)
            }
        }
    }

    interface LottieCallback {
        fun onLottieAnimationStart(lottieAnimationView: LottieAnimationView)
        fun onLottieAnimationEnd(lottieAnimationView: LottieAnimationView)
        // bitmap 可能为空，调用处需做兼容处理
        fun fetchBitmapCallback(bitmap: Bitmap?, name: String?): Bitmap?
    }
}
