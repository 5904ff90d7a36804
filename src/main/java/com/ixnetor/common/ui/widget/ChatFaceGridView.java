/*
 * A grid view for emoji pages that keeps the full-height measuring of BaseGridView unchanged.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ChatFaceGridView extends BaseGridView {
	public ChatFaceGridView(Context context) {
		super(context);
	}

	public ChatFaceGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
