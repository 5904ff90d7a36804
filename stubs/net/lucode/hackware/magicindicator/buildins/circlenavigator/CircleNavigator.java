// Stand-in for MagicIndicator (hackware1993, forked): a row of dots, one per page, the selected one
// in the circle colour; a tap on a dot reports its index.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mStrokeWidth;
    private int mRadius;
    private int mCircleSpacing;
    private int mCircleCount;
    private int mCircleColor = Color.WHITE;
    private int mStrokeCircleColor = Color.GRAY;
    private boolean mStrokeCircle = true;
    private boolean mFollowTouch = true;
    private OnCircleClickListener mCircleClickListener;
    private int mCurrentIndex;
    private float mOffset;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = Math.round(3 * density);
        mCircleSpacing = Math.round(8 * density);
        mStrokeWidth = density;
    }

    public CircleNavigator setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
        return this;
    }

    public CircleNavigator setCircleCount(int circleCount) {
        mCircleCount = circleCount;
        requestLayout();
        invalidate();
        return this;
    }

    public CircleNavigator setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
        return this;
    }

    public CircleNavigator setStrokecirClecolor(int color) {
        mStrokeCircleColor = color;
        invalidate();
        return this;
    }

    public CircleNavigator setStrokecircle(boolean strokeCircle) {
        mStrokeCircle = strokeCircle;
        invalidate();
        return this;
    }

    public CircleNavigator setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
        return this;
    }

    public int getRadius() {
        return mRadius;
    }

    public void setRadius(int radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    public int getCircleSpacing() {
        return mCircleSpacing;
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        requestLayout();
        invalidate();
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mFollowTouch) {
            mCurrentIndex = position;
            mOffset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (!mFollowTouch || mOffset == 0) {
            mCurrentIndex = position;
            mOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int rowWidth() {
        return mCircleCount <= 0 ? 0 : mCircleCount * 2 * mRadius + (mCircleCount - 1) * mCircleSpacing;
    }

    private float circleX(float index) {
        return (getWidth() - rowWidth()) / 2f + mRadius + index * (2 * mRadius + mCircleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = rowWidth() + Math.round(2 * mStrokeWidth) + getPaddingLeft() + getPaddingRight();
        int height = 2 * mRadius + Math.round(2 * mStrokeWidth) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        mPaint.setColor(mStrokeCircleColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStyle(mStrokeCircle ? Paint.Style.STROKE : Paint.Style.FILL);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(circleX(i), y, mRadius, mPaint);
        }
        if (mCircleCount > 0) {
            mPaint.setColor(mCircleColor);
            mPaint.setStyle(Paint.Style.FILL);
            float index = Math.min(mCurrentIndex + mOffset, mCircleCount - 1);
            canvas.drawCircle(circleX(index), y, mRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener == null || mCircleCount <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float step = 2 * mRadius + mCircleSpacing;
            int index = Math.round((event.getX() - circleX(0)) / step);
            if (index >= 0 && index < mCircleCount) {
                mCircleClickListener.onClick(index);
            }
        }
        return true;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
