/*
 * Shows a one-time guide overlay. show() attaches the view to the given root only while the
 * installAppFirstLive preference is unset or true. Tapping tv_i_know writes false and removes the
 * view, so it stays hidden on later calls.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtevo.utils.SharedPrefUtils;
import com.live.naicha.R;

public class LiveRoomAnchorSwitchBigFontsGuideView extends FrameLayout implements View.OnClickListener {
    public final static String INSTALL_APP_FIRST_LIVE_KEY = "installAppFirstLive";
    private ViewGroup rootView;
    private TextView tvIKnow;

    public LiveRoomAnchorSwitchBigFontsGuideView(Context context) {
        this(context,null);
    }

    public LiveRoomAnchorSwitchBigFontsGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_anchor_switch_big_fonts_guide,this);
        tvIKnow = (TextView) findViewById(R.id.tv_i_know);
        tvIKnow.setOnClickListener(this);
    }

    /**
     * The root is stored before the preference check so hide() has a parent to remove from.
     * Removing before adding keeps a repeated show from attaching the view twice.
     */
    public void show(ViewGroup rootView) {
        this.rootView = rootView;
        // Defaults to true, so a fresh install with no stored value shows the guide.
        boolean isRun = SharedPrefUtils.readBoolean(INSTALL_APP_FIRST_LIVE_KEY,true);
        if (!isRun) {
            return;
        }
        rootView.removeView(this);
        rootView.addView(this);
    }

    public void hide(){
        rootView.removeView(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_i_know) {
            SharedPrefUtils.write(INSTALL_APP_FIRST_LIVE_KEY,false);
            hide();
        }
    }
}
