/*
 * Root FrameLayout that hides the soft keyboard when a touch begins outside the focused EditText,
 * checking only ACTION_DOWN and then passing every event to normal dispatch so children still
 * receive it.
 */
package com.common.keyboard;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class KeyboardHideRootLayout extends FrameLayout {

    public KeyboardHideRootLayout(Context context) {
        super(context);
    }

    public KeyboardHideRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The context must be an Activity or this cast throws; getCurrentFocus may return
            // null, which the check below treats as nothing to hide.
            View view = ((Activity) getContext()).getCurrentFocus();
            if (isShouldHideKeyboard(view, ev))
                hideKeyboard(view);
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] coordinate = {0, 0};
            // Screen coordinates, matching getRawX/getRawY; e.g. an EditText at (100, 400) sized
            // 300x80 keeps the keyboard for a touch at (250, 440) and hides it for one at (250,
            // 500), past bottom 480.
            v.getLocationOnScreen(coordinate);
            int left = coordinate[0];
            int top = coordinate[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons, so a touch exactly on the edge counts as outside and hides the
            // keyboard.
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom)
                return false;
            else
                return true;
        }
        return false;
    }

    // 隐藏键盘
    public static boolean hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED in place; the result says
        // whether the request was accepted.
        return imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
