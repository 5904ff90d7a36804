// Stand-in for NewbieGuide (huburt-Hu): one highlighted view with its shape, corner round and padding.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    /** The view's bounds plus padding, relative to {@code layer}. */
    RectF boundsIn(View layer) {
        int[] v = new int[2];
        int[] l = new int[2];
        view.getLocationInWindow(v);
        layer.getLocationInWindow(l);
        float left = v[0] - l[0] - padding;
        float top = v[1] - l[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
