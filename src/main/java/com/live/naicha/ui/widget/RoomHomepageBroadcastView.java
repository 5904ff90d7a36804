/*
 * Shows live-room broadcast messages as a banner that slides in, scrolls text wider than its
 * container, holds, then slides out, one message at a time. Messages arrive through two event-bus
 * subscriber methods and are filtered by view mode, broadcast type and room. They then pass
 * through enqueueMessage into a queue of at most five. startPlayBroadCastMsg takes the next
 * message and startBroadAnimation runs a three-step animation, whose end listener hides the view
 * and starts the next message, so playback chains until the queue is empty. Callers register with
 * startReceiveRadio and call stopReceiveRadio to unregister and drop queued messages.
 */
package com.live.naicha.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.event.bus.EventBus;
import com.ixtevo.image.YzImageView;
import com.ixtevo.span.Html2;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.live.naicha.R;
import com.live.naicha.entity.im.msgpush.BroadcastBean;
import com.live.naicha.entity.im.msgpush.LoopBroadcastBean;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class RoomHomepageBroadcastView extends FrameLayout implements View.OnClickListener {

    private TextView       tv_content;
    private RelativeLayout ll_background;
    private LinearLayout   ll_content_container;
    private LinearLayout   ll_move_container;
    private HorizontalScrollView hscv_container;
    private YzImageView ivbg;
    private YzImageView yz_imageview;
    private TextView tv_name;
    private View shineBg;

    /**
     * Only false hides the view; passing true stores the flag but does not show the view, which
     * becomes visible when the next message plays.
     */
    public void setmNeedShow(boolean needShow) {
        this.mNeedShow = needShow;
        if(!needShow){
            setVisibility(GONE);
        }
    }

    private boolean mNeedShow = true;

    /**
     * Pixels per second, used to turn a scroll distance into a duration.
     */
    public static final int scrollSpeed = 160;//滚动的速度 像素pix画的长度/每秒钟时间

    private int shadowColor;
    private int shadowDx;
    private int shadowDy;
    private int shadowRadius;
    private int backgroud;
    private boolean needContainerMargin;
    /**
     * Compared against the rtype of incoming RadioEntity events; BOARDCAST_GIFT_BAG also makes the
     * view ignore BroadcastBean events and show the gift-bag image.
     */
    private int boardcastType;

    private int hostRoomId;

    private AnimationDrawable mBgAnimationDrawable;

    public static final int BOARDCAST_ALL_ROOM = 1;//所有房间都显示
    public static final int BOARDCAST_GIFT_BAG = 2;//礼包
    public static final int BOARDCAST_CURRENT_ROOM = 3;// 佩戴贵族 只能自己房间看见

    /**
     * A mode of -1 hides the view and makes the BroadcastBean handler drop every message; any
     * other value is only stored.
     */
    public void setAnchorMode(int anchorMode) {
        this.anchorMode = anchorMode;
        if (anchorMode == -1){
            setVisibility(GONE);
        }
    }

    private int anchorMode = 1;

    /**
     * Only the attribute constructor calls parserAttrs, so a view built here keeps boardcastType
     * 0, no shadow and the layout's own background.
     */
    public RoomHomepageBroadcastView(Context context) {
        super(context);
        init();
    }

    public RoomHomepageBroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        parserAttrs(context, attrs);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_homepage_broadcast_view, this);
        tv_content = findViewById(com.norrazo.tag.R.id.tv_content);
        ll_background = (RelativeLayout) findViewById(R.id.ll_background);
        ll_move_container = (LinearLayout) findViewById(R.id.ll_move_container);
        hscv_container = (HorizontalScrollView) findViewById(R.id.hscv_container);
        ivbg =  findViewById(R.id.iv_content_bg);
        shineBg = findViewById(R.id.shine_bg);
        // In RTL locales the content text runs right to left; otherwise LTR is forced regardless
        // of the characters in the text.
        if(UiTool.isRTL(getContext())){
            tv_content.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            tv_content.setTextDirection(TEXT_DIRECTION_RTL);
        }else{
            tv_content.setTextDirection(TEXT_DIRECTION_LTR);
        }
    }

    private int priority = -1;

    /**
     * True from the moment a message starts until its animation set ends; events only start
     * playback while this is false.
     */
    private boolean mBroadMsgIsShowing;

    private AnimatorSet mBroadMsgAnimatorSet;

    /**
     * Pending messages, oldest first, capped at five.
     */
    private List<BroadcastBean>        mBroadCastMsgList            = new ArrayList<>();


    /**
     * 自己的直播间
     */
    @Subscribe(tags = {@Tag("RoomHomepageBroadcastView")})
    public void onEventMainThread(final BroadcastBean broadcastBean) {
        LogUtils.e("RoomHomepageBroadcastView---->");
        // The filters run in this order: null event, anchor mode -1, a gift-bag view, a priority-3
        // message for a room other than hostRoomId, then empty content.
        if (broadcastBean == null){
            return;
        }
        if (this.anchorMode == -1){
            return;
        }
        if (boardcastType == BOARDCAST_GIFT_BAG) {
            return;
        }
        // 是不是自己房间 不是就不解析 只有自己家族主播的房间才显示
        if (broadcastBean.priority == 3 && broadcastBean.roomid != hostRoomId) {
            return;
        }
        if (broadcastBean.getContent().equals("")){
            return;
        }
        LogUtils.e("RoomHomepageBroadcastView---->" + broadcastBean.msgid);
        enqueueMessage(broadcastBean);
        // A message that arrives while another plays waits in the queue for the end listener.
        if (!mBroadMsgIsShowing) {
            startPlayBroadCastMsg();
        }
    }

    private synchronized void enqueueMessage(BroadcastBean broadcastBean) {
        // When five are queued, the oldest is dropped to make room, so a sixth arrival removes the
        // first.
        if (mBroadCastMsgList.size() < 5) {
            mBroadCastMsgList.add(broadcastBean);
        } else if (mBroadCastMsgList.size() == 5) {
            mBroadCastMsgList.remove(0);
            mBroadCastMsgList.add(broadcastBean);
        }
    }

    public void setBroadcastTextShadow(float radius, float dx, float dy) {
        tv_content.setShadowLayer(radius,dx,dy, Color.BLACK);
    }

    /**
     * 开始播放广播
     */
    private void startPlayBroadCastMsg() {
        if (CollectionsUtils.isNotEmpty(mBroadCastMsgList)) {
            mBroadMsgIsShowing = true;
            BroadcastBean broadcastBean = null;
            // Sort-2 messages jump the queue: the first such entry plays before older ordinary
            // ones, otherwise the head is taken, and the chosen entry is removed before display.
            for (BroadcastBean bean : mBroadCastMsgList) {
                if (bean.sort == 2){
                    broadcastBean = bean;
                    break;
                }
            }
            if(broadcastBean == null ){
                broadcastBean = mBroadCastMsgList.get(0);
            }
            mBroadCastMsgList.remove(broadcastBean);
            CharSequence marker = Html2.fromHtml(tv_content,broadcastBean.getContent(),null);
            LogUtils.e("startBroadCast--->" + marker.toString());

            // A sort-2 message gets an animated frame background that starts now and is stopped in
            // the end listener or in reset; other messages use the static shape, which also
            // replaces the background set from attributes.
            if(broadcastBean.sort == 2){
                ll_background.setBackgroundResource(R.drawable.anim_broadcast_purple_type);
                mBgAnimationDrawable = (AnimationDrawable) ll_background.getBackground();
                mBgAnimationDrawable.start();
            }else{
                ll_background.setBackgroundResource(R.drawable.shape_broadcast_bg);
            }
            tv_content.setText(marker);
            setVisibility(VISIBLE);
            startBroadAnimation();
        }
    }

    private void startBroadAnimation() {

        // Step one slides the banner in from one screen width off-screen while it fades in over
        // 1.5 s; in RTL it enters from the left, and the exit target flips to the right.
        int alphaStart = ScreenUtils.getScreenWidth(getContext());
        int alphaEnd = DensityUtil.dip2px(0);
        int containerEnd = -ScreenUtils.getScreenWidth(getContext());
        if(UiTool.isRTL(getContext())){
            alphaStart = - ScreenUtils.getScreenWidth(getContext());
            alphaEnd = -DensityUtil.dip2px(0);
            containerEnd = -containerEnd;
        }
        PropertyValuesHolder slideInMarquee = PropertyValuesHolder.ofFloat("translationX", alphaStart, alphaEnd);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        ObjectAnimator objectAnimatorMarquee = ObjectAnimator.ofPropertyValuesHolder(ll_background, slideInMarquee, alpha);
        objectAnimatorMarquee.setDuration(1500);


        // The whole text width is measured as one line, and the scroll offset is non-zero only
        // when this width exceeds the scroll container's width.
        int containerMoveDisRTL = (int)(tv_content.getPaint().measureText(tv_content.getText().toString(),0,tv_content.getText().length()));
        int containerMoveDistance = 0;

        if(containerMoveDisRTL > hscv_container.getMeasuredWidth()){
            // Example: 1400 px of text in a 1000 px container gives -400 px, and the duration is
            // ceil(400 / 160 × 1000) = 2500 ms after a 1 s pause.
            containerMoveDistance = hscv_container.getMeasuredWidth() - containerMoveDisRTL;
        }
        if(UiTool.isRTL(getContext())){
            containerMoveDistance = -containerMoveDistance;
        }
        // Clears the offset left by the previous message so this one scrolls from 0.
        ll_move_container.setTranslationX(0);
        ObjectAnimator objectAnimatorContainer = ObjectAnimator.ofFloat(ll_move_container, "translationX", 0, containerMoveDistance);
        if (Math.abs(containerMoveDistance) > 0) {
            objectAnimatorContainer.setDuration((int) Math.ceil(Math.abs((float) containerMoveDistance / scrollSpeed) * 1000));
            objectAnimatorContainer.setStartDelay(1000);//先停留一秒再滚动
        } else {
            // Text that fits still gets a zero-length step, so the sequence keeps three steps.
            objectAnimatorContainer.setStartDelay(0);
            objectAnimatorContainer.setDuration(0);
        }

        ObjectAnimator containerTranslation = ObjectAnimator.ofFloat(ll_background, "translationX", 0, containerEnd);
        containerTranslation.setDuration(1000);
        containerTranslation.setStartDelay(2000);//播放完成后停留两秒再移出
        mBroadMsgAnimatorSet = new AnimatorSet();
        // Plays in order: slide in, scroll, then slide out by one screen width after a 2 s hold; a
        // message that fits takes 1.5 + 0 + 3 = 4.5 s.
        mBroadMsgAnimatorSet.playSequentially(objectAnimatorMarquee, objectAnimatorContainer, containerTranslation);
        // The end listener is what hides the banner and pulls the next message.
        mBroadMsgAnimatorSet.addListener(mBroadMsgAnimationListener);
        mBroadMsgAnimatorSet.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void registerEventBus() {
        com.common.event.bus.EventBus.get().register(this);
    }

    public void unregisterEventBus() {
        com.common.event.bus.EventBus.get().unregister(this);
    }

    /**
     * Cancels the running set, stops the frame background and empties the queue.
     */
    public void reset() {
        priority = -1;
        if(mBroadMsgAnimatorSet!= null){

            mBroadMsgAnimatorSet.cancel();
            mBroadMsgAnimatorSet = null;
        }
        if(mBgAnimationDrawable != null){
            mBgAnimationDrawable.stop();
            mBgAnimationDrawable = null;
        }
        mBroadCastMsgList.clear();
    }

    public void startReceiveRadio(){
        registerEventBus();
    }

    public void stopReceiveRadio() {
        cleanEvent();
    }

    /**
     * 清除
     */
    private void cleanEvent() {
        unregisterEventBus();
        reset();
    }

    /**
     * 供轮播的使用
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is consumed here, so child views never receive touch events.
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    private Animator.AnimatorListener mBroadMsgAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            setVisibility(GONE);
            // The listener is removed from the finished set, and each new set adds it again.
            animation.removeListener(mBroadMsgAnimationListener);
            if (mBgAnimationDrawable != null) {
                mBgAnimationDrawable.stop();
                mBgAnimationDrawable = null;
            }
            mBroadMsgAnimatorSet = null;
            priority = -1;
            mBroadMsgIsShowing = false;
            // Chains to the next queued message; with an empty queue nothing more happens and the
            // view stays hidden.
            startPlayBroadCastMsg();
        }
    };
    private void parserAttrs(Context context,AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoomHomepageBroadcastView);
        // Shadow values default to -1 and are applied only when all four are set; because -1 is
        // also opaque white, a white shadow color counts as unset.
        shadowColor = a.getColor(3,-1);
        shadowDx = a.getInt(4,-1);
        shadowDy = a.getInt(5,-1);
        shadowRadius = a.getInt(6,-1);
        backgroud = a.getResourceId(0,R.drawable.shape_broadcast_bg);
        // Margins are on by default, and the type defaults to BOARDCAST_ALL_ROOM.
        needContainerMargin = a.getBoolean(2,true);
        boardcastType = a.getInt(1,BOARDCAST_ALL_ROOM);
        setContextTextShadow();
        setContainerBg();
    }

    private void setContainerBg(){
        shineBg.setVisibility(GONE);
        ll_background.setBackgroundResource(backgroud);
        if(needContainerMargin){
            // The cast requires ll_background's parent to give it margin layout params, which are
            // then changed in place to add 2 dp on each side.
            ViewGroup.MarginLayoutParams containerParams = (MarginLayoutParams) ll_background.getLayoutParams();
            containerParams.leftMargin = DensityUtil.dip2px(2);
            containerParams.rightMargin = DensityUtil.dip2px(2);
        }
        if(boardcastType == BOARDCAST_GIFT_BAG){
            ivbg.setVisibility(VISIBLE);
        }
    }

    public int getHostRoomId() {
        return hostRoomId;
    }

    public void setHostRoomId(int hostRoomId) {
        this.hostRoomId = hostRoomId;
    }

    private void setContextTextShadow(){
        if(shadowColor != -1 && shadowDx != -1 && shadowDy != -1 && shadowRadius != -1 ){
            tv_content.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor);
        }
    }

    /**
     * 供广播使用
     */
    @Subscribe
    public void onEventMainThread(final LoopBroadcastBean.RadioEntity radioEntity) {
        if (radioEntity == null){
            return;
        }
        // Only radio entries whose rtype equals this view's broadcast type are shown.
        if(radioEntity.rtype != boardcastType){
            return;
        }
        // The priority filter applies only while priority is not -1, and it drops entries with a
        // larger number.
        if (this.priority != -1 && this.priority < radioEntity.priority) {
            return;
        }
        try {
            if (TextUtils.isEmpty(radioEntity.getColorfulString())) {
                return;
            }

            // The entry is wrapped in a BroadcastBean carrying only its text, so it goes through
            // the same queue and playback as other messages.
            BroadcastBean broadcastBean = new BroadcastBean();
            broadcastBean.content = radioEntity.getColorfulString().toString();
            enqueueMessage(broadcastBean);
            if (!mBroadMsgIsShowing) {
                startPlayBroadCastMsg();
            }
        } catch (Exception e) {
            // Any exception while building the message is printed, and the event is dropped.
            e.printStackTrace();
        }
    }
}
