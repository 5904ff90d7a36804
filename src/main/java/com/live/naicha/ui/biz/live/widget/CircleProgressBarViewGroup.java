/*
 * Draws a circular progress ring behind the children of a frame layout. Attributes or setters
 * supply the stroke width, the ring colour, a backing circle colour and a progress percentage.
 * Once layout has placed at least one child, drawToCanvas builds the paint and the square bounds.
 * Each dispatchDraw then paints the full backing circle, then the progress arc over it starting at
 * twelve o'clock, and finally the children on top. The padding equals the stroke width, so the
 * children sit inside the ring.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.live.naicha.R;

/**
 * 进度条控件
 */
public class CircleProgressBarViewGroup extends FrameLayout {

    public static final String DEFAULT_COLOR_PROGRESS = "#E53985";

    /**
     * Percentage of the ring to fill, where 100 is a full circle; it is not clamped here, so
     * values outside 0 to 100 reach drawArc as they are.
     */
    private float progress = 50;
    private int progressWidth;
    private int progressBarColor;
    private int shadowWidth;
    /**
     * The backing circle is opaque white unless the shadow colour attribute overrides it.
     */
    private int shadowColor = 0xFFFFFFFF;
    private Paint paint;
    private RectF rectF;

    public CircleProgressBarViewGroup(Context context) {
        super(context);
        initView(null);
    }

    public CircleProgressBarViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.CircleProgressBarViewGroup);
            progressBarColor = a.getColor(R.styleable.CircleProgressBarViewGroup_cpbvg_progress_bar_color, Color.parseColor(DEFAULT_COLOR_PROGRESS));
            shadowColor = a.getColor(R.styleable.CircleProgressBarViewGroup_cpbvg_shadow_color, shadowColor);
            // Progress comes from an integer attribute, so fractional XML values are not possible,
            // and the default of 0 replaces the field's initial 50.
            progress = a.getInteger(R.styleable.CircleProgressBarViewGroup_cpbvg_progress, 0);
            progressWidth = a.getDimensionPixelSize(R.styleable.CircleProgressBarViewGroup_cpbvg_progress_width, progressWidth);
            a.recycle();
            // The backing circle always uses the same stroke width as the progress arc; without
            // attributes both stay 0.
            shadowWidth = progressWidth;
        }
        // Padding of one stroke width on every side keeps the children clear of the ring's band.
        setPadding(progressWidth, progressWidth, progressWidth, progressWidth);
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    public void setProgressWidth(int progressWidth) {
        // Keeps the backing circle in step with the arc, and requestLayout makes onLayout rebuild
        // the bounds with the new inset.
        this.progressWidth = shadowWidth = progressWidth;
        setPadding(progressWidth, progressWidth, progressWidth, progressWidth);
        requestLayout();
    }

    public int getProgressBarColor() {
        return progressBarColor;
    }

    public void setProgressBarColor(int progressBarColor) {
        // Only stored here; the new colour appears at the next redraw, and the same holds for the
        // shadow colour.
        this.progressBarColor = progressBarColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }


    public void setProgress(float progress) {
        this.progress = progress;
        // invalidate re-runs dispatchDraw, which reads progress again to size the arc.
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    private void drawToCanvas() {
        paint = new Paint();
        // The square is sized from the measured height only and inset by half the stroke, so the
        // stroke stays inside the view: with height 100 and width 10 it spans 5 to 95. Integer
        // halving drops odd remainders, so a width of 5 gives an inset of 2.
        rectF = new RectF(progressWidth /2, progressWidth /2, getMeasuredHeight()- progressWidth /2,
                getMeasuredHeight()- progressWidth /2);
        paint.setStrokeWidth(progressWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // paint and rectF are only created when there is at least one child. With no child,
        // dispatchDraw skips the ring.
        View rootView = getChildAt(0);
        if (rootView != null) {
            drawToCanvas();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The ring is drawn before super.dispatchDraw so that the children paint over it.
        if (paint != null && rectF != null) {
            drawShadow(canvas);
            drawArc(canvas);
        }
        super.dispatchDraw(canvas);
    }

    private void drawArc(Canvas canvas) {
        paint.setColor(progressBarColor);
        // Example: progress 25 gives 25 * 360 / 100 = 90 degrees, a quarter ring running clockwise
        // from -90, which is twelve o'clock.
        float swipeAngle = progress * 360 / 100;
        canvas.drawArc(rectF, -90, swipeAngle, false, paint);
    }

    private void drawShadow(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(shadowColor);
        paint.setStrokeWidth(shadowWidth);
        // A circle of radius half the rect width on the same centre follows the same path as the
        // arc, so the arc lies exactly on top of it.
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
