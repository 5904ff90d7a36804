/*
 * Avatar circle for a guarding or guarded user in a zone. It loads the avatar, sets a level-based
 * background and icon, and shows or hides the hat image. Both constructors need isGuiRen, so there
 * is no (Context, AttributeSet) form and the view can't be inflated from XML; it must be built in
 * code.
 */
package com.live.naicha.ui.biz.zone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.util.UiTool;

/**
 * 空间 守护的人，和被守护的人的红圈
 */
public class ZoneGuardBeGuardedCircleView extends RelativeLayout {

    private RichBgWithIconView mRichBgWithIconView;
    private YzImageView mhatView;
    private YzImageView mUserHeader;
    private boolean isGuiRen;

    public ZoneGuardBeGuardedCircleView(Context context, boolean isGuiRen) {
        this(context,null,isGuiRen);
    }

    public ZoneGuardBeGuardedCircleView(Context context, AttributeSet attrs, boolean isGuiRen) {
        super(context, attrs);
        // Stored before initView, which reads it to set the hat's first visibility.
        this.isGuiRen = isGuiRen;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zone_guiren_guard_layout_view,this,true);
        mRichBgWithIconView = view.findViewById(R.id.rich_bg_with_icon);
        mUserHeader = view.findViewById(R.id.king_crown_iv);
        mhatView = view.findViewById(R.id.guiren_hat);
        if (isGuiRen) {
            mhatView.setVisibility(VISIBLE);
        } else {
            mhatView.setVisibility(GONE);
        }
    }

    /**
     * Changes only the hat's visibility; the isGuiRen field keeps its constructor value.
     */
    public void setHatVisiable(boolean isGuiRen) {
        if (isGuiRen) {
            mhatView.setVisibility(VISIBLE);
        } else {
            mhatView.setVisibility(GONE);
        }
    }

    public void setRichBgWithIconViewAttr(int level){
        mRichBgWithIconView.setFaceBgAndLevelIconByLevel(level);
    }

    public void loadHeaderFace(String url){
        // The URL passes through UiTool.getSrcPic first, and avatar_circle_holder is the
        // placeholder image.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(url),mUserHeader, R.mipmap.avatar_circle_holder);
    }
}
