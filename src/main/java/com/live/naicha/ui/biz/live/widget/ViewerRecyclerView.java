/*
 * Claims the gesture for the list. On a finger down it asks its ancestors not to intercept, and on
 * lift or cancel it lets them intercept again. Both requests are made before the normal dispatch
 * runs.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The room's horizontal viewer list; while a finger is on it, the parents (the room pager) do not
 * take the swipe.
 */
public class ViewerRecyclerView extends RecyclerView {

    public ViewerRecyclerView(Context context) {
        super(context);
    }

    public ViewerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Asked before super.dispatchTouchEvent, so no parent can take the swipe from its
            // first move.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
