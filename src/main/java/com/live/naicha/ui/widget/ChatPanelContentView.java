/*
 * Frame layout that inflates its panel layout into itself at construction and keeps the children
 * of the inflated root in a list. hide takes the whole panel out of layout.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.live.naicha.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容面板
 *
 */
public class ChatPanelContentView extends FrameLayout {

	private List<View> views;
	private ViewGroup rootView;

	public ChatPanelContentView(Context context) {
		this(context, null);
	}

	public ChatPanelContentView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChatPanelContentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_chat_pannel_content, this, true);
		// The inflated layout's root must be a ViewGroup; it becomes this view's only child, at
		// index 0.
		rootView = (ViewGroup) getChildAt(0);
		views = new ArrayList<View>();
		int childCount = rootView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			views.add(rootView.getChildAt(i));
		}
	}

	public void hide() {
		this.setVisibility(GONE);
	}

}
