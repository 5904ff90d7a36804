/*
 * Adds nothing of its own: both constructors pass straight to BaseCustomView, and initView adds no
 * views.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The anchor's page of the live panel; it keeps the join and exit hooks of BaseCustomView.
 */
public class LivePanelAnchorView extends BaseCustomView {

    public LivePanelAnchorView(Context context) {
        super(context);
    }

    public LivePanelAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, so this class builds no content of its own.
     */
    @Override
    protected void initView() {
    }
}
