/*
 * Shows a user's round avatar for a live room seat, with overlays: a crown or pendant, an optional
 * top-guardian animation, and a small label holding either a guardian count or a level. setData
 * loads the avatar, hides every overlay and releases the VIP animation helper, then turns on only
 * what the user's state calls for. setAnchorModeLevelPosition styles and places the label and
 * reads guardianCount, so setGuardianCount must be called before setData for the count to show.
 * The VIP helper drives the crown view and is released on each setData and on detach.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.RoomUser;
import com.ixnetor.common.helper.VIPRichAnimPlayHelper;
import com.ixnetor.common.ui.widget.StrokeTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

public class FaceView extends FrameLayout {

    private YzImageView iv_face;
    private WebpAnimationView2 iv_crown;
    private WebpAnimationView2 iv_monGuard_top1;
    /**
     * One label serves both for the guardian count and for the VIP level, and
     * setAnchorModeLevelPosition restyles it each time.
     */
    private StrokeTextView tv_viewer_level_or_guardian;
    /**
     * Read only while setData builds the label, so a later change shows only after setData runs
     * again.
     */
    private int guardianCount;
    private VIPRichAnimPlayHelper vipRichAnimPlayHelper;
    /**
     * Last user passed to setData; playMonGuardTop1Animation decides visibility from it.
     */
    private RoomUser roomUser;

    public FaceView(Context context) {
        super(context);
        init();
    }

    public void setGuardianCount(int guardianCount) {
        this.guardianCount = guardianCount;
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_faceview, this);
        iv_face = (YzImageView) findViewById(R.id.iv_face);
        iv_crown = (WebpAnimationView2) findViewById(R.id.iv_crown);
        iv_monGuard_top1 = (WebpAnimationView2) findViewById(R.id.iv_monGuard_top1);
        tv_viewer_level_or_guardian = (StrokeTextView) findViewById(R.id.tv_viewer_level);
        // The helper is given the crown view, so it shares iv_crown with the asset and image calls
        // in setData.
        vipRichAnimPlayHelper = new VIPRichAnimPlayHelper(iv_crown);
    }

    public void playMonGuardTop1Animation() {
        // Shows the overlay only for a non-guardian user; before any setData, or for a guardian,
        // it is hidden. It changes visibility only and does not start the animation.
        if (roomUser != null && !roomUser.isGuardianUser()) {
            iv_monGuard_top1.setVisibility(VISIBLE);
        } else {
            iv_monGuard_top1.setVisibility(GONE);
        }
    }

    public void goneMonGuardTop1View() {
        iv_monGuard_top1.setVisibility(GONE);
    }

    public void setData(RoomUser roomUser, int position, boolean playMonGuardTop1Animation) {
        this.roomUser = roomUser;
        // roomUser must be non-null, since its face is read here; the same placeholder is passed
        // for the loading and error images.
        ImageLoaderHelper.getInstance().showSmallImage(ResourceUrlGetter.getSrcPic(roomUser.face), iv_face, R
                .mipmap.avatar_face_guardian_holder, R.mipmap.avatar_face_guardian_holder);
        // Releasing the helper and hiding every overlay first stops a reused view from keeping the
        // previous user's crown, label or animation.
        vipRichAnimPlayHelper.release();
        iv_monGuard_top1.setVisibility(INVISIBLE);
        tv_viewer_level_or_guardian.setVisibility(INVISIBLE);
        iv_crown.setVisibility(INVISIBLE);
        // Guardians show the guardian-count label where it applies and a crown asset chosen by
        // state: empty, first position, or any other position.
        if (roomUser.isGuardianUser()) {
            // For guardians the label depends on guardianCount and position, and the crown asset
            // is chosen by empty state, then by first position, then for any other position.
            setAnchorModeLevelPosition(roomUser, position);
            if (roomUser.emptyGuardian) {
                iv_crown.setAssetName("guardian_empty");
            } else if (position == 0) {
                iv_crown.setAssetName("guardian_first");
            } else {
                iv_crown.setAssetName("guardian_second");
            }
            iv_crown.startAnimation();
        } else {
            if (playMonGuardTop1Animation) {
                iv_monGuard_top1.setVisibility(VISIBLE);
                iv_monGuard_top1.startAnimation();
            }
            // A hidden user (isHide 1) gets the fixed mystery pendant and no level label, even
            // with rich privilege.
            if (roomUser.isHide == 1) {
                iv_crown.setVisibility(VISIBLE);
                iv_crown.setImageResource(R.mipmap.icon_mystery_user_pendant);
            } else if (roomUser.privilege != null && roomUser.privilege.richPower > 0 && roomUser.realLevel > 10) {
                iv_crown.setVisibility(VISIBLE);
                // The helper receives realLevel to pick the crown animation.
                vipRichAnimPlayHelper.playAnim(roomUser.realLevel);
                setAnchorModeLevelPosition(roomUser, position);
                iv_crown.startAnimation();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the crown animation helper when the view leaves the window, as setData also
        // does before each new user.
        vipRichAnimPlayHelper.release();
    }

    private void setAnchorModeLevelPosition(RoomUser roomUser, int position) {
        // The margin and size changes below are written into this params object in place.
        MarginLayoutParams lp = (MarginLayoutParams) tv_viewer_level_or_guardian.getLayoutParams();
        // The text and the colour bands use level, while for other users setData chooses
        // whether to call this based on realLevel.
        int level = roomUser.level;
        if (roomUser.isGuardianUser()) {
            // Only the first guardian seat with a positive count shows the label: white 6 sp text
            // on the guardian background, 43 dp from the top, sized 12 by 8 dp. Any other guardian
            // seat sets it to GONE.
            if (guardianCount > 0 && position == 0) {
                tv_viewer_level_or_guardian.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
                tv_viewer_level_or_guardian.setBackgroundResource(R.mipmap.icon_guardian_textbg);
                tv_viewer_level_or_guardian.setVisibility(VISIBLE);
                tv_viewer_level_or_guardian.setTextColor(android.graphics.Color.WHITE);
                tv_viewer_level_or_guardian.setStrokeColor(android.graphics.Color.WHITE);
                tv_viewer_level_or_guardian.setText(String.valueOf(guardianCount));
                tv_viewer_level_or_guardian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                lp.topMargin = DensityUtil.dip2px(getContext(), 43f);
                lp.width = DensityUtil.dip2px(12f);
                lp.height = DensityUtil.dip2px(8f);
            } else {
                tv_viewer_level_or_guardian.setVisibility(GONE);
            }
        } else {
            tv_viewer_level_or_guardian.setBackground(null);
            // -2 is WRAP_CONTENT, which undoes the fixed guardian size on a reused view; the
            // background is cleared for the same reason.
            lp.width = -2;
            lp.height = -2;
            // setTextSize without a unit is read as sp.
            tv_viewer_level_or_guardian.setTextSize(7);
            // The level label shows only with positive richPower and a level above 10.
            if (roomUser.privilege == null || roomUser.privilege.richPower <= 0 || roomUser.level <= 10) {
                tv_viewer_level_or_guardian.setVisibility(GONE);
            } else {
                tv_viewer_level_or_guardian.setVisibility(VISIBLE);
                tv_viewer_level_or_guardian.setText(String.valueOf(level));
            }
            // The band is chosen by level: 11–20 and 21–30 sit 41.3 dp down, 31–40 at 40.8, 41–45
            // at 40.7, 46–50 at 39.21, 51 at 42.9, and anything above 51 at 42 dp. Each band has
            // its own text and stroke colours. For example, level 35 falls in the 31–40 band.
            if (level > 10 && tv_viewer_level_or_guardian.getVisibility() != GONE) {
                if (level <= 20) {
                    lp.topMargin = DensityUtil.dip2px(getContext(), 41.3f);
                    tv_viewer_level_or_guardian.setTextColor(ResourceUtils.getColor(R.color.vip_11_20_text));
                    tv_viewer_level_or_guardian.setStrokeColor(ResourceUtils.getColor(R.color.vip_11_20));
                } else if (level <= 30) {
                    lp.topMargin = DensityUtil.dip2px(getContext(), 41.3f);
                    tv_viewer_level_or_guardian.setTextColor(ResourceUtils.getColor(R.color.vip_21_30_text));
                    tv_viewer_level_or_guardian.setStrokeColor(ResourceUtils.getColor(R.color.vip_21_30));
                } else if (level <= 40) {
                    lp.topMargin = DensityUtil.dip2px(getContext(), 40.8f);
                    tv_viewer_level_or_guardian.setTextColor(ResourceUtils.getColor(R.color.vip_31_40_text));
                    tv_viewer_level_or_guardian.setStrokeColor(ResourceUtils.getColor(R.color.vip_31_40));
                } else if (level <= 45) {
                    lp.topMargin = DensityUtil.dip2px(getContext(), 40.7f);
                    tv_viewer_level_or_guardian.setTextColor(ResourceUtils.getColor(R.color.vip_41_45_text));
                    tv_viewer_level_or_guardian.setStrokeColor(ResourceUtils.getColor(R.color.vip_41_45));
                } else if (level <= 50) {
                    lp.topMargin = DensityUtil.dip2px(getContext(), 39.21f);
                    tv_viewer_level_or_guardian.setTextColor(ResourceUtils.getColor(R.color.vip_46_50_text));
                    tv_viewer_level_or_guardian.setStrokeColor(ResourceUtils.getColor(R.color.vip_46_50));
                } else if (level == 51) {
                    lp.topMargin = DensityUtil.dip2px(getContext(), 42.9f);
                    tv_viewer_level_or_guardian.setTextColor(ResourceUtils.getColor(R.color.vip_51_text));
                    tv_viewer_level_or_guardian.setStrokeColor(ResourceUtils.getColor(R.color.vip_51));
                } else {
                    lp.topMargin = DensityUtil.dip2px(getContext(), 42.f);
                    tv_viewer_level_or_guardian.setTextColor(ResourceUtils.getColor(R.color.vip_52_text));
                    tv_viewer_level_or_guardian.setStrokeColor(ResourceUtils.getColor(R.color.vip_52));
                }
            }
        }
    }
}
