// Stand-in for NewbieGuide (huburt-Hu): a guide layout placed beside a highlight (left, above,
// right, or by default below it, aligned with its start).
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

public class RelativeGuide {
    private final int mLayout;
    private final int mGravity;

    public RelativeGuide(int layout, int gravity) {
        mLayout = layout;
        mGravity = gravity;
    }

    protected void onLayoutInflated(View view, Controller controller) {
    }

    void place(FrameLayout layer, RectF bounds, Controller controller) {
        final View view = LayoutInflater.from(layer.getContext()).inflate(mLayout, layer, false);
        onLayoutInflated(view, controller);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.START;
        layer.addView(view, lp);
        view.measure(View.MeasureSpec.makeMeasureSpec(layer.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(layer.getHeight(), View.MeasureSpec.AT_MOST));
        switch (mGravity) {
            case Gravity.LEFT:
                view.setX(bounds.left - view.getMeasuredWidth());
                view.setY(bounds.top);
                break;
            case Gravity.TOP:
                view.setX(bounds.left);
                view.setY(bounds.top - view.getMeasuredHeight());
                break;
            case Gravity.RIGHT:
                view.setX(bounds.right);
                view.setY(bounds.top);
                break;
            default:
                view.setX(bounds.left);
                view.setY(bounds.bottom);
                break;
        }
    }
}
