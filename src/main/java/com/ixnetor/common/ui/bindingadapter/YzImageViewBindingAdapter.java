/*
 * Data-binding setters for YzImageView: one loads an image from a string source, one sets a
 * bitmap, and three start or stop a frame animation held as the view's drawable. For string
 * sources, settings read from the view choose a packaged resource, a GIF load, a fixed-size load
 * or a size-class load.
 */
package com.ixnetor.common.ui.bindingadapter;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;

public class YzImageViewBindingAdapter {

    @BindingAdapter(value = {"src"})
    public static void loadImage(YzImageView imageView, String url) {
        if (StringUtils.isNotEmpty(url) && url.startsWith("resource://")) {
            int id = StringUtils.toInt(url.replace("resource://", ""));
            imageView.setImageResource(id);
            return;
        }
        //数据为空时不加载
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (imageView.isGif()) {
            ImageLoaderHelper.getInstance().showGifImage(imageView, url, true, imageView.getPlaceholderImage());
            return;
        }
        // Circular views use their own circle placeholder; other views use the regular placeholder
        // image.
        int defaultRes = imageView.isAsCircle() ? imageView.getOtherCircleHolder() : imageView.getPlaceholderImage();
        // A positive request width and height together take precedence over the size class and
        // load the image at that exact size.
        if (imageView.getRequestWidth() > 0 && imageView.getRequestHeight() > 0) {
            ImageLoaderHelper.getInstance().showFixImage(url, imageView, imageView.getRequestWidth(), imageView.getRequestHeight(), defaultRes);
            return;
        }
        // Size type 3 loads the small variant, 2 the middle and 1 the big; any other value leaves
        // the view untouched.
        switch (imageView.getSizeType()) {
            case 3:
                ImageLoaderHelper.getInstance().showSmallImage(url, imageView, defaultRes);
                break;
            case 2:
                ImageLoaderHelper.getInstance().showMiddleImage(url, imageView, defaultRes);
                break;
            case 1:
                ImageLoaderHelper.getInstance().showBigImage(url, imageView, defaultRes);
                break;
            default:
                break;
        }
    }


    @BindingAdapter(value = {"src"})
    public static void setSrc(YzImageView imageView, Bitmap drawableId) {
        imageView.setImageBitmap(drawableId);
    }

    @BindingAdapter(value = {"shining_flag2"})
    public static void setShiningFlag(YzImageView imageView, boolean isShining) {
        // Only an AnimationDrawable is toggled. The view is shown while animating and, when
        // stopped, hidden while keeping its layout space.
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            if (animationDrawable != null) {
                if (isShining) {
                    animationDrawable.start();
                    imageView.setVisibility(View.VISIBLE);

                } else {
                    animationDrawable.stop();
                    imageView.setVisibility(View.INVISIBLE);

                }
            }
        }

    }

    @BindingAdapter(value = {"is_shining"})
    public static void setShining2(YzImageView imageView, boolean isShining) {
        // Unlike shining_flag2, this casts the drawable directly, so it must be an
        // AnimationDrawable or null, and visibility is left alone.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        if (animationDrawable != null) {
            if (isShining) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
            }
        }

    }

    /**
     * 帧动画播放
     *
     * @param imageView
     * @param isPlay
     */
    @BindingAdapter(value = {"android:ys_animation"})
    public static void animation(YzImageView imageView, boolean isPlay) {
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        if (animationDrawable != null) {
            if (isPlay) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
            }
        }
    }

}
