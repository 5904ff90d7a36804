/*
 * Combines the URL-loaded drawable of UrlImageSpan with the centred measuring and drawing of
 * VerticalCenterWithSpacingLineSpan. As a result, the placeholder and the picture are both centred
 * on the text of their line.
 */
package com.ixtevo.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * A UrlImageSpan drawn centred on the text of its line.
 */
public class VerticalCenterImageSpan extends UrlImageSpan {

    public VerticalCenterImageSpan(TextView textView, int placeholderResId, String url) {
        super(textView, placeholderResId, url);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The line height follows the current drawable, so a loaded picture of a new size changes
        // it after the relayout that UrlImageSpan requests.
        return VerticalCenterWithSpacingLineSpan.centeredSize(getDrawable(), paint, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        VerticalCenterWithSpacingLineSpan.drawCentered(getDrawable(), canvas, x, y, paint);
    }
}
