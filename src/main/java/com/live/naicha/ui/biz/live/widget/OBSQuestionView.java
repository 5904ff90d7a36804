/*
 * Inflates the OBS question layout into itself from either constructor, so it can be created in
 * code or from XML; it adds no behaviour beyond the inflated children.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.live.naicha.R;

public class OBSQuestionView extends FrameLayout {

    public OBSQuestionView(Context context) {
        super(context);
        init();
    }

    public OBSQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
       // Passing this view as the root attaches the inflated views as its children.
       LayoutInflater.from(getContext()).inflate(R.layout.view_live_obs_question,this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }
}
