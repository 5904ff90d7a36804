/*
 * Puts a single ImageView showing the call_bg drawable inside this RelativeLayout. Every
 * constructor stores the context and then calls init(), which builds that child at match-parent
 * size with side margins.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.live.naicha.R;

public class CallBgView extends RelativeLayout {
    private Context context;

    public CallBgView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CallBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CallBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // These margins are raw pixels, not dp, so the inset looks narrower on denser screens.
        params.leftMargin = 5;
        params.rightMargin = 5;
        ImageView bgView = new ImageView(context);
        bgView.setLayoutParams(params);
        bgView.setBackgroundResource(R.drawable.call_bg);
        addView(bgView);
    }
}
