/*
 * Draws a rounded horizontal bar: a white pill across the whole measured size, then a pink pill
 * whose length is currentCount / maxCount of the width. The fill grows from the left, or from the
 * right when UiTool.isRTL reports a right-to-left layout. onMeasure stores mWidth and mHeight,
 * which onDraw reads. Callers set maxCount before setCurrentCount, because setCurrentCount caps
 * its value against maxCount and then requests a redraw.
 */
package com.ixtevo.medal.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixnetor.common.util.UiTool;

/**
 * Discription:  圆角进度条，RTL 时从右侧开始填充
 */

public class PercentTaskProgressBar extends View {

    /**
     * Colour strings are parsed with Color.parseColor on every draw.
     */
    private static final String BG_COLOR = "#FFFFFF";
    private static final String SECTION_COLOR = "#E53985";
    /**
     * mHeight and mWidth are written only by onMeasure and stay 0 until the first measure pass.
     */
    private int mHeight;
    private int mWidth;
    private Paint mPaint;
    /**
     * Starts at 0 and is the upper bound that setCurrentCount clamps to.
     */
    private float maxCount;

    public PercentTaskProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PercentTaskProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PercentTaskProgressBar(Context context) {
        super(context);
        initView(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new anti-aliased Paint is built on each draw and shared by the background and the
        // section.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // A radius of half the height gives semicircular ends; for example, a height of 41 px
        // gives an integer radius of 20.
        int corelRadius = mHeight / 2;
        //背景圆角框
        mPaint.setColor(Color.parseColor(BG_COLOR));
        RectF bgRect = new RectF(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(bgRect, corelRadius, corelRadius, mPaint);
        //加载颜色的块
        float showRight = currentCount / maxCount * mWidth;
        float sectionLeft=0;
        if (UiTool.isRTL(getContext())){
            // With the same numbers in RTL, sectionLeft = 200 - 60 = 140 and the right edge
            // becomes 200, so the fill hugs the right end.
            sectionLeft=mWidth-mWidth * (currentCount / maxCount);
            showRight=mWidth;
        }
        RectF sectionRect = new RectF(sectionLeft, 0, showRight, mHeight);
        // At zero progress the section rectangle still has zero width, and drawing it transparent
        // keeps it invisible.
        if (currentCount / maxCount != 0) {
            mPaint.setColor(Color.parseColor(SECTION_COLOR));
        } else {
            mPaint.setColor(Color.TRANSPARENT);
        }
        canvas.drawRoundRect(sectionRect, corelRadius, corelRadius, mPaint);


    }

    private void initView(Context context) {
    }

    /**
     * Discription: 根据当前的分辨率，计算实际显示的像素
     * Param: [dipValue]
     * return: int
     */
    private int dipToPx(int dipValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5, or -0.5 for negative values, before the int cast rounds half away from zero;
        // for example, 15 dp at density 2.75 gives 41.25 + 0.5 = 41.75, which truncates to 41.
        return (int) (dipValue * scale + (dipValue >= 0 ? 0.5f : -0.5f));
    }

    public float getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(float currentCount) {
        // Values above maxCount are clamped to it; values below zero are stored unchanged.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();
    }

    private float currentCount;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //宽度未指定（UNSPECIFIED）时为 0
        if (widthMode != MeasureSpec.EXACTLY && widthMode != MeasureSpec.AT_MOST) {
            mWidth = 0;
        } else {
            mWidth = widthSize;
        }

        //高度仅在 EXACTLY 时使用给定值，否则默认 15dp
        if (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.UNSPECIFIED) {
            mHeight = heightSize;
        } else {
            mHeight = dipToPx(15);
        }
        setMeasuredDimension(mWidth, mHeight);
    }
}
