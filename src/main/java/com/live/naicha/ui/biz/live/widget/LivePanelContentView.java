/*
 * Inflates the live-room content layout and wires its children together: the barrage (danmaku)
 * stream, the top, center and bottom sections, the like animation, three gift popup pairs and the
 * turntable game. Events raised inside TableGameView are routed to the inherited present and view
 * objects, while server pushes arrive through the public turntable methods, which update the game
 * view and the bottom bar's turntable entry. Touches are filtered first: ACTION_DOWN clears gift
 * hints and may close the keyboard, and for anchors interception is handed to AnchorModeHelper,
 * whose mode changes reach switchAnchorMode. Every field is assigned in initView, so it must run
 * before any other method; onJoinRoom and onExitRoom start and stop the animations.
 */
package com.live.naicha.ui.biz.live.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.keyboard.CustomRootLayout;
import com.ixtevo.biz_turntable.TableGameView;
import com.ixtevo.constants.DialogID;
import com.ixtevo.danmaku.widget.DanmakuView;
import com.ixtevo.danmuku.core.DanmakuProcessor;
import com.ixtevo.entity.live.PushPlayerAddTurnTable;
import com.ixtevo.entity.turnTableGame.StageDataInterface;
import com.ixtevo.entity.turnTableGame.TurntableGameMsgBean;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.AnimatorUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.msg.TextRoomMessage;
import com.live.naicha.helper.live.room.AnchorModeHelper;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.widget.bezierview.BezierView;
import com.live.naicha.ui.biz.live.widget.danmaku.DanmakuItemViewFactory;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.DewGiftPopupView;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

/**
 * Hosts the room overlay and listens for anchor mode switches from the AnchorModeHelper it creates
 * with itself as listener.
 */
public class LivePanelContentView extends BaseCustomView implements AnchorModeHelper.AnchorModeSwitchListener {

    private LiveContentTopView content_top;
    private LiveContentBottomView content_bottom;
    private LiveContentCenterView content_center;
    private BezierView bezier_view;//点赞的贝塞尔曲线


    /**
     * Gift popup slots; initGiftPop pairs each with the dew popup of the same index.
     */
    private GiftPopupView gift_popup_view1;
    private GiftPopupView gift_popup_view2;
    private GiftPopupView gift_popup_view3;

    private DewGiftPopupView dew_gift_popup_view1;
    private DewGiftPopupView dew_gift_popup_view2;
    private DewGiftPopupView dew_gift_popup_view3;


    /**
     * Created in init and released both in reset and in onExitRoom.
     */
    private DanmakuProcessor danmakuProcessor;

    /**
     * Holds the send-gift hint bubbles; each is removed on the next ACTION_DOWN or on room exit.
     */
    private ViewGroup container_send_gift_hint;

    private YzImageView turntable_bottom;
    /**
     * One shared animator for the turntable background, so starting a show or hide cancels
     * whichever slide is still running.
     */
    private Animator animator;
    private OpenGuardianAnimationView openGuardianAnimationView;

    public TableGameView tableGameView;

    private CustomRootLayout mCustomRootLayout;

    /**
     * Cached once in init and read only by onInterceptTouchEvent; other methods call isAnchor()
     * each time.
     */
    private boolean mIsAnchor;

    public LivePanelContentView(Context context) {
        super(context);
    }

    public LivePanelContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * switchAnchorMode calls this without a null check for modes 1 and -1, so a callback must be
     * set before such a switch happens.
     */
    public interface LivePanelViewCallBack {
        void setCloseViewVisibility(int visibility);
    }

    private LivePanelViewCallBack mCallBack;

    public void setCallBack(LivePanelViewCallBack callBack) {
        mCallBack = callBack;
    }

    //主播模式状态，一般跟随AnchorModeHelper的状态
    public int mAnchorMode;


    private AnchorModeHelper anchorModeHelper;


    private RelativeLayout.LayoutParams keyboardShowingParams;// 键盘显示的时候的布局
    private RelativeLayout.LayoutParams keyboardHiddenParams;//键盘消失的时候的布局

    private int mAnchorModeBottomMargin;//主播旧版发送消息的间距
    private int mNormalModeBottomMargin;//固定 主播旧版发送消息的间距

    @Override
    protected void initView() {
        init();
    }


