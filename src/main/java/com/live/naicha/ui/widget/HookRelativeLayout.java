/*
 * A RelativeLayout that lets an outside OnTouchListener watch every touch event after the children
 * have handled it, and logs whether a press and a release were consumed.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtevo.utils.LogUtils;

public class HookRelativeLayout extends RelativeLayout {

    private View.OnTouchListener listener;

    public HookRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HookRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Children get the event first, and the listener only observes: its return value is
        // ignored and bool from the normal dispatch is returned unchanged.
        boolean bool = super.dispatchTouchEvent(ev);

        if(listener != null){
            listener.onTouch(this, ev);
        }

        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.i("ACTION_DOWN 被子控件消耗的结果：" + bool);
                break;

            case MotionEvent.ACTION_UP:
                LogUtils.i("ACTION_UP 被子控件消耗的结果：" + bool);
                break;
        }

        return bool;
    }

    public void setOnHookTouchListener(View.OnTouchListener listener){
        this.listener = listener;
    }
}
