/*
 * Shows a full-screen new-user card with an anchor's name, avatar and a follow button. The
 * constructor already resolves the activity's live_root container. showGuide attaches this view
 * there, removing it first so it is never added twice, and reports a "room_followcard" analytics
 * event. The overlay is removed by a tap on tv_know, any touch-down on the overlay, a touch-down
 * on the follow button after the caller's listener runs, or hideGuide and reset. setAnchorInfo
 * fills in the name and avatar independently of showing.
 */
package com.live.naicha.ui.biz.live.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

public class LiveRoomNewUserGuide2 extends RelativeLayout {

    private View root_guide_view;
    private ViewGroup rootView;
    private YzTextView tvKnow;
    private int AUTO_DISMISS_TIME = 3000;
    private YzTextView btn_new_user_care_follow;
    private Activity activity;
    private View rl_care_guide;
    private View fl_anchor_avatar;
    private YzTextView ytv_guide_anchor_name;
    private YzImageView yiv_anchor_avatar;


    public LiveRoomNewUserGuide2(Context context) {
        this(context, null);
    }

    public LiveRoomNewUserGuide2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; initView searches its window for live_root.
        activity = (Activity) context;
        initView(context);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.liveroom_newuser_guide_view_2, this, true);
        root_guide_view = inflate.findViewById(R.id.root_guide_view);
        tvKnow = (YzTextView) inflate.findViewById(R.id.tv_know);
        // live_root has to be in the activity's content view at construction time, since rootView
        // is resolved only here and every removal uses it.
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) content.findViewById(R.id.live_root);
        btn_new_user_care_follow = (YzTextView) inflate.findViewById(R.id.btn_new_user_care_follow);
        ytv_guide_anchor_name = (YzTextView) inflate.findViewById(R.id.ytv_guide_anchor_name);
        yiv_anchor_avatar = (YzImageView) inflate.findViewById(R.id.yiv_anchor_avatar);
        rl_care_guide = inflate.findViewById(R.id.rl_care_guide);
        fl_anchor_avatar = inflate.findViewById(R.id.fl_anchor_avatar);
        tvKnow.setOnClickListener(v -> {
            rootView.removeView(this);
        });
    }


    /**
     * shouldShow true hides the care card and avatar frame, and false shows them; the overlay
     * itself is attached in both cases, and the event is logged on every call.
     */
    public void showGuide(boolean shouldShow) {
        rootView.removeView(this);
        rootView.addView(this);
        rl_care_guide.setVisibility(shouldShow ? GONE : VISIBLE);
        fl_anchor_avatar.setVisibility(shouldShow ? GONE : VISIBLE);
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "room_followcard");
    }

    public void hideGuide() {
        rootView.removeView(this);
    }

    /**
     * Consumes every touch so views beneath the overlay get none; the first touch-down removes it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            rootView.removeView(this);
        }
        return true;
    }

    private void initArrowAnimation() {
    }

    public void setFollowClick(OnClickListener listener) {
        // Fires on ACTION_DOWN rather than on a completed click, then detaches the overlay;
        // returning false leaves the event unconsumed.
        btn_new_user_care_follow.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                listener.onClick(v);
                rootView.removeView(this);
            }
            return false;
        });
    }

    public void reset() {
        if (null != rootView) {
            rootView.removeView(this);
        }
    }

    /**
     * The face value goes through UiTool.getSrcPic before loading, and the circular placeholder is
     * shown until the image arrives.
     */
    public void setAnchorInfo(String nickname, String face) {
        ytv_guide_anchor_name.setText(nickname);
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(face), yiv_anchor_avatar, R.mipmap.avatar_circle_holder);
    }
}
