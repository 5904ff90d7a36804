/*
 * Spreads incoming gifts across a fixed set of popup handlers, one per view. Callers enqueue beans
 * with show after start, and a single background thread takes each bean and gives it to a handler
 * that already contains it, or else to the idle handler with the shortest queue. When every
 * handler still has queued gifts, the thread waits on lock for up to 5 seconds, or until a
 * handler's count animation notifies it, before taking the next bean. stop clears running and
 * interrupts the thread so a blocked take or wait returns.
 */
package com.live.naicha.ui.biz.live.widget.gift.giftpopup;

import com.live.naicha.entity.biz.UserGiftBean;

import java.util.concurrent.LinkedBlockingQueue;

public class GiftPopupViewHelper {

    private GiftPopupViewHandler[] giftPopupViewHandlers;
    /**
     * Unbounded, so put does not block for space; only the dispatch thread takes from it.
     */
    private LinkedBlockingQueue<UserGiftBean> queue = new LinkedBlockingQueue<>();
    private WorkingTask workingTask;
    /**
     * Gates show and keeps the dispatch loop alive; the loop checks it again after each bean or
     * interrupt.
     */
    private boolean running;
    /**
     * Package-private so each handler can notify it from its count animation end; the dispatch
     * thread waits on it.
     */
    Object lock = new Object();

    public GiftPopupViewHelper(GiftPopupView[] giftPopupViews) {
        // With a null array no handlers are created; otherwise handler i drives view i and shares
        // this helper.
        if (giftPopupViews != null) {
            giftPopupViewHandlers = new GiftPopupViewHandler[giftPopupViews.length];
            for (int i = 0; i < giftPopupViewHandlers.length; i++) {
                giftPopupViewHandlers[i] = new GiftPopupViewHandler(this, giftPopupViews[i]);
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
        for (int i = 0; i < giftPopupViewHandlers.length; i++) {
            giftPopupViewHandlers[i].start();
        }

        // A worker that is still alive is interrupted before a new one is created and started.
        if (workingTask != null && workingTask.isAlive()) {
            workingTask.interrupt();
        }
        workingTask = new WorkingTask();
        workingTask.start();
    }

    public void init(String fromLive) {
        for (int i = 0; i < giftPopupViewHandlers.length; i++) {
            giftPopupViewHandlers[i].init(fromLive);
        }
    }

    public void show(UserGiftBean giftBean) {
        // Throws before start and after stop; if put is interrupted the trace is printed and the
        // bean is not queued.
        if (!running) {
            throw new IllegalStateException("not running, You must call start() first");
        }
        try {
            queue.put(giftBean);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void hideByHigherPriority() {
        // Clears rather than hides, dropping both the queued beans and each handler's state.
        clear();
    }

    public void clear() {
        queue.clear();
        for (GiftPopupViewHandler giftPopupViewHandler : giftPopupViewHandlers) {
            giftPopupViewHandler.clear();
        }
    }

    public void deinit() {
        for (GiftPopupViewHandler giftPopupViewHandler : giftPopupViewHandlers) {
            giftPopupViewHandler.deinit();
        }
    }

    public void stop() {
        // running is cleared before the interrupt so the woken loop exits instead of taking again;
        // handlers are then stopped and cleared.
        running = false;
        if (workingTask != null) {
            workingTask.interrupt();
        }
        for (int i = 0; i < giftPopupViewHandlers.length; i++) {
            giftPopupViewHandlers[i].stop();
        }
        clear();
    }

    public void hide() {
        for (GiftPopupViewHandler giftPopupViewHandler : giftPopupViewHandlers) {
            giftPopupViewHandler.hide();
        }
    }

    public void resume() {
        for (GiftPopupViewHandler giftPopupViewHandler : giftPopupViewHandlers) {
            giftPopupViewHandler.resume();
        }
    }

    private class WorkingTask extends Thread {
        public WorkingTask() {
        }

        @Override
        public void run() {
            while (running) {
                try {
                    // Blocks until a bean arrives; an interrupt goes to the outer catch, and the
                    // loop then checks running again.
                    UserGiftBean giftBean = queue.take();

                    while (true) {
                        // find by contains and queue size
                        int key = Integer.MAX_VALUE;
                        int index = -1;
                        int queueSize;
                        // Each handler is read under its own monitor. A handler that contains the
                        // bean wins at once; otherwise the idle handler with the smallest queue
                        // wins, the earliest on ties because the comparison is strict. For three
                        // idle handlers with queue sizes 2, 0, 0, index becomes 1.
                        for (int i = 0; i < giftPopupViewHandlers.length; i++) {
                            synchronized (giftPopupViewHandlers[i]) {
                                GiftPopupViewHandler giftPopupViewHandler = giftPopupViewHandlers[i];
                                UserGiftBean giftBeanInHandler = giftPopupViewHandler.getCurrentGiftBean();
                                queueSize = giftPopupViewHandler.queueSize();
                                if (giftPopupViewHandler.contains(giftBean)) {
                                    index = i;
                                    break;
                                }
                                if (giftBeanInHandler == null) {
                                    if (key > queueSize && key != 0) {
                                        key = queueSize;
                                        index = i;
                                    }
                                }
                            }

                        }

                        // With index -1 (no idle handler and none contains the bean) nothing is
                        // assigned, and the while loop scans again straight away until a handler
                        // becomes idle.
                        if (index != -1) {
                            try {
                                giftPopupViewHandlers[index].putGift(giftBean);
                                boolean wait = true;

                                // wait stays true only if every handler has at least one queued
                                // gift: sizes 1 and 2 wait, sizes 1 and 0 do not.
                                for (int i = 0; i < giftPopupViewHandlers.length; i++) {
                                    queueSize = giftPopupViewHandlers[i].queueSize();
                                    if (queueSize == 0) {
                                        wait = false;
                                    }
                                }

                                if (wait) {
                                    synchronized (lock) {
                                        // Capped at 5000 ms so the thread carries on even if no
                                        // count animation notifies it.
                                        lock.wait(5000);
                                    }
                                }
                                break;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
