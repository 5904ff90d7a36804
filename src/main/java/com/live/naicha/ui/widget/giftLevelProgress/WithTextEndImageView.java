/*
 * An ImageView that keeps a message string, a white text paint and a corner radius. Drawing is
 * left to ImageView's own onDraw. setMsg and the radius setters only store their value and request
 * a redraw. onSizeChanged replaces the bitmap sizes read at construction with the view's size, and
 * getBitmapWidth derives a width 4 dp narrower from it.
 */
package com.live.naicha.ui.widget.giftLevelProgress;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;

public class WithTextEndImageView extends ImageView {
    private int size;
    private float mRadius = 20;//圆角半径
    private Path mClipPath = new Path();
    private RectF mRect = new RectF();
    private float descent;

    private Paint paint;
    private Bitmap bitmap;
    private int bitmapWidth, bitmapHeight;
    private PorterDuffXfermode xfermode;
    private String msg = "";
    private int topMargin = 1;

    public WithTextEndImageView(Context context) {
        super(context);
        init();
    }

    public WithTextEndImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WithTextEndImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.WHITE);
        // A source drawable, when set, needs to be a BitmapDrawable, or construction throws.
        if (getDrawable() != null) {
            bitmap = ((BitmapDrawable) getDrawable()).getBitmap();//得到该imageView的当前显示图片
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
        }
        // Taken from the paint's default text size at construction; it does not follow later text
        // size changes.
        descent = paint.getFontMetrics().descent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 设置圆角
     *
     * @param radiusDp 单位dp，也是设计图上面的参数，直接给出即可
     */
    public void setRadiusDp(float radiusDp) {
        // Converted with the display density and truncated to whole pixels.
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
        // Example: 100 px at density 2 gives 100 - 8 = 92. Widths under 4 dp give 1, and exactly 4
        // dp gives 0.
        return bitmapWidth - dp2px(4, getResources()) >= 0 ? bitmapWidth - dp2px(4, getResources()) : 1;
    }

    public void setMsg(String msg) {
        // invalidate must run on the UI thread, unlike the postInvalidate used by the radius
        // setters.
        this.msg = msg;
        invalidate();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The view's size replaces any bitmap size read in init.
        bitmapWidth = w;
        bitmapHeight = h;
        Log.d("yaoshi", w + ":" + h);
    }

}
