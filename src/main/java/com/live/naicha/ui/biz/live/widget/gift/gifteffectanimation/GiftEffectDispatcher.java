/*
 * Plays one full-screen gift animation at a time, with a user bar that scales in before the
 * animation and out after it. enqueue puts gifts in queue; each dispatch moves one into
 * dispatchQueue, placing it after entries with the same key, and the head of dispatchQueue is
 * shown through a handler message. When an animation completes, onComplete either plays the next
 * same-key gift straight away or runs the bar's hide animation, whose end removes the head and
 * posts the next one. currLevel holds the level in play, and a gift with a lower level clears
 * everything and takes over.
 */
package com.live.naicha.ui.biz.live.widget.gift.gifteffectanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.entity.biz.UserGiftBean;
import com.live.naicha.ui.biz.live.widget.gift.GiftFrescoAnimationView;
import com.live.naicha.ui.biz.live.widget.gift.WebpGiftAnimation;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftUserBarView;
import com.live.naicha.ui.biz.live.widget.gift.helper.FerrisWheelGiftAnimation;
import com.live.naicha.ui.biz.live.widget.gift.helper.GiftAnimationHelper2;
import com.live.naicha.ui.biz.live.widget.gift.helper.GiftDedgemAnimation;
import com.live.naicha.ui.biz.live.widget.gift.helper.GiftMerryGoRoundAnimation;
import com.live.naicha.ui.widget.IGiftAnimation;
import com.ixnetor.common.base.BaseApplication;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Acts as the completion listener itself; showGift registers this on each animation it starts.
 */
public class GiftEffectDispatcher implements GiftDispatcher , IGiftAnimation.OnAnimationCompleteListener {
    private GiftUserBarView userBar;
    private LottieAnimationView lottieAnimationView;
    private GiftFrescoAnimationView giftFrescoAnimationView;
    /**
     * Gifts accepted by enqueue but not yet moved by dispatch; polled without taking the lock.
     */
    private Queue<UserGiftBean> queue = new ConcurrentLinkedQueue<>();
    /**
     * Gifts waiting to be shown, with index 0 the one on screen; entries that share a key sit next
     * to each other.
     */
    private List<UserGiftBean> dispatchQueue = new CopyOnWriteArrayList<>();
    /**
     * The bar's current show or hide animator; a new one replaces it.
     */
    private Animator curAnimator;
    /**
     * Sentinel meaning no level is active, so any accepted level (3 or below) counts as lower.
     */
    private static final int MAX_LEVEL = Integer.MAX_VALUE;
    private Rect userBarRect;
    private boolean hided;
    //当前礼物等级值，初始化为最大值.
    private int currLevel = MAX_LEVEL;
    private static final int WHAT_POST_ANIM = 0x123;
    /**
     * Set when a new key's bar starts; cleared by a count of 1 or when the bar finishes hiding.
     * While it is set, enqueue updates the bar's count for that key.
     */
    private boolean continuesSend = false;
    /**
     * Guards dispatchQueue changes together with curGiftAnimation across enqueue, dispatch and
     * onComplete.
     */
    private Lock lock = new ReentrantLock();
    private IGiftAnimation curGiftAnimation;

    public GiftEffectDispatcher(GiftUserBarView userBar,
            LottieAnimationView lottieAnimationView,
            GiftFrescoAnimationView giftFrescoAnimationView) {
        this.lottieAnimationView = lottieAnimationView;
        this.giftFrescoAnimationView = giftFrescoAnimationView;
        this.userBar = userBar;
    }

    /**
     * 派发成功后打断后续的派发者
     */
    @Override
    public boolean intercept() {
        // In a GiftDispatcherGroup, a successful dispatch here stops later dispatchers for that
        // round.
        return true;
    }

    @Override
    public void onIntercepted() {

    }

    @Override
    public void hide() {
        // Hides only the bar; the gift animation is not stopped, and showUserBar keeps the bar
        // gone until resume.
        hided = true;
        userBar.setVisibility(View.GONE);
    }

