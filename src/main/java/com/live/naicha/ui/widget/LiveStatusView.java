/*
 * Shows a status badge, an animated icon plus a label, chosen by the integer passed to
 * setAnimState. State 0 shows the live status and state 2 shows the calling status. State 1 asks
 * UserConfigHelper for the user config and styles the view only in the callback. Any other state
 * stops both animations. The icon's frame animation is held in mAnimationDrawable between
 * startLiveAnim and stopLiveAnim, and both animations are stopped when the view leaves the window.
 * userStatus records the last state applied so callers can read it back.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.entity.hotdata.entity.RespUserConfig;
import com.live.naicha.R;
import com.live.naicha.databinding.ViewLiveAnimationStatusLayoutBinding;
import com.ixnetor.common.util.ResourceUtils;

public class LiveStatusView extends LinearLayout {
    private AnimationDrawable mAnimationDrawable;
    private ViewLiveAnimationStatusLayoutBinding mBinding;
    private AnimationDrawable mCallAnimationDrawable;
    private int userStatus;

    public LiveStatusView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LiveStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Data binding inflates the layout and attaches it to this view; mBinding gives typed
        // access to liveAniIcon, tvState and tvContainer.
        this.mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_animation_status_layout, this, true);
    }

    public void setAnimState(int state) {
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        // Unlisted states (anything other than 0 to 3) stop the animations and
                        // record status 3, but they leave visibility unchanged, unlike state 3
                        // itself.
                        stopCallAnim();
                        stopLiveAnim();
                        setUserStatus(3);
                    } else {
                        setUserStatus(3);
                        setVisibility(View.GONE);
                        stopCallAnim();
                        stopLiveAnim();
                    }
                } else {
                    setUserStatus(2);
                    // The icon resource must be set before startLiveAnim, because startLiveAnim
                    // reads the drawable currently on liveAniIcon.
                    this.mBinding.liveAniIcon.setImageResource(R.drawable.anim_calling_status);
                    this.mBinding.tvState.setText(ResourceUtils.getString(R.string.calling_text));
                    setVisibility(View.VISIBLE);
                    this.mBinding.tvContainer.setVisibility(View.VISIBLE);
                    startLiveAnim();
                    stopCallAnim();
                    // This view is disabled only in the calling state; states 0 and 1 enable it.
                    setEnabled(false);
                }
            } else {
                // The work here is asynchronous, so userStatus and the visuals change only when a
                // callback runs; until then getUserStatus returns the previous value.
                UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
                    @Override
                    public void onSuccess(RespUserConfig respUserConfig) {
                        // When showMedia is 0 the view is hidden and returns early, without
                        // touching userStatus or the animations.
                        if (respUserConfig.showMedia == 0) {
                            LiveStatusView.this.setVisibility(View.GONE);
                            return;
                        }
                        LiveStatusView.this.setUserStatus(1);
                        LiveStatusView.this.setVisibility(View.VISIBLE);
                        LiveStatusView.this.mBinding.tvContainer.setVisibility(View.VISIBLE);
                        LiveStatusView.this.mBinding.liveAniIcon.setImageResource(R.drawable.anim_online_status);
                        LiveStatusView.this.mBinding.tvState.setText(ResourceUtils.getString(R.string.single_live_online));
                        LiveStatusView.this.startLiveAnim();
                        LiveStatusView.this.setEnabled(true);
                    }

                    @Override
                    public void onFail() {
                        // A failed config fetch falls back to the same online display as a
                        // successful fetch with media shown.
                        LiveStatusView.this.setUserStatus(1);
                        LiveStatusView.this.setVisibility(View.VISIBLE);
                        LiveStatusView.this.mBinding.tvContainer.setVisibility(View.VISIBLE);
                        LiveStatusView.this.mBinding.liveAniIcon.setImageResource(R.drawable.anim_online_status);
                        LiveStatusView.this.mBinding.tvState.setText(ResourceUtils.getString(R.string.single_live_online));
                        LiveStatusView.this.startLiveAnim();
                        LiveStatusView.this.setEnabled(true);
                    }
                });
            }
        } else {
            setUserStatus(0);
            this.mBinding.liveAniIcon.setImageResource(R.drawable.anim_live_status);
            this.mBinding.tvState.setText(ResourceUtils.getString(R.string.live_text));
            setVisibility(View.VISIBLE);
            this.mBinding.tvContainer.setVisibility(View.VISIBLE);
            startLiveAnim();
            stopCallAnim();
            setEnabled(true);
        }
    }

    public void startLiveAnim() {
        // The drawable is re-read on every call, so after setImageResource this picks up the new
        // animation; the cast needs liveAniIcon to hold an AnimationDrawable.
        this.mAnimationDrawable = (AnimationDrawable) this.mBinding.liveAniIcon.getDrawable();
        AnimationDrawable animationDrawable = this.mAnimationDrawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    public void stopLiveAnim() {
        AnimationDrawable animationDrawable = this.mAnimationDrawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
            // Clearing the reference makes a second stop call a no-op.
            this.mAnimationDrawable = null;
        }
    }

    public void startCallAnim() {
        AnimationDrawable animationDrawable = this.mCallAnimationDrawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    public void stopCallAnim() {
        AnimationDrawable animationDrawable = this.mCallAnimationDrawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
            // As in stopLiveAnim, the reference is cleared, so repeated stops are harmless.
            this.mCallAnimationDrawable = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping both animations on detach keeps the frame animations from running while the
        // view is off screen.
        stopLiveAnim();
        stopCallAnim();
    }

    public int getUserStatus() {
        return this.userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
