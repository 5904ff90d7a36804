/*
 * Wraps the Fresco image library behind one singleton: init starts Fresco once and stores a URL
 * prefix, and the display methods load a URL into a drawee view after mapping default-avatar URLs
 * to a bundled mipmap resource. Display calls may adjust the hierarchy with placeholder, failure
 * image, scale type and rounding before setting the URI, while showAnimWithDraweeView builds a
 * controller that starts animated images. getFrescoCacheBitmap fetches a decoded bitmap and hands
 * it to a callback, either directly, on the main thread, or after scaling and blurring in a
 * background coroutine. Fresco must be initialized through init before any other call.
 */
package com.ixtevo.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Looper
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.lib.ui.FireflyUiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import test.seven.com.lib_image_utils.R

object FrescoImageLoader {

  private const val BOY_ICON = "boy"
  private const val GIRL_ICON = "girl"

  var urlPrefix: String? = null
  /**
   * Guards Fresco.initialize so repeated init calls start Fresco only once.
   */
  var isInit = false

  /**
   * Lazily built shared hierarchy, created by getCommonHierarchy on first need and reused for
   * every later view lacking its own.
   */
  private var hierarchy: GenericDraweeHierarchy? = null

  fun init(con: Context?, urlPrefix: String) {
    if (!isInit) {
      Fresco.initialize(con)
      isInit = true
    }
    // Runs on every call, so the last init wins for urlPrefix even when Fresco was already
    // started.
    this.urlPrefix = urlPrefix
  }

  fun isDefaultAvatar(url: String?): Boolean {
    // Substring test, not an exact match: for example "avatar/girl_01.png" counts as a default
    // avatar, while null never does.
    return if (url == null) false else url.contains(BOY_ICON) || url.contains(GIRL_ICON)
  }

  fun pause() {
    Fresco.getImagePipeline().pause()
  }

  fun resume() {
    Fresco.getImagePipeline().resume()
  }

  fun isFtsDefaultAvatar(url: String?): Boolean {
    return if (url == null) false else url == "res:///" + R.mipmap.icon_default_avatar
  }

  fun showImageWithAttribute(imageView: FrescoImageView, url: String?) {
    showImageWithSampleDraweeView(imageView, url)
  }

  fun showImageWithAttribute(imageView: FrescoImageView, url: String?, defualtHolder: Int) {
    showImageWithSampleDraweeView(
      imageView = imageView,
      url = url,
      placeHolder = -1,
      roundCorner = -1,
      defaultHolder = defualtHolder
    )
  }

  /**
   * The -1 defaults mean unset: only values above zero change the placeholder, the corner radius
   * or the default-avatar resource.
   */
  fun showImageWithSampleDraweeView(
    imageView: FrescoImageView,
    url: String?,
    placeHolder: Int? = -1,
    roundCorner: Int? = -1,
    defaultHolder: Int? = -1
  ) {
    val imageUrl =
      if (defaultHolder != null && defaultHolder > 0) chooseDefaultAvatar(url, defaultHolder)
      else replaceDefaultAvatar(url)

    // Uses the view's own hierarchy when it has one, otherwise the shared one from
    // getCommonHierarchy.
    val hierarchy = if (imageView.hasHierarchy()) imageView.hierarchy else
      getCommonHierarchy(imageView.context)

    if (placeHolder != null && placeHolder > 0) {
      hierarchy!!.setPlaceholderImage(placeHolder)
    }

    if (roundCorner != null && roundCorner > 0) {
      val params = RoundingParams().apply {
        // The radius is passed straight through as pixels, with no dip conversion as in
        // showImageWithSampleDraweeViewTwo.
        setCornersRadius(roundCorner.toFloat())
      }
      hierarchy?.roundingParams = params
    }

    imageView.setImageURI(imageUrl)
  }

  fun showImageWithSampleDraweeViewTwo(
    imageView: SimpleDraweeView,
    url: String?,
    placeHolder: Int = -1,
    roundCorner: ImageCorner? = null,
    actualImageScaleType: ScalingUtils.ScaleType? = null
  ) {
    val imageUrl = replaceDefaultAvatar(url)
    val hierarchy = if (imageView.hasHierarchy()) imageView.hierarchy else
      getCommonHierarchy(imageView.context)

    // One resource serves as both placeholder and failure image, so a failed load keeps showing
    // the placeholder.
    if (placeHolder > 0) {
      hierarchy!!.setPlaceholderImage(placeHolder)
      hierarchy.setFailureImage(placeHolder)
    }

    if (actualImageScaleType != null) {
      hierarchy?.setActualImageScaleType(actualImageScaleType)
    }

    when {
      // A null roundCorner or any other ImageCorner type leaves the hierarchy's rounding
      // unchanged.
      roundCorner is RoundCorner -> {
        val params = RoundingParams().apply {
          // cornerDip is converted to pixels for the view's display density before use.
          setCornersRadius(FireflyUiUtils.dipToPx(imageView.context, roundCorner.cornerDip).toFloat())
        }
        hierarchy?.roundingParams = params
      }
      roundCorner is CircleCorner -> {
        // Round-as-circle overrides the corner radius; border colour and width come from
        // CircleCorner, the width converted from dip to pixels.
        val params = RoundingParams.fromCornersRadius(1f).apply {
          setRoundAsCircle(true)
          setBorder(roundCorner.color, FireflyUiUtils.dipToPx(imageView.context, roundCorner.borderDip).toFloat())
        }
        hierarchy?.roundingParams = params
      }
    }
    imageView.setImageURI(imageUrl)
  }