    private void init() {
        // The helper is created before inflation so it exists before any touch can reach
        // onInterceptTouchEvent.
        anchorModeHelper = new AnchorModeHelper(this);
        mIsAnchor = isAnchor();

        // Attaches the layout to this view, which lets the findChildViewById calls below resolve
        // every child.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_panel_content, this);

        //初始化弹幕系统
        DanmakuView danmakuView = findChildViewById(R.id.danmaku_view);
        danmakuView.setRTL(UiTool.isRTL(getContext()));
        DanmakuItemViewFactory itemViewFactory = new DanmakuItemViewFactory(view, isAnchor());
        // Tapping a barrage item opens the target room through present with the message's
        // nickname, uid, key id and key sort.
        itemViewFactory.setDanmuGoCallback(message -> {
            present.goNormalRoomWithDialog(message.toNickName, message.toUid, 1, message.keyId, message.keySort);
            return null;
        });
        danmakuView.setDanmakuItemViewFactory(itemViewFactory);
        danmakuProcessor = new DanmakuProcessor(danmakuView);


        content_top = findChildViewById(R.id.content_top);

        content_bottom = findChildViewById(R.id.content_bottom);

        content_center = findChildViewById(R.id.content_center);

        turntable_bottom = findChildViewById(R.id.bg_turntable_bottom);
        openGuardianAnimationView = findChildViewById(R.id.open_guardian_animation);

        mCustomRootLayout = findChildViewById(R.id.content_custom_root);

        // initPop looks up a child inside content_bottom, so it has to run after content_bottom is
        // assigned above.
        initPop();
        //键盘切换部分
        mAnchorModeBottomMargin = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);
        mNormalModeBottomMargin = DensityUtil.dip2px(getContext(), 200);


        container_send_gift_hint = findChildViewById(R.id.container_send_gift_hint);

