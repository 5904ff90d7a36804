/*
 * Draws a horizontal progress bar as two round-capped lines: a full-length track, and a filled
 * part proportional to mProgress, both as thick as mHeight. setmProgress stores the fraction and
 * triggers a redraw. onDraw recomputes both lengths from the current width on every pass.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

public class RectangleBar extends View{

    private float mCurrentProgressLength;

    private float mMaxProgressLength;

    /**
     * Gives an 8 dp thickness that also serves as the measured height; field initializers run
     * after the View constructor, so getContext() is already set.
     */
    private int mHeight = DensityUtil.dip2px(getContext(),8);

    /**
     * Start x of both lines, given in pixels rather than dp.
     */
    private final static int paintStarX = 12;

    private float mProgress;

    private Paint mMaxProgressPaint;

    private Paint mCurrentProgressPaint;

    private int mWidth;

    public RectangleBar(Context context) {
        this(context, null);
    }

    public RectangleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = 0;

        mCurrentProgressPaint = new Paint();
        mCurrentProgressPaint.setColor(ResourceUtils.getColor(R.color.zone_credit_star_bar_progress_color));
        mCurrentProgressPaint.setAntiAlias(true);
        mCurrentProgressPaint.setStrokeWidth(mHeight);
        mCurrentProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        mMaxProgressPaint = new Paint();
        mMaxProgressPaint.setColor(ResourceUtils.getColor(R.color.zone_credit_star_bar_progress_bg_color));
        mMaxProgressPaint.setAntiAlias(true);
        mMaxProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mMaxProgressPaint.setStrokeWidth(mHeight);

    }

    /**
     * Values above 1 are clamped to 1, and all other values are stored as given.
     */
    public void setmProgress(float progress) {
        if (progress > 1) {
            mProgress = 1;
        } else {
            mProgress = progress;
        }
        this.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // A wrap-content width becomes a fixed 110 dp, and whenever either dimension is AT_MOST
        // the height becomes the stroke thickness; when neither is AT_MOST, the size from
        // super.onMeasure stands.
        if (heightMode == MeasureSpec.AT_MOST && widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DensityUtil.dip2px(getContext(),110), mHeight);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, mHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DensityUtil.dip2px(getContext(),110), mHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        mMaxProgressLength = mWidth - DensityUtil.dip2px(getContext(),6);
        // Example: a width of 300 px at density 3 gives a track end of 300 - 18 = 282 px, and
        // progress 0.5 fills to 141 px.
        mCurrentProgressLength = mProgress * mMaxProgressLength;
        //绘制最大背景
        canvas.drawLine(paintStarX, mHeight / 2, mMaxProgressLength, mHeight / 2, mMaxProgressPaint);
        //绘制进度
        if (mCurrentProgressLength < paintStarX) {
            // Fills shorter than the 12 px start are drawn from x 0 instead; for example, progress
            // 0.03 of 282 px ends at about 8.5 px.
            canvas.drawLine(0, mHeight / 2, mCurrentProgressLength, mHeight / 2, mCurrentProgressPaint);
        } else {
            canvas.drawLine(paintStarX, mHeight / 2, mCurrentProgressLength, mHeight / 2, mCurrentProgressPaint);
        }
    }
}
