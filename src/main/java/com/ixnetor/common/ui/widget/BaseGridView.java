/*
 * A GridView whose measuring always reports its full content height instead of a scrollable
 * window.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class BaseGridView extends GridView {
	public BaseGridView(Context context) {
		super(context);
	}

	public BaseGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Replacing the height spec with AT_MOST and a very large bound lets the grid size itself
		// to all of its rows.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
	}
}
