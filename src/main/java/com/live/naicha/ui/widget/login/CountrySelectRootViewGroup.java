/*
 * Watches each touch that ends (ACTION_UP) anywhere in this layout and, when it lands below the
 * top of the child with id fr_list, asks the registered ShouldHideInputListener to hide input. The
 * event is still passed on to the normal dispatch, so hiding input never consumes or blocks the
 * touch.
 */
package com.live.naicha.ui.widget.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.live.naicha.R;

public class CountrySelectRootViewGroup extends LinearLayout {
    public CountrySelectRootViewGroup(Context context) {
        super(context);
    }

    public CountrySelectRootViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ShouldHideInputListener listener;

    public void setShouldHideInputListener(ShouldHideInputListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View root = findViewById(R.id.fr_list);
            if (isShouldHideInput(root, ev)) {
                if (listener != null) {
                    listener.hideInput();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the event's y exceeds the view's top y as given by getLocationInWindow. A
     * null view, as when the layout has no fr_list child, gives false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null) {
            int[] mLeftTop = {0, 0};
            v.getLocationInWindow(mLeftTop);
            int leftTop = mLeftTop[1];
            if (event.getY() > leftTop) {
                return true;
            } else
                return false;
        }
        return false;
    }

    public interface ShouldHideInputListener {
        void hideInput();
    }
}
