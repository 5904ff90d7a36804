/*
 * Draws a horizontal level bar: a track in one color and, on top of it, a thinner fill in a second
 * color whose length animates from zero to the given value over two seconds. setProgressValue
 * fixes the total and drives a ValueAnimator whose updates store the current value and call
 * invalidate. onDraw then recomputes the geometry from the view's size and draws the track before
 * the fill, so the fill lies on top. Both lines are inset by an 8 dp offset and mirror their ends
 * when UiTool reports a right-to-left layout.
 */
package com.live.naicha.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

public class IxneTorLevelProgressBar extends View {
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private Paint mPaint = new Paint();
    private int mTotalProgressColor = 0; //总进度条背景色
    private int mCurrentProgressColor = 0; //当前进度条背景色
    private float mMaxLength = 0; //进度条的最大长度(进度条的宽度为总长减去两个边界)
    private float mProgressHeight = 0; //进度条的高度
    private float mCurrenValue = 0; //当前进度数值
    private float mTotalValue = 0; //总进度数值

    /**
     * Inset in pixels, read once at construction; it is taken off the start of both lines and off
     * the track's end through mMaxLength.
     */
    private float mLengthOffset = DensityUtil.dip2px(getContext(), 8f); //进度条两边的偏移量
    /**
     * Pixels subtracted from the track's stroke width to get the fill's stroke, so in a 20 px high
     * view the fill is 14 px thick.
     */
    private int mCurrentProgressHeightOffset = 6; //现在进度条的高度缩数

    ValueAnimator mValueAnimator;

    public IxneTorLevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttr(context, attrs);
        setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
    }

    public IxneTorLevelProgressBar(Context context) {
        this(context, null);
    }

    private void parseAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IxneTorLevelProgressBar);
        // The colors are read by styleable index as written and default to 0 when unset; the track
        // uses index 2 and the fill uses index 0.
        mTotalProgressColor = typedArray.getColor(2, 0);
        mCurrentProgressColor = typedArray.getColor(0, 0);
        typedArray.recycle();
    }


    public void setProgressValue(final int currentValue, int levelValue) {
        // A level value of 0 makes the total equal to the current value, so the bar animates to
        // full; for example, (30, 0) gives a total of 30 and the fill ends at 30/30.
        mTotalValue = levelValue == 0 ? currentValue : levelValue;
        // Each call animates from 0, so the fill regrows from empty every time; each frame stores
        // the value and redraws.
        mValueAnimator = ValueAnimator.ofFloat(0, currentValue);
        mValueAnimator.setDuration(2000);
        mValueAnimator.addUpdateListener(animation -> {
            mCurrenValue = (float) animation.getAnimatedValue();
            invalidate();
        });
        mValueAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widerHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widerHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widerWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widerWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        float widerWidthDefault = 200f;
        float widerHeightDefault = 20f;
        // Defaults of 200 × 20 dp apply only to sides measured AT_MOST; the other side takes its
        // spec size, and when neither side is AT_MOST the size from super.onMeasure stands.
        if (widerHeightMode == MeasureSpec.AT_MOST && widerWidthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DensityUtil.dip2px(widerWidthDefault), DensityUtil.dip2px(widerHeightDefault));
        } else if (widerHeightMode == MeasureSpec.AT_MOST) { //只是高度不确定，则宽度不变，高度为默认的值.
            setMeasuredDimension(widerWidthSize, DensityUtil.dip2px(widerHeightDefault));
        } else if (widerWidthMode == MeasureSpec.AT_MOST) { //只是宽度不确定，则高度不变，宽度为默认的值.
            setMeasuredDimension(DensityUtil.dip2px(widerWidthDefault), widerHeightSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewWidth = getWidth();
        mViewHeight= getHeight();
        // The track runs from the inset to the width minus the inset; with a 300 px width and a 24
        // px inset it spans 24 to 276.
        mMaxLength = mViewWidth - mLengthOffset;
        // The track's stroke is the full view height; centered on height / 2, it fills the view
        // vertically.
        mProgressHeight = mViewHeight;
        // Round caps extend half a stroke width past each end point, into the insets.
        mPaint.setStrokeCap(Paint.Cap.ROUND);//设置为带圆角模式
        mPaint.setAntiAlias(true);//抗锯齿
        drawTotalProgress(canvas);
        drawCurrentProgress(canvas);

    }

    /**
     *绘制作总进度条
     * @param canvas
     */
    private void drawTotalProgress(Canvas canvas) {
        mPaint.setStrokeWidth(mProgressHeight);
        mPaint.setColor(mTotalProgressColor);
        // This is the vertical center; the int division happens before widening to float, so an
        // odd height of 21 gives 10.
        float mFinnalLength = mViewHeight / 2;
        if (UiTool.isRTL(getContext())) {

            canvas.drawLine(mMaxLength, mFinnalLength, mLengthOffset, mFinnalLength, mPaint);
        } else {
            canvas.drawLine(mLengthOffset, mFinnalLength, mMaxLength, mFinnalLength, mPaint);
        }
    }

    /**
     * 绘制当前的进度条
     * @param canvas
     */
    private void drawCurrentProgress(Canvas canvas) {
        // Clamps the value so the fill never passes the total.
        if (mCurrenValue > mTotalValue) {
            mCurrenValue = mTotalValue;
        }
        // The fill length is the share of the total scaled to mMaxLength; for example, 50 of 100
        // with mMaxLength 276 gives 138.
        float currentLength = (mCurrenValue / mTotalValue) * mMaxLength;
        // Nothing is drawn at zero, so no round-capped dot shows for an empty bar.
        if (currentLength == 0) {
            return;
        }
        float mCurrentHeight = mProgressHeight - mCurrentProgressHeightOffset;
        mPaint.setStrokeWidth(mCurrentHeight);
        mPaint.setColor(mCurrentProgressColor);
        float mFinnalLength = mViewHeight / 2;
        // The fill's end is its length shifted by the inset and capped at the track's end: 138 +
        // 24 gives 162, while a full bar's 276 + 24 is capped to 276.
        float mEndLength = (currentLength + mLengthOffset > mMaxLength) ? mMaxLength : currentLength + mLengthOffset;
        if (UiTool.isRTL(getContext())) {
            // In RTL the fill starts one inset from the right edge and runs leftward; with width
            // 300, inset 24 and end 162 it spans 276 to 138, the same 138 px as in LTR.
            canvas.drawLine(mViewWidth - mLengthOffset, mFinnalLength, mMaxLength - mEndLength + mLengthOffset, mFinnalLength, mPaint);
        } else {
            canvas.drawLine(mLengthOffset, mFinnalLength, mEndLength, mFinnalLength, mPaint);
        }
    }
}
