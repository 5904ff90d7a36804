// Stand-in for EaseUI (Hyphenate UI kit, com.hyphenate.easeui.widget): the "recording" overlay; the
// app only shows and hides it, so it is an empty container.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class EaseVoiceRecorderView extends RelativeLayout {

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
