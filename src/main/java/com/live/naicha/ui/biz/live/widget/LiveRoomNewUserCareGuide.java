/*
 * Shows a new-user overlay that points at an anchor view. The caller passes the target to
 * setAnchorTarget, which stores the target's on-screen position minus the status bar height,
 * attaches this view to the activity's live_root container and starts the looping arrow
 * animations. onLayout then places the guide icon just below and right of the target, and lays a
 * copy of the follow text exactly over the target's tv_follow child. A touch-down anywhere on the
 * overlay removes it from live_root, and so does a touch-down on the follow copy once the caller's
 * listener has run. setAnchorTarget must run before layout and before the follow copy is touched,
 * since it sets targetView, targetPosition and rootView.
 */
package com.live.naicha.ui.biz.live.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;

public class LiveRoomNewUserCareGuide extends RelativeLayout {
    private ImageView mImageView;
    private ImageView mArrowUp;
    private ImageView mArrowDown;
    private View targetView;
    /**
     * Screen coordinates of targetView, with y shifted up by the status bar height so it is
     * measured from below the status bar rather than from the top of the screen.
     */
    private int[] targetPosition;
    private TextView tv_follow_copy;
    private ViewGroup rootView;
    private ImageView iv_room_slide_hint;
    private Activity activity;

    public LiveRoomNewUserCareGuide(Context context) {
        this(context, null);
    }

    public LiveRoomNewUserCareGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity or this cast throws; the activity is used to reach the
        // window's content view and the status bar height.
        activity = (Activity) context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot true, so the layout's root becomes child 0 of this view,
        // which is the group onLayout walks.
        View inflate = LayoutInflater.from(context).inflate(R.layout.liveroom_newuser_care_guide_view, this, true);
        mImageView = (ImageView) inflate.findViewById(R.id.icon_care_guide_iv);
        tv_follow_copy = (TextView) inflate.findViewById(R.id.tv_follow_copy);
        iv_room_slide_hint = (ImageView) inflate.findViewById(R.id.iv_room_slide_point);
        mArrowUp = (ImageView) inflate.findViewById(R.id.arrow_up);
        mArrowDown = (ImageView) inflate.findViewById(R.id.arrow_down);
    }

    public void setFollowClick(OnClickListener listener) {
        // A touch listener rather than a click listener makes the action fire on ACTION_DOWN.
        // Returning false leaves the event unconsumed. rootView is set only by setAnchorTarget, so
        // the overlay must already be anchored when this fires.
        tv_follow_copy.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                listener.onClick(v);
                rootView.removeView(this);
            }
            return false;
        });
    }


    /**
     * Call this only after the target has been laid out, because getLocationOnScreen reports its
     * current position; e.g. a target at screen y 300 with a 60 px status bar is stored as y 240.
     */
    public void setAnchorTarget(View target) {
        this.targetView = target;
        targetPosition = new int[2];
        target.getLocationOnScreen(targetPosition);

        targetPosition[1] -= ScreenUtils.getStatusHeight(activity);

        initViewBackGround();
    }


    private void initViewBackGround() {
        // removeView before addView lets repeated anchoring re-attach the overlay without the
        // already-has-a-parent error, and places it as the top-most child of live_root.
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) content.findViewById(R.id.live_root);
        rootView.removeView(this);
        rootView.addView(this);
        initArrowAnimation();
    }

    private void initArrowAnimation() {
        // Each arrow bobs 30 px three times per 4000 ms cycle, the upper one upward and the lower
        // one downward, and repeats forever (-1 is ValueAnimator.INFINITE).
        ObjectAnimator objectAnimator_up = ObjectAnimator.ofFloat(mArrowUp, "translationY", 0, -30, 0, -30, 0, -30, 0);  //上下移动
        objectAnimator_up.setInterpolator(new LinearInterpolator());
        objectAnimator_up.setRepeatCount(-1);
        objectAnimator_up.setDuration(4000).start();

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mArrowDown, "translationY", 0, 30, 0, 30, 0, 30, 0);  //上下移动
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setDuration(4000).start();
    }

    /**
     * Consumes every touch so nothing beneath the overlay reacts; the first touch-down dismisses
     * it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            rootView.removeView(this);
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Child 0 is the inflated layout root; only its direct children with the two ids below are
        // repositioned, and all others keep the positions super.onLayout gave them.
        ViewGroup viewGroup = (ViewGroup) this.getChildAt(0);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            switch (childView.getId()) {
                case R.id.icon_care_guide_iv:
                    // Example at density 2: paddings are 30 and 40 px, so a target at (100, 240)
                    // sized 80x80 puts the icon's top-left at (100+80-40, 240+80-30) = (140, 290).
                    int paddingTop = DensityUtil.dip2px(activity, 15);
                    int paddingLeft = DensityUtil.dip2px(activity, 20);
                    childView.layout(
                            targetPosition[0] + targetView.getMeasuredWidth() - paddingLeft,
                            targetPosition[1] + targetView.getMeasuredHeight() - paddingTop,
                            targetPosition[0] + targetView.getWidth() + mImageView.getMeasuredWidth() - paddingLeft,
                            targetPosition[1] + targetView.getMeasuredHeight() + mImageView.getMeasuredHeight() - paddingTop);
                    break;
                case R.id.tv_follow_copy:
                    // targetView must contain a view with id tv_follow; its own screen position,
                    // shifted by the status bar height, gives the copy's exact bounds.
                    View following = targetView.findViewById(R.id.tv_follow);
                    int as_attention[] = new int[2];
                    following.getLocationOnScreen(as_attention);
                    as_attention[1] -= ScreenUtils.getStatusHeight(activity);
                    childView.layout(as_attention[0],
                            as_attention[1],
                            as_attention[0] + following.getMeasuredWidth(),
                            as_attention[1] + following.getMeasuredHeight());
                    break;
            }
        }

    }

    /**
     * Shows or hides the slide hint and both arrows together.
     */
    public void setRoomSlideVisible(boolean shouldShow) {
        iv_room_slide_hint.setVisibility(shouldShow ? VISIBLE : GONE);
        mArrowDown.setVisibility(shouldShow ? VISIBLE : GONE);
        mArrowUp.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    /**
     * Does nothing if the overlay was never anchored, because rootView is only set in
     * setAnchorTarget.
     */
    public void reset() {
        if (null != rootView) {
            rootView.removeView(this);
        }
    }
}
