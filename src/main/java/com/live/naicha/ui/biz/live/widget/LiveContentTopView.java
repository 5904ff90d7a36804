/*
 * Runs the top strip of a live room: the anchor's avatar card, a bond counter with a floating "+N"
 * label, three heat-rank views, a guardian count, a horizontal list of viewer avatars, a broadcast
 * banner and a low-bitrate badge. joinRoomSuccess fills it. Room pushes (viewerComing,
 * viewViewerExit, giftChange) and presenter callbacks such as fillOnlineMember keep it current.
 * Taps go to the presenter for name cards and following, or open rank dialogs, whose references
 * are kept so later calls can pause, resume or dismiss them. onJoinRoom registers for bus events
 * and onExitRoom unregisters, cancels timers and clears the list; reset returns the views to their
 * empty state. Two handlers run on the creating thread: one shows the follow hint after two
 * minutes, the other starts the "+N" animation 500 ms after the latest gift.
 */
package com.live.naicha.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.eventbus.FollowEvent;
import com.ixtevo.entity.live.HeatRank;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.ticket.live.entity.TicketEvent;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.ixtevo.utils.AnimatorUtils;
import com.ixtevo.utils.LogUtils;
import com.lanlavia.lib_fix_vip_model.entity.FreeVipEvent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.databinding.ViewLiveContentTopBinding;
import com.live.naicha.entity.im.room.PushGiftChange;
import com.live.naicha.entity.im.room.PushSomeOneExitRoom;
import com.live.naicha.entity.im.room.PushSomeoneEnterRoom;
import com.live.naicha.entity.im.room.RoomUser;
import com.live.naicha.ui.biz.live.adapter.ViewerAdapter;
import com.live.naicha.ui.biz.live.contract.ViewerContract;
import com.live.naicha.ui.biz.ranklist.fragment.GuirenDialogFragment;
import com.live.naicha.ui.biz.ranklist.fragment.HeatDegreeDialogFragment;
import com.live.naicha.ui.widget.HPLinearLayoutManager;
import com.live.naicha.ui.widget.RoomHomepageBroadcastView;
import com.live.naicha.ui.widget.decoration.DividerItemDecoration;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.ui.charrollingview.TickerView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.common.util.ViewUtils;

import java.util.List;

public class LiveContentTopView extends BaseCustomView implements ViewerAdapter.ItemOnClickListener, HeatDegreeDialogFragment.LiveContentTopCallBack {
    public RoomHomepageBroadcastView broadcast_view;
    private AnchorFaceView anchor_view;
    private TickerView tv_zhai_quan_count;
    private TextView tv_zhai_quan_anim;
    private TextView tv_anchor_gain_dew;
    private HeatNumView renqi;
    private HeatNumView hudong;
    public RecyclerView recycler_view_viewer;
    private ViewerAdapter viewerAdapter;
    private Animator currentAnimator;
    /**
     * Message id used both to schedule the "+N" animation and, through hasMessages, to detect that
     * one is already pending.
     */
    private final static int WHAT_INCREASE_ANIMATION = 291;
    /**
     * Minimum gap of 5000 ms between viewer-page requests while the previous request has not
     * reported success; see isCanRequest.
     */
    private int DELAY_GET_VIEWER_VIDEO_BIT_TIME = 5 * 1000;
    private DelayHandler delayHandler;
    private HeatNumView heat_num_view;
    private YzTextView tv_guardian_num;
    private Handler mShowFollowHintHandler;
    /**
     * 2 × 60 × 1000 = 120000 ms a viewer must stay in the room before the follow hint is armed.
     */
    private static final long WATCHING_TIME_MILLI = 60 * 2 * 1000;

    /**
     * Armed by the delayed runnable or by setShowFollowHint, and cleared as soon as the hint is
     * shown, so each arming shows the hint at most once.
     */
    private boolean mShowFollowHint = false;
    private GuirenDialogFragment mGuirenDialog;
    private HeatDegreeDialogFragment mHeatDialog;

    private LinearLayout bitrateContainer;
    private YzTextView tvBitrate;
    /**
     * Set true by fillOnlineMember and back to false by isCanRequest when the next page is asked
     * for, so a page that has arrived lets the next scroll request go out at once.
     */
    private boolean isRequestSucceed;//记录房间观众列表数据是否请求成功

    public LiveContentTopView(Context context) {
        super(context);
    }

