/*
 * Routes incoming gifts to a fixed set of popup slots, one per GiftPopupView given to the
 * constructor. enqueue() groups gifts by getKey() into pooled lists and keeps the keys in arrival
 * order. dispatch() picks a slot, hands it the next gift and queues a Task on that slot's handler.
 * Each slot runs its Tasks one after another: a Task fills the popup and plays the count
 * animation, and when that ends the slot either runs its next Task or, after 2000 ms idle, slides
 * the popup out and frees the slot. The hided flag set by hide() is read by every Task, so a
 * hidden dispatcher keeps working without showing views.
 */
package com.live.naicha.ui.biz.live.widget.gift.gifteffectanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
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
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.BaseGiftPopupView;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.DewGiftPopupView;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ObjectPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 多队列礼物消息队列
 */
public class GiftPopDispatcher implements GiftDispatcher {

    /**
     * Receiver keys in first-arrival order; a key is here exactly while giftMap holds a list for
     * it, which isEmpty() relies on.
     */
    private List<String> queue;
    /**
     * Pending gifts per key, oldest first; the lists come from giftListPool and go back to it once
     * drained.
     */
    private Map<String, List<UserGiftBean>> giftMap;
    /**
     * One slot per popup view, in the order given; dequeue() prefers lower indexes when several
     * slots qualify.
     */
    private GiftTaskEntry[] taskEntries;
    /**
     * Shared by the dispatcher and every slot to guard the slot task queues between the
     * dispatching thread and handler callbacks; it is reentrant, so offer() can lock again while
     * display() holds it.
     */
    private Lock lock;
    private ObjectPool<List<UserGiftBean>> giftListPool;
    /**
     * Set by hide() and cleared by resume(); each Task reads it in showOrHide() so a new gift
     * stays GONE while hidden.
     */
    private boolean hided;

    public GiftPopDispatcher(GiftPopupView[] views) {
        queue = new ArrayList<>();
        giftMap = new ConcurrentHashMap<>();
        lock = new ReentrantLock();
        giftListPool = new ObjectPool<List<UserGiftBean>>() {
            @Override
            protected List<UserGiftBean> create() {
                return new ArrayList<>();
            }
        };

        taskEntries = new GiftTaskEntry[views.length];

        for (int i = 0; i < views.length; i++) {
            taskEntries[i] = new GiftTaskEntry(views[i]);
        }
    }

    @Override
    public void clear() {
        queue.clear();
        giftMap.clear();

        for (int i = 0; i < taskEntries.length; i++) {
            taskEntries[i].clear();
        }
    }

    /**
     * Example: gifts for keys A, B, A give queue [A, B] and giftMap A→[a1, a2], B→[b1]; the result
     * is always true.
     */
    @Override
    public boolean enqueue(UserGiftBean userGiftBean) {
        String toUid = userGiftBean.getKey();
        List<UserGiftBean> giftBeans = giftMap.get(toUid);
        if (giftBeans == null) {
            giftBeans = giftListPool.alloc();
            giftMap.put(toUid, giftBeans);
            queue.add(toUid);
        }

        giftBeans.add(userGiftBean);

        return true;
    }

    @Override
    public boolean dispatch() {
        // dequeue() never yields -1 as written, so each call hands exactly one gift to a slot; it
        // needs at least one queued key, which the caller checks with isEmpty().
        int idx = dequeue();
        if (idx != -1) {
            display(idx);
        }
        return true;
    }

