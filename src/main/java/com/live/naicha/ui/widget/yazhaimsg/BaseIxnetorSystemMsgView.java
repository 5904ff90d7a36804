/*
 * Base LinearLayout for system message views. It holds the time label and main content container
 * that each subclass assigns after inflating its own layout.
 */
package com.live.naicha.ui.widget.yazhaimsg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 这个是作为所有系统消息的基类使用;
 */
public class BaseIxnetorSystemMsgView extends LinearLayout {

    public TextView ixnetorMsgTime; // 消息时间;

    public LinearLayout mMainContent;

    public BaseIxnetorSystemMsgView(Context context) {
        this(context, null);
    }

    public BaseIxnetorSystemMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
