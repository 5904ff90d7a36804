/*
 * Draws a circular progress ring with a percentage label in its center. The constructors read size
 * and colors from XML attributes, then build three paints from those values. onDraw recomputes the
 * center from the current view size on every pass and strokes a full background ring. When
 * progress is above zero, it also draws a progress arc and the formatted text. setProgress and
 * setRingColor change the state that onDraw reads, and setProgress schedules the redraw itself.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * @Description: Canvas画图绘圆环百分比
 * @Package:com.live.naicha.ui.widget
 */

public class PercentCircleProgressView extends View {
    private int mXCenter; //X轴中点
    private int mYCenter; //Y轴中点
    private float mProgress; //当前进度，例如50，显示50%，取值应在100以下
    private int mRingBgColor; //提示：背景色的透明度应该设置为0xFF（不透明），正确示范：0xFFFFFFFF，错误示范：FFFFFFFF
    private Paint mRingPaintBg; //绘制圆环背景的画笔
    private Paint mRingPaint; //绘制圆环的画笔
    private Paint mTextPaint; //绘制文字的画笔
    private float mRadius; //圆的半径
    private float mRingRadius; //圆环半径，因为绘制圆环为线，所以半径不等于mRadius
    private int mRingColor; //圆环颜色
    private float mStrokeWidth; //圆环宽度
    private float mTxtHeight; //文字的高度
    private float mTxtWidth; //文字的宽度
    private int mTotalProgress = 100; //总进度，在这里默认最大值为100.

    public PercentCircleProgressView(Context context) {
        this(context, null);
    }

    public PercentCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before initVariable, because the paints copy the stroke width, colors and
     * radius that initAttrs reads.
     */
    public PercentCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initVariable();
    }

    /**
     * 初始化属性值
     *
     * @param context
     * @param attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // When an attribute is absent, the defaults are used: radius 80 and stroke 10, taken as
        // raw pixels because getDimension returns the default unchanged, with a white ring and a
        // black background.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PercentCircleProgressView, 0, 0);
        mRadius = typedArray.getDimension(R.styleable.PercentCircleProgressView_radius, 80);
        mStrokeWidth = typedArray.getDimension(R.styleable.PercentCircleProgressView_strokeWidth, 10);
        mRingColor = typedArray.getColor(R.styleable.PercentCircleProgressView_ringColor, ResourceUtils.getColor(R.color.white));
        mRingBgColor = typedArray.getColor(R.styleable.PercentCircleProgressView_ringBgColor, ResourceUtils.getColor(R.color.black));
        // A stroke is centered on its path, so putting the path half a stroke outside mRadius
        // keeps the inner edge at mRadius; with radius 80 and stroke 10 the path radius is 85 and
        // the stroke covers 80 to 90.
        mRingRadius = mRadius + mStrokeWidth / 2;
    }

    /**
     * 初始化一些操作
     */
    private void initVariable() {
        //初始化绘制圆环背景的画笔
        mRingPaintBg = new Paint();
        mRingPaintBg.setAntiAlias(true); //设置抗锯齿，绘制的图形更平滑
        mRingPaintBg.setColor(mRingBgColor); //设置画笔颜色
        mRingPaintBg.setStyle(Paint.Style.STROKE); //设置画笔的风格，空心或者实心
        mRingPaintBg.setStrokeWidth(mStrokeWidth); //设置圆环的宽度

        //初始化绘制圆环的画笔
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true); //设置抗锯齿，绘制的图形更平滑
        mRingPaint.setColor(mRingColor); //设置画笔颜色
        mRingPaint.setStyle(Paint.Style.STROKE); //设置画笔的风格，空心或者实心
        mRingPaint.setStrokeWidth(mStrokeWidth); //设置圆环的宽度

        //初始化绘制字体的画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true); //设置抗锯齿，绘制的图形更平滑
        mTextPaint.setStyle(Paint.Style.FILL); //设置画笔的风格，空心或者实心
        mTextPaint.setColor(mRingColor); //设置画笔颜色
        // The text size is half the inner radius, which is 40 px with the default radius of 80.
        mTextPaint.setTextSize(mRadius / 2); //设置字体的大小，根据具体需求调整

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The height is measured only once here, so it does not follow later text size changes;
        // onDraw adds a quarter of it to the center to bring the baseline down toward visual
        // middle.
        mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent); //得到文字的高度
    }

    /**
     * 设置圆环的颜色
     *
     * @param ringColor 圆环的颜色
     */
    public void setRingColor(int ringColor) {
        this.mRingColor = ringColor;
        // The label shares the ring color, so both paints change together; no redraw is requested
        // here, so the new color appears on the next draw.
        mRingPaint.setColor(mRingColor);
        mTextPaint.setColor(mRingColor);
    }

    @Override protected void onDraw(Canvas canvas) {
        //获取圆心的x坐标
        mXCenter = getWidth() / 2;
        //获取圆心的y坐标
        mYCenter = getHeight() / 2;

        //圆环所在的外接矩形
        RectF oval = new RectF();
        // The bounding square is centered in the view with a side of twice mRingRadius, so with
        // width 200 and mRingRadius 85 it runs from 15 to 185 horizontally.
        oval.left = (mXCenter - mRingRadius); //左边
        oval.top = (mYCenter - mRingRadius); //上边
        oval.right = mRingRadius * 2 + (mXCenter - mRingRadius); //右边
        oval.bottom = mRingRadius * 2 + (mYCenter - mRingRadius); //下边
        //绘制圆环背景，无填充色
        canvas.drawArc(oval, 0, 360, false, mRingPaintBg);
        // At zero or negative progress only the background ring is drawn, with no arc and no
        // label.
        if (mProgress > 0) {
            //进度圆环所在的外接矩形
            RectF oval2 = new RectF();
            // oval2 is the same square as oval; the arc starts at -90 degrees (12 o'clock) and its
            // negative sweep runs counterclockwise, so progress 25 of 100 sweeps -90 degrees,
            // ending at 9 o'clock.
            oval2.left = (mXCenter - mRingRadius); //左边
            oval2.top = (mYCenter - mRingRadius); //上边
            oval2.right = mRingRadius * 2 + (mXCenter - mRingRadius); //右边
            oval2.bottom = mRingRadius * 2 + (mYCenter - mRingRadius); //下边

        /*
          参数：
          rect 要绘制的圆被括在这个矩形中。
          startAngle 开始角度， 0度在3点钟的位置，顺时针
          sweepAngle 描过的角度，负数时为逆时针扫描
          useCenter Indicate 是否连接到圆心，如果为true则将所画的阴影部分的扇形填充
         */
            canvas.drawArc(oval2, -90, -(mProgress / mTotalProgress) * 360, false, mRingPaint);

            //绘制文字，使用英文符号格式化，保留一位小数
            String text = new DecimalFormat("0.0",
                    new DecimalFormatSymbols(Locale.ENGLISH)).format(mProgress) + "%"; //获取实时进度

            //获取文字宽度
            mTxtWidth = mTextPaint.measureText(text, 0, text.length());
            // The label uses one decimal place with English symbols, so 50 shows as "50.0%" with a
            // dot in every locale; subtracting half the measured width centers it horizontally.
            canvas.drawText(text, mXCenter - mTxtWidth / 2, mYCenter + mTxtHeight / 4, mTextPaint);
        }
    }

    /**
     * 设置进度
     *
     * @param progress 进度值
     */
    public void setProgress(float progress) {
        // No clamping is done, so values above mTotalProgress give a sweep beyond 360 degrees;
        // postInvalidate lets this be called from any thread.
        mProgress = progress;
        postInvalidate();
    }
}
