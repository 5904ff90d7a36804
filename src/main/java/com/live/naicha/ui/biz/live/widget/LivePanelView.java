/*
 * Builds the live room's overlay panel: it inflates the layout, sets up a pager whose pages are a
 * content page and, for viewers only, a clear page placed first, and sends gift signals to a gift
 * animation helper. That helper is created late, so every gift-related entry point checks it for
 * null and does nothing before it exists. Other entry points handle the close button, a room stamp
 * written on join, a stream-type icon, the DewAwardHelper lottie effect, a PK first-blood animator
 * and a volume bar. A main-thread Handler hides the volume bar three seconds after the last
 * change, and reset() undoes the per-room state.
 */
package com.live.naicha.ui.biz.live.widget;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.lottie.LottieHelper;
import com.ixtevo.resource.entity.GiftBean;
import com.live.naicha.R;
import com.live.naicha.entity.biz.UserGiftBean;
import com.live.naicha.entity.im.room.PushSendGift;
import com.live.naicha.helper.CommonAnimationController;
import com.live.naicha.helper.live.DewAwardHelper;
import com.live.naicha.ui.biz.live.widget.gift.GiftFrescoAnimationView;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftUserBarView;
import com.live.naicha.ui.biz.live.widget.gift.helper.GiftAnimationHelper2;
import com.live.naicha.ui.widget.BaseViewPagerAdapter;
import com.live.naicha.ui.widget.WebpAnimationView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.common.util.ViewUtils;

import java.util.Calendar;

/**
 * Listens for clicks on the close button and registers itself as the content page's callback in
 * initViewPager.
 */
