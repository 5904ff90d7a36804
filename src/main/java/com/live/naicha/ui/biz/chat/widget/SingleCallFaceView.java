/*
 * Shows a host's avatar, name, level background, audience count and a follow button, switching
 * between a normal layout and an anchor-mode layout. initView inflates the layout once per
 * constructor and caches the child views that the setters later update. Follow state arrives
 * through the event bus: setAnchorFace registers the view, onEvent shows or hides the follow
 * button, and release, reset or onExitRoom unregister it. The new-user follow guide is attached to
 * this view either on a measure pass after the follow button becomes visible or on request through
 * showFlowHintView, with onMeasureFLag limiting each request to one attempt.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.common.event.bus.EventBus;
import com.ixtevo.entity.eventbus.FollowEvent;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.LiveRoomNewUserCareGuide;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;

public class SingleCallFaceView extends LinearLayout {

    /**
     * Created in initView, and re-created by showFlowHintView only if it is null; onMeasure uses
     * it without a null check.
     */
    LiveRoomNewUserCareGuide liveRoomNewUserCareGuide;
    private YzImageView masterAvatar;
    private YzTextView masterName;
    private YzTextView peopleNumber;
    private boolean isCallRecevier = false;
    private WebpAnimationView2 tv_follow;
    private View ll_onlooker_container;
    private YzTextView tv_onlooker;
    private View ll_normal_mode_container, ll_anchor_mode_container;
    private YzTextView tv_anchor_mode_people_num;
    private View.OnClickListener mFollowClickListener;
    /**
     * Stays null until the follow button is first shown, and onDetachedFromWindow uses it as the
     * signal to call release.
     */
    private Handler handler;
    private RichBgWithIconView richBgWithIconView;
    private YzTextView yztv_master_online_lev;
    private LinearLayout people_num_container;
    /**
     * Must be true before a measure pass for onMeasure to attach the guide; the shown code never
     * sets it.
     */
    boolean isFirstTimeToTipsFollow;

    private boolean isShowUserCareGuide = true;
    /**
     * One-shot latch, true at construction and re-armed by showFlowHintView, so only one measure
     * pass tries to attach the guide.
     */
    private boolean onMeasureFLag = true;

    public SingleCallFaceView(Context context) {
        super(context);
        initView();
    }

    public SingleCallFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // scfv_is_show_user_care_guide controls the new-user follow guide. The guide is on when
        // the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.SingleCallFaceView);
        isShowUserCareGuide = a.getBoolean(R.styleable.SingleCallFaceView_scfv_is_show_user_care_guide,true);
        a.recycle();

        initView();
    }

    private void initView() {
        liveRoomNewUserCareGuide = new LiveRoomNewUserCareGuide(getContext());
        // The child lookups below depend on this layout being attached to this view, since
        // findViewById searches only this view's own children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_single_call_master_avatar, this, true);
        masterAvatar = (YzImageView) findViewById(R.id.yziv_master_avatar);
        masterName = (YzTextView) findViewById(R.id.yztv_master_name);
        tv_follow = (WebpAnimationView2) findViewById(R.id.tv_follow);
        ll_normal_mode_container = findViewById(R.id.ll_normal_mode_container);
        ll_normal_mode_container.setBackgroundResource(R.drawable.shape_singlecall_master_avatar_bg);
        ll_anchor_mode_container = findViewById(R.id.ll_anchor_mode_container);
        peopleNumber = (YzTextView) findViewById(R.id.yztv_people_num);
        tv_anchor_mode_people_num = (YzTextView) findViewById(R.id.tv_anchor_mode_people_num);
        ll_onlooker_container = findViewById(R.id.ll_onlooker_container);
        tv_onlooker = (YzTextView) findViewById(R.id.tv_onlooker);

        richBgWithIconView = (RichBgWithIconView) findViewById(R.id.rich_bg_with_icon);
        yztv_master_online_lev = (YzTextView) findViewById(R.id.yztv_master_online_lev);

        people_num_container = (LinearLayout) findViewById(R.id.people_num_container);
        // The count container starts hidden, and no shown method makes it visible again.
        people_num_container.setVisibility(View.GONE);
    }

    public void setAnchorMode(boolean isAnchorMode) {
        // The two containers are toggled together, so exactly one mode is visible after each call.
        ll_anchor_mode_container.setVisibility(isAnchorMode ? View.VISIBLE : View.GONE);
        ll_normal_mode_container.setVisibility(isAnchorMode ? View.GONE : View.VISIBLE);
    }

    public void setFollowListener(View.OnClickListener followListener) {
        this.mFollowClickListener = followListener;
        // The listener is also kept so it can be passed to the guide later.
        tv_follow.setOnClickListener(followListener);
    }

    public boolean isCallRecevier() {
        return isCallRecevier;
    }

    public void setCallRecevier(boolean callRecevier) {
        isCallRecevier = callRecevier;
    }

    @Subscribe
    public void onEvent(FollowEvent followEvent) {
        // States other than followed and not-followed leave the button unchanged.
        if (followEvent.state == FollowEvent.STATE_FOLLOWED) {
            setFollowButtonVisible(false);
        } else if (followEvent.state == FollowEvent.STATE_NON_FOLLOW) {
            setFollowButtonVisible(true);
        }
    }

    public void setAnchorFace(String anchorUrl) {
        // Registers on every call, so follow events reach onEvent only after an avatar has been
        // set.
        EventBus.get().register(this);
        ImageLoaderHelper.getInstance().showSmallImage(anchorUrl, masterAvatar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measuring can run many times, so the latch below lets only the first qualifying pass
        // act. It is cleared even when isFirstTimeToTipsFollow is false, which means a later
        // measure will not attach the guide until showFlowHintView re-arms it.
        if (isShowUserCareGuide && tv_follow.getVisibility() == View.VISIBLE) {
            if(onMeasureFLag){
                onMeasureFLag = false;
                if(isFirstTimeToTipsFollow){
                    if (mFollowClickListener != null) {
                        liveRoomNewUserCareGuide.setFollowClick(mFollowClickListener);
                    }
                    // On this path the guide gets true for room slide visibility; showFlowHintView
                    // passes false.
                    liveRoomNewUserCareGuide.setRoomSlideVisible(true);
                    liveRoomNewUserCareGuide.setAnchorTarget(SingleCallFaceView.this);
                }
            }
        }
    }

    public void setFollowButtonVisible(boolean isVisible) {
        if (isVisible) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            tv_follow.setVisibility(View.VISIBLE);
        } else {
            tv_follow.setVisibility(View.GONE);
        }
    }

    public void setMasterName(String masterName) {
        this.masterName.setText(masterName);
    }

    public void setLevel(int level) {
        richBgWithIconView.setFaceBgAndLevelIconByLevel(level);
    }

    public void setOnlineLev(int level) {
        yztv_master_online_lev.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching releases the bus registration only if setFollowButtonVisible(true) has run at
        // some point.
        if (handler != null) {
            release();
        }
    }


    public void release() {
        EventBus.get().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 退出房间
     */
    public void onExitRoom() {
        // Unlike reset, this keeps the displayed name, avatar and counts and only unregisters and
        // resets the guide.
        EventBus.get().unregister(this);
        if (liveRoomNewUserCareGuide != null) {
            liveRoomNewUserCareGuide.reset();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setPeopleNumber(long count) {
        // Both labels get the same text, so switching modes shows a consistent count; for example,
        // 1234 becomes "1234" in each.
        peopleNumber.setText(count + "");
        tv_anchor_mode_people_num.setText(count + "");
    }

    public void reset() {
        // Unregisters from the bus first, then clears the display back to level 0, an empty name
        // and counts, and the placeholder avatar.
        release();
        setLevel(0);
        masterName.setText("");
        masterAvatar.setImageResource(R.mipmap.avatar_circle_holder);
        peopleNumber.setText("");
        tv_anchor_mode_people_num.setText("");
        if (liveRoomNewUserCareGuide != null) {
            liveRoomNewUserCareGuide.reset();
        }
    }

    public void showFlowHintView() {
        // Setting the latch just before the check makes the inner test always pass, and clearing
        // it inside also stops onMeasure from attaching the guide again afterward. This path does
        // not check isShowUserCareGuide or isFirstTimeToTipsFollow; it only requires that the
        // follow button be visible.
        onMeasureFLag = true;
        if (tv_follow.getVisibility() == View.VISIBLE) {
            if(onMeasureFLag){
                onMeasureFLag = false;
                if (liveRoomNewUserCareGuide == null) {
                    liveRoomNewUserCareGuide = new LiveRoomNewUserCareGuide(getContext());
                }
                if (mFollowClickListener != null) {
                    liveRoomNewUserCareGuide.setFollowClick(mFollowClickListener);
                }
                liveRoomNewUserCareGuide.setRoomSlideVisible(false);
                liveRoomNewUserCareGuide.setAnchorTarget(SingleCallFaceView.this);
            }
        }
    }

    public void setOnlookerVisible(int visibility) {
        // The label and its container always share the same visibility value.
        tv_onlooker.setVisibility(visibility);
        ll_onlooker_container.setVisibility(visibility);
    }

	public boolean isShowUserCareGuide() {
		return isShowUserCareGuide;
	}

	public void setShowUserCareGuide(boolean showUserCareGuide) {
		// Overrides the XML attribute read in the constructor and affects only later onMeasure
		// passes.
		isShowUserCareGuide = showUserCareGuide;
	}
}