    public LiveContentTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        init();
    }

    private void init() {
        // The layout is attached to this view (attachToRoot true), which is why the
        // findChildViewById lookups below can find its children.
        ViewLiveContentTopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_live_content_top, this, true);
        binding.setHelper(TicketLiveHelper.INSTANCE);
        binding.setLifecycleOwner(view);
        anchor_view = (AnchorFaceView) findChildViewById(R.id.anchor_view);
        tv_zhai_quan_count = (TickerView) findChildViewById(R.id.tv_zhai_quan_count);
        tv_zhai_quan_anim = (TextView) findChildViewById(R.id.tv_zhai_quan_anim);
        renqi = (HeatNumView) findChildViewById(R.id.renqi);
        hudong = (HeatNumView) findChildViewById(R.id.hudong);
        renqi.setIconName(R.mipmap.icon_heat_left_logo);
        hudong.setIconName(R.mipmap.icon_rank_left_hudong);
        heat_num_view = (HeatNumView) findChildViewById(R.id.heat_num_view);
        tv_guardian_num = (YzTextView) findChildViewById(R.id.tv_guardian_num);
        broadcast_view = (RoomHomepageBroadcastView) findChildViewById(R.id.broadcast_view);
        recycler_view_viewer = (RecyclerView) findChildViewById(R.id.recycler_view_viewer);
        bitrateContainer = (LinearLayout) findChildViewById(R.id.ll_bitrate_container);
        tvBitrate = (YzTextView) findChildViewById(R.id.tv_bitrate);
        viewerAdapter = new ViewerAdapter(getContext(), recycler_view_viewer);
        tv_anchor_gain_dew = (TextView) findViewById(R.id.tv_anchor_gain_dew);

        LinearLayoutManager layoutManager = new HPLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // In right-to-left locales the horizontal list is reversed so the avatars start from the
        // right edge.
        if (UiTool.isRTL(getContext())) {
            layoutManager.setReverseLayout(true);
        }
        layoutManager.setStackFromEnd(false);
        recycler_view_viewer.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 0);
        itemDecoration.setColor(ResourceUtils.getColor(R.color.transparent));
        // The divider is transparent, so only its size of -13 dp, converted to pixels, affects the
        // spacing between avatars.
        recycler_view_viewer.addItemDecoration(itemDecoration.setItemSize(DensityUtil.dip2px(-13)));
        recycler_view_viewer.setAdapter(viewerAdapter);
        viewerAdapter.setItemOnClickListener(this);

        anchor_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fast repeated taps are ignored. The analytics event differs for anchor and
                // audience, and then the presenter loads the room owner's name card with hide flag
                // 0.
                if (!ClickUtil.isFastDoubleClick()) {
                    if (isAnchor()) {
                        TalkingDataHelper.getINSTANCE().onEvent(LiveContentTopView.this.view.getBaseActivity(), "stream_infocard");//直播时 主播点击头像进入
                    } else {
                        TalkingDataHelper.getINSTANCE().onEvent(LiveContentTopView.this.view.getBaseActivity(), "room_enter_source", String.valueOf(model.getRoomId()));//直播时 观众点击主播头像进入
                    }
                    present.requestRoomInfoAndShowNameCard(getRoomId(), present.isPrivateLive(), 0);
                }
            }
        });
        // The anchor never gets a follow button, while viewers get mCareAnchorListener. The
        // bitrate badge starts hidden in both cases and only setRoomVideoBit shows it.
        if (isAnchor()) {
            anchor_view.setFollowButtonVisible(false);
            bitrateContainer.setVisibility(GONE);
        } else {
            anchor_view.setFollowListener(mCareAnchorListener);
            bitrateContainer.setVisibility(GONE);//默认隐藏流畅度
        }
        tv_zhai_quan_count.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkingDataHelper.getINSTANCE().onEvent(view.getBaseActivity(), "room_giftgot_rank");
                // The dialog is kept in mGuirenDialog so setGuirenDialogState and
                // dismissGuirenDialogIfExist can reach it. It is shown in the child fragment
                // manager, which relies on the host view implementation being a Fragment.
                mGuirenDialog = GuirenDialogFragment.newInstance(model.getRoomId() + "", true, view);
                mGuirenDialog.show(((Fragment) LiveContentTopView.this.view.getBaseViewImplByFragment()).getChildFragmentManager(), "GuirenDialogFragment");
            }
        });


        heat_num_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Heat dialogs need room data from the join response, so taps before a successful
                // join do nothing. The int passed to newInstance picks the tab: 3 here, 2 for
                // renqi and 1 for hudong, the same mapping updateHeatView uses.
                if (respJoinRoom == null) {
                    return;
                }
                TalkingDataHelper.getINSTANCE().onEvent(view.getBaseActivity(), "room_hotrank");
                mHeatDialog = HeatDegreeDialogFragment.newInstance(model.getRoomId() + "", view, present, isAnchor(), respJoinRoom.room, 3, respJoinRoom.channelId, LiveContentTopView.this);
                mHeatDialog.show(((Fragment) LiveContentTopView.this.view.getBaseViewImplByFragment()).getChildFragmentManager(), "HeatDegreeDialogFragment");
            }
        });

        renqi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (respJoinRoom == null) {
                    return;
                }
                TalkingDataHelper.getINSTANCE().onEvent(view.getBaseActivity(), "room_hotrank");
                mHeatDialog = HeatDegreeDialogFragment.newInstance(model.getRoomId() + "", view, present, isAnchor(), respJoinRoom.room, 2, respJoinRoom.room.channelId, LiveContentTopView.this);
                mHeatDialog.show(((Fragment) LiveContentTopView.this.view.getBaseViewImplByFragment()).getChildFragmentManager(), "HeatDegreeDialogFragment");
            }
        });
        hudong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (respJoinRoom == null) {
                    return;
                }
                TalkingDataHelper.getINSTANCE().onEvent(view.getBaseActivity(), "room_hotrank");
                mHeatDialog = HeatDegreeDialogFragment.newInstance(model.getRoomId() + "", view, present, isAnchor(), respJoinRoom.room, 1, respJoinRoom.room.channelId, LiveContentTopView.this);
                mHeatDialog.show(((Fragment) LiveContentTopView.this.view.getBaseViewImplByFragment()).getChildFragmentManager(), "HeatDegreeDialogFragment");
            }
        });
        // Handler() binds to the looper of the thread running init, so the animation message is
        // handled on that thread.
        delayHandler = new DelayHandler();

        mShowFollowHintHandler = new Handler();
        obs_question = (OBSQuestionView) findChildViewById(R.id.obs_question);
        // The question icon reopens the OBS guidance only after a push URL has been stored by
        // setmPushUrl or showOBSGuidanceDialog.
        obs_question.setOnClickListener(v -> {
            if (mPushUrl != null) {
                showOBSGuidanceDialog(mPushUrl);
            }
        });
        tv_guardian_num.setOnClickListener(v -> {
            view.showBeGuardianDialog();
        });
    }

    public AnchorFaceView getAnchorFaceView() {
        return anchor_view;
    }

    /**
     * true hides the follow button and false shows it.
     */
    public void setFollowed(boolean followed) {
        anchor_view.setFollowButtonVisible(!followed);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void joinRoomSuccess(RespJoinRoom respJoinRoom) {
        super.joinRoomSuccess(respJoinRoom);
        // The rich badge flag is true only when the room carries a privilege object whose
        // richPower is above zero.
        anchor_view.setLevel(respJoinRoom.room.level,
                respJoinRoom.room.privilege != null && respJoinRoom.room.privilege.richPower > 0);
        anchor_view.setOnlineLev(respJoinRoom.room.level);
        anchor_view.setMasterName(respJoinRoom.room.nickName, respJoinRoom.room.level);
        anchor_view.setAnchorFace(UiTool.getSrcPic(respJoinRoom.room.face));
        anchor_view.setPeopleNumber(respJoinRoom.room.lookSum);
        updateZhaiquanCount(respJoinRoom.room.liveBonds);
        // Type 3 routes the join-time heat result to heat_num_view.
        updateHeatView(respJoinRoom.room.hotResult, 3);
        updateAnchorGuardianNum(respJoinRoom.guardTotal);
        viewerAdapter.setRoomType(model.getmLiveType());
        viewerAdapter.setRespJoinRoom(respJoinRoom);
        // Installed on every join. setOnScrollListener replaces the previous listener, so
        // lastRequestTime starts again at 0 for each room.
        setOnRecyclerViewScrollListener();
        LogUtils.i("子控件：" + getChildCount());
        //观众端才延迟关注
        if (respJoinRoom.room.isLike != 1 && present instanceof ViewerContract.ViewerPresent) {
            mShowFollowHintHandler.postDelayed(() -> {
                mShowFollowHint = true;
                showFollowAnchorHint(respJoinRoom);
            }, WATCHING_TIME_MILLI);
        }
        broadcast_view.setHostRoomId(respJoinRoom.room.roomId);
        LogUtils.i("TopView---->joinRoomSuccess:roomType=" + model.getmLiveType());
    }

    public void showFollowAnchorHint(RespJoinRoom respJoinRoom) {
        // The hint is shown only when every condition holds, and the flag is then cleared so later
        // keyboard changes do not show it again.
        if (present instanceof ViewerContract.ViewerPresent //只观众端才显示
                && !((ViewerContract.ViewerPresent) present).hasExitedRoom() //没退出房间
                && mShowFollowHint //需要展示
                && !view.isKeyboardShow() //键盘没开启
                && !view.isSharePopupViewShowing() //分享面板没有在展示
        ) {
            anchor_view.showFlowHintView();
            mShowFollowHint = false;
        }
    }

    public void setShowFollowHint(boolean show) {
        mShowFollowHint = show;
    }

    public void hideFollowAnchorHint() {
        if (present instanceof ViewerContract.ViewerPresent) {
            anchor_view.hideGuide();
        }
    }

    public void setOnRecyclerViewScrollListener() {
        // Loads further viewer pages when the avatar list is scrolled to its end.
        recycler_view_viewer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private long lastRequestTime = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recycler_view_viewer.getLayoutManager();
                int maxPos;
                int totalItemCount;
                // Checked only once scrolling has stopped. Example: with 20 avatars,
                // totalItemCount is 19, and a request goes out only when item 19 is the last
                // completely visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完整可见view的位置
                    maxPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // 获取总数-1
                    totalItemCount = linearLayoutManager.getItemCount() - 1;
                    View lastVisibleItemView =
                            linearLayoutManager.findViewByPosition(linearLayoutManager
                                    .findLastVisibleItemPosition());
                    // 若滑动到最后一个view的完整展示，且lastVisibleItemView的top值等于0
                    if ((lastVisibleItemView == null || (lastVisibleItemView.getTop() == 0))
                            && maxPos == totalItemCount) {
                        if (isCanRequest()) {
                            // The offset is the number of avatars already loaded, and false asks
                            // the presenter to append rather than refresh.
                            present.fillViewerList(viewerAdapter.getItemCount(), false);
                        }
                    }
                }
            }

            // Lets a request through if the last page arrived or more than 5000 ms have passed,
            // then records the time and clears the success flag. Example: a request at t=0 with no
            // response yet means a scroll at 3000 ms is refused and one at 6000 ms is allowed.
            public boolean isCanRequest() {
                if (isRequestSucceed || System.currentTimeMillis() - lastRequestTime > DELAY_GET_VIEWER_VIDEO_BIT_TIME) {
                    lastRequestTime = System.currentTimeMillis();
                    isRequestSucceed = false;
                    return true;
                }
                return false;
            }
        });
    }

    public void updateZhaiquanCount(long bonds) {

        String txt = String.valueOf(bonds);
        tv_zhai_quan_count.setText(txt);
    }

    /**
     * 1 updates hudong, 2 updates renqi and 3 updates heat_num_view; any other value is ignored.
     * The dialog callback updateHeatResult uses the same mapping.
     */
    public void updateHeatView(HeatRank heatRank, int roomType) {
        switch (roomType) {
            case 1:
                hudong.setRankNumber(heatRank);
                break;
            case 2:
                renqi.setRankNumber(heatRank);
                break;
            case 3:
                heat_num_view.setRankNumber(heatRank);
                break;
            default:
                break;
        }
    }

    public void updateAnchorGuardianNum(int guardianNum) {
        // Zero shows the invitation string, and any other count is formatted into the HTML
        // resource string.
        if (guardianNum == 0) {
            tv_guardian_num.setText(ResourceUtils.getString(R.string.guard_ta));
        } else {
            tv_guardian_num.setText(Html.fromHtml(getContext().getString(R.string.anchor_guardian_num, guardianNum)));
        }
    }

    /**
     * The label text is replaced on every call, but a new animation is scheduled only when none is
     * pending or running, so rapid gifts merge into one. Example: gifts at 0 ms and 200 ms leave
     * one message due at 500 ms, and it animates the second gift's "+N".
     */
    private void setZhaiBiIncrement(int gold) {

        String increaseZhaiBiStr = "+" + gold;
        tv_zhai_quan_anim.setText(increaseZhaiBiStr);
        if (delayHandler.hasMessages(WHAT_INCREASE_ANIMATION) || (currentAnimator != null && currentAnimator.isRunning())) {
            return;
        } else {
            tv_zhai_quan_anim.setVisibility(View.VISIBLE);
            ViewCompat.setTranslationY(tv_zhai_quan_anim, 0);
            ViewCompat.setAlpha(tv_zhai_quan_anim, 1);
        }
        // The queue is cleared before scheduling so at most one animation message is ever pending.
        delayHandler.removeCallbacksAndMessages(null);
        delayHandler.delay(500);
    }

    private void setQuanIncrementAnim(PushGiftChange info) {
        int increaseBond = info.changebonds;
        // Only positive deltas animate. The text starts with a space, and the left drawable is
        // removed before the label is shown.
        if (increaseBond <= 0) {
            return;
        }

        String increaseZhaiQuanStr = " +" + increaseBond;
        tv_zhai_quan_anim.setText(increaseZhaiQuanStr);
        if (delayHandler.hasMessages(WHAT_INCREASE_ANIMATION) || (currentAnimator != null && currentAnimator.isRunning())) {
            return;
        } else {
            ViewUtils.setDrawableLeft(tv_zhai_quan_anim, null);
            tv_zhai_quan_anim.setVisibility(View.VISIBLE);
            ViewCompat.setTranslationY(tv_zhai_quan_anim, 0);
            ViewCompat.setAlpha(tv_zhai_quan_anim, 1);
        }
        delayHandler.removeCallbacksAndMessages(null);
        delayHandler.delay(500);
    }

    /**
     * 主播获取的干露增加动画
     */
    private void setAnchorGainDewAnim(double newChip) {
        // Posted to the label's queue so the animation starts on the UI thread. It rises 5 dp
        // while fading over 1200 ms, and the end listener restores alpha and translation so the
        // next run starts from rest.
        tv_anchor_gain_dew.post(() -> {
            tv_anchor_gain_dew.setVisibility(View.VISIBLE);
            tv_anchor_gain_dew.setText("+" + newChip);
            Animator translateYAnimator = AnimatorUtils.createTranslateYAnimator(tv_anchor_gain_dew, 0, -DensityUtil.dipToPx(BaseApplication.getAppContext(), 5));
            Animator alphaAnimator = AnimatorUtils.createAlphaAnimator(tv_anchor_gain_dew, 1, 0);
            AnimatorUtils.playTogether(1200, new AccelerateDecelerateInterpolator(), new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    tv_anchor_gain_dew.setVisibility(View.GONE);
                    ViewCompat.setAlpha(tv_anchor_gain_dew, 1);
                    ViewCompat.setTranslationY(tv_anchor_gain_dew, 0);
                }
            }, translateYAnimator, alphaAnimator);
        });
    }

    /**
     * 观众进场
     */
    public void viewerComing(PushSomeoneEnterRoom push) {
        // push.num is the room's total audience. It is written to the avatar card, copied into the
        // join response's lookSum, and passed to an open heat dialog.
        viewerAdapter.setRoomType(model.getmLiveType());
        viewerAdapter.viewerAdd(push.user);
        anchor_view.setPeopleNumber(push.num);
        if (respJoinRoom != null && respJoinRoom.room != null) {
            respJoinRoom.room.lookSum = push.num;
        }
        if (mHeatDialog != null) {
            mHeatDialog.updateAnchorCircusNum(push.num);
        }
    }

    public void setRoomId(int roomId) {
        if (viewerAdapter != null)
            viewerAdapter.setRoomId(roomId);
    }

    /**
     * 填充观众列表用户头像
     */
    public void fillOnlineMember(List<RoomUser> datalist, boolean refresh) {
        // refresh true replaces the list and false appends. Marking success lets the next
        // scroll-triggered page request go out at once.
        if (refresh)
            viewerAdapter.cleanAll();
        viewerAdapter.setRoomType(model.getmLiveType());
        viewerAdapter.viewerAdd(datalist);
        this.isRequestSucceed = true;
    }

    /*** 观众退场*/
    public void viewViewerExit(PushSomeOneExitRoom push) {
        // Viewers are removed by their real uid, and the audience total is then synced to the same
        // three places as in viewerComing.
        viewerAdapter.viewerOut(push.getRealUid());
        anchor_view.setPeopleNumber(push.num);
        if (respJoinRoom != null && respJoinRoom.room != null) {
            respJoinRoom.room.lookSum = push.num;
        }
        if (mHeatDialog != null) {
            mHeatDialog.updateAnchorCircusNum(push.num);
        }
    }

    /**
     * 礼物变化消息
     */
    public void giftChange(PushGiftChange info) {
        // Pushes before a join are ignored. The monthly guard changes only for a positive value
        // that differs from the stored one.
        if (respJoinRoom != null && respJoinRoom.room != null) {
            if (info.monGuard > 0 && (respJoinRoom.room.monGuard != info.monGuard)) {
                respJoinRoom.room.monGuard = info.monGuard;
                viewerAdapter.guardChange(info.monGuard, 1);
                LogUtils.debug("guardChange, 他的月贵人发生了改变");
            }
            // A positive gold amount takes precedence: in that case the bond label and counter are
            // not touched for this push. Otherwise bonds becomes the displayed total, and
            // changebonds drives the "+N" label. Example: bonds 1500 with changebonds 20 shows "
            // +20" and sets the counter to 1500.
            if (info.gold > 0) {//砖石也要加
                setZhaiBiIncrement(info.gold);
            } else if (info.bonds > 0) {
                setQuanIncrementAnim(info);
                updateZhaiquanCount(info.bonds);
            }
            // The chip animation is independent of the gold and bond branches and can run in the
            // same push.
            if (info.chip > 0) {
                setAnchorGainDewAnim(info.chip);
            }
        }


    }


    public void setFollowButtonVisible(boolean show) {
        anchor_view.setFollowButtonVisible(show);
    }

    @Override
    public void reset() {
        super.reset();
        // Clears all displayed values, cancels a pending follow hint and re-arms the first-bitrate
        // rule so the next room starts fresh.
        anchor_view.reset();
        viewerAdapter.cleanAll();
        tv_zhai_quan_count.setText("");
        renqi.reset();
        hudong.reset();
        heat_num_view.reset();
        tv_guardian_num.setText("");
        mShowFollowHintHandler.removeCallbacksAndMessages(null);
        mShowFollowHint = false;
        tvBitrate.setText("");
        isFirstTimeShowBit = true;
        bitrateContainer.setVisibility(GONE);

    }

    /**
     * 设置主播模式
     *
     * @param mode -1 或 1
     */
    public void setAnchorMode(int mode) {
        // -1 puts the card in anchor mode and removes the spacer (GONE). 1 leaves anchor mode and
        // keeps the spacer's space (INVISIBLE). Both hide the guardian count, and other values
        // change nothing.
        switch (mode) {
            case -1:
                anchor_view.setAnchorMode(true);
                resetViewerRecycleMarginRight(true);
                broadcast_view.setAnchorMode(mode);
                viewerAdapter.setAnchorMode(mode);
                tv_guardian_num.setVisibility(View.GONE);
                break;
            case 1:
                anchor_view.setAnchorMode(false);
                resetViewerRecycleMarginRight(false);
                broadcast_view.setAnchorMode(mode);
                viewerAdapter.setAnchorMode(mode);
                tv_guardian_num.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置观众职级广播控件显示
     */
    public void setViewerAndBroadcastDisplay(boolean show) {
        // Hiding uses INVISIBLE so the layout keeps its space. Showing again does not make the
        // broadcast view visible.
        recycler_view_viewer.setVisibility(show ? VISIBLE : INVISIBLE);
        if (!show) {
            broadcast_view.setVisibility(INVISIBLE);
        }
    }

    /*** 观众头像点击 */
    @Override
    public void itemOnClick(RoomUser user, int viewerListpostion) {
        if (!ClickUtil.isFastDoubleClick()) {
            if (isAnchor()) {
                TalkingDataHelper.getINSTANCE().onEvent(view.getBaseActivity(), "stream_viewer_infocard", "rank : " + viewerListpostion + ", uid : " + user.uid);//直播时 主播点击观众头像进入
            } else {
                TalkingDataHelper.getINSTANCE().onEvent(view.getBaseActivity(), "room_viewer_infocard", "rank : " + viewerListpostion + ", uid : " + user.uid);//直播时 观众点击观众头像进入
            }

            // In room type 3, only the room owner's or the current user's own name card opens; any
            // other avatar shows a toast.
            if (respJoinRoom.room.roomType == 3) {
                if (user.realUid == present.getRoomId() || user.realUid == AccountInfoUtils.getIntUid()) {
                    present.requestRoomInfoAndShowNameCard(user.realUid, present.isPrivateLive(), user.isHide);
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.visitor_for_backplay_room));
                }
            } else {
                // A guardian at the first position opens the guardian list instead of a name card.
                if (user.isGuardianUser() && viewerListpostion == 0) {
                    view.showGuardianList(user.realUid);
                } else {
                    present.requestRoomInfoAndShowNameCard(user.realUid, present.isPrivateLive(), user.isHide);
                }
            }
        }

    }

    public void guirenChange(int rank) {

    }

    /**
     * When the message fires, the "+N" label rises by half the anchor card's height while fading
     * over 500 ms, and is then hidden. Example: an 80 px card gives a 40 px rise. The animator is
     * kept in currentAnimator so the increment methods can see it still running.
     */
    private class DelayHandler extends Handler {
        public void delay(long milliseconds) {
            sendEmptyMessageDelayed(WHAT_INCREASE_ANIMATION, milliseconds);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_INCREASE_ANIMATION) {
                int height = anchor_view.getHeight() / 2;
                AnimatorListenerAdapter adapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        tv_zhai_quan_anim.setVisibility(View.GONE);
                    }
                };

                Animator translateYAnimator = AnimatorUtils.createTranslateYAnimator(tv_zhai_quan_anim, 0, -height);
                Animator alphaAnimator = AnimatorUtils.createAlphaAnimator(tv_zhai_quan_anim, 1, 0);
                currentAnimator = AnimatorUtils.playTogether(500, new AccelerateDecelerateInterpolator(),
                        adapter, translateYAnimator, alphaAnimator);

            }
        }
    }


    public void setGuirenDialogState(boolean resume) {
        if (mGuirenDialog != null) {
            mGuirenDialog.manualSetDiaLogState(resume);
        }
    }

    public void dismissGuirenDialogIfExist() {
        if (mGuirenDialog != null) {
            mGuirenDialog.dismiss();
        }
    }

    public void setHeatDialogState(boolean resume) {
        if (mHeatDialog != null) {
            mHeatDialog.manualSetDiaLogState(resume);
        }
    }

    public void dismissHeatDialogIfExist() {
        if (mHeatDialog != null) {
            mHeatDialog.dismiss();
        }
    }

    @Override
    public void updateHeatResult(HeatRank heatRank, int roomType) {
        updateHeatView(heatRank, roomType);
    }


    /**
     * 切换观众列表右侧的占位视图
     *
     * @param show true 时占位视图为 GONE，false 时为 INVISIBLE 保留空间。
     */
    private void resetViewerRecycleMarginRight(boolean show) {
        if (show) {
            findChildViewById(R.id.anchor_margin_iew).setVisibility(View.GONE);

        } else {
            findChildViewById(R.id.anchor_margin_iew).setVisibility(View.INVISIBLE);
        }
    }

    public void changeOnKeyboard(boolean show) {
        // An open keyboard hides the whole strip. Either way, an armed hint for an unfollowed room
        // is retried, and showFollowAnchorHint still refuses while the keyboard is open.
        setVisibility(show ? GONE : VISIBLE);
        if (respJoinRoom != null && respJoinRoom.room.isLike != 1 && mShowFollowHint) {
            showFollowAnchorHint(respJoinRoom);
        }
    }

    public void initLocalAnchorMsg(RoomEntity roomEntity) {
        // Fills the card from local room data before the join response arrives. faceimg is used
        // when non-empty, otherwise face, and the audience count starts at 0.
        if (roomEntity != null) {
            if (!TextUtils.isEmpty(roomEntity.getNickname()))
                anchor_view.setMasterName(roomEntity.getNickname(), roomEntity.getLevel());
            if (!TextUtils.isEmpty(roomEntity.getFaceimg())) {
                anchor_view.setAnchorFace(UiTool.getSrcPic(roomEntity.getFaceimg()));
            } else
                anchor_view.setAnchorFace(UiTool.getSrcPic(roomEntity.getFace()));
            anchor_view.setPeopleNumber(0);
        }
    }


    private OBSLiveGuidanceDialog mOBSLiveGuidanceDialog;

    private OBSQuestionView obs_question;

    private String mPushUrl;

    @Override
    public void onJoinRoom() {
        setViewDisplay();
        broadcast_view.startReceiveRadio();
        // Starts delivery of the @Subscribe handlers below, matched by the unregister call in
        // onExitRoom.
        EventBus.get().register(this);
        LogUtils.i("TopView---->onJoinRoom" + model.getmLiveType());
    }

    private void setViewDisplay() {
        // Recorded replays hide the heat view.
        if (present.isVideoReplayLive()) {//录制回放
            heat_num_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExitRoom() {
        // Stops the broadcast, cancels the delayed follow hint, stops bus events, re-arms the
        // first-bitrate rule and clears the avatar list.
        super.onExitRoom();
        broadcast_view.stopReceiveRadio();
        anchor_view.onExitRoom();
        mShowFollowHintHandler.removeCallbacksAndMessages(null);
        EventBus.get().unregister(this);
        tvBitrate.setText("");
        isFirstTimeShowBit = true;
        viewerAdapter.cleanAll();//退出房间时，清空列表数据
    }

    @Subscribe
    public void onEvent(FollowEvent event) {
        // Once the anchor is followed, any pending delayed hint is cancelled.
        if (event.state == FollowEvent.STATE_FOLLOWED) {
            mShowFollowHintHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe
    public void onEvent(FreeVipEvent event) {
        // Exits the room and closes the screen.
        present.exitRoom();
        view.finish();
    }

    @Subscribe
    public void onEvent(TicketEvent event) {
        // Event 1 exits the room, and only a non-anchor also closes the screen.
        if (event.getEvent() == 1) { // 离开房间
            present.exitRoom();
            if (!present.isAnchor()) {
                view.finish();
            }
        }
    }


    public void showFollowHint() {
        anchor_view.showFlowHintView();
    }

    public void updateViewerList(int state, int num, long uid, Privilege p) {
        // Forwards to the adapter with the privilege argument before the uid, matching the
        // adapter's parameter order.
        if (viewerAdapter != null) {
            viewerAdapter.updateViewerList(state, num, p, uid);
        }

    }

    public void updateGuardianPoints(int action, long uid, int point) {
        if (viewerAdapter != null) {
            viewerAdapter.updateGuardianPoints(action, uid, point);
        }
    }

    /**
     * Stays true until a bitrate has been handled past the zero check. reset and onExitRoom set it
     * back to true.
     */
    private boolean isFirstTimeShowBit = true;

    public void setVideoBitOnMainThread(int bit) {
        // Bitrate reports may arrive off the main thread, so the update is posted to the badge's
        // queue.
        tvBitrate.post(() -> setRoomVideoBit(bit));
    }

    @SuppressLint("SetTextI18n")
    private void setRoomVideoBit(int bit) {
        // Example: a first reading of 0 while the badge is hidden keeps it hidden and leaves the
        // flag true. 320 shows "320" with the unit, and 800 hides the badge. After the first
        // handled reading, 0 also takes the under-500 branch and shows.
        if (isShowBitIsZero(bit)) {
            bitrateContainer.setVisibility(GONE);
            return;
        }
        isFirstTimeShowBit = false;
        LogUtils.debug("lanxi ----->setRoomVideoBit" + bit);
        if (bit < 500) {//低于500才显示码率提示
            tvBitrate.setText(bit + ResourceUtils.getString(R.string.bit_unit));
            bitrateContainer.setVisibility(VISIBLE);
        } else {
            bitrateContainer.setVisibility(GONE);
        }
    }


    private boolean isShowBitIsZero(int bit) {
        // True only when no reading has been handled yet, the badge is hidden and the value is not
        // positive.
        return isFirstTimeShowBit && bitrateContainer.getVisibility() == GONE && bit <= 0;
    }


    public void setObsQuestion(int visibility) {
        obs_question.setVisibility(visibility);
    }

    public void showOBSGuidanceDialog(String mPushUrl) {
        // The URL is stored so the question icon can reopen the dialog. The dialog is created once
        // and reused, with its URL refreshed on each call.
        this.mPushUrl = mPushUrl;
        if (mOBSLiveGuidanceDialog == null) {
            mOBSLiveGuidanceDialog = OBSLiveGuidanceDialog.getInstance(view);
        }
        mOBSLiveGuidanceDialog.setPushUrl(mPushUrl);
        view.showDialog(mOBSLiveGuidanceDialog, DialogID.OBS_GUIDANCE_DIALOG);
    }

    public void setmPushUrl(String pushUrl) {
        this.mPushUrl = pushUrl;
    }

    private View.OnClickListener mCareAnchorListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Ignored before a join. The follow request uses the presenter's room id as a string.
            if (respJoinRoom == null) {
                return;
            }
            present.followAnchor("" + present.getRoomId());
        }
    };

}