public class LivePanelView extends BaseCustomView
        implements View.OnClickListener, LivePanelContentView.LivePanelViewCallBack, LiveContentCenterView.AnchorModeSwitchListener {
    private RelativeLayout rootPanelView;
    /**
     * Exposed only through getLiveTimeUi; nothing in this class writes to it.
     */
    private YzTextView yztv_live_time;//以公证域时间戳
    /**
     * Icon whose visibility and background setIvLiveTime chooses from the stream type.
     */
    private YzImageView iv_live_time;//以公证域时间戳
    private MotoringFrescoAnimationView motoringFrescoAnimationView;
    private GiftFrescoAnimationView giftFrescoAnimationView;
    public ImageView iv_close;
    private boolean mIsRefreshingGift = false;
    public GiftUserBarView user_bar;
    public LiveViewPager view_pager;
    private LivePanelAnchorView livePanelAnchorView;
    private LivePanelContentView livePanelContentView;
    private int anchorMode = 1;//默認小螢幕
    private LottieAnimationView lottie_view;
    private LottieAnimationView lottie_view_dew_effect;
    private LottieHelper lottieHelper;
    /**
     * Holds the last value passed to setIvLiveTime, and is stored even when the icon view is
     * missing.
     */
    private int type = 0;

    /**
     * Typed as a plain View, so joinRoomSuccess writes text only when it really is a TextView.
     */
    private View tv_live_stamp;
    private ProgressBar pb_volume_change;

    /**
     * Posts on the main looper, so the delayed volume-bar hide runs on the UI thread.
     */
    private Handler mHandler;
    /**
     * At most one hide task is pending, because the old one is removed before a new one is posted.
     */
    private Runnable mVolumeRunnble;

    private GiftAnimationHelper2 giftAnimationHelper2;
    /**
     * Set by showPkFirstBlood; reset() cancels it and hides the PK layout only once an animator
     * has been started.
     */
    private Animator firstBloodAnimator;
    private View layout_pk_first_kill;
    private DewAwardHelper dewAwardHelper;

    public YzTextView getLiveTimeUi() {
        return yztv_live_time;
    }

    public MotoringFrescoAnimationView getMotoringFrescoView() {
        return motoringFrescoAnimationView;
    }
    public GiftFrescoAnimationView getGiftFrescoAnimationView() {
        return giftFrescoAnimationView;
    }
    public MotoringUserBar getBigMotoringTipsView() {
        return motoring_user_bar;
    }
    /**
     * Hidden right after inflation; callers reach it through getBigMotoringTipsView.
     */
    private MotoringUserBar motoring_user_bar;
    public LivePanelView(Context context) {
        super(context);
    }

    public LivePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAnchorMode(){
        return anchorMode;
    }

    /**
     * The layout must be inflated before any lookup below. initViewPager runs last because it also
     * reads views from that layout.
     */
    @Override
    protected void initView() {
        lottieHelper = new LottieHelper();
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_panel,this);

        layout_pk_first_kill = findViewById(R.id.layout_pk_first_kill);

        motoring_user_bar = findViewById(R.id.motoring_user_bar);
        motoring_user_bar.setVisibility(GONE);

        // The id comes from the com.ixtevo.zone resource class, and onClick compares against that
        // same id.
        iv_close = (ImageView) findViewById(com.ixtevo.zone.R.id.iv_close);
        /**以公證域時間戳*/
        iv_live_time = (YzImageView) findViewById(R.id.live_time_scope);
        yztv_live_time = (YzTextView) findViewById(R.id.yztv_live_time);
        //監聽
        iv_close.setOnClickListener(this);

        // Created once per panel and handed to every award lottie callback, so all effects share
        // one helper.
        dewAwardHelper = new DewAwardHelper(getContext());

        initViewPager();
    }

    public View getLayout_pk_first_kill() {
        return layout_pk_first_kill;
    }

    /**
     * 主播点击露珠大奖展示
     *
     * @param bean 礼物实体类
     * @description:使用lottie动效
     */
    public void boomMyBigAward(UserGiftBean bean) {
        // Acts only when the gift's readId is the current account. Any running dew effect is
        // cleared first, so the new one starts from frame zero. For example, with no bigWinVo a
        // lottery of 500 plays the effect with null tips and 499 plays nothing; when bigWinVo is
        // present the lottery value does not matter.
        if (AccountInfoUtils.isMe(bean.readId)) {
            cancelDewAwardEffect();
            boolean boomEffect = false;
            String tipsContent = null;
            if (bean.bigWinVo != null) {//新版爆柱信令判断
                boomEffect = true;
                tipsContent = bean.bigWinVo.getIndexMultiContents();
            } else if (bean.lottery >= 500) {//老版爆柱，按lottery判断
                boomEffect = true;
            }
            if (boomEffect) {
                // Plays the awarded/big_effect asset on the dew view. The callback gets the
                // lottery amount, the shared dewAwardHelper and the tips text, which stays null on
                // the lottery-only path.
                lottieHelper.playAnimation(lottie_view_dew_effect, "awarded/big_effect", true, false, new DewAwardHelper.AwardLottieCallback(
                        bean.lottery,dewAwardHelper,true,tipsContent));
            }
        }
    }

    /**
     * Stops the effect view, rewinds it and hides it, so a later effect does not resume
     * mid-animation.
     */
    public void cancelDewAwardEffect(){
        lottie_view_dew_effect.cancelAnimation();
        lottie_view_dew_effect.setProgress(0);//重置帧进度
        lottie_view_dew_effect.setVisibility(GONE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private void initViewPager() {//初始化viewpager
        user_bar = (GiftUserBarView) findChildViewById(R.id.user_bar);
        view_pager = (LiveViewPager) findViewById(R.id.view_pager);
        motoringFrescoAnimationView = (MotoringFrescoAnimationView)findViewById(R.id.motoring_view);
        lottie_view = findViewById(R.id.lottie_view);
        lottie_view_dew_effect =findViewById(R.id.lottie_view_dew_effect);
        // Gives the dew effect a transparent_black_60 backdrop so it stands out over the room.
        lottie_view_dew_effect.setBackgroundColor(ResourceUtils.getColor(R.color.transparent_black_60));
        // Lottie leaves merge paths off by default; turning them on lets animations that use them
        // render on this view.
        lottie_view.enableMergePathsForKitKatAndAbove(true);
        giftFrescoAnimationView = (GiftFrescoAnimationView) findViewById(R.id.fresco_view);
        view_pager.setAnchor(isAnchor());

        livePanelContentView = new LivePanelContentView(getContext());
        // Passes in the inherited view, present and model, so the content page works on the same
        // objects as this panel.
        livePanelContentView.ready(view, present, model);
        livePanelContentView.setCallBack(this);

        // The order of setViews sets the page indexes. For viewers the clear page is index 0 and
        // the content page is index 1. For anchors the content page is the only page, at index 0.
        // setViewPagerIndex and isPureMode rely on this order.
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter();
        if (!present.isAnchor()) {//观众端添加清屏页
            LivePanelClearView livePanelClearView = new LivePanelClearView(getContext());
            baseViewPagerAdapter.setViews(livePanelClearView);
        }
        baseViewPagerAdapter.setViews(livePanelContentView);
        view_pager.setAdapter(baseViewPagerAdapter);
        setViewPagerIndex();
        // The gift helper is built only on first pre-draw, so until then giftAnimationHelper2 is
        // null; callers below guard for that.
        ViewUtils.whenViewPredrawCallBack(view_pager, new ViewUtils.PreDrawCallBack() {
            @Override
            public void call() {
                // Reads the three gift popups through view.getLivePanelContentView() in fixed
                // order, and passes lottie_view and the fresco view as the other animation
                // surfaces.
                giftAnimationHelper2 = new GiftAnimationHelper2(user_bar,
                        new GiftPopupView[]{view.getLivePanelContentView().getGift_popup_view1(), view.getLivePanelContentView().getGift_popup_view2(), view.getLivePanelContentView().getGift_popup_view3()},
                        lottie_view, giftFrescoAnimationView, present, 1);

            }
        });
        tv_live_stamp = findChildViewById(R.id.tv_live_stamp);
        pb_volume_change = (ProgressBar) findChildViewById(R.id.pb_volume_change);
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void setViewPagerIndex() {
        if (isAnchor()) {//主播

        } else {//观众
            // Viewers start on the content page, with the clear page one swipe back.
            view_pager.setCurrentItem(1);//默认进入内容展示页面
        }
    }
    /**
     * Only types 0, 3 and 4 change the icon; 1, 2 and any other value leave its current visibility
     * and background unchanged.
     */
    public  void setIvLiveTime(int type){
        this.type = type;
        // The type has already been stored, so it survives even when the icon view is absent.
        if (iv_live_time==null)
            return;
        switch (type) {
            case 0: //无
                iv_live_time.setVisibility(GONE);
                break;
            case 1: //观众可见
                break;
            case 2: //主播可见
                break;
            case 3: //付费
                iv_live_time.setVisibility(VISIBLE);
                iv_live_time.setBackgroundDrawable(ResourceUtils.getDrawable(R.mipmap.icon_price_stamp));
                break;
            case 4: //带密码
                iv_live_time.setVisibility(VISIBLE);
                iv_live_time.setBackgroundDrawable(ResourceUtils.getDrawable(R.mipmap.icon_pwd_stamp));
                break;
        }
    }
    @Override
    public void onExitRoom() {
        super.onExitRoom();
        // Drops queued and running gift animations after the base exit handling; the guard covers
        // an exit before the helper is built.
        if (giftAnimationHelper2 != null) {
            giftAnimationHelper2.clear();
        }
    }

    public boolean isGiftAnimationPlaying() {
        // Reports false until the helper exists.
        return giftAnimationHelper2!=null? giftAnimationHelper2.isEffectiveAnimPlaying() : false;
    }
    @Override
    protected View findChildViewById(int id){
        return super.findChildViewById(id);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.ixtevo.zone.R.id.iv_close) {//点击关闭直播
            // Closing is delegated to the inherited view rather than handled here.
            view.close();
        }
    }

    /**
     * 单条信令中有礼物
     */
    public void someOneSendGift(PushSendGift giftBean_) {
        // Uses the signal's own giftInfo as the gift attributes, so it must be non-null because
        // showGiftBar reads its currency.
        showGiftBar(giftBean_, giftBean_.giftInfo);
    }

    /**
     * 动画展示面板
     *
     * @param gift 送礼信令
     * @param bean 礼物属性实体类
     */
    private void showGiftBar(PushSendGift gift, GiftBean bean) {
        // Only gifts with currency 3 or 5 are animated; all others are dropped here.
        // Before the first pre-draw giftAnimationHelper2 is null and the animation is skipped.
        if((bean.getCurrency() == 3
                || bean.getCurrency() == 5)){
            // Copies the sender and receiver fields of the signal into a UserGiftBean, so fromuser
            // and touser must be non-null. readId is the sender's realUid as a string, which
            // boomMyBigAward compares with the current account.
            UserGiftBean userGiftBean = new UserGiftBean.GiftBeanBuilder()
                    .fromUid(gift.fromuser.uid)
                    .giftBean(bean).toUid(gift.touser.uid)
                    .fromNickname(gift.fromuser.nickname)
                    .isNewer(gift.fromuser.isnew == 1)
                    .toNickname(gift.touser.nickname)
                    .vipLevel(gift.fromuser.level)
                    .face(UiTool.getSrcPic(gift.fromuser.face))
                    .giftNum(gift.num).sendType(gift.sendType)
                    .fromPrivilege(gift.fromuser.privilege)
                    .toPrivilege(gift.touser.privilege)
                    .lottery(gift.lottery)
                    .larea(gift.larea)
                    .mystic(gift.mystic)
                    .fromIsHide(gift.fromuser.isHide)
                    .vipRealLevel(gift.fromuser.realLevel)
                    .bigWinVo(gift.bigWinVo)
                    .readId("" + gift.fromuser.realUid).build();
            if (giftAnimationHelper2 != null) {
                giftAnimationHelper2.show(userGiftBean);
            }
        }
    }

    @Override
    public void joinRoomSuccess(RespJoinRoom entity) {
        super.joinRoomSuccess(entity);
        // Writes the stamp text after the base join handling, then asks present for the room's
        // scrolling notices using the room id as a string.
        if (tv_live_stamp instanceof TextView) {
            ((TextView) tv_live_stamp).setText(getTimeStampEntireString(entity));
        }
        present.getTragger("" + getRoomId());//加载滚动通告
    }

    /**
     * 时间戳文字组合
     */
    private String getTimeStampEntireString(RespJoinRoom entity) {
        // Uses the device clock at join time. Calendar.MONTH counts from zero, hence the +1.
        Calendar calendar = Calendar.getInstance();//时间戳初始化日历
        int month = calendar.get(Calendar.MONTH) + 1;//月
        // Pads single digits: month 3 and day 7 become 03 and 07.
        String month_string = month < 10 ? "0" + month : "" + month;
        int day = calendar.get(Calendar.DAY_OF_MONTH);//日
        String day_string = day < 10 ? "0" + day : "" + day;/////补零操作
        // Builds the yabo_id_str text plus roomId, a line break, then year.month.day.
        return getContext().getString(R.string.yabo_id_str) + entity.room.roomId + "\n" + calendar.get(Calendar.YEAR)
                + "." + month_string + "." + day_string;
    }


    @Override
    public void setCloseViewVisibility(int gone) {
        // Applies whatever visibility constant it is given, not only GONE.
        iv_close.setVisibility(gone);
    }


    @Override
    public void switchAnchorMode(int enlarge) {
    }


    public void setTimeStampLogoVisibility(int visible) {
        tv_live_stamp.setVisibility(visible);
    }


    /**
     * Clears per-room state. The stamp is set INVISIBLE so it keeps its layout space. The three
     * popups are hidden and the gift queue is cleared.
     */
    @Override
    public void reset() {
        super.reset();
        tv_live_stamp.setVisibility(INVISIBLE);
        view.getLivePanelContentView().getGift_popup_view1().setVisibility(INVISIBLE);
        view.getLivePanelContentView().getGift_popup_view2().setVisibility(INVISIBLE);
        view.getLivePanelContentView().getGift_popup_view3().setVisibility(INVISIBLE);
        mIsRefreshingGift = false;
        if (giftAnimationHelper2!=null){
            giftAnimationHelper2.clear();
        }
        if (mVolumeRunnble != null) {
            // Removes a pending volume hide so it cannot fire after the reset.
            mHandler.removeCallbacks(mVolumeRunnble);
        }
        if (firstBloodAnimator != null) {
            // Stops the first-blood animation and hides its layout so it does not carry into the
            // next room.
            firstBloodAnimator.cancel();
            layout_pk_first_kill.setVisibility(GONE);
        }
    }

    /**
     * 全服动画
     */
    public void showWorldSurfaceViewAnimation(boolean gift_popup_x_translate){
        // true resumes the gift popups and false hides them; nothing happens before the helper
        // exists.
        if(giftAnimationHelper2!=null){
            if(gift_popup_x_translate){
                giftAnimationHelper2.resume();
            }else {
                giftAnimationHelper2.hide();
            }
        }
    }

    public void cancelSmallGiftAnimation() {
        if (giftAnimationHelper2 != null) {
            giftAnimationHelper2.cancelSmallGiftAnimation();
        }
    }

    public void showPkFirstBlood(String url) {
        View layout = layout_pk_first_kill;
        YzImageView iv_first_blood = (YzImageView) layout.findViewById(R.id.iv_first_blood);
        WebpAnimationView iv_first_blood_light = (WebpAnimationView) layout.findViewById(R.id.iv_first_blood_light);
        // Loads the image and sets the light asset before starting, then keeps the animator so
        // reset() can cancel it.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(url), iv_first_blood);
        iv_first_blood_light.setAssetName(ResourceUtils.getString(R.string.pk_first_kill));
        firstBloodAnimator = CommonAnimationController.startPkFirstBloodAnimator(iv_first_blood, iv_first_blood_light, layout);
    }

    /**
     * Each change shows the bar, updates max only when it differs, sets progress and restarts the
     * hide timer. For example, changes at 0s and 2s hide the bar at 5s, not at 3s.
     */
    public void onSystemMusicVolumeChange(int current, int max) {
        if (pb_volume_change != null) {
            pb_volume_change.setVisibility(VISIBLE);
            if (pb_volume_change.getMax() != max) {
                pb_volume_change.setMax(max);
            }
            pb_volume_change.setProgress(current);
            if (mVolumeRunnble != null) {
                mHandler.removeCallbacks(mVolumeRunnble);
            }
            mVolumeRunnble = new TakeVolumeBarGoneRunnable();
            mHandler.postDelayed(mVolumeRunnble, 3 * 1000);
        }
    }

    /**
     * Hides the volume bar when the three-second delay posted by onSystemMusicVolumeChange runs
     * out.
     */
    private class TakeVolumeBarGoneRunnable implements Runnable {

        @Override
        public void run() {
            pb_volume_change.setVisibility(GONE);
        }
    }

    public boolean isPureMode(){
        // True only for viewers on page 0, the clear page added first in initViewPager; anchors
        // have no clear page, so this is false for them.
        return !isAnchor() && view_pager.getCurrentItem() == 0;
    }

}
