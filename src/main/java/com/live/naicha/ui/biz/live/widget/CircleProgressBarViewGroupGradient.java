/*
 * Draws a gradient-filled circular ring behind the children of a relative layout and masks part of
 * it with a solid arc. The gradient colours come from a comma-separated string. The mask colour
 * and the stroke width come from attributes or setters. After layout has placed at least one
 * child, drawToCanvas builds the paint and the square bounds. Each dispatchDraw then paints the
 * full gradient ring, then the masking arc on top, and the children last. setProgressGradient
 * stores the inverse of the progress it is given, so the masking arc covers the part not yet
 * reached.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.live.naicha.R;

/**
 * 进度条控件
 */
public class CircleProgressBarViewGroupGradient extends RelativeLayout {

    private int progress;
    /**
     * Default stroke width in pixels when no attribute supplies one; it also sets the mask width
     * and the padding.
     */
    private int progressGradientWidth = 6;
    private int shadowWidth;
    /**
     * The masking arc is grey unless the shadow colour attribute or setter overrides it.
     */
    private int shadowColor = 0xFF888888;
    private Paint paint;
    private RectF rectF;

    /**
     * Comma-separated colour strings for the gradient; null or empty falls back to the default
     * pair when drawn.
     */
    private String progressGradientColor;

    public CircleProgressBarViewGroupGradient(Context context) {
        super(context);
        initView(null);
    }

    public CircleProgressBarViewGroupGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressBarViewGroupGradient);

            progressGradientColor = a.getString(R.styleable.CircleProgressBarViewGroupGradient_cpbvgg_progress_gradient_color);

            shadowColor = a.getColor(R.styleable.CircleProgressBarViewGroupGradient_cpbvgg_shadow_color, shadowColor);
            // The progress attribute is raw progress and is not inverted here, unlike in
            // setProgressGradient.
            progress = a.getInteger(R.styleable.CircleProgressBarViewGroupGradient_cpbvgg_progress, 0);
            progressGradientWidth = a.getDimensionPixelSize(R.styleable.CircleProgressBarViewGroupGradient_cpbvgg_progress_gradient_width, progressGradientWidth);
            a.recycle();
        }
        // These run even without attributes, so a view built in code still gets the 6 pixel
        // stroke, mask width and padding.
        shadowWidth = progressGradientWidth;
        setPadding(progressGradientWidth, progressGradientWidth, progressGradientWidth, progressGradientWidth);
    }

    public void setProgressGradientWidth(int progressGradientWidth) {
        this.progressGradientWidth = shadowWidth = progressGradientWidth;
        setPadding(progressGradientWidth, progressGradientWidth, progressGradientWidth, progressGradientWidth);
        // requestLayout makes onLayout rebuild the bounds and paint for the new width.
        requestLayout();
    }

    public void setProgressGradientColor(String stopColor) {
        this.progressGradientColor = stopColor;
        invalidate();
    }
    public void setProgressGradientShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }


    public void setProgressGradient(int progress) {
        // Input 0 stores 100, which masks the whole ring. Any other input p stores 100 - p: for
        // example 30 stores 70, so the mask sweeps 252 degrees and leaves 108 degrees of gradient
        // visible, and 100 stores 0, which shows the full gradient.
        if (progress == 0) {
            this.progress = 100;
        } else {
            this.progress = (100-progress);
        }
        invalidate();
    }

    public int getProgressGradientWidth() {
        return progressGradientWidth;
    }

    public String getProgressGradientColor() {
        return progressGradientColor;
    }

    public int getProgressGradientShadowColor() {
        return shadowColor;
    }

    public int getProgressGradient() {
        // Returns the stored, inverted value, not the value that was passed to
        // setProgressGradient.
        return progress;
    }


    private void drawToCanvas() {
        paint = new Paint();
        // The square is sized from the measured height only and inset by half the stroke, so the
        // stroke stays inside the view.
        rectF = new RectF(progressGradientWidth /2, progressGradientWidth /2, getMeasuredHeight()- progressGradientWidth /2,
                getMeasuredHeight()- progressGradientWidth /2);
        paint.setStrokeWidth(progressGradientWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View rootView = getChildAt(0);
        if (rootView != null) {
            drawToCanvas();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // drawToCanvas creates paint and rectF together, so checking paint alone covers both.
        if (paint != null) {
            // The mask must be drawn after the gradient ring in order to cover it, and both come
            // before super.dispatchDraw so the children stay on top.
            drawArc(canvas);
            drawShadow(canvas);
        }
        super.dispatchDraw(canvas);
    }

    private void drawArc(Canvas canvas) {

        if (TextUtils.isEmpty(progressGradientColor)) {
            // Writes the default back into the field, so after the first draw
            // getProgressGradientColor returns the default rather than null.
            progressGradientColor = DEFAULT_COLOR_PROGRESS_GRADIENT;
        }
        // Each piece goes to Color.parseColor as it is, so spaces around commas or an unknown
        // colour throw IllegalArgumentException; LinearGradient also needs at least two colours.
        String[] stops = progressGradientColor.split(",");
        int[] colors = new int[stops.length];
        for (int i = 0; i < stops.length; i++) {
            colors[i] = Color.parseColor(stops[i]);
        }
        // The gradient runs diagonally from (0,0) to (235,235) in pixels whatever the view's size,
        // and REPEAT tiles it beyond that span.
        LinearGradient linearGradient = new LinearGradient(0, 0, 235, 235,
                colors, null, Shader.TileMode.REPEAT);
        paint.setShader(linearGradient);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2, paint);
    }

    private static final String DEFAULT_COLOR_PROGRESS_GRADIENT = "#FFC231,#FADA8D";

    private void drawShadow(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(shadowColor);
        paint.setStrokeWidth(shadowWidth);
        // The shader has to be cleared, or it would override the solid mask colour; drawArc sets
        // it again on the next pass.
        paint.setShader(null);
        // Integer arithmetic: progress 33 gives 11880 / 100 = 118 degrees, and the fraction is
        // dropped.
        float swipeAngle = progress * 360 / 100;
        canvas.drawArc(rectF, -90, swipeAngle, false, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
