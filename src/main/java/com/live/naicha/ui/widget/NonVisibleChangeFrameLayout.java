/*
 * A FrameLayout that ignores hide requests from setVisibility and stays drawn, but stops touch
 * handling while its recorded visibility is not VISIBLE. setActualVisibility really changes
 * visibility.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class NonVisibleChangeFrameLayout extends FrameLayout
{
	public NonVisibleChangeFrameLayout(Context context) {
		super(context);
	}

	public NonVisibleChangeFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This holds the visibility most recently requested, which can differ from the visibility the
	 * view really has.
	 */
	private int mActualVisibility = View.VISIBLE;

	@Override
	public void setVisibility(int visibility) {
		mActualVisibility = visibility;
		if (visibility == View.VISIBLE) {
			// Only VISIBLE is passed to the superclass, so a GONE or INVISIBLE call leaves the
			// view on screen with its layout unchanged.
			super.setVisibility(visibility);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mActualVisibility != View.VISIBLE) {
			// Returning false reports the event as unhandled, so neither this layout nor its
			// children respond while it is logically hidden.
			return false;
		}
		return super.dispatchTouchEvent(ev);
	}

	public void setActualVisibility(int visibility) {
		mActualVisibility = visibility;
		super.setVisibility(visibility);
	}
}
