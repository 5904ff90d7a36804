/*
 * Draws the src drawable with a pie-shaped wedge cut out of it, and the wedge grows from 0 to 360
 * degrees in one second. onMeasure builds an image of the drawable and a full-size offscreen
 * buffer. Each onDraw clears the buffer, draws the image, erases the arc with DST_OUT, and draws
 * the result centered. The animator writes sweepAngle and queues a redraw through the Handler, and
 * only a natural end tells OnSweepCompleteListener. The canceled flag is set around deliberate
 * cancels so those don't count as completions.
 */
package com.ixtevo.gift.dialog.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixtevo.gift.dialog.R;
import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.util.ImageUtil;

/**
 * 雷达扫描
 */
public class RadarView extends View implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * Message id for redraw requests; reset and detaching remove any that are queued.
     */
    private static final int WHAT_INVALIDATE = 0x123;

    private Drawable drawable;
    private Paint paint;
    private Xfermode clearMode;
    private Xfermode dstOutMode;
    private Bitmap bitmap;
    /**
     * width and height hold the size the buffers were built for, while bitmapWidth and
     * bitmapHeight hold the size of the drawable's image.
     */
    private int width, height, bitmapWidth, bitmapHeight;
    /**
     * Start of the wedge in degrees; Canvas measures clockwise from 3 o'clock, so -90 is the top.
     */
    private float angle;
    /**
     * Runs from 0 to 360, and at 360 the whole circle is erased.
     */
    private float sweepAngle;
    private Bitmap localBitmap;
    private Canvas localCanvas;
    private Handler handler;
    private ValueAnimator animator;
    private boolean canceled;
    private Context context;
    private OnSweepCompleteListener listener;

    public RadarView(Context context) {
        super(context);
        init(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarView);
            // android:src is the only source; without it onMeasure builds no buffers and onDraw
            // draws nothing.
            drawable = a.getDrawable(R.styleable.RadarView_android_src);
            a.recycle();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With DST_OUT only the paint's alpha counts, and opaque red erases fully.
        paint.setColor(Color.RED);
        paint.setStrokeWidth(0);
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        // Any message posted here just redraws the view on the handler's thread.
        handler = new Handler(message -> {
            invalidate();
            return true;
        });
    }

    public void startSweep() {
        startSweep(-90);
    }

    public void startSweep(float angle) {
        this.angle = angle;
        // cancel() fires onAnimationEnd on the old animator, and canceled being true keeps that
        // from counting as a completion.
        canceled = true;
        if (animator != null) animator.cancel();
        // Linear from 0 to 360 over 1000 ms; for example, after 250 ms the sweep is 90 degrees.
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(this);
        animator.addListener(this);
        canceled = false;
        animator.start();
    }

    public void reset() {
        canceled = true;
        sweepAngle = 0;
        if (animator != null) animator.cancel();
        // Pending redraws are dropped and one is queued, which shows the full image with a sweep
        // of 0.
        handler.removeMessages(WHAT_INVALIDATE);
        handler.sendEmptyMessage(WHAT_INVALIDATE);
        canceled = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST the size comes from the drawable, raised to the background's if that is
        // larger (80 and 100 give 100). Other modes keep the size measured by super.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = drawable == null ? widthSize : drawable.getIntrinsicWidth();
            widthSize = getBackground() == null ? widthSize : Math.max(widthSize, getBackground().getIntrinsicWidth());
        } else {
            widthSize = getMeasuredWidth();
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = drawable == null ? heightSize : drawable.getIntrinsicHeight();
            heightSize = getBackground() == null ? heightSize : Math.max(heightSize, getBackground().getIntrinsicHeight());
        } else {
            heightSize = getMeasuredHeight();
        }
        // Buffers are rebuilt only when the size changes, and the old bitmaps are recycled first.
        if (drawable != null && (width != widthSize || height != heightSize)) {
            width = widthSize;
            height = heightSize;
            // Runs only with a src drawable. Width is capped by height and height by width.
            bitmapWidth = Math.min(heightSize, drawable.getIntrinsicWidth() - getPaddingLeft() - getPaddingRight());
            // width here is the value just assigned. For example, with intrinsic width 100,
            // padding 10 on each side and height 60, bitmapWidth becomes min(60, 80) = 60.
            bitmapHeight = Math.min(width, drawable.getIntrinsicHeight() - getPaddingTop() - getPaddingBottom());
            if (bitmap != null) bitmap.recycle();
            if (localBitmap != null) localBitmap.recycle();
            bitmap = ImageUtil.drawableToBitmap(drawable, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444);
            localBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            localCanvas = new Canvas(localBitmap);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onMeasure has built the buffers.
        if (localCanvas == null) return;
        // Clears the previous frame before drawing the new one.
        localCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        localCanvas.drawBitmap(bitmap, getPaddingLeft(), getPaddingTop(),null);
        // The xfermode stays set on paint and affects only the arc drawn into the buffer.
        paint.setXfermode(dstOutMode);
        // The oval is a square based on width and reaches one pixel past the top-left, and
        // useCenter true makes a pie wedge rather than a ring.
        localCanvas.drawArc(new RectF(getPaddingLeft() - 1, getPaddingTop() - 1, getPaddingLeft() + width + 2, getPaddingTop() + width + 2), angle, sweepAngle, true, paint);
        // Centers the image, so width 100 with bitmapWidth 80 and no padding gives x 10.
        canvas.drawBitmap(localBitmap, getPaddingLeft() + (width - bitmapWidth) / 2, getPaddingTop() + (height - bitmapHeight) / 2,null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels without reporting a completion and drops queued redraws.
        canceled = true;
        if (animator != null) animator.cancel();
        canceled = false;
        handler.removeMessages(WHAT_INVALIDATE);
    }

    public void setOnSweepCompleteListener(OnSweepCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Updates are skipped while a deliberate cancel is running.
        if (!canceled) {
            sweepAngle = (float) animation.getAnimatedValue();
            // Each update queues one redraw through the handler.
            handler.sendEmptyMessage(WHAT_INVALIDATE);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LogUtils.debug("RadarView onAnimationEnd");
        // Reports only a natural end; an end caused by startSweep, reset or detaching from the
        // window sees canceled set and is skipped.
        if (listener != null && !canceled) {
            listener.onSweepComplete();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public interface OnSweepCompleteListener {
        void onSweepComplete();
    }
}
