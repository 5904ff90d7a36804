/*
 * A live-room header widget that shows the anchor's avatar, scrolling name, viewer count and a
 * follow button, and switches between an anchor-mode and a normal-mode layout. Its views are
 * inflated only when BaseCustomView.ready calls initView, so every setter here needs ready to have
 * run first. Tapping follow sends a follow request; on success it posts a FollowEvent that this
 * view and other subscribers receive through onEvent. The view subscribes to the event bus in
 * setAnchorFace and unsubscribes in release, reset, onExitRoom and on detach. A lazily built guide
 * pop-up for following is shown or hidden by showFlowHintView and hideGuide.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.event.bus.EventBus;
import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.eventbus.FollowEvent;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.helper.HandlerRoomBusiness;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.contract.ViewerContract;
import com.live.naicha.ui.widget.MyGradientStrokeView;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.ui.widget.MarqueeView2;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;

public class AnchorFaceView extends BaseCustomView {
    private YzImageView masterAvatar;
    private View.OnClickListener mFollowClickListener;
    private MarqueeView2 masterName;
    private View tv_follow, ll_anchor_mode_container, ll_normal_mode_container;
    private YzTextView peopleNumber, yztv_master_online_lev, tv_anchor_mode_people_num;
    private int level;
    private boolean isVip;
    private boolean isFirstTimeToTipsFollow;
    /**
     * The preference key ends with the app version name, so each new version reads the flag with
     * its default again.
     */
    private final String FIRST_TIME_ENTER_ROOM = "isFirstTimeToTipsFollow" + SystemTool
            .getAppVersionName(BaseApplication.getAppContext());
    private static final String CARE_BTN_WEBP = "asset:///room/room_care_btn.webp";
    private LiveRoomNewUserGuide2 liveRoomNewUserCareGuide;
    private RichBgWithIconView richBgWithIconView;

    public AnchorFaceView(Context context) {
        super(context);
    }

    @Override
    public void onJoinRoom() {
        super.onJoinRoom();
    }

    public AnchorFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        init();
    }

    private void init() {
        // Defaults to true when nothing has been stored under this version's key.
        isFirstTimeToTipsFollow = SharedPrefUtils.readBoolean(FIRST_TIME_ENTER_ROOM, true);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_master_avatar, this, true);
        masterAvatar = (YzImageView) findViewById(R.id.yziv_master_avatar);
        masterName = (MarqueeView2) findViewById(R.id.yztv_master_name);
        tv_follow = findViewById(R.id.tv_follow);
        ll_normal_mode_container = findViewById(R.id.ll_normal_mode_container);
        ll_anchor_mode_container = findViewById(R.id.ll_anchor_mode_container);
        peopleNumber = (YzTextView) findViewById(R.id.yztv_people_num);
        tv_anchor_mode_people_num = (YzTextView) findViewById(R.id.tv_anchor_mode_people_num);
        richBgWithIconView = (RichBgWithIconView) findViewById(R.id.rich_bg_with_icon);
        yztv_master_online_lev = (YzTextView) findViewById(R.id.yztv_master_online_lev);
        // Found through findChildViewById so that, if it is a BaseCustomView, it is readied with
        // the same view, present and model.
        new_anchor_bg = (MyGradientStrokeView) findChildViewById(R.id.new_anchor_bg);
        ivAudienceTips = (ImageView) findViewById(R.id.iv_audience_tips);
        tv_follow.setOnClickListener(v -> {
            careAnchor();
        });
    }

    private boolean anchorMode = false;
    private ImageView ivAudienceTips;

    /**
     * Shows one of the two containers, swaps the audience-tips icon, and re-anchors the gradient
     * background to whichever container is visible.
     */
    public void setAnchorMode(boolean anchorMode) {
        this.anchorMode = anchorMode;
        if (anchorMode) {
            ll_anchor_mode_container.setVisibility(VISIBLE);
            ll_normal_mode_container.setVisibility(GONE);
        } else {
            ll_anchor_mode_container.setVisibility(GONE);
            ll_normal_mode_container.setVisibility(VISIBLE);
        }
        ivAudienceTips.setImageResource(anchorMode ? R.mipmap.icon_anchor_mode_audience_tips :
                R.mipmap.icon_audience_tips);
        // Aligning all four edges to the visible container makes the background stretch over
        // exactly that container, and the rules are rewritten on each call.
        int rootId = anchorMode ? R.id.ll_anchor_mode_container : R.id.ll_normal_mode_container;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) new_anchor_bg.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_START, rootId);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, rootId);
        layoutParams.addRule(RelativeLayout.ALIGN_END, rootId);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, rootId);
        new_anchor_bg.setLayoutParams(layoutParams);
        if (anchorMode) {
            new_anchor_bg.setDrawableSrc(0xffffffff, R.drawable.shape_room_master_avatar_bg_normal);
        } else {
            new_anchor_bg.setDrawableSrc(R.drawable.shape_room_master_avatar_bg_3_surround, 0xffffffff);
        }
        // Re-applies the level and VIP flag already stored, so a mode switch keeps them.
        setLevel(level, isVip);
        ViewGroup.LayoutParams selfLayoutParams = getLayoutParams();
        // The top margin changes only when the parent is a RelativeLayout: 18dp in anchor mode and
        // 12dp otherwise.
        if (selfLayoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) selfLayoutParams).topMargin = DensityUtil.dip2px(BaseApplication
                    .getAppContext(), anchorMode ? 18 : 12);
            setLayoutParams(selfLayoutParams);
        }
    }

    public void setFollowListener(OnClickListener listener) {
        mFollowClickListener = listener;
    }

    /**
     * Reacts only after the room has been joined and only to events whose uid equals this room id
     * as a string, for example room 123 and uid "123".
     */
    @Subscribe()
    public void onEvent(FollowEvent event) {
        if (present.hasSuccessJoinRoom() && StringUtils.equals(event.uid, "" + present.getRoomId())) {
            if (event.state == event.STATE_FOLLOWED) {
                setFollowButtonVisible(false);
            } else if (event.state == event.STATE_NON_FOLLOW) {
                setFollowButtonVisible(true);
            }
        }
    }

    private String mAnchorFaceUrl;

    /**
     * Stores the URL for the follow guide and registers with the event bus here, so follow events
     * reach this view only after an avatar has been set.
     */
    public void setAnchorFace(String avatar) {
        mAnchorFaceUrl = avatar;
        EventBus.get().register(this);
        ImageLoaderHelper.getInstance().showSmallImage(avatar, masterAvatar, R.mipmap.avatar_circle_holder, R
                .mipmap.avatar_circle_holder);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // On the viewer side, every measure pass calls canListScroll on the model when it is a
        // ViewerModel.
        if (!present.isAnchor()) {
            if (model instanceof ViewerContract.ViewerModel) {
                ViewerContract.ViewerModel viewerModel = (ViewerContract.ViewerModel) model;
                viewerModel.canListScroll();
            }
        }
    }

    /**
     * Does nothing if the guide was never created by showFlowHintView.
     */
    public void hideGuide() {
        if (liveRoomNewUserCareGuide != null)
            liveRoomNewUserCareGuide.hideGuide();
    }

    public void setFollowButtonVisible(boolean show) {
        if (show)
            tv_follow.setVisibility(VISIBLE);
        else
            tv_follow.setVisibility(GONE);
    }


    /**
     * Follows the current room. On success it hides the button, posts STATE_FOLLOWED with the room
     * id so other subscribers update, shows a toast and tells the presenter.
     */
    public void careAnchor() {
        HttpUtils.followRoom(present.getRoomId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.httpRequestSuccess()) {
                    setFollowButtonVisible(false);
                    EventBus.get().post(new FollowEvent(FollowEvent.STATE_FOLLOWED, present.getRoomId() + ""));
                    YzToastUtils.show(R.string.flow_suc);
                    present.onFollowedAnchor();
                } else {
                    // Response code -11022 also hides the button, and the server's detail message
                    // is still shown.
                    if (-11022 == data.code)
                        setFollowButtonVisible(false);
                    data.toastDetail(getContext());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // A transport failure leaves the button as it is and shows only a network error
                // toast.
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        });
    }

    public void setOnlineLev(int onlineLev) {
    }

    public void setMasterName(String anchorName, int onlineLev) {
        LogUtils.debug("yaoshi ------->AnchorFaceView,name:" + anchorName);

        // The name goes to the marquee view with 5 * 1000 = 5000 as its second argument.
        masterName.setText(anchorName, 5 * 1000);
    }

    public void setLevel(int level, boolean isVip) {
        this.isVip = isVip;
        this.level = level;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    public void release() {
        EventBus.get().unregister(this);
    }

    @Override
    public void onExitRoom() {
        EventBus.get().unregister(this);
        if (liveRoomNewUserCareGuide != null) {
            liveRoomNewUserCareGuide.reset();
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * When HandlerRoomBusiness.closeViewerCount is set, neither label changes. Otherwise the same
     * count is written to both labels so either mode shows it, for example 1024 becomes "1024".
     */
    public void setPeopleNumber(long peopleNumberStr) {
        if (HandlerRoomBusiness.closeViewerCount)
            return;
        peopleNumber.setText(peopleNumberStr + "");
        tv_anchor_mode_people_num.setText(peopleNumberStr + "");
    }

    private MyGradientStrokeView new_anchor_bg;

    /**
     * Returns the view to a blank state for the next room: it unsubscribes, zeroes the level,
     * clears the name and counts, restores the placeholder avatar and hides the follow button
     * until someone shows it again.
     */
    @Override
    public void reset() {
        release();
        setLevel(0, false);
        masterName.setText("", 0);
        masterAvatar.setImageResource(R.mipmap.avatar_circle_holder);
        peopleNumber.setText("");
        tv_anchor_mode_people_num.setText("");
        if (liveRoomNewUserCareGuide != null) {
            liveRoomNewUserCareGuide.reset();
        }
        setFollowButtonVisible(false);
    }

    private boolean onMeasureFlag = false;

    private boolean onFirstFollowBtnState = true;

    /**
     * The guide appears only while the follow button is visible. It is created on first use and
     * gets the follow listener if one was set, the name currently in the marquee and the stored
     * avatar URL.
     */
    public void showFlowHintView() {
        if (tv_follow.getVisibility() == VISIBLE) {
            if (liveRoomNewUserCareGuide == null)
                liveRoomNewUserCareGuide = new LiveRoomNewUserGuide2(getContext());
            if (mFollowClickListener != null)
                liveRoomNewUserCareGuide.setFollowClick(mFollowClickListener);
            liveRoomNewUserCareGuide.setAnchorInfo(masterName.getText().toString(), mAnchorFaceUrl);
            liveRoomNewUserCareGuide.showGuide(false);
        }
    }
}
