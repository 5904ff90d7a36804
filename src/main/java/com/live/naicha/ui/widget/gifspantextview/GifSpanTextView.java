/*
 * Shows text whose GIF image spans animate in place. Each setText detaches the view as the
 * callback of GIF drawables in the previous text, then attaches it to those in the new text. The
 * drawable callbacks then send a GIF's frame invalidations and timed frame steps through this
 * view's own invalidate and message queue. Drawables that are not GIFs get the superclass
 * handling.
 */
package com.live.naicha.ui.widget.gifspantextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import pl.droidsonroids.gif.GifDrawable;

public class GifSpanTextView extends EmojiconTextView {
	public GifSpanTextView(Context context) {
		super(context);
	}

	public GifSpanTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GifSpanTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		CharSequence old = getText();
		// Clearing the old spans' callbacks stops GIFs that leave the text from redrawing or
		// scheduling frames on this view.
		if (!TextUtils.isEmpty(old) && old instanceof Spannable) {
			Spannable span = (Spannable) old;
			ImageSpan[] spans = span.getSpans(0, span.length(),
					ImageSpan.class);
			if (spans != null)
				for (ImageSpan s : spans) {
					Drawable d = s.getDrawable();
					if (d instanceof GifDrawable) {
						d.setCallback(null);
					}
				}
		}
		// Only GIF drawables get this view as their callback; other image spans keep whatever
		// callback they already have.
		if (!TextUtils.isEmpty(text) && text instanceof Spannable) {
			Spannable span = (Spannable) text;
			ImageSpan[] spans = span.getSpans(0, span.length(),
					ImageSpan.class);
			if (spans != null)
				for (ImageSpan s : spans) {
					if (s.getDrawable() instanceof GifDrawable)
						s.getDrawable().setCallback(this);
				}
		}
		super.setText(text, type);
	}

	@Override
	public void invalidateDrawable(Drawable drawable) {
		if (drawable instanceof GifDrawable) {
			// The whole view is redrawn because the span's position within the laid-out text is
			// not tracked here.
			invalidate();
		} else {
			super.invalidateDrawable(drawable);
		}
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		if (who instanceof GifDrawable) {
			// when is an uptimeMillis time, so it becomes a relative delay. A time already past
			// gives a negative delay, which the handler treats as zero.
			postDelayed(what, when - SystemClock.uptimeMillis());
		} else {
			super.scheduleDrawable(who, what, when);
		}
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		if (who instanceof GifDrawable) {
			// This removes the same Runnable that scheduleDrawable posted.
			removeCallbacks(what);
		} else {
			super.unscheduleDrawable(who, what);
		}
	}

}
