/*
 * Draws an ImageView's bitmap clipped to a rounded rectangle. For a BitmapDrawable source, onDraw
 * builds a black rounded-rect mask and draws it into an offscreen layer. It then paints the bitmap
 * over the mask with SRC_ATOP, so only pixels inside the mask remain. The mask and layer take the
 * bitmap's pixel size, and the bitmap is drawn at the origin without scaling. Any other drawable
 * falls back to ImageView's normal drawing. The radius setters change the corner size and request
 * a redraw.
 */
package com.live.naicha.ui.widget.giftLevelProgress;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {
    private int size;
    /**
     * Radius in pixels, used for both corner axes; the default is 15.
     */
    private float mRadius = 15;//圆角半径
    private Path mClipPath = new Path();
    private RectF mRect = new RectF();

    private Paint paint;
    private Bitmap bitmap;
    private int bitmapWidth, bitmapHeight;
    private Bitmap bitmapFrame, bm;
    private PorterDuffXfermode xfermode;

    public RoundCornerImageView(Context context) {
        super(context);
        init();
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // The source bitmap is read here only when the drawable is a BitmapDrawable; the current
        // drawable is read again at draw time.
        if (getDrawable() instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) getDrawable()).getBitmap();//得到该imageView的当前显示图片
        }
        if (bitmap != null) {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
        }

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For bitmap sources the view's own onDraw is replaced, so the image is never scaled; the
        // source bitmap is drawn at the origin in its own pixel size.
        if (!(getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) getDrawable()).getBitmap() == null) {
            super.onDraw(canvas);
            return;
        }
        // The size is read from the bitmap on every draw, replacing the view size stored by
        // onSizeChanged.
        bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // Sizes are clamped to at least 1 because Bitmap.createBitmap rejects zero dimensions.
        makeRealBitmap(canvas, getBitmapWidth(), bitmapHeight <= 1 ? 1 : bitmapHeight);
    }

    /**
     * 设置圆角
     *
     * @param radiusDp 单位dp，也是设计图上面的参数，直接给出即可
     */
    public void setRadiusDp(float radiusDp) {
        // Converted with the display density and truncated; 5 dp at density 3 gives 15 px.
        mRadius = dp2px(radiusDp, getResources());
        postInvalidate();
    }

    /**
     * 设置圆角
     *
     * @param radiusPx 单位px，也是设计图上面的参数，直接给出即可
     */
    public void setRadiusPx(int radiusPx) {
        mRadius = radiusPx;
        postInvalidate();
    }

    /**
     * dp2px
     *
     * @param dpVal    dp值
     * @return px值
     */
    private int dp2px(float dpVal, Resources resource) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                resource.getDisplayMetrics());
    }

    private int getBitmapWidth() {
        return bitmapWidth <= 1 ? 1 : bitmapWidth;
    }

    private Bitmap makeRoundRect(int w, int h) {
        // A new ARGB bitmap is allocated on each call, and so on each draw.
        bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        canvas.drawPath(path, paint);
        return bm;
    }

    private void makeRealBitmap(Canvas canvas, int w, int h) {

        bitmapFrame = makeRoundRect(w, h);
        // The offscreen layer makes SRC_ATOP compose against the mask alone rather than whatever
        // lies behind the view.
        int s = canvas.saveLayer(0, 0, w, h, paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(bitmapFrame, 0, 0, paint);
        paint.setXfermode(xfermode);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // The shared paint is reset because the next draw passes it to saveLayer, where a leftover
        // mode would change how the layer is composited back.
        paint.setXfermode(null);
        canvas.restoreToCount(s);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        bitmapWidth = w;
        bitmapHeight = h;
        Log.d("yaoshi", w + ":" + h);
    }


}
