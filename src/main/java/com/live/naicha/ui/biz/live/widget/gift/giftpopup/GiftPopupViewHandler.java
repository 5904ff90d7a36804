/*
 * Drives one gift popup view on the main thread. When the base class passes a gift to
 * handleGiftShow, that method posts a show step to the main looper and the calling thread sleeps
 * 400 ms. A single-count gift first plays a horizontal scale-in on the popup's content and then
 * shows its count, while a larger count updates the text and count at once. Each count update
 * schedules a delayed message; unless show, stop or clear cancels it, that message builds a 700 ms
 * slide-right-and-fade exit whose end listener clears currentGiftBean, which frees the handler for
 * another gift. The end of each count animation notifies the helper's lock, waking its dispatch
 * thread, and the hided flag keeps the view gone while hidden without stopping playback.
 */
package com.live.naicha.ui.biz.live.widget.gift.giftpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;

import com.ixtevo.utils.AnimatorUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.UserGiftBean;
import com.live.naicha.ui.biz.live.widget.gift.helper.AnimationHandler;
import com.ixnetor.common.base.BaseApplication;

public class GiftPopupViewHandler extends AnimationHandler {
    private Animator disappearAnimator;
    /**
     * Built on the first single-count show and reused after that.
     */
    private Animator appearAnimator;
    private GiftPopupViewHelper giftPopupViewHelper;
    private GiftPopupView giftPopupView;
    /**
     * Monitor taken only by show(); it is separate from this object's own monitor, which the
     * synchronized lifecycle methods and the helper's scan use.
     */
    private Object lock = new Object();
    /**
     * Set by hide() and cleared by resume(); while it is set, showOrHide keeps the view GONE even
     * when a new gift is shown.
     */
    private boolean hided;
    /**
     * Runs posted shows and the delayed exit on the main looper, so view changes stay on the UI
     * thread whichever thread calls handleGiftShow.
     */
    private DelayHandler delayHandler;

    public GiftPopupViewHandler(GiftPopupViewHelper handler, GiftPopupView giftPopupView) {
        this.giftPopupViewHelper = handler;
        this.giftPopupView = giftPopupView;
        delayHandler = new DelayHandler(Looper.getMainLooper());
    }

    @Override
    public synchronized void stop() {
        super.stop();
        // Dropping every callback and message removes both a pending posted show and a scheduled
        // exit, so neither can touch the view after stop.
        delayHandler.removeCallbacksAndMessages(null);
        giftPopupView.setVisibility(View.GONE);
    }

    @Override
    public synchronized void hide() {
        giftPopupView.setVisibility(View.GONE);
        hided = true;
    }

    @Override
    public synchronized void resume() {
        if (hided) {
            hided = false;
            // The view is revealed only when a gift is current or queued; otherwise it stays GONE
            // until the next show sets its visibility.
            if (isPlaying()) {
                giftPopupView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return !queue.isEmpty() || currentGiftBean != null;
    }

    @Override
    protected void handleGiftShow(UserGiftBean giftBean) throws InterruptedException {
        // The 400 ms sleep happens whether or not a show was posted, which paces the caller; an
        // interrupt during the sleep is thrown out as InterruptedException.
        long sleepTimeMills = 400;
        if (currentGiftBean != null) {
            delayHandler.post(() -> {
                // isValidTarget is checked when the posted task runs, not when it is posted.
                if (isValidTarget()) {
                    show();
                }
            });
        }
        Thread.sleep(sleepTimeMills);
    }

    @Override
    public void hideByHigherPriority() {
        super.hideByHigherPriority();
        // Unlike stop and clear, this leaves pending messages in place.
        giftPopupView.setVisibility(View.GONE);
    }

    private void show() {
        synchronized (lock) {
            // Cancelling first drops the exit scheduled by the previous count update, so a gift
            // that arrives within the 2000 ms window keeps the popup on screen instead of sliding
            // it away.
            delayHandler.cancel();
            if (currentGiftBean == null) {
                return;
            }
            UserGiftBean giftBean = currentGiftBean;

            showOrHide();
            // Undoes the offset and fade left by an earlier exit animation.
            ViewCompat.setTranslationX(giftPopupView, 0);
            ViewCompat.setAlpha(giftPopupView, 1.0f);

            int num = giftBean.num;
            // num 1 plays the scale-in and shows the count only when it ends; any other num, e.g.
            // 5, marks the view visible and shows the count at once, with no scale-in.
            if (num == 1) {
                updateGiftView(giftBean);
                startAnimation(new GiftAnimationCompleteListener(giftBean));
            } else {
                giftPopupView.setVisible(true);
                updateGiftView(giftBean);
                updateGiftNum(giftBean);
            }
        }
    }

    private void showOrHide() {
        if (hided) {
            giftPopupView.setVisibility(View.GONE);
        } else {
            giftPopupView.setVisibility(View.VISIBLE);
        }
    }

    private void gone() {
        long duration = 700;
        // Translation X runs from 0 to the full screen width while alpha runs from 1 to 0,
        // together over 700 ms with a linear interpolator.
        Animator translate = AnimatorUtils.createTranslateXAnimator(giftPopupView, 0, ScreenUtils.getScreenWidth(BaseApplication.getAppContext()));
        Animator alphaAnimator = AnimatorUtils.createAlphaAnimator(giftPopupView, 1.0f, 0.0f);
        disappearAnimator = AnimatorUtils.playTogether(duration, new LinearInterpolator(), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets the view and clears currentGiftBean; after this the helper's scan treats
                // the handler as idle.
                if (giftPopupView != null) {
                    giftPopupView.setVisibility(View.GONE);
                    giftPopupView.setVisible(false);//复原
                    synchronized (this) {
                        currentGiftBean = null;
                    }
                }
            }
        }, translate, alphaAnimator);
    }

