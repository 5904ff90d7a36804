/*
 * Draws a GIF drawable inline in text as an ImageSpan, centred on the line it sits in. getSize
 * reports the drawable's right edge as the span's width and rewrites the font metrics so the line
 * is tall enough for the drawable. draw then shifts the canvas so the drawable's middle sits on
 * the middle of the text. Both methods read the drawable through getDrawable, which returns the
 * field that only the single-argument constructor sets.
 */
package com.live.naicha.ui.widget.gifspantextview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import pl.droidsonroids.gif.GifDrawable;

public class GifImageSpan extends ImageSpan {
	private GifDrawable drawable;

	public GifImageSpan(GifDrawable d) {
		super(d);
		drawable = d;
	}

	public GifImageSpan(Drawable drawable, int verticalAlignment) {
		super(drawable, verticalAlignment);
	}

	public Drawable getDrawable() {
		return drawable;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		// Example: baseline y = 100, ascent -30, descent 8 and bounds bottom 40 give (108 + 70) /
		// 2 - 20 = 69 as the drawable's top.
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		Drawable d = getDrawable();

		// center the drawable vertically on the text line
		int transY = (y + fm.descent + y + fm.ascent) / 2 - d.getBounds().bottom / 2;
		canvas.save();
		canvas.translate(x, transY);
		d.draw(canvas);
		canvas.restore();

	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {
		Drawable d = getDrawable();
		Rect rect = d.getBounds();

		if (fm != null) {
			Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
			int fontHeight = fmPaint.bottom - fmPaint.top;
			int drHeight = rect.bottom - rect.top;

			// The drawable's height is split around the baseline, with a quarter of the font
			// height as offset. Example: drawable height 40 and font height 32 give top 12 and
			// bottom 28, so ascent -28 and descent 12 span the full 40 px.
			int top = drHeight / 2 - fontHeight / 4;
			int bottom = drHeight / 2 + fontHeight / 4;

			fm.ascent = -bottom;
			fm.top = -bottom;
			fm.bottom = top;
			fm.descent = top;
		}

		// The width assumes the bounds start at x = 0.
		return rect.right;
	}
}
