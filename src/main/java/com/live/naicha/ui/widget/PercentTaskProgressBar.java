/*
 * Draws a horizontal pill-shaped bar: a gray rounded track across the full width, with a colored
 * rounded section whose width is currentCount divided by maxCount. onMeasure stores the size that
 * onDraw reads. setCurrentCount clamps against maxCount, so setMaxCount has to be called first.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PercentTaskProgressBar extends View {
    private static final String BG_COLOR = "#808080";
    private static final String SECTION_COLOR = "#58D8D7";
    private int mHeight;
    private int mWidth;
    private Paint mPaint;
    private float maxCount;
    private float currentCount;

    public PercentTaskProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public PercentTaskProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public PercentTaskProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY and AT_MOST both take the offered size, so wrap_content fills the available
        // width; UNSPECIFIED gives a width of 0.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            mWidth = widthSize;
        } else {
            mWidth = 0;
        }
        // The height is the given size only in EXACTLY mode; otherwise a fixed 15 dp is used.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(15);
        } else {
            mHeight = heightSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // A corner radius of half the height makes both ends fully round.
        int cornerRadius = mHeight / 2;
        mPaint.setColor(Color.parseColor(BG_COLOR));
        RectF rectF = new RectF(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint);
        // For example, 3 of 10 on a 300 px wide bar gives a section 90 px wide.
        float percent = currentCount / maxCount;
        RectF rect = new RectF(0, 0, mWidth * percent, mHeight);
        // At zero the section rectangle is still drawn, but with transparent paint, so only the
        // track shows.
        if (percent != 0) {
            mPaint.setColor(Color.parseColor(SECTION_COLOR));
        } else {
            mPaint.setColor(Color.TRANSPARENT);
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, mPaint);
    }

    private void initView(Context context) {

    }

    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding or subtracting 0.5 before truncating rounds to the nearest pixel: 15 dp at
        // density 1.5 is 22.5, which becomes 23.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }

    public float getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(float maxNum) {
        this.maxCount = maxNum;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(float currentNum) {
        // Only the upper bound is clamped; invalidate has to be called on the UI thread.
        this.currentCount = currentNum > maxCount ? maxCount : currentNum;
        invalidate();
    }
}
