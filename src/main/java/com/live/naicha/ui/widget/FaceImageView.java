/*
 * An image view that forces its layout params to a fixed square each time it is measured, when its
 * styled faceSize attribute is 1. The value is read once in the attribute constructor. The
 * one-argument constructor skips init, so faceSize stays at Java's default 0 and sizing is left
 * alone.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;

public class FaceImageView extends YzImageView {

    private int faceSize;

    public FaceImageView(final Context context) {
        super(context);
    }

    public FaceImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    private void init(final AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FaceImageView);

        // Reads -1 when the attribute is absent, which, like 0, leaves sizing unchanged.
        faceSize = typedArray.getInt(0, -1);

        typedArray.recycle();
    }

    @Override
    public void setImageURI(final Uri uri) {
        super.setImageURI(uri);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Without layout params this measures with the given specs only and returns early.
        if (layoutParams == null) {
            LogUtils.i("layoutParams == null");
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (faceSize == 1) {
            // Both sides are set to DensityUtil.dip2px of 60, so the view stays square.
            layoutParams.height = DensityUtil.dip2px(getContext(), 60);
            layoutParams.width = DensityUtil.dip2px(getContext(), 60);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setSex(int sex) {
    }
}
