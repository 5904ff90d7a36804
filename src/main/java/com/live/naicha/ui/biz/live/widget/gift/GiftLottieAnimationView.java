/*
 * A Lottie view for gift animations whose measured size only grows while it is attached, and which
 * ignores touches.
 */
package com.live.naicha.ui.biz.live.widget.gift;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;

public class GiftLottieAnimationView extends LottieAnimationView {
    public GiftLottieAnimationView(Context context) {
        super(context);
    }

    public GiftLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int mMeasureMaxWidth;
    private int mMeasureMaxHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever the mode and keeps the largest seen, so a later smaller
        // spec does not shrink the view. An unspecified spec of size 0 keeps the old maximum.
        int tempWidth = MeasureSpec.getSize(widthMeasureSpec);
        int tempHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (tempWidth > mMeasureMaxWidth) {
            mMeasureMaxWidth = tempWidth;
        }
        if (tempHeight > mMeasureMaxHeight) {
            mMeasureMaxHeight = tempHeight;
        }
        setMeasuredDimension(mMeasureMaxWidth, mMeasureMaxHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resetting on detach lets the next attach measure from scratch.
        mMeasureMaxWidth = 0;
        mMeasureMaxHeight = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
