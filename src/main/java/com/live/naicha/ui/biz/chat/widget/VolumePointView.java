/*
 * A white round dot that moves from a start point to an end point along a quadratic Bezier arc
 * over 600 ms, then calls its listener. The caller sets the start position, which also places the
 * view, and the end position before startBeizerAnimation, because the control point is worked out
 * from both at that moment. Each animation frame moves the view through setX and setY, so the dot
 * must already sit in a parent for the motion to show. clearAnimation takes a dot out of its
 * parent afterwards.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * One dot of the send-message animation: it flies from a start point to an end point along a
 * quadratic Bezier curve whose middle rises degree px above the straight line, then reports the
 * end. heightNumber is the dot's diameter in dp.
 */
public class VolumePointView extends View {

    /**
     * Animation length in milliseconds.
     */
    private static final long DURATION = 600;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final int degree;
    private final OnAnimationListener onAnimationListener;
    private Point startPosition = new Point();
    private Point endPosition = new Point();

    public VolumePointView(Activity activity, int heightNumber, int degree, OnAnimationListener onAnimationListener) {
        super(activity);
        // Diameter in pixels is heightNumber dp times density, rounded; 8 dp at density 2.75 gives
        // 22 px.
        this.size = Math.round(heightNumber * activity.getResources().getDisplayMetrics().density);
        this.degree = degree;
        this.onAnimationListener = onAnimationListener;
        paint.setColor(Color.WHITE);
        // The view is fixed to a size by size square, which onDraw fills with a circle.
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
    }

    public void setStartPosition(Point startPosition) {
        this.startPosition = startPosition;
        setX(startPosition.x);
        setY(startPosition.y);
    }

    public void setEndPosition(Point endPosition) {
        this.endPosition = endPosition;
    }

    public void startBeizerAnimation() {
        // The control point sits halfway across and degree px above the higher endpoint (smaller y
        // is higher on screen); from (0,400) to (200,300) with degree 100 it is (100,200).
        final float controlX = (startPosition.x + endPosition.x) / 2f;
        final float controlY = Math.min(startPosition.y, endPosition.y) - degree;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Quadratic Bezier u²·start + 2ut·control + t²·end with u=1-t; at t=0.5 in the
                // example above x=0+50+50=100 and y=100+100+75=275. setX and setY place the view's
                // top-left corner, so that corner follows the curve.
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                setX(u * u * startPosition.x + 2 * u * t * controlX + t * t * endPosition.x);
                setY(u * u * startPosition.y + 2 * u * t * controlY + t * t * endPosition.y);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With no listener the end passes silently; onAnimationEnd also runs when the
                // animator is cancelled.
                if (onAnimationListener != null) {
                    onAnimationListener.animationEnd();
                }
            }
        });
        animator.start();
    }

    /**
     * Takes the given dot off the window it was added to.
     */
    public void clearAnimation(VolumePointView view) {
        // Acts on the view passed in; a view whose parent is not a ViewGroup stays where it is.
        view.clearAnimation();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so the circle fits even if the view is not square.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }

    public interface OnAnimationListener {
        void animationEnd();
    }
}
