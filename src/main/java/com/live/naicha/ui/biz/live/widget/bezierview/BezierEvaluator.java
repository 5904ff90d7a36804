/*
 * Animator evaluator that moves a point along a cubic Bezier curve from the start value to the end
 * value, using two control points fixed at construction. Each result also carries its fraction.
 */
package com.live.naicha.ui.biz.live.widget.bezierview;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 通过三阶贝塞尔曲线计算出x,y点
 */
public class BezierEvaluator implements TypeEvaluator<FractionPointF> {
    private PointF pointF1;
    private PointF pointF2;

    public BezierEvaluator(PointF pointF1,PointF pointF2){
        this.pointF1 = pointF1;
        this.pointF2 = pointF2;
    }
    @Override
    public FractionPointF evaluate(float fraction, FractionPointF startValue, FractionPointF endValue) {

        // A new point is made on each call.
        FractionPointF point = new FractionPointF();
        // Cubic Bernstein weights: fraction 0 gives the start x and 1 gives the end x. At 0.5 the
        // weights are 1/8, 3/8, 3/8 and 1/8.
        float x = (float) (startValue.getX()*Math.pow((1-fraction),3) + 3*fraction*pointF1.x*Math.pow((1-fraction),2) + 3*pointF2.x*Math.pow(fraction,2)*(1-fraction) + endValue.getX()*Math.pow(fraction,3));

        float y = (float) (startValue.getY()*Math.pow((1-fraction),3) + 3*fraction*pointF1.y*Math.pow((1-fraction),2) + 3*pointF2.y*Math.pow(fraction,2)*(1-fraction) + endValue.getY()*Math.pow(fraction,3));

        point.set(x, y);

        point.setFraction(fraction);

        return point;
    }
}