    @Override
    public void resume() {
        if (!hided) {
            return;
        }
        hided = false;
        // The bar stays hidden when neither list holds a gift it could label.
        if (isEmpty() && dispatchQueue.isEmpty()) {
            return;
        }
        userBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void clear() {
        currLevel = MAX_LEVEL;
        if (curAnimator != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which on
            // the hide listener would remove a queue entry and post the next gift.
            curAnimator.removeAllListeners();
            curAnimator.cancel();
            curAnimator = null;
        }
        queue.clear();
        dispatchQueue.clear();
        userBar.resetGiftBean();
        lottieAnimationView.cancelAnimation();
        // The tag holds the Fresco animated drawable while a WebP gift plays.
        Object tag = giftFrescoAnimationView.getTag();
        if (tag != null && tag instanceof AnimatedDrawable2) {
            AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) tag;
            animatedDrawable2.stop();
            giftFrescoAnimationView.setVisibility(View.GONE);
        }

        lottieAnimationView.setProgress(0);
        userBar.setVisibility(View.GONE);
        // Drops a show message that was posted but not yet handled, so no cleared gift appears
        // afterwards.
        handler.removeMessages(WHAT_POST_ANIM);
    }

    @Override
    public boolean enqueue(UserGiftBean entity) {
        // Only gifts of level 3 or below that have a resource are handled here; the rest fall
        // through.
        if (entity.giftBean.getLevel() <= 3 && GiftAnimationHelper2.isHasResourceGift(entity)) {
            // A higher level than the one in play is claimed but never queued, so a group offers
            // it to no other dispatcher. Example: currLevel 1 and incoming level 2 means the gift
            // is dropped.
            if (entity.giftBean.getLevel() > currLevel) {
                return true;
            } else if (entity.giftBean.getLevel() < currLevel) {
                lock.lock();
                try {
                    clear();
                    if (curGiftAnimation != null) {
                        curGiftAnimation.setOnAnimationCompleteListener(null);
                        curGiftAnimation.cancel();
                        curGiftAnimation = null;
                    }
                } finally {
                    lock.unlock();
                }
            }
            currLevel = entity.giftBean.getLevel();

            // A count of 1 starts a new send sequence, so the bar is not updated for it here.
            if (entity.getNum() == 1) {
                continuesSend = false;
            }

            // Within a same-key sequence the bar shows a larger count at once, and the gift is
            // still queued. Example: bar shows 5, count 7 arrives, bar shows 7.
            if (continuesSend && isValidateGiftBean(entity)) {
                userBar.setGiftNum(entity);
            }
            queue.offer(entity);
            return true;
        }

        // While dispatchQueue has gifts, any other gift is claimed and not queued; when it is
        // empty, returning false lets a group try other dispatchers.
        return !dispatchQueue.isEmpty();
    }

    /**
     * True only when the bar shows the same key and the new count is larger.
     */
    private boolean isValidateGiftBean(UserGiftBean entity) {
        return userBar.getGiftBean() != null
                && userBar.getGiftBean().getKey().equals(entity.getKey())
                && entity.getNum() > userBar.getGiftBean().getNum();
    }