  private fun getCommonHierarchy(context: Context): GenericDraweeHierarchy {
    if (hierarchy == null) {
      // Fade duration is 100 ms; building needs only the resources of the first context passed in.
      hierarchy = GenericDraweeHierarchyBuilder(context.resources).setFadeDuration(100).build()
    }
    return hierarchy!!
  }

  fun showAnimWithDraweeView(imageView: FrescoImageView, url: String?) {
    val imageUrl = replaceDefaultAvatar(url)
    // Passing the old controller lets Fresco reuse it instead of building a fresh one for each
    // bind.
    val controller = Fresco.newDraweeControllerBuilder()
      .setUri(imageUrl)
      .setOldController(imageView.controller)
      .setControllerListener(object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
          // Static images report a null animatable, so only animated results are started, once
          // their final image is set.
          if (animatable is AnimatedDrawable2) {
            animatable.start()
          }
        }
      })
      .build()
    imageView.controller = controller
  }

  private fun replaceDefaultAvatar(url: String?): String? {
    return if (isDefaultAvatar(url)) {
      "res://mipmap/${R.mipmap.icon_default_avatar}"
    } else {
      url
    }
  }

  private fun chooseDefaultAvatar(url: String?, defaultHolder: Int): String? {
    return if (isDefaultAvatar(url)) {
      "res://mipmap/${defaultHolder}"
    } else {
      url
    }
  }

  /**
   * 获取Fresco缓存中的图
   *
   * @param url url
   * @param context context
   * @param autoBlur 是否自动blur到子线程中执行
   * @param autoCallBack 不对获取到的图作额外处理, 直接返回
   */
  fun getFrescoCacheBitmap(
    url: String?,
    context: Context?,
    autoBlur: Boolean,
    autoCallBack: Boolean = false,
    callback: ((Bitmap?) -> Unit)?
  ) {
    // A null URL is answered at once with null and no request is made.
    if (url == null) {
      callback?.invoke(null)
      return
    }
    val imageRequest = ImageRequestBuilder
      .newBuilderWithSource(Uri.parse(replaceDefaultAvatar(url)))
      .setProgressiveRenderingEnabled(true) // 支持JPEG图渐进式加载
      .build()

    val imagePipeline = Fresco.getImagePipeline()
    // fetchDecodedImage draws on memory, disk or network as needed, so results are not limited to
    // already cached images.
    val dataSource = imagePipeline.fetchDecodedImage(imageRequest, context)

    // Results are delivered through CallerThreadExecutor, so the subscriber body runs on whichever
    // pipeline thread completes the request.
    dataSource.subscribe(object : BaseBitmapDataSubscriber() {
      override fun onNewResultImpl(bitmap: Bitmap?) {
        if (bitmap == null) {
          callback?.invoke(null)
        } else {
          try {
            // The pipeline's bitmap is only guaranteed valid while this callback runs; all later
            // work, including the coroutines, uses bitmapCopy.
            val bitmapCopy = Bitmap.createBitmap(bitmap)

            // autoCallBack takes precedence over autoBlur and invokes the callback directly on the
            // delivering thread.
            if (autoCallBack) {
              callback?.invoke(bitmapCopy)
            } else if (autoBlur) {
              // Scaling and blurring run on the default dispatcher, off the main thread; only the
              // finished bitmap is posted to Main.
              GlobalScope.launch {
                val bimapZommed = ImageUtil.zoomBitmapKeepAspectRatio(bitmapCopy, 100)
                val blureBitmap = ImageUtil.getBlurBitmap(bimapZommed, 11)
                GlobalScope.launch(Dispatchers.Main) {
                  callback?.invoke(blureBitmap)
                }
              }
            } else {
              // Calls synchronously when already on the main looper, otherwise posts to Main, so
              // this branch always delivers on the UI thread.
              if (Looper.getMainLooper() == Looper.myLooper()) {
                callback?.invoke(bitmapCopy)
              } else {
                GlobalScope.launch(Dispatchers.Main) {
                  callback?.invoke(bitmapCopy)
                }
              }
            }
          } catch (e: Exception) {
            // Exceptions thrown synchronously in this block are reported as a null bitmap.
            callback?.invoke(null)
          }
        }
      }

      override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        // A failed fetch reports null, the same as a missing bitmap.
        callback?.invoke(null)
      }
    }, CallerThreadExecutor.getInstance())
  }
}
