/*
 * Draws a ring-shaped percentage gauge. A full background circle is drawn first, then an arc for
 * mProgress out of mTotalProgress (100) starting at the top, with the value printed in the center
 * to one decimal place. Attributes give the radius, stroke width and both colors, and initVariable
 * builds the three paints from them, so it must run after initAttrs. setProgress stores the value
 * and posts a redraw, and onDraw recomputes the center from the current size each time.
 */
package com.ixtevo.zone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixtevo.zone.R;
import com.ixnetor.common.util.ResourceUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 圆形进度条
 */
public class PercentCircleProgressView extends View {

    /**
     * Divisor for the sweep: a progress of 25 gives a quarter circle.
     */
    private int mTotalProgress = 100;    //总共进度
    private float mProgress;            //当前进度
    private int mRingColor;               //环形颜色
    private int mRingBgColor;            //环形背景颜色
    private Paint mRingPaint;           //画圆环的画笔
    private Paint mRingPaintBg;         //画灰色背景圆环
    private float mRadius;             //圆半径
    private float mStrokeWidth;        //圆环的宽度
    private Paint mTextPaint;          //画字体的画笔
    private float mTxtHeight;          //文字高度
    private float mTxtWidth;           //文字宽度
    private int mXCenter;              //圆心X坐标
    private int mYCenter;              //圆心Y坐标
    /**
     * Distance from the center to the middle of the stroke, so the stroke's inner edge sits at
     * mRadius.
     */
    private float mRingRadius;         //圆环半径


    public PercentCircleProgressView(Context context) {
        this(context, null);
    }


    public PercentCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttrs must run first because initVariable reads the colors, stroke width and radius
        // it sets.
        initAttrs(context, attrs); 
        initVariable();
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        // Resolved through the theme. When attrs leave them out, the defaults are an 80 px radius
        // and a 10 px stroke.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PercentCircleProgressView, 0, 0);
        mRadius = typedArray.getDimension(R.styleable.PercentCircleProgressView_radius, 80);
        mStrokeWidth = typedArray.getDimension(R.styleable.PercentCircleProgressView_strokeWidth, 10);
        mRingColor = typedArray.getColor(R.styleable.PercentCircleProgressView_ringColor, ResourceUtils.getColor(R.color.white));
        mRingBgColor = typedArray.getColor(R.styleable.PercentCircleProgressView_ringBgColor, ResourceUtils.getColor(R.color.zone_credit_star_bar_progress_bg_color));
        // With the defaults, 80 + 10 / 2 gives a ring radius of 85.
        mRingRadius = mRadius + mStrokeWidth / 2;
    }


    private void initVariable() {
        /*设置圆环背景的画笔*/
        mRingPaintBg = new Paint();
        mRingPaintBg.setAntiAlias(true);
        mRingPaintBg.setColor(mRingBgColor);
        mRingPaintBg.setStyle(Paint.Style.STROKE);
        mRingPaintBg.setStrokeWidth(mStrokeWidth);

         /*设置圆环的画笔*/
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);

        /*设置画字体的画笔*/
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(mRingColor);
        // Text size is half the radius, which is 40 px at the default radius.
        mTextPaint.setTextSize(mRadius / 2);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Full line height from ascent to descent, rounded up. onDraw moves the baseline down by a
        // quarter of it to roughly center the text.
        mTxtHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }


    /**
     * Recolors both the ring and the text paints, but the background paint keeps its color and no
     * redraw is requested here.
     */
    public void setRingColor(int color) {
        this.mRingColor = color;
        mRingPaint.setColor(mRingColor);
        mTextPaint.setColor(mRingColor);
    }


    public PercentCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;

        // Bounding square of side 2 * mRingRadius centered in the view, 170 px with the defaults.
        RectF oval = new RectF();
        oval.left = mXCenter - mRingRadius;
        oval.top = mYCenter - mRingRadius;
        oval.right = mXCenter - mRingRadius + 2 * mRingRadius;
        oval.bottom = mYCenter - mRingRadius + 2 * mRingRadius;
        canvas.drawArc(oval, 0, 360, false, mRingPaintBg);


        // At zero or negative progress only the background ring shows, with no text.
        if (mProgress > 0) {
            RectF oval1 = new RectF();
            oval1.left = mXCenter - mRingRadius;
            oval1.top = mYCenter - mRingRadius;
            oval1.right = mXCenter - mRingRadius + 2 * mRingRadius;
            oval1.bottom = mYCenter - mRingRadius + 2 * mRingRadius;
            // The negative sweep makes drawArc run counterclockwise from the top at -90 degrees: a
            // progress of 25 gives -0.25 * 360 = -90 degrees of sweep.
            float sweep = -(mProgress / mTotalProgress);
            canvas.drawArc(oval1, -90, (sweep * 360), false, mRingPaint);

            // Locale.ENGLISH fixes the decimal point, so 33.333 prints as 33.3% whatever the
            // device locale.
            String percentTxt = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH)).format(mProgress) + "%";
            mTxtWidth = mTextPaint.measureText(percentTxt, 0, percentTxt.length());
            canvas.drawText(percentTxt, mXCenter - mTxtWidth / 2, mYCenter + mTxtHeight / 4, mTextPaint);
        }
    }


    public void setProgress(float progress) {
        this.mProgress = progress;
        // postInvalidate allows this call from threads other than the UI thread.
        postInvalidate();
    }
}