    /**
     * Runs when the current animation finishes. If the next gift has the bar's key and a count
     * other than 1, the finished head is removed and the next gift plays without the bar leaving.
     * Otherwise the bar's gift is reset and the hide animation runs; its listener removes the head
     * afterwards.
     */
    @Override public void onComplete() {
        lock.lock();
        try {
            final IGiftAnimation temp = curGiftAnimation;
            // Null after clear or a pre-empting enqueue, so a late callback does nothing.
            if (temp == null) {
                return;
            }
            UserGiftBean unitInfo = null;
            // Index 1 is the gift queued after the one that just finished.
            if (dispatchQueue.size() > 1) {
                unitInfo = dispatchQueue.get(1);
            }
            temp.setOnAnimationCompleteListener(null);
            if (unitInfo != null && unitInfo.getKey().equals(userBar.getGiftBean().getKey()) && unitInfo.getNum() != 1) {
                dispatchQueue.remove(0);
                if (dispatchQueue.isEmpty()) {
                    currLevel = MAX_LEVEL;
                }
                postAnimation();
            } else {
                userBar.resetGiftBean();
                BaseApplication.commonHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped while an animator is still running, so a running show or hide is
                        // not replaced.
                        if (curAnimator == null || !curAnimator.isRunning()) {
                            curAnimator = getUserBarHideAnimation();
                            curAnimator.addListener(new UserBarHiddenAnimationListener(temp));
                            curAnimator.start();
                        }
                    }
                });
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Moves one gift from queue into dispatchQueue. It starts at once only when dispatchQueue was
     * empty; otherwise it waits for the completion chain. Returns false only when queue was empty.
     */
    @Override
    public boolean dispatch() {
        UserGiftBean unitInfo = queue.poll();
        if (unitInfo == null) {
            return false;
        }
        lock.lock();
        try {
            if (!dispatchQueue.isEmpty()) {
                int i = 0;
                boolean needNext = false;
                // Finds the end of the first run of same-key entries so the new gift is inserted
                // right after it. Example: keys [A, B, B, C] with incoming B stop at i = 3, giving
                // [A, B, B, B, C]; incoming D is appended.
                for ( ; i < dispatchQueue.size(); i++) {
                    UserGiftBean bean = dispatchQueue.get(i);
                    if (bean.getKey().equals(unitInfo.getKey())) {
                        needNext = true;
                    } else if (needNext) {
                        break;
                    }
                }
                if (needNext && i != -1) {
                    dispatchQueue.add(i, unitInfo);
                } else {
                    dispatchQueue.add(unitInfo);
                }
                return true;
            } else {
                // An empty list means nothing is playing, so this gift becomes the head and is
                // posted.
                dispatchQueue.add(unitInfo);
                postAnimation();
            }
        } finally {
            lock.unlock();
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        // Covers only the pending queue; gifts still in dispatchQueue are reported by
        // isGiftAnimationOver.
        return queue.isEmpty();
    }

    private void postAnimation() {
        // hasMessages keeps at most one pending show message, always for the current head.
        if (!dispatchQueue.isEmpty() && !handler.hasMessages(WHAT_POST_ANIM)) {
            Message msg = Message.obtain();
            msg.what = WHAT_POST_ANIM;
            msg.obj = dispatchQueue.get(0);
            handler.sendMessage(msg);
        }
    }

    /**
     * Built with the no-argument constructor, so showGift runs on the Looper of the thread that
     * creates this dispatcher.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case WHAT_POST_ANIM:
                    showGift((UserGiftBean) msg.obj);
                    break;
            }
        }
    };

    private void showUserBar() {
        if (hided) {
            userBar.setVisibility(View.GONE);
            return;
        }
        userBar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the animation for the gift and starts it. When the bar already shows this key, the
     * animation plays at once; otherwise the bar is filled, scales in, and the animation starts
     * when that ends.
     */
    private void showGift(final UserGiftBean entity) {
        curGiftAnimation = null;
        boolean hasResouce = false;
        // These three gids always count as having a resource; all others depend on their download
        // flag.
        switch (entity.giftBean.getGid()) {
            case 20146:
            case 20147:
            case 20148:
                hasResouce = true;
                break;
            default:
                hasResouce = entity.giftBean.isHasSuccessDownloadResource();
                break;
        }
        // Returns with curGiftAnimation null and dispatchQueue unchanged.
        if (!hasResouce) {
            return;
        }

        IGiftAnimation temp;
        // These gids play on the Lottie view; every other gift plays its WebP on the Fresco view.
        switch (entity.giftBean.getGid()) {
            case 20146:
                temp = new GiftMerryGoRoundAnimation(lottieAnimationView);
                break;
            case 20147:
                temp = new GiftDedgemAnimation(lottieAnimationView);
                break;
            case 20148:
                temp = new FerrisWheelGiftAnimation(lottieAnimationView);
                break;
            default:
                temp = new WebpGiftAnimation(giftFrescoAnimationView, entity.giftBean);
                break;
        }

        userBar.setLottieTypeUserBar(temp.noSurfaceViewGift());
        curGiftAnimation = temp;

        if (curAnimator != null) {
            curAnimator.cancel();
            curAnimator = null;
        }
        // Scale is reset because a hide animation may have left the bar at 0.
        userBar.setScaleX(1);
        userBar.setScaleY(1);
        showUserBar();
        temp.setOnAnimationCompleteListener(this);
        // An empty bar or a different key starts a new sequence with the show animation; the same
        // key reuses the visible bar.
        if (userBar.getGiftBean() == null || !userBar.getGiftBean().getKey().equals(entity.getKey())) {
            continuesSend = true;
            boolean hasSubGift = false;
            UserGiftBean giftUserModel = entity;

            // 取紧随其后的同 key 礼物中数量递增的最后一个
            for (UserGiftBean entityTmp : dispatchQueue) {
                if (giftUserModel.getKey().equals(entityTmp.getKey()) && entityTmp.getNum() > giftUserModel.getNum()) {
                    giftUserModel = entityTmp;
                    hasSubGift = true;
                } else if (hasSubGift) {
                    break;
                }
            }
            // The loop starts at the head, which includes entity itself. Example: [A×1, A×3, A×5,
            // B×1] with entity A×1 fills the bar with A×5.
            userBar.update(giftUserModel);
            curAnimator = getUserBarShowAnimation();
            curAnimator.addListener(new UserBarShowAnimationListener(temp));
            curAnimator.start();// play giftUserBar enter animation;
        } else {
            if (!temp.noSurfaceViewGift()) {
                showWorldSurface();
            }
            temp.show(getUserBarRect());
        }
    }

    private Animator getUserBarShowAnimation() {
        // Scales and fades the bar from 0 to 1 over 1000 ms; the hide animator runs the same
        // change from 1 to 0.
        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewCompat.setScaleX(userBar, value);
                ViewCompat.setScaleY(userBar, value);
                ViewCompat.setAlpha(userBar, value);
            }
        });
        va.setDuration(1000);
        return va;
    }

    private Animator getUserBarHideAnimation() {
        ValueAnimator va = ValueAnimator.ofFloat(1, 0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewCompat.setScaleX(userBar, value);
                ViewCompat.setScaleY(userBar, value);
                ViewCompat.setAlpha(userBar, value);
            }
        });
        va.setDuration(1000);
        return va;
    }

    /**
     * Starts the gift animation only once the bar has fully scaled in, using the animation
     * instance it was built for.
     */
    private class UserBarShowAnimationListener extends AnimatorListenerAdapter {
        private IGiftAnimation giftAnimation;

        public UserBarShowAnimationListener(IGiftAnimation temp) {
            this.giftAnimation = temp;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            LogUtils.debug("gift animation show onAnimationEnd");
            showWorldSurface();
            giftAnimation.show(getUserBarRect());
        }
    }

    /**
     * Runs once the bar has scaled out: it ends the send sequence, removes the finished head and
     * posts the next one.
     */
    private class UserBarHiddenAnimationListener extends AnimatorListenerAdapter {
        private IGiftAnimation giftAnimation;

        public UserBarHiddenAnimationListener(IGiftAnimation temp) {
            this.giftAnimation = temp;
        }

        @Override public void onAnimationEnd(Animator animation) {
            LogUtils.debug("gift animation hide onAnimationEnd");
            continuesSend = false;
            giftAnimation.setOnAnimationCompleteListener(null);
            userBar.setVisibility(View.GONE);
            if (!CollectionsUtils.isEmpty(dispatchQueue)) {
                dispatchQueue.remove(0);
            }
            // When the list is empty, MAX_LEVEL lets the next gift of any accepted level start.
            if (dispatchQueue.isEmpty()) {
                currLevel = MAX_LEVEL;
            }
            postAnimation();
        }
    }

    private void showWorldSurface() {
    }

    private Rect getUserBarRect() {
        // The bar's bounds are measured once and cached; later layout changes are not picked up.
        if (userBarRect == null) {
            userBarRect = new Rect();
            userBar.getGlobalVisibleRect(userBarRect);
        }
        return userBarRect;
    }

    /**
     * True once dispatchQueue is empty; unlike isEmpty, it ignores the pending queue.
     */
    public boolean isGiftAnimationOver() {
        if (dispatchQueue != null) {
            return dispatchQueue.isEmpty();
        }
        return true;
    }

}
