/*
 * Stops touch events from reaching any child view by intercepting every event itself.
 */
package com.live.naicha.ui.biz.zone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 拦截全部触摸事件
 */
public class VideoAlbumVideoPlayContainer extends RelativeLayout {
    public VideoAlbumVideoPlayContainer(Context context) {
        this(context, null);
    }

    public VideoAlbumVideoPlayContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true for every event sends each touch to this layout's own onTouchEvent, so
        // children such as player controls never receive it.
        return true;
    }
}