    /**
     * Chooses the slot and removes the next gift. Example with two slots, slot 0 showing A, slot 1
     * free, queue [B, A]: A still has gifts, so slot 0 takes a2 and B waits. Had A nothing
     * pending, slot 1 would take b1; with both slots busy on drained keys, slot 0 takes the head
     * key.
     */
    private int dequeue() {
        UserGiftBean bean = null;
        int idx = -1;
        int index = -1;
        String toUid;
        // 判断当前展示的礼物队列是否在队列中存在
        for (int i = 0; i < taskEntries.length; i++) {
            bean = taskEntries[i].displayingGift;
            if (bean != null) {
                if (giftMap.containsKey(bean.getKey())) {
                    idx = i;
                    break;
                }
            } else {
                if (index == -1) {
                    index = i;
                }
            }
        }

        // No slot is continuing a pending key, so use the first free slot; bean is reset because
        // the loop can leave the last busy slot's gift in it.
        if (idx == -1) {
            bean = null;
            idx = index;
        }

        // Every slot is busy: slot 0 takes the new gift and its Task queues behind the one it is
        // running.
        if (idx == -1) {
            idx = 0;
        }

        if (bean != null) {
            toUid = bean.getKey();
        } else {
            // 取首个对象
            toUid = queue.get(0);
        }

        List<UserGiftBean> userGiftBeans = giftMap.get(toUid);
        UserGiftBean userGiftBean = userGiftBeans.remove(0);
        // Key drained: removing it from both structures keeps isEmpty() and later dequeue() calls
        // from seeing it, and the list is recycled.
        if (userGiftBeans.isEmpty()) {
            queue.remove(toUid);
            List<UserGiftBean> values = giftMap.remove(toUid);
            giftListPool.release(values);
        }

        // Set before display() so offer() copies this gift into the new Task; gone() and clear()
        // null it, which marks the slot free.
        taskEntries[idx].displayingGift = userGiftBean;

        return idx;
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void onIntercepted() {
        clear();
    }

    @Override
    public boolean intercept() {
        return false;
    }

    @Override
    public void hide() {
        for (int i = 0; i < taskEntries.length; i++) {
            taskEntries[i].hide();
        }

        hided = true;
    }

    @Override
    public void resume() {
        // Only acts after hide(); a slot with no queued Task stays hidden.
        if (hided) {
            hided = false;
            for (int i = 0; i < taskEntries.length; i++) {
                taskEntries[i].resume();
            }
        }
    }

    public void display(int idx) {
        // Cancels the slot's pending 2000 ms idle timer so the popup is not slid out while a new
        // gift is being queued.
        taskEntries[idx].displayHandler.cancel();
        lock.lock();
        try {
            taskEntries[idx].offer();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Per-slot state: two popup variants for one position, the one in use, a FIFO of Tasks whose
     * head is the one running, and a handler that runs Tasks and the idle timer.
     */
    private class GiftTaskEntry {
        private GiftPopupView giftPopupView;
        private DewGiftPopupView dewGiftPopupView;
        private BaseGiftPopupView currentGiftPopupView;
        private List<Task> taskQueue;
        private DisplayHandler displayHandler;
        private ObjectPool<Task> taskPool;
        private UserGiftBean displayingGift;
        /**
         * Slide-out animation built by gone(); a starting Task or clear() cancels it.
         */
        private Animator disappearAnimator;

        public GiftTaskEntry(GiftPopupView giftPopupView) {
            taskPool = new ObjectPool<Task>() {
                @Override
                protected Task create() {
                    return new Task();
                }
            };
            this.giftPopupView = giftPopupView;
            this.currentGiftPopupView = giftPopupView;
            this.dewGiftPopupView = giftPopupView.getDewGiftPopupView();
            taskQueue = new CopyOnWriteArrayList<>();
            displayHandler = new DisplayHandler();
        }

        public boolean isEmpty() {
            return taskQueue.isEmpty();
        }

        public void post(Runnable runnable) {
            displayHandler.post(runnable);
        }

        /**
         * A Task is posted only when the queue was empty; otherwise the running head Task posts it
         * from finishHeadTask(), so a slot's Tasks run in order.
         */
        public void offer() {
            UserGiftBean displayingGift = this.displayingGift;
            lock.lock();
            try {
                if (isEmpty()) {
                    Task task = taskPool.alloc();
                    task.giftBean = displayingGift;
                    taskQueue.add(task);
                    postOnExecute();
                } else {
                    Task task = taskPool.alloc();
                    task.giftBean = displayingGift;
                    taskQueue.add(task);
                }
            } finally {
                lock.unlock();
            }
        }

        public void clear() {
            // Queued Tasks and the idle timer are removed from the handler first; the view reset
            // is then posted so it runs after whatever the handler is executing.
            taskQueue.clear();
            displayHandler.removeCallbacksAndMessages(null);
            displayHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (disappearAnimator != null && disappearAnimator.isRunning()) {
                        disappearAnimator.cancel();
                    }
                    currentGiftPopupView.setVisible(false);
                    currentGiftPopupView.setVisibility(View.GONE);

                    displayingGift = null;
                }
            });
        }

        private void updateGiftView(UserGiftBean userGiftBean) {
            // A gift without giftBean leaves the popup showing its previous content.
            if (userGiftBean != null && userGiftBean.giftBean != null) {
                LogUtils.e("updateGiftView----->" + userGiftBean.isHide + "::" + (userGiftBean.isHide == 1));
                currentGiftPopupView.setFrom(userGiftBean.getFromNickname(), userGiftBean.getVipLevel(), null != userGiftBean.fromPrivilege && userGiftBean.fromPrivilege.richPower > 0, userGiftBean.fromUid,
                        userGiftBean.isHide == 1);
                currentGiftPopupView.setGiftName(userGiftBean.giftBean.name);
                currentGiftPopupView.setGiftUrl(userGiftBean.giftBean.getResource());
                currentGiftPopupView.setHeadUrl(userGiftBean.getFace());
                currentGiftPopupView.setNewer(userGiftBean.isNewer);
            }
        }

        /**
         * The listener chains to the next gift. When the count animation ends, or at once when
         * there is no popup or gift to count, the finished head task goes back to the pool and
         * postOnExecute() either runs the next task or starts the 2000 ms idle timer.
         */
        private void updateGiftNum(UserGiftBean userGiftBean) {
            if (userGiftBean != null && userGiftBean.giftBean != null && currentGiftPopupView != null) {
                currentGiftPopupView.setGiftNum(userGiftBean, userGiftBean.giftBean.getLevel(), new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finishHeadTask();
                    }
                });
            } else {
                LogUtils.debug("giftPopupView == null || giftBean == null");
                finishHeadTask();
            }
        }

        /**
         * Runs after the head Task's count animation. Removing the head under the lock keeps
         * offer() from seeing an empty queue and posting a second Task at the same moment.
         */
        private void finishHeadTask() {
            lock.lock();
            try {
                if (!taskQueue.isEmpty()) {
                    taskPool.release(taskQueue.remove(0));
                }

                postOnExecute();
            } finally {
                lock.unlock();
            }
        }

        /**
         * Callers hold the lock. With no next Task it arms the 2000 ms idle timer, whose timeUp()
         * calls gone().
         */
        private void postOnExecute() {
            if (!taskQueue.isEmpty()) {
                displayHandler.post(taskQueue.get(0));
            } else {
                displayHandler.delay(2000);
            }
        }


        /**
         * Grows the content horizontally from 0 to full width over 200 ms, pivoting at the
         * gift_pop_height_half dimension from the left edge; the listener fires when it ends.
         */
        private void startAnimation(Animator.AnimatorListener animatorListener, View contentRootView) {

            ViewCompat.setPivotX(contentRootView, BaseApplication.getAppContext().getResources().getDimension(R.dimen.gift_pop_height_half));

            ObjectAnimator scaleBigX = ObjectAnimator.ofFloat(contentRootView, "scaleX", 0f, 1f);

            AnimatorSet firstAnimator = new AnimatorSet();
            AnimatorSet allAnimator = new AnimatorSet();

            firstAnimator.playTogether(scaleBigX);
            firstAnimator.setDuration(200);
            firstAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            allAnimator.play(firstAnimator);
            allAnimator.setTarget(contentRootView);
            allAnimator.addListener(animatorListener);
            allAnimator.start();
        }

        /**
         * Slides the popup one screen width to the right while fading it out over 700 ms. At the
         * end the slot is freed only if no Task arrived meanwhile; a Task that starts cancels this
         * animator and resets translation and alpha itself.
         */
        private void gone() {
            Animator tx = AnimatorUtils.createTranslateXAnimator(currentGiftPopupView.getGiftPopupView(), 0f, ScreenUtils.getScreenWidth(BaseApplication.getAppContext()));
            Animator alpha = AnimatorUtils.createAlphaAnimator(currentGiftPopupView.getGiftPopupView(), 1f, 0f);
            disappearAnimator = AnimatorUtils.playTogether(700L, new LinearInterpolator(), new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (currentGiftPopupView != null) {
                        lock.lock();
                        try {
                            if (taskQueue.isEmpty()) {
                                currentGiftPopupView.setVisibility(View.GONE);
                                currentGiftPopupView.setVisible(false);
                                displayingGift = null;
                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                }
            }, tx, alpha);
        }

        private void hide() {
            // Only the variant in use is hidden; the other is already GONE whenever a Task has
            // switched variants.
            currentGiftPopupView.setVisibility(View.GONE);
        }

        private void resume() {
            if (!isEmpty()) {
                currentGiftPopupView.setVisibility(View.VISIBLE);
            }
        }

        private void showOrHide() {
            // Applied at the start of each Task, so a gift arriving after hide() does not make the
            // popup reappear.
            if (hided) {
                currentGiftPopupView.setVisibility(View.GONE);
            } else {
                currentGiftPopupView.setVisibility(View.VISIBLE);
            }
        }

        private class DisplayHandler extends DelayHandler {
            private static final String KEY_INDEX = "index";

            public DisplayHandler() {
                super();
            }

            /**
             * Stores the index under KEY_INDEX; timeUp() runs gone() whatever the Bundle holds.
             */
            public void delay(int index, long timeInMills) {
                Bundle data = new Bundle();
                data.putInt(KEY_INDEX, index);
                delay(data, timeInMills);
            }

            @Override
            public void timeUp(Bundle data) {
                gone();
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

            }
        }

        /**
         * Pooled Runnable that shows one gift on the slot handler; it stays at the head of
         * taskQueue until finishHeadTask() removes and releases it.
         */
        class Task implements Runnable {
            private UserGiftBean giftBean;

            public Task() {
                super();
            }

            public Task(UserGiftBean giftBean) {
                super();
                this.giftBean = giftBean;
            }

            @Override
            public void run() {
                // A new gift interrupts a slide-out that is still running.
                if (disappearAnimator != null && disappearAnimator.isRunning()) {
                    disappearAnimator.cancel();
                    disappearAnimator = null;
                }

                // 货币类型 5 的礼物使用 DewGiftPopupView 展示
                if (giftBean.giftBean != null && giftBean.giftBean.getCurrency() == 5) {
                    // Switching variants hides the other one, so only one popup of the slot is
                    // visible.
                    if (currentGiftPopupView != null && currentGiftPopupView instanceof GiftPopupView) {
                        currentGiftPopupView.setVisibility(View.GONE);
                        currentGiftPopupView.setVisible(false);
                    }
                    currentGiftPopupView = dewGiftPopupView;
                } else {
                    if (currentGiftPopupView != null && currentGiftPopupView instanceof DewGiftPopupView) {
                        currentGiftPopupView.setVisibility(View.GONE);
                        currentGiftPopupView.setVisible(false);
                    }
                    currentGiftPopupView = giftPopupView;
                }
                showOrHide();
                // Undo gone()'s slide and fade in case the popup was leaving or left off screen.
                currentGiftPopupView.setTranslationX(0);
                currentGiftPopupView.setAlpha(1f);

                updateGiftView(giftBean);

                // A gift whose getNum() is 1 first plays the 200 ms grow-in; any other count goes
                // straight to the count update.
                if (giftBean != null && giftBean.getNum() == 1) {

                    if (disappearAnimator != null && disappearAnimator.isRunning()) {
                        disappearAnimator.cancel();
                        disappearAnimator = null;
                    }

                    startAnimation(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (currentGiftPopupView != null) {
                                currentGiftPopupView.setVisible(true);
                                updateGiftNum(giftBean);
                            }
                        }
                    }, currentGiftPopupView.getContentRootView());
                } else {

                    currentGiftPopupView.setVisible(true);
                    updateGiftNum(giftBean);
                }

            }
        }
    }
}
