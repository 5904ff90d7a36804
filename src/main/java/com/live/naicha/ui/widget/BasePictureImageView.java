/*
 * Wraps a ChatImageView and a failed marker, both inflated from the subclass layout. Picture,
 * background and upload-percent calls go to the image, and visibility calls go to the marker. The
 * constructor looks both children up by id right after inflating, so every layout a subclass
 * returns must contain both ids.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.live.naicha.R;

/**
 * A chat picture: the picture itself (clipped to the bubble background, with the upload percent
 * drawn over it) and a failed marker that resends when tapped. Subclasses give the layout, which
 * holds R.id.iv_pic_image (a ChatImageView) and R.id.iv_failed, and pick the state images.
 */
public abstract class BasePictureImageView extends FrameLayout {

    protected ChatImageView mPicImage;
    protected View mIvFailed;

    public BasePictureImageView(Context context) {
        this(context, null);
    }

    public BasePictureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayout runs inside the super constructor, before subclass fields are initialized, so
        // it should return a constant that needs no instance state.
        LayoutInflater.from(context).inflate(getLayout(), this, true);
        mPicImage = findViewById(R.id.iv_pic_image);
        mIvFailed = findViewById(R.id.iv_failed);
    }

    protected abstract int getLayout();

    public ChatImageView getPicImage() {
        return mPicImage;
    }

    public void setOnFailedClickListener(View.OnClickListener listener) {
        mIvFailed.setOnClickListener(listener);
    }

    /**
     * The bubble shape the picture is clipped to.
     */
    public void setImageBackground(int resId) {
        mPicImage.setBackgroundResource(resId);
    }

    public void setCombineBitmap(Bitmap bitmap) {
        mPicImage.setCombineImageBitmap(bitmap);
    }

    /**
     * A state image (loading, destroyed ...) shown as is, not clipped to the bubble.
     */
    public void showImageResource(int resId) {
        mPicImage.setImageResource(resId);
    }

    public void showPercent(boolean show) {
        // The invalidate forces a redraw, so the percent overlay appears or disappears at once.
        mPicImage.setShow(show);
        mPicImage.invalidate();
    }

    /**
     * @param percent the uploaded fraction, 0 to 1
     */
    public void setPercent(float percent) {
        // Setting a percent also turns the overlay on, so callers need not call showPercent(true)
        // first.
        mPicImage.setShow(true);
        mPicImage.setPercent(percent);
    }

    public void showResending() {
        mIvFailed.setVisibility(VISIBLE);
    }

    public void hideResending() {
        mIvFailed.setVisibility(GONE);
    }

    public void showReloading() {
    }

    public void showDestroyed() {
    }
}
