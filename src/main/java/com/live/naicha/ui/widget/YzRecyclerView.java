/*
 * RecyclerView that decides whether to jump to its last item. It records when the scroll state
 * last changed and whether a finger is down. scrollToEnd uses both, so an unforced call does not
 * pull the list away while the user holds it or has just scrolled it. hasScrolledToEnd tells
 * whether the last item is fully shown.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.utils.LogUtils;

/**
 * 可控制是否滚动到底部
 */
public class YzRecyclerView extends RecyclerView {
    /**
     * 最近一次滚动状态变化的时间
     */
    private long lastScrollTime;
    /**
     * 手指按下未松开时 true
     * 手指松开时 false
     */
    private boolean isHold;

    public YzRecyclerView(Context context) {
        super(context);
    }

    public YzRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Stamped on every state change, including the return to idle, so the 2 s wait counts from
        // when scrolling stops.
        lastScrollTime = System.currentTimeMillis();
    }

    public void scrollToEnd(boolean force) {
        LogUtils.i("YzRecyclerView -> scrollToEnd：" + force);
        if (force) {
            // Jumps without animation to the last adapter position.
            scrollToPosition(getAdapter().getItemCount() - 1);
        } else {
            LogUtils.i("YzRecyclerView -> isHold:" + isHold + " lastScrollTime:" + (System.currentTimeMillis() - lastScrollTime));
            LogUtils.i("YzRecyclerView -> 滚动：" + (!isHold && System.currentTimeMillis() - lastScrollTime >= 2 * 1000));
            // An unforced call scrolls only when no finger is down and 2000 ms have passed since
            // the last state change; lastScrollTime starts at 0, so before any scroll the time
            // check passes.
            if (!isHold && System.currentTimeMillis() - lastScrollTime >= 2 * 1000) {
                scrollToPosition(getAdapter().getItemCount() - 1);
            }
        }
    }

    public boolean hasScrolledToEnd() {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            // Compares the last index with the last fully visible position; for an empty list both
            // are -1, so it returns true.
            return layoutManager.getItemCount() - 1 == layoutManager.findLastCompletelyVisibleItemPosition();
        } else {
            LogUtils.e("not LinearLayoutManager !!!");
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.debug("devuser, YzRecyclerView -> ACTION_DOWN");
                // Set here, before the list handles the event, and cleared by UP or CANCEL; other
                // actions leave it unchanged.
                isHold = true;
                break;
            case MotionEvent.ACTION_UP:
                isHold = false;
                LogUtils.debug("devuser, YzRecyclerView -> ACTION_UP");
                break;
            case MotionEvent.ACTION_CANCEL:
                LogUtils.debug("devuser, YzRecyclerView -> ACTION_CANCEL");
                isHold = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
