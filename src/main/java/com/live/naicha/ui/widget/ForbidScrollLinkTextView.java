/*
 * A LinkTextView that drops every ACTION_MOVE before its touch handling sees it, so drags can't
 * scroll it, while other events still reach onTouchEvent.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滚动的LinkTextView
 */
public class ForbidScrollLinkTextView extends LinkTextView {
	public ForbidScrollLinkTextView(Context context) {
		super(context);
	}

	public ForbidScrollLinkTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ForbidScrollLinkTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE){
			return true;
		}
		// Other actions go straight to onTouchEvent, skipping the normal dispatch steps such as an
		// attached OnTouchListener.
		return super.onTouchEvent(event);
	}
}
