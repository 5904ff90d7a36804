/*
 * Measures a RecyclerView driven by a FlowLayoutManager. An exact spec is used as given; otherwise
 * the width falls back to the screen width and the height to the manager's total content height
 * plus vertical padding.
 */
package com.ixnetor.common.ui.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView{


	public NestedRecyclerView(Context context) {
		super(context);
	}

	public NestedRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NestedRecyclerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);
		// Any other layout manager throws ClassCastException here.
		FlowLayoutManager lm = (FlowLayoutManager) getLayoutManager();
		int widthMode = MeasureSpec.getMode(widthSpec);
		int widthSize = MeasureSpec.getSize(widthSpec);
		int heightMode = MeasureSpec.getMode(heightSpec);
		int heightSize = MeasureSpec.getSize(heightSpec);

		int realWidth = widthSize;
		int realHeight = heightSize;
		if (widthMode == MeasureSpec.EXACTLY) {
			realWidth = widthSize;
		} else {
			realWidth = getContext().getResources().getDisplayMetrics().widthPixels;
		}

		if (heightMode == MeasureSpec.EXACTLY) {
			realHeight = heightSize;
		} else {
			// Example: a content height of 300 plus 8px top and bottom padding gives 316, whatever
			// the AT_MOST limit.
			realHeight = lm.getTotalHeight() + getPaddingTop()
					+ getPaddingBottom();
		}

		setMeasuredDimension(realWidth, realHeight);
	}
}