    private void startAnimation(Animator.AnimatorListener listener) {
        // The appear animator is built once and reused. Listeners from earlier calls are removed,
        // so only the current GiftAnimationCompleteListener fires.
        if (appearAnimator == null) {
            // The pivot X for the horizontal scale comes from the gift_pop_height_half dimension,
            // so the content grows from that point; scaleX then runs 0 to 1 over 200 ms.
            float pivot = BaseApplication.getAppContext().getResources().getDimension(R.dimen.gift_pop_height_half);
            ViewCompat.setPivotX(giftPopupView.getContentRootView(), pivot);
            //缩放
            final ObjectAnimator scaleX = ObjectAnimator.ofFloat(giftPopupView.getContentRootView(), "scaleX", 0, 1);
            AnimatorSet taggingAnimatorSet = new AnimatorSet();
            AnimatorSet starTaggingAnimatorSet = new AnimatorSet();
            taggingAnimatorSet.playTogether(scaleX);
            taggingAnimatorSet.setDuration(200);
            taggingAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            starTaggingAnimatorSet.play(taggingAnimatorSet);
            starTaggingAnimatorSet.setTarget(giftPopupView.getContentRootView());
            appearAnimator = starTaggingAnimatorSet;
        }
        appearAnimator.removeAllListeners();
        appearAnimator.addListener(listener);
        appearAnimator.start();
    }

    /**
     * Clears any earlier multiplier before filling in the sender, names and images; the sender
     * counts as rich when fromPrivilege exists with richPower above 0, and as hidden when isHide
     * is 1.
     */
    private void updateGiftView(UserGiftBean giftBean) {
        giftPopupView.clearMultiNum();
        giftPopupView.setFrom(giftBean.fromNickname, giftBean.vipLevel, giftBean.fromPrivilege != null && giftBean.fromPrivilege.richPower > 0
                , giftBean.fromUid, giftBean.isHide == 1);
        giftPopupView.setGiftName(giftBean.giftBean.name);
        giftPopupView.setGiftUrl(giftBean.giftBean.getResource());
        giftPopupView.setHeadUrl(giftBean.face);
        giftPopupView.setNewer(giftBean.isNewer);
    }

    private void updateGiftNum(UserGiftBean giftBean) {
        if (giftBean == null || giftPopupView == null) {
            LogUtils.debug("giftPopupView == null || giftBean == null");
            return;
        }
        // The count animation's end notifies the helper's lock, waking a dispatch thread that is
        // waiting because every handler had queued gifts.
        giftPopupView.setGiftNum(giftBean, giftBean.giftBean.getLevel(), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                synchronized (giftPopupViewHelper.lock) {
                    giftPopupViewHelper.lock.notify();
                }
            }
        });
        // Opens the 2000 ms display window; the next show() cancels it, and otherwise the exit is
        // built when it expires.
        delayHandler.delay(2000);
    }

    /**
     * Holds the bean captured when the scale-in starts, so the count shown when it ends belongs to
     * that gift even if currentGiftBean has moved on.
     */
    private class GiftAnimationCompleteListener extends AnimatorListenerAdapter {
        private UserGiftBean giftBean;

        public GiftAnimationCompleteListener(UserGiftBean giftBean) {
            this.giftBean = giftBean;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            //从前隐->现,布局现复原
            if (giftPopupView != null) {
                giftPopupView.setVisible(true);
                updateGiftNum(giftBean);
            }
        }
    }

    /**
     * handleMessage ignores the message's what, so any message sent here starts the exit; cancel
     * also removes posted runnables, including pending shows.
     */
    private class DelayHandler extends Handler {

        public DelayHandler(Looper looper) {
            super(looper);
        }

        public void delay(int delayTime) {
            sendEmptyMessageDelayed(291, delayTime);
        }

        public void cancel() {
            removeCallbacksAndMessages(null);
        }

        @Override
        public void handleMessage(Message msg) {
            if (giftPopupView != null) {
                gone();
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Removes a pending show and a scheduled exit so neither runs after the clear.
        delayHandler.removeCallbacksAndMessages(null);
        giftPopupView.setVisibility(View.GONE);
    }
}