        //礼物面板
        initGiftPop();
        // Assigned before initTurnTable registers its callbacks, and onSizeChanged dereferences it
        // on every resize.
        tableGameView = findChildViewById(R.id.live_turntable_view);
        initTurnTable();
    }


    /**
     * 监听键盘高度
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Acts only while the turntable is visible: a shrink with both heights positive, e.g. 2000
        // to 1200, is taken as the keyboard opening and pins the game above content_bottom;
        // growth, equal height or the first layout (oldh 0) pins it to the parent bottom.
        super.onSizeChanged(w, h, oldw, oldh);
        //boolean 键盘是否弹起
        if (tableGameView.getVisibility() == VISIBLE) {
            if (h > 0 && oldh > 0 && h < oldh) {
                //键盘弹起
                changeTurnTableLayout(true);
            } else {

                changeTurnTableLayout(false);
            }
        }
    }

    /**
     * Setting the opposite rule to 0 clears it, so ABOVE and ALIGN_PARENT_BOTTOM are never active
     * together.
     */
    private void changeTurnTableLayout(Boolean aboveBottom) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tableGameView.getLayoutParams();
        if (aboveBottom) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.content_bottom);
            tableGameView.setLayoutParams(layoutParams);
        } else {
            layoutParams.addRule(RelativeLayout.ABOVE, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tableGameView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Places the background 350 dp below its resting spot, makes it visible and slides it up to
     * offset 0 over 300 ms.
     */
    private void showTurnTableBottom() {
        if (animator != null) {
            animator.cancel();
        }
        turntable_bottom.setTranslationY(DensityUtil.dip2px(getContext(), 350));
        turntable_bottom.setVisibility(VISIBLE);
        animator = AnimatorUtils.createTranslateYAnimator(turntable_bottom, DensityUtil.dip2px(getContext(), 350), 0);
        animator.setDuration(300);
        animator.start();
    }

    private void hideTurnTableBottom() {
        // When the background is not on screen it is hidden at once with no animation.
        if (!turntable_bottom.isShown()) {
            turntable_bottom.setVisibility(GONE);
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = AnimatorUtils.createTranslateYAnimator(turntable_bottom, 0, DensityUtil.dip2px(getContext(), 350));
        animator.setDuration(300);
        turntable_bottom.setVisibility(GONE);
        animator.start();
        LogUtils.debug("关闭底部背景");
    }

    /**
     * Registers every TableGameView callback; each forwards the game event to present or view.
     */
    private void initTurnTable() {
        tableGameView.setAddGameCallBack((prizeCount, times) -> {
            present.joinTurnTable(prizeCount, times);
            return null;
        });
        tableGameView.setMiniGameCallback(isMini -> {
            view.getLiveContentBottomView().onMiniTurntableGame(isMini);
            return null;
        });
        tableGameView.setCloseGameCallBack((id) -> {
            // Only an anchor with an AnchorPresent may close the game; the confirm button shows
            // loading, asks present to close game id and dismisses the dialog, while the cancel
            // button only dismisses it.
            if (isAnchor() && present instanceof AnchorContract.AnchorPresent) {
                view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(), ResourceUtils.getString(R.string.confirm_end_game),
                        ResourceUtils.getString(R.string.confirm_end_game_content), ResourceUtils.getString(R.string.cancel),
                        ResourceUtils.getString(R.string.confirm), clickView -> view.cancelDialog(DialogID.CONFIRM_END_TURNTABLE_DIALOG),
                        clickView -> {
                            view.showLoading();
                            ((AnchorContract.AnchorPresent) present).closeTurnTableGame(id);
                            view.cancelDialog(DialogID.CONFIRM_END_TURNTABLE_DIALOG);

                        }, -1, -1, -1), DialogID.CONFIRM_END_TURNTABLE_DIALOG);
            }
            return null;
        });
        tableGameView.setStartGameCallBack((stage) -> {
            present.startTurnTableGame(stage);
            return null;
        });
        tableGameView.setShowTurntableCallback(show -> {
            if (show) {
                showTurnTableBottom();
            } else {
                hideTurnTableBottom();
            }
            return null;
        });

        // Marks the turntable state -1; an anchor hides the bottom turntable entry only when the
        // PK state is not 1, an audience member always hides it.
        tableGameView.setEndGameCallBack(() -> {
            present.setTurnTableState(-1);
            if (isAnchor() && present.getPkState() != 1) {
                content_bottom.setTurnTableVisibility(View.GONE);
            } else if (!isAnchor()) {
                content_bottom.setTurnTableVisibility(View.GONE);
            }
            view.getLiveContentBottomView().onTurntableGameEnd();
            return null;
        });
        // Help, recharge and record use the same web-page method with arguments 1, 2 and 3
        // respectively.
        tableGameView.setTurntableHelpCallback(() -> {
            view.turntableHelpWeb(1);

            return null;
        });

        tableGameView.setTurntableRechargeCallback(() -> {
            view.turntableHelpWeb(2);

            return null;
        });

        tableGameView.setTurntableRecordCallback(() -> {
            view.turntableHelpWeb(3);
            return null;
        });

        this.tableGameView.setTurntableFinishRecordCallback(() -> {
            view.getLiveContentBottomView().onTurntableGameEnd();
            return null;
        });

    }


    /**
     * Links each gift popup to its dew popup and gives the dew popups the inherited view.
     */
    private void initGiftPop() {
        gift_popup_view1 = findChildViewById(R.id.gift_popup_view1);
        gift_popup_view2 = findChildViewById(R.id.gift_popup_view2);
        gift_popup_view3 = findChildViewById(R.id.gift_popup_view3);

        dew_gift_popup_view1 = findViewById(R.id.dew_gift_popup_view1);
        dew_gift_popup_view2 = findViewById(R.id.dew_gift_popup_view2);
        dew_gift_popup_view3 = findViewById(R.id.dew_gift_popup_view3);
        dew_gift_popup_view1.setBaseLiveView(view);
        dew_gift_popup_view2.setBaseLiveView(view);
        dew_gift_popup_view3.setBaseLiveView(view);

        gift_popup_view1.setDewGiftPopupView(dew_gift_popup_view1);
        gift_popup_view2.setDewGiftPopupView(dew_gift_popup_view2);
        gift_popup_view3.setDewGiftPopupView(dew_gift_popup_view3);
    }

    public GiftPopupView getGift_popup_view1() {
        return gift_popup_view1;
    }

    public GiftPopupView getGift_popup_view2() {
        return gift_popup_view2;
    }

    public GiftPopupView getGift_popup_view3() {
        return gift_popup_view3;
    }


    /**
     * A one-shot pre-draw listener delays placing the like animation until content_bottom has been
     * laid out; it removes itself so it runs once and returns true so the frame still draws.
     */
    private void initPop() {
        bezier_view = findChildViewById(R.id.bezier_view);

        View zy = content_bottom.findViewById(com.naichalive.android.R.id.zy);

        zy.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                zy.getViewTreeObserver().removeOnPreDrawListener(this);
                updateBezierViewLocation();
                return true;
            }
        });


    }

    /**
     * Turns the marker's screen position into bezier_view-local coordinates: x is the marker's
     * center minus bezier left, y is the marker's top minus bezier top minus half its height.
     * Example: marker at (900,1800), 100 by 80, bezier at (0,100) gives (950,1660). Returns
     * quietly when the marker is absent, and starts the animation only if it is not already
     * running.
     */
    public void updateBezierViewLocation() {
        //贝塞尔曲线
        View view = content_bottom.findViewById(R.id.bezier_view_location);
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int[] location2 = new int[2];
        bezier_view.getLocationOnScreen(location2);

        location[0] = location[0] + view.getWidth() / 2 - location2[0];
        location[1] = location[1] - location2[1] - view.getHeight() / 2;

        bezier_view.setStartPos(location);
        if (!bezier_view.isRunning()) {
            bezier_view.start();
        }

    }

    /**
     * Clears any earlier game and dismisses the price-setting and join dialogs before showing the
     * new stage, then sets state 1, shows the bottom entry and cancels the send-gift guide.
     */
    public void showTurnTableDialog(StageDataInterface sdi) {
        view.clearTurnTableGame();
        // 消除开始游戏的设置的弹框
        view.cancelDialog(DialogID.SET_TURNTABLE_PRICE_DIALOG);
        view.cancelDialog(DialogID.CONFIRM_JOIN_TURNTABLE_DIALOG);
        tableGameView.show(sdi, false);
        tableGameView.setIsAnchor(isAnchor());
        present.setTurnTableState(1);
        content_bottom.setTurnTableVisibility(VISIBLE);
        // 取消送礼引导
        view.cancelSendGiftGuideDialog();
    }

    /**
     * The room id is passed as a decimal string, built by concatenation.
     */
    public void userJoinTurnTable(PushPlayerAddTurnTable bean) {
        tableGameView.setRoomId(getRoomId() + "");

        tableGameView.addPlayer(bean.getBetUserCount(), bean.getBetPrizeCount(), bean.getBetUserList(), false);

    }

    public void startTurnTableGame(StageDataInterface sdi) {
        tableGameView.startThisRoundGame(sdi);
        content_bottom.setTurnTableVisibility(VISIBLE);
    }

    /**
     * Stage 1 shows the data with false and stage 2 with true; a null luckroulette or any other
     * stage leaves the game view as it was, though the bottom entry is still shown.
     */
    public void syncTurnTableGame(TurntableGameMsgBean bean) {

        tableGameView.setRoomId(getRoomId() + "");
        tableGameView.setIsAnchor(isAnchor());
        content_bottom.setTurnTableVisibility(VISIBLE);
        if (bean.getLuckroulette() != null) {

            if (bean.getLuckroulette().getStage() == 1) {
                tableGameView.show(bean, false);
            } else if (bean.getLuckroulette().getStage() == 2) {
                tableGameView.show(bean, true);
            }
        }

    }

    /**
     * Sets state -1 before dismissing the game view.
     */
    public void focusEndTurntableGame() {
        present.setTurnTableState(-1);

        tableGameView.dismiss(true);
    }

    /**
     * Returns early when the game is already visible; otherwise TableGameView decides through
     * isMaxOrNarrow.
     */
    public void maxTurnTable() {
        if (tableGameView.getVisibility() == VISIBLE) {
            return;
        }

        tableGameView.isMaxOrNarrow();
    }

    /**
     * INVISIBLE keeps the game's layout space, while the background is hidden at once with no
     * slide.
     */
    public void narrowTurnTable() {
        tableGameView.setVisibility(View.INVISIBLE);
        //隐藏房间底部背景
        turntable_bottom.setVisibility(GONE);
    }


    /**
     * Clears like bubbles and releases the barrage processor on top of the base reset.
     */
    @Override
    public void reset() {
        super.reset();

        bezier_view.clear();
        danmakuProcessor.release();
    }


    /**
     * Starts the like animation and registers content_center as the bottom bar's listener for
     * cancelling live-chat link text.
     */
    @Override
    public void onJoinRoom() {
        bezier_view.start();

        content_bottom.setCancleSendLiveChatLinkTextListener(content_center);
    }

    @Override
    public void onExitRoom() {
        bezier_view.stop();
        danmakuProcessor.release();

        dismissSendGiftHintView();
    }


    /**
     * Adds one like bubble of the given type to the running animation.
     */
    public void showPop(int type) {
        bezier_view.addBezierView(type);
    }


    /**
     * Centers a hint bubble over the target: leftMargin = targetX + targetWidth/2 - bubbleWidth/2,
     * e.g. target x 600 and width 120 with a 200 px bubble gives 560. Measuring with UNSPECIFIED
     * yields the bubble's natural width; each call adds another bubble.
     */
    public void showSendGiftHintView(View targetView) {
        YzTextView yzTextView = new YzTextView(getContext());
        yzTextView.setText(R.string.room_send_gift_hint);
        yzTextView.setBackgroundResource(R.drawable.icon_send_gift_pop_hint);
        yzTextView.setGravity(Gravity.CENTER);

        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        LogUtils.debug("jdoe, showSendGiftHintView -> (" + location[0] + "," + location[1] + ")");

        int targetViewWidth = targetView.getMeasuredWidth();
        LogUtils.debug("jdoe, showSendGiftHintView -> targetViewWidth : " + targetViewWidth);

        yzTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int textViewWidth = yzTextView.getMeasuredWidth();

        int leftMargin = location[0] + targetViewWidth / 2 - textViewWidth / 2;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = leftMargin;
        yzTextView.setLayoutParams(layoutParams);

        container_send_gift_hint.addView(yzTextView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogUtils.i("dispatchTouchEvent:" + ev.getAction());
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dismissSendGiftHintView();
            if (view.isKeyboardShow() && isShouldHideInput(content_bottom, ev)) {
                view.hideKeyboard();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void dismissSendGiftHintView() {
        if (container_send_gift_hint.getChildCount() != 0) {
            container_send_gift_hint.removeAllViews();
        }
    }

    /**
     * True when the touch Y is more than 50 dp above v's top, e.g. top 1800 and 50 dp = 150 px
     * hides the keyboard for any y below 1650; a null v always gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean ret = false;
        if (v != null) {
            int[] ll = {0, 0};
            v.getLocationInWindow(ll);
            int top = ll[1];
            if (event.getY() < top - DensityUtil.dip2px(getContext(), 50)) {
                // 点击区域在输入框之外
                ret = true;
            }
        }
        return ret;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mIsAnchor) {
            return anchorModeHelper.handleTouchEvent(ev, this); //事件拦截没问题
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }


    @Override
    public void switchAnchorMode(int currentMode) {
        mAnchorMode = currentMode;
        content_center.setAnchorMode(currentMode);
        content_top.setAnchorMode(currentMode);
        content_bottom.setAnchorMode(currentMode);
        switch (currentMode) {
            case 1:
                mCallBack.setCloseViewVisibility(VISIBLE);

                break;
            case -1:
                mCallBack.setCloseViewVisibility(View.GONE);
                narrowTurnTable();

                break;
        }
    }

    /**
     * The -1 mode counts as anchor mode.
     */
    public boolean isAnchorMode() {
        return mAnchorMode == -1;
    }


    public void newBarrageText(TextRoomMessage textRoomMessage) {
        danmakuProcessor.sendDanmakuMessage(textRoomMessage);

        LogUtils.debug("newBarrageText = " + textRoomMessage);
    }

    /**
     * Builds each barrage layout once on first need and reuses it: 260 dp tall, centered
     * vertically while the keyboard shows, or bottom-aligned with a 200 dp margin while it is
     * hidden.
     */
    public void barrageInKeyboardChange(boolean isKeyboardShown) {
        if (isKeyboardShown) {
            if (keyboardShowingParams == null) {
                keyboardShowingParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 260));
                keyboardShowingParams.addRule(RelativeLayout.CENTER_VERTICAL);
            }
        } else {
            if (keyboardHiddenParams == null) {
                keyboardHiddenParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 260));
                keyboardHiddenParams.bottomMargin = DensityUtil.dip2px(getContext(), 200);
                keyboardHiddenParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }
    }


    public LiveContentCenterView getCenterView() {
        return content_center;
    }

    public OpenGuardianAnimationView getOpenGuardianView() {
        return openGuardianAnimationView;
    }

    /**
     * The panel itself is the view to animate.
     */
    @Override
    public View getAnimationView() {
        return this;
    }


}
