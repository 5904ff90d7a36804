/*
 * A zoomable full-image preview with a loading spinner that is off by default. PhotoViewAttacher
 * handles pinch and tap gestures on the inner image. A tap is forwarded to the listener given to
 * setOnClickListener, which is stored rather than registered on the layout. Each loadImage variant
 * passes a path to the shared image loader.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixtevo.entity.common.PhotoEntity;
import com.ixtevo.image.IBitmapListener;
import com.ixtevo.image.ImageLoaderHelper;
import com.live.naicha.R;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPreview extends LinearLayout implements PhotoViewAttacher.OnViewTapListener {
    private YzPhotoView ivContent;
    private ImageView mImgLoading;
    private AnimationDrawable mAnimationDrawable;
    private OnClickListener clickListener;

    public PhotoPreview(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_photo_preview, this, true);
        mImgLoading = (ImageView) findViewById(R.id.img_loading);
        mImgLoading.setImageResource(R.drawable.button_load_white);
        // The cast requires button_load_white to be an animation-list drawable; otherwise it
        // throws ClassCastException.
        mAnimationDrawable = (AnimationDrawable) mImgLoading.getDrawable();
        ivContent = (YzPhotoView) findViewById(R.id.iv_content_vpp);

        final PhotoViewAttacher attacher = new PhotoViewAttacher(ivContent);
        attacher.setMaximumScale(8.0f);
        ivContent.setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The spinner starts hidden; setLoadingImagVisiable shows it and runs its animation.
        mImgLoading.setVisibility(View.GONE);

        attacher.setOnViewTapListener(this);
    }

    public void setLoadingImagVisiable(boolean isVisable) {
        // The animation starts after the spinner is shown and stops before it is hidden, so it
        // only runs while visible.
        if (isVisable) {
            mImgLoading.setVisibility(VISIBLE);
            mAnimationDrawable.start();
        } else {
            mAnimationDrawable.stop();
            mImgLoading.setVisibility(GONE);
        }
    }

    /**
     * Both attribute constructors ignore attrs and style and build the same view as the
     * one-argument constructor.
     */
    public PhotoPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context);
    }

    public PhotoPreview(Context context, AttributeSet attrs) {
        this(context);
    }

    public void loadImage(PhotoEntity photoEntity) {
        loadImage(photoEntity.getOriginalPath());
    }

    public void loadImage(String path) {
        ImageLoaderHelper.getInstance().showFixImage(path, ivContent, -1, -1, -1);
    }

    public void loadImage(String path, IBitmapListener iBitmapListener) {
        ImageLoaderHelper.getInstance().showFixImage(path, ivContent, -1, -1, -1, iBitmapListener);
    }

    /**
     * The listener is only stored here, so a tap on the layout itself does nothing; the listener
     * fires only through onViewTap.
     */
    @Override public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    @Override public void onViewTap(View view, float x, float y) {
        // The id check limits this to taps on the inner image, which is then passed on as the
        // clicked view.
        if (view.getId() == R.id.iv_content_vpp && this.clickListener != null) {
            this.clickListener.onClick(ivContent);
        }
    }
}
