/*
 * Pull-to-refresh header that inflates a layout holding an animated image and a static image. If
 * the animated image's drawable is an AnimationDrawable, it is started during construction. pull
 * then hides it, shows the static image and stops the animation, and reset restarts it and swaps
 * the two images back. When that drawable is of another type, pull and reset change nothing, and
 * the remaining header callbacks are empty in every case.
 */
package com.live.naicha.biz_rank_list.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ajguan.library.IRefreshHeader;
import com.ajguan.library.State;
import com.live.naicha.biz_rank_list.R;

public class RefreshHeadView extends LinearLayout implements IRefreshHeader {

    private ImageView aniRefresh;
    private ImageView imgRefresh;
    private AnimationDrawable refreshAnimationDrawable;
    private View rootView;


    public RefreshHeadView(Context context) {
        this(context, null);
    }

    public RefreshHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // View.inflate with this as the root attaches the layout, so rootView is this view.
        rootView = inflate(getContext(), R.layout.view_refresh_head, this);
        aniRefresh = (ImageView) rootView.findViewById(R.id.img_refresh_head_anim);
        imgRefresh = (ImageView) rootView.findViewById(R.id.img_refresh_head);
        if (aniRefresh.getDrawable() instanceof AnimationDrawable) {
            refreshAnimationDrawable = (AnimationDrawable) aniRefresh.getDrawable();
            refreshAnimationDrawable.start();
        }
    }

    @Override
    public void onPositionChange(float currentPercent, float startHeight, float finalHeight, boolean isTouching, State state) {

    }

    @Override
    public void refreshing() {
    }

    @Override
    public void reset() {
        // Null exactly when the layout's drawable was not an AnimationDrawable at construction.
        if (refreshAnimationDrawable != null) {
            refreshAnimationDrawable.start();
            aniRefresh.setVisibility(VISIBLE);
            imgRefresh.setVisibility(GONE);
        }
    }

    @Override
    public void pull() {
        if (refreshAnimationDrawable != null) {
            aniRefresh.setVisibility(GONE);
            imgRefresh.setVisibility(VISIBLE);
            refreshAnimationDrawable.stop();
        }
    }

    @Override
    public void complete() {

    }
}
