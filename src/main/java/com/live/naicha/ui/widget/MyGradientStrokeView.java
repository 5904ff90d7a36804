/*
 * Draws a gradient outline with an optional filled inside, using GradientDrawable resources. On
 * each draw, compose paints the outer drawable at full size into a new bitmap. It then erases a
 * centred shape inset by the stroke width using DST_OUT, which leaves a ring, and paints the inner
 * drawable into that hole. The view then draws the finished bitmap at its origin.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.live.naicha.R;

public class MyGradientStrokeView extends View {

    /**
     * The stroke width is in pixels; it is both the inset of the inner shapes and the width of the
     * ring that remains.
     */
    private int mGradientStrokeWidth = 1;
    private int mInnerDrawableSrc;
    private int mOuterDrawableSrc;
    private PorterDuffXfermode mXfermode;
    private Paint mPaint;

    public MyGradientStrokeView(Context context) {
        super(context);
        init();
    }

    public MyGradientStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyGradientStrokeView);

        // Styleable index 0 is the stroke width (default 1 px), index 1 is the inner drawable and
        // index 2 is the outer drawable; a resource id of 0 means none.
        mGradientStrokeWidth = array.getDimensionPixelOffset(0, 1);
        mInnerDrawableSrc = array.getResourceId(1, 0);
        mOuterDrawableSrc = array.getResourceId(2, 0);

        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    /**
     * This only stores the width; unlike setDrawableSrc it does not call invalidate, so the new
     * width shows at the next redraw.
     */
    public void setStrokeWidh(int width) {
        this.mGradientStrokeWidth = width;
    }

    /**
     * Passing -1 for either argument keeps that drawable unchanged, so one layer can be replaced
     * on its own.
     */
    public void setDrawableSrc(int outer, int inner) {
        if (outer != -1)
            this.mOuterDrawableSrc = outer;
        if (inner != -1)
            this.mInnerDrawableSrc = inner;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new bitmap is composed on every onDraw, sized to the measured width and height.
        Bitmap cp = compose(getMeasuredWidth(), getMeasuredHeight());
        if (null != cp)
            canvas.drawBitmap(cp, 0, 0, null);
    }

    private Bitmap compose(int totalWidth, int totalHeight) {

        // With neither drawable set there is nothing to draw, and onDraw skips drawing.
        if (mOuterDrawableSrc == 0 && mInnerDrawableSrc == 0) return null;

        // The shared paint may still hold DST_OUT from the previous compose, so it is reset first.
        mPaint.setXfermode(null);

        GradientDrawable origin = null, xfer = null;
        if (mOuterDrawableSrc != 0) {
            origin = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), mOuterDrawableSrc, null);
            if (origin != null) {
                // mutate keeps setSize from changing the shared constant state of other drawables
                // loaded from the same resource.
                origin.mutate();
                origin.setSize(totalWidth, totalHeight);
            }
        }

        xfer = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.shape_anchor_bg_xfer, null);
        if (xfer != null) {
            // Both sides shrink by the stroke width, so the shape is 2 × stroke smaller; for
            // example, a 100×40 view with stroke 2 gets a 96×36 shape placed at (2,2). Without an
            // outer drawable there is no ring, so the shape is full size at (0,0).
            int miu = origin == null ? 0 : 2 * mGradientStrokeWidth;
            xfer.mutate();
            xfer.setSize(totalWidth - miu, totalHeight - miu);
        }

        Bitmap overlayBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlayBitmap);
        if (origin != null) {
            canvas.drawBitmap(drawableToBitmap(origin), 0, 0, null);
            // DST_OUT is turned on only after the outer layer is drawn, so the next shape erases
            // its area from the outer gradient and leaves a ring.
            mPaint.setXfermode(mXfermode);
        }
        if (xfer != null) {
            canvas.drawBitmap(drawableToBitmap(xfer),
                    origin == null ? 0 : mGradientStrokeWidth,
                    origin == null ? 0 : mGradientStrokeWidth, mPaint);
        }

        if (mInnerDrawableSrc != 0) {
            GradientDrawable inner = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), mInnerDrawableSrc, null);
            if (inner != null) {
                int miu = origin == null ? 0 : 2 * mGradientStrokeWidth;

                inner.mutate();
                inner.setSize(totalWidth - miu, totalHeight - miu);

                // Normal drawing is restored so the inner gradient fills the erased hole instead
                // of erasing more.
                mPaint.setXfermode(null);

                canvas.drawBitmap(drawableToBitmap(inner),
                        origin == null ? 0 : mGradientStrokeWidth,
                        origin == null ? 0 : mGradientStrokeWidth, mPaint);
            }
        }

        return overlayBitmap;
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        // For a GradientDrawable the intrinsic size is the one given by setSize, which is why
        // compose sets sizes before calling this.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

}
