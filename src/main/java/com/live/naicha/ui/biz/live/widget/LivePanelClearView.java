/*
 * Adds nothing of its own: both constructors pass straight to BaseCustomView, and initView adds no
 * views.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The viewer's clear-screen page of the panel pager: an empty page that leaves only the video.
 */
public class LivePanelClearView extends BaseCustomView {

    public LivePanelClearView(Context context) {
        super(context);
    }

    public LivePanelClearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, so this class builds no content of its own.
     */
    @Override
    protected void initView() {
    }
}
