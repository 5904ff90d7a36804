/*
 * Center panel of a live room, holding the chat list, the first-charge badge, the ticket icon, the
 * gem box, the game entrance icon and the in-room web views. init() looks up and wires the
 * children once, after which joinRoomSuccess, onJoinRoom, reset and onExitRoom drive them through
 * each room visit. Chat messages arrive through the receive methods and go through chatAdapter,
 * while messageAtEnd, shared by the scroll listener and the adapter callback, decides whether new
 * messages auto-scroll or raise the new-message button. Delayed work (revealing the first-charge
 * badge, chaining link chat messages) is posted on BaseApplication.commonHandler and removed again
 * on join, reset and exit. EventBus registration is tied to window attach and detach.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.event.bus.EventBus;
import com.common.lib_web_style.BaseWebEntity;
import com.common.lib_web_style.WebViewBeanActivity;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.entity.eventbus.WebViewActivityEvent;
import com.ixtevo.entity.hotdata.entity.RespUserConfig;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.gembox.widget.LiveGemBoxView;
import com.ixtevo.gift.dialog.widget.CdGiftView;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.rx.RxManage;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.webview.fragment.YzWebView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.databinding.ViewLivePanelCenterBinding;
import com.live.naicha.entity.im.room.PushSomeoneEnterRoom;
import com.live.naicha.entity.im.room.PushZuojiaEnter;
import com.live.naicha.entity.im.room.msg.LiveActivityMsg;
import com.live.naicha.entity.im.room.msg.SystemChatAreaMessage;
import com.live.naicha.entity.im.room.msg.TextRoomMessage;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.entity.net.pay.FirstChargeBean;
import com.live.naicha.entity.net.room.RespGameEntrance;
import com.live.naicha.helper.CancleSendLiveChatLinkTextListener;
import com.live.naicha.helper.FirstChargeHelper;
import com.live.naicha.helper.FirstRechargeVisibleStateListener;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.live.LiveWebViewHelper;
import com.live.naicha.helper.live.room.FirstChargeAnimaPlayHelper;
import com.live.naicha.helper.live.room.LiveChatLinkHelper;
import com.live.naicha.helper.live.room.LiveTextLinkHelper;
import com.live.naicha.ui.biz.live.adapter.LiveChatRecyclerAdapter;
import com.live.naicha.ui.widget.LiveTextLinkView;
import com.live.naicha.ui.widget.WebpAnimationView;
import com.live.naicha.ui.widget.ZuojiaEnterView;
import com.live.naicha.ui.widget.dialog.FirstChargeDialog;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UiTool;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveContentCenterView extends BaseCustomView implements View.OnClickListener, FirstRechargeVisibleStateListener,CancleSendLiveChatLinkTextListener {
    private static final int COUNT_DOWN_10S = 10 * 1000;
    private static final int COUNT_DOWN_30S = 30;
    /**
     * Countdown gift button; in audience mode it is shown only when its progress is 0 (see
     * showCDGiftBtnState), and it is cancelled on reset and on exit.
     */
    public CdGiftView cdGiftView;

    /**
     * Action codes; the gem box callback further down branches on the same values 1 to 5 as
     * literal numbers.
     */
    public static final int OPEN_FOLLOW_VIEW = 1;
    public static final int OPEN_SEND_MESSAGE_VIEW = 2;
    public static final int OPEN_GIFT_PANEL_VIEW = 3;
    public static final int OPEN_GIFT_PANEL_VIEW_SELECT_GIFT = 4;
    public static final int OPEN_WEB_VIEW = 5;
    public static final int FIRST_CHARGE = 1;
    private LiveCountdownView live_countdown_view;
    private WebpAnimationView first_charge;
    private YzImageView icon_room_ticket;
    /**
     * Last data passed to updateGameEntrance; clicks on the game icon read its entranceMsg2 popup
     * style and do nothing while this is null.
     */
    private RespGameEntrance mRespGameEntrance;

    /**
     * Base-class override that hands all child setup to init().
     */
    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Every touch is first handed to the pk view when the host view has one; the return value
     * still comes from the default View handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (view.getPkView() != null)
            view.getPkView().touchToClick(event);
        LogUtils.i("LiveContentCneter - onTouchEvent:" + event.getAction());
        return super.onTouchEvent(event);
    }

    /**
     * Holds the horizontal and vertical web views; it is told about room joins and about anchor or
     * audience mode.
     */
    private LiveWebViewHelper liveWebViewHelper;

    private ZuojiaEnterView view_zuojia_enter;

    private LiveTextLinkView view_room_text_link;

    private RoomActiveView room_active_view;

    public YzLiveChatRecyclerView live_chat_recyclerview;

    private YzTextView tv_room_new_message;

    /**
     * Built in initLiveChatRecycleView; the receive methods, clearChatRecorder and reset all go
     * through it, so none of them may run before init().
     */
    private LiveChatRecyclerAdapter chatAdapter;

    private InterceptViewGroup intercept_group;

    private LiveGemBoxView live_box_view;

    private YzImageView ivPanelCenterGame2Enter;

    public ViewLivePanelCenterBinding binding;

    public LiveContentCenterView(Context context) {
        super(context);
    }

    public LiveContentCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 清空聊天信息列表
     */
    public void clearChatRecorder() {
        chatAdapter.reset();
    }

    public void hideLiveTextLinkView() {
        view_room_text_link.hideAnimation();
    }

    public void pkViewChange(int state) {
        updateChatRecyclerViewWhenPkModel(state);
    }

    /**
     * The state argument is not read: pk mode is set to true exactly when the host view currently
     * returns a pk view.
     */
    public void updateChatRecyclerViewWhenPkModel(int state) {
        live_chat_recyclerview.setPkMode(view.getPkView() != null);
    }

    private void init() {
        // Inflates the layout and attaches it to this view; every findChildViewById lookup below
        // depends on this running first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_live_panel_center, this, true);
        icon_room_ticket = findChildViewById(R.id.icon_room_ticket);
        // Both web views come from this layout; the helper also keeps the host view to open pages
        // through it.
        liveWebViewHelper = new LiveWebViewHelper(view, findChildViewById(R.id.horizontalWebView), findChildViewById(R.id.verticalWebView));
        view_zuojia_enter = findChildViewById(R.id.view_zuojia_enter);
        view_room_text_link = findChildViewById(R.id.view_room_text_link);
        room_active_view = findChildViewById(R.id.room_active_view);
        live_chat_recyclerview = findChildViewById(R.id.live_chat_recyclerview);
        tv_room_new_message = findChildViewById(R.id.tv_room_new_message);
        // Clicks on the new-message button, the game icon and the panel itself all reach onClick
        // below, which tells them apart by the view or its id.
        tv_room_new_message.setOnClickListener(this);
        ivPanelCenterGame2Enter = findChildViewById(R.id.iv_panelcenter_game2_enter);
        ivPanelCenterGame2Enter.setOnClickListener(this);
        cdGiftView = findChildViewById(R.id.cdGiftView);
        // Must come after live_chat_recyclerview and tv_room_new_message are found, since the
        // adapter callback and the scroll listener use both.
        initLiveChatRecycleView();
        view_zuojia_enter.setBaseLiveView(view);
        live_countdown_view = findChildViewById(R.id.live_countdown_view);
        setClickable(true);
        // A click on the panel itself reaches onClick with v == this, where it may send a like
        // before the host view's click handler runs.
        setOnClickListener(this);
        // Private lives hide the activity area, which also holds the first-charge badge.
        if (present.isPrivateLive()) {
            room_active_view.setVisibility(View.GONE);
        }
        // A phrase picked in the text-link view is sent as chat through the host view with -1 as
        // the second argument; returning null satisfies the Kotlin function type.
        view_room_text_link.setOnChooseTextCallBack(text -> {
            view.sendLiveChatLinkText(text, -1);
            return null;
        });
        // Requests made through this manager are unsubscribed in reset, which then replaces it
        // with a new one.
        mRxManage = new RxManage();
        intercept_group = findChildViewById(R.id.intercept_group);
        intercept_group.setIntercept(false);
        // The first-charge badge is found inside room_active_view, not in this panel's own layout.
        first_charge = room_active_view.findChildViewById(R.id.first_charge);
        mFirstChargeAnimPlayHelper = new FirstChargeAnimaPlayHelper(first_charge).intervalTime(0);
        // Logs the click, then asks FirstChargeHelper for the charge data through mRxManage; the
        // dialog opens only when the returned bean still reports isFirstCharge.
        first_charge.setOnClickListener(
                v -> {
                    TalkingDataHelper.getINSTANCE().onEvent(getContext(), "room_firstpurchase_click");
                    FirstChargeHelper.newInstance().setBaseView(view);
                    FirstChargeHelper.newInstance().showFirstChargeDialog(mRxManage, (FirstChargeBean) -> {
                        if (FirstChargeBean.isFirstCharge()) {
                            showFirstChargeDialog(FirstChargeBean);
                        }
                    });
                });
        // When the activity area reports first-charge eligibility, the flag is stored in the model
        // and the animation starts with the image invisible; 30000 ms later firstRechargeRunnable
        // makes it visible. When not eligible, the animation is released and the image is hidden.
        room_active_view.setFirstChargeListener((firstCharge -> {
            model.setFirstCharge(firstCharge);
            if (firstCharge) {
                isShowFirstCharge = true;
                mFirstChargeAnimPlayHelper.playAnim("first_charge/", getContext().getString(R.string.anima_name_first_charage)).imageInvisible();
                BaseApplication.commonHandler.postDelayed(firstRechargeRunnable, 30000);
            } else {
                mFirstChargeAnimPlayHelper.release().imageInvisible();
            }
        }));
        icon_room_ticket.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketLiveHelper.INSTANCE.showSendTicketDialog();
            }
        });
        // Value 0 hides the ticket icon and 1 shows it; writing -1 back consumes the command so
        // the last stored value is not applied again, and any other value is ignored. The host
        // view is the lifecycle owner of this observer.
        TicketLiveHelper.INSTANCE.getShowContentLockIcon().observe(view, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    icon_room_ticket.setVisibility(GONE);
                    TicketLiveHelper.INSTANCE.getShowContentLockIcon().setValue(-1);
                } else if (integer == 1) {
                    icon_room_ticket.setVisibility(VISIBLE);
                    TicketLiveHelper.INSTANCE.getShowContentLockIcon().setValue(-1);
                }
            }
        });
        live_box_view = findChildViewById(R.id.live_box_view);
        live_box_view.setBaseView(view);
        // The gem box reports user actions through liveGemBoxCallBack below.
        live_box_view.setConditionCallBack(liveGemBoxCallBack);
        // Link chat data is loaded only for a viewer who is not the anchor, whose account has
        // isnew == 1 and whose config has livechatswitch == 1; a failed config fetch is ignored.
        UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
            @Override
            public void onSuccess(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable RespUserConfig userConfig) {
                if (!isAnchor() && AccountInfoUtils.getCurrentUser().isnew == 1 && userConfig.livechatswitch == 1) {
                    LiveChatLinkHelper.instance().initData();
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Gem box task handler, ignored until the room join has succeeded. Types 1 to 4 are refused
     * with a hint in pure or anchor big-text mode. 1 opens the follow hint, 2 opens the keyboard
     * with content, 3 and 4 open the gift dialog and 5 opens value as a web link. Other dialogs
     * are dismissed first, so only the requested one stays on screen. Returns null to satisfy the
     * Kotlin Unit result.
     */
    private Function3 liveGemBoxCallBack = (Function3<Integer, String, String, Unit>) (actionType, value, content) -> {
        if (!present.hasSuccessJoinRoom()) {
            return null;
        }
        if (actionType == 1) {
            if (view.isPureMode() || view.isAnchorBigTextMode()) {
                ToastUtils.show(ResourceUtils.getString(R.string.pure_mode_jump_hint));
                return null;
            }
            // The room id equals the current user's id here, so following is refused with a hint.
            if (getRoomId() == AccountInfoUtils.getIntUid()) {
                ToastUtils.show(ResourceUtils.getString(R.string.anchor_follow_self_hint));
                return null;
            }
            view.dismissAllDialogsIfExist();
            view.showFollowAnchorHint(getJoinRoomResult(), true);
        } else if (actionType == 2) {
            if (view.isPureMode() || view.isAnchorBigTextMode()) {
                ToastUtils.show(ResourceUtils.getString(R.string.pure_mode_jump_hint));
                return null;
            }
            view.dismissAllDialogsIfExist();
            view.showKeyBoardFromGemBox(content);
        } else if (actionType == 3 || actionType == 4) {
            if (view.isPureMode() || view.isAnchorBigTextMode()) {
                ToastUtils.show(ResourceUtils.getString(R.string.pure_mode_jump_hint));
                return null;
            }
            // The gift id is parsed from value, for example "12" gives 12; an empty value keeps 0.
            int giftId = 0;
            if (!TextUtils.isEmpty(value)) {
                giftId = Integer.parseInt(value);
            }
            view.dismissAllDialogsIfExist();
            view.showGiftDialog(giftId, 0);
        } else if (actionType == 5) {//跳转链接
            if (!TextUtils.isEmpty(value)) {
                GoWebHelper.getInstance().goWebDefault(view, value, true);
            }
        }

        return null;
    };

    /**
     * Sets up the chat list. The adapter callback fires as messages are added: at the bottom it
     * scrolls at once, otherwise it waits 500 ms and compares positions. With 20 items and last
     * visible position 15 it shows the new-message button; with last visible position 19 it hides
     * the button and scrolls to the end.
     */
    private void initLiveChatRecycleView() {
        chatAdapter = new LiveChatRecyclerAdapter(present, live_chat_recyclerview, () -> {
            if (messageAtEnd) {
                live_chat_recyclerview.scrollToEnd(false);
            } else {
                YzApplication.commonHandler.postDelayed(() -> {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) live_chat_recyclerview.getLayoutManager();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    LogUtils.i("onScrollStateChanged----->" + linearLayoutManager.getItemCount() + "--lastVisibleItem=" + lastVisibleItem);
                    if (lastVisibleItem < linearLayoutManager.getItemCount() - 1) {
                        tv_room_new_message.setVisibility(View.VISIBLE);
                    } else {
                        tv_room_new_message.setVisibility(View.GONE);
                        live_chat_recyclerview.scrollToEnd(false);
                    }
                }, 500);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short message list pinned to the bottom of the panel.
        linearLayoutManager.setStackFromEnd(true);
        // No item animator, so added messages appear without the default change animation.
        live_chat_recyclerview.setItemAnimator(null);
        live_chat_recyclerview.setLayoutManager(linearLayoutManager);
        live_chat_recyclerview.setAdapter(chatAdapter);
        // messageAtEnd is updated only when scrolling settles: if the list cannot scroll further
        // down, the user is at the bottom and the new-message button is hidden.
        live_chat_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                       @Override
                                                       public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                           super.onScrollStateChanged(recyclerView, newState);
                                                           if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                                               if (!live_chat_recyclerview.canScrollVertically(1)) {
                                                                   messageAtEnd = true;
                                                                   tv_room_new_message.setVisibility(View.GONE);
                                                               } else {
                                                                   messageAtEnd = false;
                                                               }
                                                           }
                                                       }

                                                       @Override
                                                       public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                           super.onScrolled(recyclerView, dx, dy);
                                                       }
                                                   }
        );
    }

    public ViewLivePanelCenterBinding getBinding() {
        return binding;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.get().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.get().unregister(this);
    }

    /**
     * Parses the event's JSON string and maps its "data" object to a WebViewBeanActivity. Popup
     * type 1 opens the jump URL as a web page through GoWebHelper, and any other type opens the
     * in-room web view. A malformed payload or a missing "data" key is rethrown as a
     * RuntimeException.
     */
    @Subscribe
    public void onEvent(WebViewActivityEvent event) {
        LogUtils.debug("ssssssss");
        if (event != null && event.getWebViewActivity() != null) {
            try {
                JSONObject result = new JSONObject(event.getWebViewActivity());

                WebViewBeanActivity webViewBean = JsonUtils.getBean(WebViewBeanActivity.class, result.getJSONObject("data").toString());
                if (webViewBean.getPopupType() == 1) {
                    GoWebHelper.getInstance().goWebDefault(view, webViewBean.getJumpUrl(), true);
                } else {
                    view.showLiveRoomWebview(webViewBean);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Hands the joined room to the adapter, the gem box and the web helper, and cancels any
     * pending link chat message from an earlier room. The text-link view appears only under the
     * same viewer, new-user and switch conditions as in init(), and only when LiveTextLinkHelper
     * agrees.
     */
    @Override
    public void joinRoomSuccess(RespJoinRoom room) {
        super.joinRoomSuccess(room);
        chatAdapter.setmEnterRoomResult(room.room);
        live_box_view.setRoomId(getRoomId());
        BaseApplication.commonHandler.removeCallbacks(sendLiveChatLinkTextRunable);
        liveWebViewHelper.joinRoomSuccess(room);
        UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
            @Override
            public void onSuccess(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable RespUserConfig userConfig) {
                if (!isAnchor() && AccountInfoUtils.getCurrentUser().isnew == 1 && userConfig.livechatswitch == 1) {
                    if (LiveTextLinkHelper.INSTANCE.checkNeedShow()) {
                        view_room_text_link.onJoinRoomSuccess();
                    }
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Cancels the next queued link chat message; the chain in sendLiveChatLinkTextRunable stops
     * with it.
     */
    @Override
    public void stopSendLiveChatLinkText() {
        BaseApplication.commonHandler.removeCallbacks(sendLiveChatLinkTextRunable);
    }

    //主播 -1，观众 1
    public void setAnchorMode(int anchorMode) {
        // Each child gets a plain boolean, true only for -1; a value other than -1 or 1 sets them
        // all to audience and skips the switch, but the listener is still notified.
        live_chat_recyclerview.setAnchorMode(anchorMode == -1);
        room_active_view.setAnchorMode(anchorMode == -1);
        cdGiftView.setAnchorMode(anchorMode == -1);
        live_box_view.setAnchorMode(anchorMode == -1);
        switch (anchorMode) {
            //主播
            case -1:
                //设置为主播模式
                view.setViewMode(3);
                // Hides the first-charge badge and cancels its delayed reveal, through
                // setVisibleState below.
                setVisibleState(GONE);
                liveWebViewHelper.setAnchorModel(true);
                ivPanelCenterGame2Enter.setVisibility(View.GONE);
                break;
            //观众
            case 1:
                liveWebViewHelper.setAnchorModel(false);
                // The game icon returns only if updateGameEntrance last enabled it.
                if (showGameEnter) {
                    ivPanelCenterGame2Enter.setVisibility(View.VISIBLE);
                }
                setVisibleState(VISIBLE);
                showCDGiftBtnState();
                break;
        }
        if (anchorModeSwitchListener != null) {
            anchorModeSwitchListener.switchAnchorMode(anchorMode);
        }
    }

    /**
     * The countdown button is visible only at progress 0 and hidden at any other progress.
     */
    private void showCDGiftBtnState() {
        if (cdGiftView.getProgress() == 0) {
            cdGiftView.setVisibility(VISIBLE);
        } else {
            cdGiftView.setVisibility(GONE);
        }
    }

    public ZuojiaEnterView getZuojiaView() {
        return view_zuojia_enter;
    }

    /**
     * 接收聊天信息
     */
    public void receiveChatMessage(TextRoomMessage textRoomMessage, boolean doAnima) {
        chatAdapter.addChatMsg(textRoomMessage, doAnima);
    }

    /**
     * Notices are skipped for a null push and for users whose isdisplay is 1, the hidden case
     * noted below.
     */
    public void addViewerComingNotice(PushSomeoneEnterRoom push) {
        // 1 隐藏
        if (push != null && push.user.isdisplay != 1) {
            chatAdapter.addViewComingNotice(push);
        }
    }

    /**
     * Adds one link chat message and reposts itself after the helper's interval, as long as the
     * helper has data and has not timed out; once either check fails the chain ends. It is removed
     * on join, reset, exit and stopSendLiveChatLinkText.
     */
    private Runnable sendLiveChatLinkTextRunable = new Runnable() {
        @Override
        public void run() {
            if (LiveChatLinkHelper.instance().getData().size() > 0) {
                if (!LiveChatLinkHelper.instance().isTimeOut()) {
                    chatAdapter.addLiveChatMsg(LiveChatLinkHelper.instance().getMsg(), true);
                    BaseApplication.commonHandler.postDelayed(sendLiveChatLinkTextRunable, LiveChatLinkHelper.instance().getInterval());
                }
            }
        }
    };

    /**
     * Returns the panel to its empty state between rooms: it clears chat, banner state, mount
     * entry, activity area, gem box and text link, cancels both delayed runnables and the
     * countdown, and swaps in a new RxManage. messageAtEnd is set back to true so the next room
     * starts auto-scrolling.
     */
    @Override
    public void reset() {
        super.reset();
        view.getLiveContentCenterView().getBinding().ticketBanner.banner.stateView.reset();
        first_charge.setVisibility(GONE);
        BaseApplication.commonHandler.removeCallbacks(firstRechargeRunnable);
        view_zuojia_enter.clean();
        chatAdapter.reset();
        isShowFirstCharge = false;
        if (mRxManage != null) {
            mRxManage.unsubscribe();
        }
        mRxManage = new RxManage();
        room_active_view.reset();
        cdGiftView.cancel();
        BaseApplication.commonHandler.removeCallbacks(sendLiveChatLinkTextRunable);
        messageAtEnd = true;
        tv_room_new_message.setVisibility(View.GONE);
        live_box_view.reset();
        view_room_text_link.reset();


    }

    @Override
    public void onJoinRoom() {
        super.onJoinRoom();
        // The chat list is shown or hidden after the base join handling, depending on whether this
        // is a video replay.
        room_active_view.onJoinRoom();
        setViewDisplay();
    }

    private void setViewDisplay() {
        // Replays have no live chat, so the chat list is hidden for them.
        if (present.isVideoReplayLive()) {
            live_chat_recyclerview.setVisibility(GONE);
        } else {
            live_chat_recyclerview.setVisibility(VISIBLE);
        }
    }

    public void showZuojiaEnter(PushZuojiaEnter PushZuojiaEnter, boolean byReplay) {
        view_zuojia_enter.showZuojiaEnter(PushZuojiaEnter, model.getJoinRoomResult(), byReplay);
    }

    public LiveCountdownView getLiveCountdownView() {
        return live_countdown_view;
    }

    public void delayShowZuojiaEnter() {
        view_zuojia_enter.delayShowZuojiaEnter(model.getJoinRoomResult());
    }

    public void receiveTipsMsg(TipsMsg msg, boolean animate) {
        chatAdapter.addTipsNotice(msg, animate);
    }

    public void receiveSuccessShareMsg(TipsMsg msg, boolean animate) {
        chatAdapter.addShareSuccessMsg(msg, animate);
    }

    /**
     * 接收系统聊天区消息
     */
    public void receiveSystemChatAreaMessage(SystemChatAreaMessage msg, boolean animate) {
        chatAdapter.addSystemChatAreaMessage(msg, animate);
    }

    /**
     * A panel click sends a like only when the user is not the anchor, room data exists and the
     * room type is not 3; the host click handler runs in every case. A game icon click opens popup
     * type 1 as a full web page with the URL passed through fixCommonUrl, and any other type opens
     * the in-room web view.
     */
    @Override
    public void onClick(View v) {
        if (v == this) {
            if (!present.isAnchor() && respJoinRoom != null && respJoinRoom.room != null) {
                if (respJoinRoom.room.roomType != 3) {
                    present.like();
                }
            }
            view.onClick();
        } else if (v.getId() == R.id.iv_panelcenter_game2_enter) {
            if (mRespGameEntrance != null && mRespGameEntrance.entranceMsg2 != null) {
                if (mRespGameEntrance.entranceMsg2.popupStyle.getPopupType() == 1) {
                    GoWebHelper.getInstance().goWebDefault(view, UiTool.fixCommonUrl(mRespGameEntrance.entranceMsg2.popupStyle.getUrl()), true,true);
                } else {
                    view.showLiveRoomWebview(mRespGameEntrance.entranceMsg2.popupStyle);
                }
            }
        } else if (v.getId() == R.id.tv_room_new_message) {
            scrollEndAndDismissButton();
        }
    }

    /**
     * Rebinds the last item, smooth-scrolls to it and marks the list as at the bottom, so later
     * messages auto-scroll again.
     */
    public void scrollEndAndDismissButton() {
        chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
        live_chat_recyclerview.scrollToEnd(true);
        tv_room_new_message.setVisibility(View.GONE);
        messageAtEnd = true;
    }

    /**
     * Told the mode value after every setAnchorMode call.
     */
    private AnchorModeSwitchListener anchorModeSwitchListener;
    private FirstChargeAnimaPlayHelper mFirstChargeAnimPlayHelper;

    public void setAnchorModeSwitchListener(AnchorModeSwitchListener listener) {
        anchorModeSwitchListener = listener;
    }

    public void setLiveActivityView(LiveActivityMsg msg) {

    }

    public interface AnchorModeSwitchListener {
        void switchAnchorMode(int anchorMode);
    }

    public void hideGameEntrace() {
        if (ivPanelCenterGame2Enter != null) {
            ivPanelCenterGame2Enter.setVisibility(View.GONE);
        }
    }

    private boolean showGameEnter = false;

    /**
     * entrance2 == 1 shows the icon and loads its picture at 65 dp square with a round
     * placeholder; any other value hides it. showGameEnter remembers the choice for setAnchorMode.
     * An autoOpen of 1 opens the popup right away.
     */
    public void updateGameEntrance(final RespGameEntrance respGameEntrance) {
        mRespGameEntrance = respGameEntrance;
        if (respGameEntrance.entrance2 == 1) {
            ivPanelCenterGame2Enter.setVisibility(View.VISIBLE);
            showGameEnter = true;
            ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(respGameEntrance.entranceMsg2.photo), ivPanelCenterGame2Enter, DensityUtil.dip2px(65), DensityUtil.dip2px(65), R.mipmap.avatar_circle_holder);
        } else {
            showGameEnter = false;
            ivPanelCenterGame2Enter.setVisibility(View.GONE);
        }
        if (respGameEntrance.entranceMsg2 != null && respGameEntrance.entranceMsg2.popupStyle.getAutoOpen() == 1) {
            showHalfWebView(respGameEntrance.entranceMsg2.popupStyle);
        }
    }

    /**
     * Popup type 1 opens the URL as a web page through GoWebHelper; any other type uses the
     * in-room web view.
     */
    public void showHalfWebView(BaseWebEntity entity) {
        if (entity.getPopupType() == 1) {
            GoWebHelper.getInstance().goWebDefault(view, entity.getUrl(), true);
        } else {
            view.showLiveRoomWebview(entity);
        }
    }

    /**
     * True while the chat list sits at its bottom; written by the scroll listener,
     * scrollEndAndDismissButton and reset, and read by the adapter callback.
     */
    boolean messageAtEnd = true;

    /**
     * The activity area is hidden while the keyboard is up only when there is no pk view; with a
     * pk view it is left as it is.
     */
    public void changeOnKeyboard(boolean isShowing) {
        view.pkViewChange();
        if (view.getPkView() == null) {
            room_active_view.setVisibility(isShowing ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Stops room-bound work: the first-charge reveal and animation, the gift countdown, the link
     * chat chain, the gem box and the text link. Unlike reset, it leaves the chat list and
     * mRxManage as they are.
     */
    @Override
    public void onExitRoom() {
        super.onExitRoom();
        room_active_view.onExitRoom();
        BaseApplication.commonHandler.removeCallbacks(firstRechargeRunnable);
        mFirstChargeAnimPlayHelper.release();
        isShowFirstCharge = false;
        this.cdGiftView.cancel();
        BaseApplication.commonHandler.removeCallbacks(sendLiveChatLinkTextRunable);
        LogUtils.e("onExitRoom---->");
        live_box_view.reset();
        view_room_text_link.reset();
    }

    public void refreshReceiveGemBoxList() {
        live_box_view.getNetData();
    }

    private RxManage mRxManage;

    private void showFirstChargeDialog(FirstChargeBean chargeBean) {
        // The room id is passed to the dialog as a string.
        FirstChargeDialog.newInstance(view).showDialog(chargeBean, model.getRoomId() + "", view, null);
    }

    /**
     * Makes the first-charge image visible; posted 30000 ms after eligibility and removed on
     * reset, on exit and when the badge is hidden.
     */
    private Runnable firstRechargeRunnable = () -> mFirstChargeAnimPlayHelper.imageVisible();

    /**
     * Acts only when the badge was started this room and the model still holds the first-charge
     * flag; hiding it also cancels the pending reveal so it cannot reappear later.
     */
    @Override
    public void setVisibleState(int visibleState) {
        if (isShowFirstCharge && model.getFirstCharge() && first_charge != null) {
            first_charge.setVisibility(visibleState);
            if (visibleState == GONE) {
                BaseApplication.commonHandler.removeCallbacks(firstRechargeRunnable);
            }
        }

    }

    private boolean isShowFirstCharge = false;

    /**
     * True when no join result or no room in it has been received yet.
     */
    public boolean isEnterRoomResultNull() {
        return (respJoinRoom == null || respJoinRoom.room == null);
    }
}
