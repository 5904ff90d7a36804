// Stand-in for EaseUI (Hyphenate UI kit, com.hyphenate.easeui.widget): the chat "more" menu; the app
// only holds it as a view, so it is an empty container.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class EaseChatExtendMenu extends GridView {

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
