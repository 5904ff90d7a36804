/*
 * A NoPreloadViewPager that keeps its parent from intercepting a touch gesture from press until
 * release or cancel. It tells an optional VPCallback when a gesture starts and ends.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptViewPager extends NoPreloadViewPager{
	
	
	public InterceptViewPager(Context context) {
		super(context);
	}

	public InterceptViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	private VPCallback mCallback;
	public void setCallback(VPCallback callback){
		this.mCallback = callback;
	}

	/**
	 * 上层控件的滑动处理
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Masks the action so pointer events fall to the default branch; every event still reaches
		// the pager through super.
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			// 按下时禁止父控件拦截事件
			case MotionEvent.ACTION_DOWN :
				// Cleared again on up or cancel, so the parent intercepts normally between
				// gestures.
				getParent().requestDisallowInterceptTouchEvent(true);
				if(null!=mCallback)
					mCallback.actionDown();
				break;

			case MotionEvent.ACTION_UP :
			case MotionEvent.ACTION_CANCEL :
				getParent().requestDisallowInterceptTouchEvent(false);
				if(null!=mCallback)
					mCallback.actionUpOrCancel();
				break;


			case MotionEvent.ACTION_MOVE :
				break;

			default :
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	public static interface VPCallback {
		public void actionDown();

		public void actionUpOrCancel();
	}
}
