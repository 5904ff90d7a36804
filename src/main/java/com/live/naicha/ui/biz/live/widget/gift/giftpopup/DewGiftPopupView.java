/*
 * Shows one gift event in the room: sender name and avatar, gift image, an animated send count
 * and, when the gift carries an award, a Lottie effect with sound, vibration and a frame animation
 * around the popup. A caller fills the fields, then calls setGiftNum, which picks the rolling
 * batch count for sendType 2 or the ticker otherwise. Each path reports completion through the
 * caller's AnimatorListenerAdapter with onAnimationEnd(null): directly, after a short pause, or
 * once the award effect's delay runs out. Pending award chains and the frame animation are shared
 * across calls, and are cancelled by a new ticker or by setVisible(false).
 */
package com.live.naicha.ui.biz.live.widget.gift.giftpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.lottie.LottieHelper;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.R;
import com.live.naicha.entity.biz.UserGiftBean;
import com.live.naicha.entity.im.room.BigWinVo;
import com.live.naicha.helper.live.DewAwardHelper;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.view.BaseLiveViewImpl;
import com.live.naicha.ui.biz.live.widget.BoomPrizeView;
import com.live.naicha.ui.biz.live.widget.gift.DewBatchGiftNumRollAnimator;
import com.ixnetor.common.helper.SoundPoolManager;
import com.ixnetor.common.ui.widget.YzTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DewGiftPopupView extends FrameLayout implements BaseGiftPopupView {

    /**
     * Lottery multiple at or above which an award whose readId is the current account goes to
     * baseLiveView.boomAward instead of being played here.
     */
    public static final int BIG_AWARD_MULTIPLE = 500;
    /**
     * 礼物图片
     */
    private FrescoImageView yzIvGiftImg;
    /**
     * 送礼物人的昵称
     */
    private YzTextView yztvSendGiftUserName;
    private LottieAnimationView clAwarded;
    private ImageView ivPopupBgFrame;
    private ImageView ivContentBg;
    /**
     * The roll animator and its container are used only when sendType is 2; tickerSendGiftNum
     * serves every other send type.
     */
    private DewBatchGiftNumRollAnimator viewDewBatchGiftNum;
    private BoomPrizeView tickerSendGiftNum;
    private LinearLayout llviewDewBatchGiftNum;
    private YzImageView imgUserAvatar;
    private LottieHelper lottieHelper;
    private DewAwardHelper dewAwardHelper;
    private boolean continueSendDewGift;
    private String lastGiftUrl;

    private String webpUrl;

    /**
     * Pending award chain; it is disposed on a new ticker and on hide, so a stale chain cannot
     * hide clAwarded or call the listener late.
     */
    private Disposable awaredAwardedDiaposable;
    private Animation awardedAnimation;
    /**
     * Set by playReturnAwardFrameAnim and cleared by stopReturnAwardFrameAnim, which checks it
     * before stopping.
     */
    private AnimationDrawable awardFrameAnim;
    private Context context;
    private BaseLiveContract.BaseLiveView baseLiveView;

    /**
     * Duration of awardedAnimation, overriding whatever the in_from_right resource defines.
     */
    private final int DEW_GO_IN_DURATION = 200;

    public DewGiftPopupView(Context context) {
        this(context, null);
    }

    public DewGiftPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setBaseLiveView(BaseLiveContract.BaseLiveView baseLiveView) {
        this.baseLiveView = baseLiveView;
    }

    /**
     * The view lookups below need the inflated layout, so they must stay after inflate.
     */
    private void init() {
        lottieHelper = new LottieHelper();
        dewAwardHelper = new DewAwardHelper(getContext());
        LayoutInflater.from(context).inflate(R.layout.view_dewgift_popup, this);
        yzIvGiftImg = findViewById(R.id.yziv_gift_img);
        yztvSendGiftUserName = findViewById(R.id.yztv_send_gift_user_name);
        ivPopupBgFrame = findViewById(R.id.iv_popup_bg_frame);
        ivContentBg = findViewById(R.id.iv_content_bg);
        tickerSendGiftNum = findViewById(R.id.ticker_send_gift_num);
        viewDewBatchGiftNum = findViewById(R.id.view_gift_num_anim);
        llviewDewBatchGiftNum = findViewById(R.id.ll_gift_num);
        clAwarded = findViewById(R.id.constellation_boom_prize_awarded);
        imgUserAvatar = findViewById(R.id.img_gift_user_avatar);
        webpUrl = "asset:///awarded/";

        awardedAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.in_from_right);
        awardedAnimation.setDuration(DEW_GO_IN_DURATION);
        awardedAnimation.setInterpolator(new LinearInterpolator());
        // Starting the slide-in also starts the frame animation, so both begin together.
        awardedAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtils.i("awardedAnimation:---onAnimationStart");
                // 播放前哥开始执行一次帧动画
                playReturnAwardFrameAnim();
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Resetting progress to 0 makes the next playAnimation begin from the first frame; GONE also
     * frees layout space, unlike the INVISIBLE used elsewhere.
     */
    public void cancelDewAwardEffect() {
        clAwarded.cancelAnimation();
        clAwarded.setProgress(0f);
        clAwarded.setVisibility(GONE);
    }


    /**
     * Each call reloads the drawable resource, so a fresh AnimationDrawable is started even after
     * stopReturnAwardFrameAnim has cleared the background.
     */
    private void playReturnAwardFrameAnim() {
        ivPopupBgFrame.setBackgroundResource(R.drawable.anim_dew_return_award_frame);
        awardFrameAnim = (AnimationDrawable) ivPopupBgFrame.getBackground();
        awardFrameAnim.start();
    }

    /**
     * Acts only while the frame animation is running; it then clears the background and the
     * reference, so the frame stays removed until the next play.
     */
    private void stopReturnAwardFrameAnim() {

        if (awardFrameAnim != null && awardFrameAnim.isRunning()) {
            awardFrameAnim.stop();
            ivPopupBgFrame.clearAnimation();
            ivPopupBgFrame.setBackgroundResource(0);
            awardFrameAnim = null;
        }
    }

    @Override
    public void setVisible(boolean isShow) {


        if (isShow) {

            tickerSendGiftNum.setVisibility(VISIBLE);
        } else {
            clAwarded.setVisibility(INVISIBLE);
            if (awaredAwardedDiaposable != null)
                awaredAwardedDiaposable.dispose();
            if (noEffectDisposable != null)
                noEffectDisposable.dispose();
            tickerSendGiftNum.clear();
            tickerSendGiftNum.setVisibility(GONE);
            viewDewBatchGiftNum.clear();
            llviewDewBatchGiftNum.setVisibility(GONE);
        }

        LogUtils.i("------DewGiftPopupView------->setVisible" + isShow);
    }

    @Override
    public void setFrom(CharSequence fromName,int grade,boolean monthCardVip,String monserVip,boolean isFree) {
        yztvSendGiftUserName.setText(fromName);
    }

    @Override
    public void setHeadUrl(String headUrl) {
        ImageLoaderHelper.getInstance().showSmallImage(headUrl, imgUserAvatar);
    }

    @Override
    public void setGiftName(CharSequence giftName) {
    }

    @Override
    public void setGiftUrl(String url) {
        if (lastGiftUrl == null || !lastGiftUrl.equalsIgnoreCase(url)) {
            if (url.equals("mysterious_git")) {
                yzIvGiftImg.setImageResource(R.mipmap.icon_room_mysterious_gift);
            } else {
                ImageLoaderHelper.getInstance().loadGifImage(yzIvGiftImg,
                        ResourceUrlGetter.getSrcPic(url), R.mipmap.icon_gift_placehold, null);
            }
            lastGiftUrl = url;
        }
    }

    @Override
    public void setGiftNum(UserGiftBean giftBean, int batchGiftInterval, AnimatorListenerAdapter listener) {
        if (giftBean.sendType == 2) {
            startBatchGiftNumberAnim(giftBean, listener);
        } else {
            llviewDewBatchGiftNum.setVisibility(GONE);
            tickerSendGiftNum.setVisibility(View.VISIBLE);
            tickerSendGiftNum.setAnimatorListener(new BoomPrizeView.AnimatorListener() {
                @Override
                public void onAnimationStart(int num) {
                    LogUtils.i("DEWs:setBatchGiftNum-------->onAnimationStart:num" + num);
                }

                @Override
                public void onAnimationEnd(int num) {
                    if (listener != null) {
                        listener.onAnimationEnd(null);
                    }

                    stopReturnAwardFrameAnim();
                    LogUtils.i("setBatchGiftNum-------->onAnimationEnd:num" + num);
                }

                @Override
                public void onAwarded(long awardValue) {
                    playReturnAwardFrameAnim();
                    // 连送礼时 触发返奖条件时 更新礼物连击组件onawarded时触发帧动画
                }
            });
            // Hides any previous award Lottie before the new ticker starts.
            clAwarded.clearAnimation();
            clAwarded.setVisibility(View.INVISIBLE);
            setTicker(giftBean, listener);
        }
        LogUtils.i("setBatchGiftNum-------->giftNum:" + giftBean.getNum() + "  lottery：" + giftBean.lottery);
    }


    private void setTicker(UserGiftBean giftBean, AnimatorListenerAdapter listener) {
        // Drops a previous award chain so its delayed cleanup cannot hide the Lottie started for
        // this gift.
        if (awaredAwardedDiaposable != null) {
            awaredAwardedDiaposable.dispose();
        }
        tickerSendGiftNum.setTicker(giftBean.getNum(), giftBean.lottery);
        setAwareded(giftBean, listener);
    }

    private Disposable noEffectDisposable;

    /**
     * 在滚动动画动画结束后去显示返奖Aawareded动画   是否需要播放Lottie动画  是否可以返奖(是否出发了返奖条件)
     */
    private void setAwareded(UserGiftBean giftBean, AnimatorListenerAdapter listener) {
        //拼手气礼物道具开关,0关闭，1开启
        if (UserConfigHelper.getInstance().getConfig().chipShowSwitch != 1) {
            // 关闭之后没有特效  但是还是要回调动画结束来移除View展示和维护免费池的索引
            noEffectDisposable = ObservableWrapper.just("")
                    .delay(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((str) -> {
                        // With the switch off no effect plays, but listener still gets its end 500
                        // ms later; this chain is kept in noEffectDisposable so that hiding can
                        // cancel it.
                        if (listener != null)
                            listener.onAnimationEnd(null);
                    });
        } else {
            // An award exists when lottery is positive or bigWinVo is set; if neither holds,
            // filter drops the value, so nothing further in this chain runs and the listener is
            // not called from here.
            boolean flag = giftBean.lottery > 0 || giftBean.bigWinVo != null;
            awaredAwardedDiaposable = ObservableWrapper.just(flag)
                    // 需要播放Lottie动画
                    .filter(b -> b)  // 是否可以返奖(是否出发了返奖条件)
                    .map(b -> {
                        // The Lottie starts before the delay; the subscribe below runs on the main
                        // thread after getAwardedAnimationDelayTime and tears it down.
                        startLottieAnimation(giftBean);
                        return b;
                        // StartLottie动画结束后   移除动画
                    }).delay(
                            getAwardedAnimationDelayTime(giftBean), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        // 是否可以爆奖动画结束后移除动画
                        clAwarded.clearAnimation();
                        clAwarded.setVisibility(View.INVISIBLE);
                        if (listener != null)
                            listener.onAnimationEnd(null);
                        stopReturnAwardFrameAnim();

                        LogUtils.i("setBatchGiftNum-------->onAnimationEnd:num" + giftBean.getNum());
                    });
        }
    }

    /**
     * 根据送礼人  连击数  是否连送  处理爆奖的停留时间
     */
    private long getAwardedAnimationDelayTime(UserGiftBean giftBean) {
        //如果返奖倍数大于等于100 并且送礼人为我 停留1800
        int timer;
        // Tiers in order: an own gift with lottery at least 100 gets 1800; otherwise any lottery
        // under 500 gets 2000; at 500 or more, continueSendDewGift gets 1800, else 2500; bigWinVo
        // then overrides all of these with 3000. Example: another user's lottery 120 gives 2000,
        // own lottery 120 gives 1800, and another user's 600 without a combo gives 2500.
        if (AccountInfoUtils.isMe(giftBean.fromUid) && giftBean.lottery >= 100) {
            timer = 1800;
        } else if (giftBean.lottery < 50 || giftBean.lottery < 500) {
            timer = 2000;
        } else if (giftBean.continueSendDewGift) {
            timer = 1800;
        } else {
            timer = 2500;
        }

        if (giftBean.bigWinVo != null)
            timer = 3000;
        LogUtils.i("getAwardedAnimationDelayTime-》是不是来自我" + AccountInfoUtils.isMe(giftBean.fromUid) + " 返奖倍数" + giftBean.lottery + " 停留时间：" + timer);
        return timer;
    }


    /**
     * Picks the Lottie asset folder by award size and plays it on clAwarded, with sound and
     * vibration that depend on who sent the gift and whether this user is the anchor. Sound checks
     * call through baseLiveView, so setBaseLiveView must have been called before such an award
     * plays.
     */
    private void startLottieAnimation(UserGiftBean giftBean) {
        // 播放Lottie动画之前停止之前正在播放的动画
        cancelDewAwardEffect();
        // clAwarded becomes visible even when the early returns below skip playback; the delayed
        // chain in setAwareded hides it again.
        clAwarded.setVisibility(View.VISIBLE);
        // 如果没有返奖 也没有极限礼物不进行动画播放
        if (giftBean.lottery <= 0 && giftBean.bigWinVo == null) return;
        // 根据不同条件设置不同的动画路径
        // 1.如果只可我可见回调通用直播间播放动画
        if (callbackBaseLiveView(giftBean)) return;
        // Reached only when callbackBaseLiveView did not forward the award.
        String lottery;
        // 极限事件播音 就不播小 中 大了 极限酌情区分自己与他人
        if (giftBean.bigWinVo != null) {
            lottery = "awarded/big";
            // Sound 10 plays for a bigWinVo only for viewers other than the sender, and never for
            // the anchor.
            if (SettingManager.getInstance().isSoundNotify() && !AccountInfoUtils.isMe(giftBean.fromUid) && !(((BaseLiveViewImpl) baseLiveView).getRealPresent().isAnchor())) {
                SoundPoolManager.getInstance().play(10);
            }
        } else {
            // Tiers by lottery: up to 50 is small, 51 to 499 is middle, and 500 or above is big;
            // for example, 30 picks awarded/small, 120 picks awarded/middle and 800 picks
            // awarded/big.
            if (giftBean.lottery <= 50) { //lottery范围0-50
                lottery = "awarded/small";
                // For small and middle awards, only the sender hears sound 9 and gets a vibration
                // 500 ms later.
                if (AccountInfoUtils.isMe(giftBean.fromUid)) {
                    if (SettingManager.getInstance().isSoundNotify() && !(((BaseLiveViewImpl) baseLiveView).getRealPresent().isAnchor())) {
                        SoundPoolManager.getInstance().play(9);
                    }
                    // 移除之前的Runable
                    removeCallbacks(doVibrateRunnable);
                    // Removing the pending runnable first means a burst of awards leaves only one
                    // vibration queued.
                    postDelayed(doVibrateRunnable, 500);
                }
            } else if (giftBean.lottery < 500) {//lottery范围51-499
                lottery = "awarded/middle";
                if (AccountInfoUtils.isMe(giftBean.fromUid)) {
                    if (SettingManager.getInstance().isSoundNotify() && !(((BaseLiveViewImpl) baseLiveView).getRealPresent().isAnchor())) {
                        SoundPoolManager.getInstance().play(9);
                    }
                    // 移除之前的Runable
                    removeCallbacks(doVibrateRunnable);
                    postDelayed(doVibrateRunnable, 500);
                }
            } else { //lottery范围500以上除开极限爆奖
                lottery = "awarded/big";
                // For a 500+ award the sound is for other viewers, not the sender, and never for
                // the anchor.
                if (SettingManager.getInstance().isSoundNotify() && !AccountInfoUtils.isMe(giftBean.fromUid) && !(((BaseLiveViewImpl) baseLiveView).getRealPresent().isAnchor())) {
                    SoundPoolManager.getInstance().play(9);
                }
            }
        }
        LogUtils.i("clAwarded的显示状态：" + clAwarded.isShown());
        // targetId is empty unless a bigWinVo carries track content; it is passed to the Lottie
        // callback together with lottery and the sender flag.
        String targetId = giftBean.bigWinVo == null ? "" : giftBean.bigWinVo.getTrackContent();
        lottieHelper.playAnimation(clAwarded, lottery, true, false, new DewAwardHelper.AwardLottieCallback(giftBean.lottery, dewAwardHelper, AccountInfoUtils.isMe(giftBean.fromUid), targetId));
    }

    /**
     * Checks the shake setting when it runs, not when it was posted.
     */
    private Runnable doVibrateRunnable = () -> {
        if (SettingManager.getInstance().isShakeNotify()) {
            SystemTool.doVibrateOneShot(getContext());
        }
    };

    /**
     * Returns true only if readId is the current account and lottery is at least
     * BIG_AWARD_MULTIPLE or bigWinVo is present; in that case it broadcasts through boomAward when
     * baseLiveView is set. For example, lottery 600 from the own readId returns true and skips the
     * local Lottie.
     */
    private boolean callbackBaseLiveView(UserGiftBean giftBean) {
        boolean flag;
        // 如果是我发的的开出大奖才会被通知出去
        if (AccountInfoUtils.isMe(giftBean.readId) && (giftBean.lottery >= BIG_AWARD_MULTIPLE || giftBean.bigWinVo != null)) {
            flag = true;
        } else {
            flag = false;
        }
        // 广播
        if (flag && baseLiveView != null) {
            baseLiveView.boomAward(giftBean);
        }
        return flag;
    }

    @Override
    public View getContentRootView() {
        // The content background view is returned here, not the whole popup.
        return ivContentBg;
    }

    @Override
    public View getGiftPopupView() {
        return this;
    }

    @Override
    public void setNewer(boolean isNewer) {
    }

    /**
     * Shows the rolling count instead of the ticker and starts its animator; numbers above 999 use
     * a delay argument of 0 instead of 30.
     */
    private void startBatchGiftNumberAnim(UserGiftBean giftBean, AnimatorListenerAdapter listener) {
        llviewDewBatchGiftNum.setVisibility(View.VISIBLE);
        tickerSendGiftNum.setVisibility(View.GONE);
        int delay = giftBean.num > 999 ? 0 : 30;
        Animator animator = viewDewBatchGiftNum.makeViewAndGetAnimator(giftBean.num, 150, delay);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With no listener nothing is reported, but the frame animation still stops below.
                if (listener != null) {
                    // A positive lottery goes through setAwareded, which reports the end itself;
                    // otherwise the end is reported after a pause chosen by digit count.
                    if (giftBean.lottery > 0) {
                        setAwareded(giftBean, listener);
                    } else {
                        // Pause by digits: 1 digit waits 30 ms, 2 digits 50, 3 digits 40, and 4 or
                        // more 80; for example, num 25 waits 50 ms and num 1500 waits 80.
                        int endTime = 30;
                        String num = String.valueOf(giftBean.num);
                        if (num.length() >= 4) {
                            endTime = 80;
                        } else if (num.length() == 3) {
                            endTime = 40;
                        } else if (num.length() == 2) {
                            endTime = 50;
                        }
                        postDelayed(() -> listener.onAnimationEnd(null), endTime);
                    }
                }

                stopReturnAwardFrameAnim();
            }
        });
        animator.start();
    }
}
