/*
 * A plain mutable holder. x and y are set together, while fraction is set on its own and stays 0
 * until setFraction is called, so BezierView draws a point fresh from a constructor fully opaque.
 */
package com.live.naicha.ui.biz.live.widget.bezierview;

/**
 * A point on the like curve together with the animation fraction that produced it.
 */
public class FractionPointF {
    private float x;
    private float y;
    private float fraction;

    public FractionPointF() {
    }

    public FractionPointF(float x, float y) {
        set(x, y);
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
