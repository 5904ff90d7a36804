/*
 * Measures and draws an image span around the middle of the text's ascent and descent. The two
 * static helpers hold the logic and take the drawable as an argument, so VerticalCenterImageSpan
 * shares them with its own drawable.
 */
package com.ixtevo.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span centred on the text (ascent to descent) of its line, not on the line box, so
 * extra line spacing doesn't push it down.
 */
public class VerticalCenterWithSpacingLineSpan extends ImageSpan {

    public VerticalCenterWithSpacingLineSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return centeredSize(getDrawable(), paint, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        drawCentered(getDrawable(), canvas, x, y, paint);
    }

    /** The width of d; a taller d grows the line evenly above and below the text. */
    static int centeredSize(Drawable d, Paint paint, Paint.FontMetricsInt fm) {
        android.graphics.Rect rect = d.getBounds();
        // fm is null when only the width is asked for, and then the metrics are left alone.
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int textHeight = pfm.descent - pfm.ascent;
            // For example, ascent -30 and descent 10 give a text height of 40; a 60-pixel image
            // adds 10 above and below, so ascent becomes -40 and descent 20. An image no taller
            // than the text adds nothing.
            int extra = Math.max(0, rect.height() - textHeight) / 2;
            fm.ascent = pfm.ascent - extra;
            fm.descent = pfm.descent + extra;
            fm.top = Math.min(pfm.top, fm.ascent);
            fm.bottom = Math.max(pfm.bottom, fm.descent);
        }
        // This is the width only when the bounds start at x 0, as UrlImageSpan sets them.
        return rect.right;
    }

    /** Draws d so its middle is at the middle of the text around baseline y. */
    static void drawCentered(Drawable d, Canvas canvas, float x, int y, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The paint's metrics are used rather than top and bottom, so extra spacing in the line
        // box does not move the image. With y 100, ascent -30 and descent 10 the centre is 90, and
        // a 60-pixel image is drawn from 60 to 120.
        int textCenter = y + (fm.descent + fm.ascent) / 2;
        canvas.save();
        canvas.translate(x, textCenter - d.getBounds().height() / 2f);
        d.draw(canvas);
        canvas.restore();
    }
}
