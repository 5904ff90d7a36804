/*
 * A Fresco drawee view that hands all image loading to the shared FrescoImageLoader instance.
 * Resource ids become res URIs, and plain URLs go to the loader's animated-image call, so callers
 * never build requests themselves.
 */
package com.ixtevo.image.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.image.FrescoImageLoader;

public class FrescoImageView extends SimpleDraweeView {

    public FrescoImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public void loadResourceMipmap(int resId) {
        FrescoImageLoader.INSTANCE.showImageWithAttribute(FrescoImageView.this, "res://mipmap/" + resId);
    }

    /**
     * Makes the same URI and loader call as loadResourceMipmap, so the two behave identically.
     */
    public void setImageMipmap(int resId) {
        FrescoImageLoader.INSTANCE.showImageWithAttribute(FrescoImageView.this, "res://mipmap/" + resId);
    }

    public void loadResourceDrawable(int resId) {
        FrescoImageLoader.INSTANCE.showImageWithAttribute(FrescoImageView.this, "res:///drawable/" + resId);
    }

    /**
     * Passes the URL unchanged and does no null or empty check of its own.
     */
    public void setImageUrl(String url) {
        FrescoImageLoader.INSTANCE.showAnimWithDraweeView(FrescoImageView.this, url);
    }

}
