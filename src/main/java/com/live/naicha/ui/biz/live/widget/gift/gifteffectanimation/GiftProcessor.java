/*
 * Runs a background worker thread that feeds queued gifts to a GiftDispatcher one dispatch() at a
 * time, and ends it after 4000 ms without new gifts. show() enqueues under the lock, wakes the
 * worker and starts a new thread when none is running. The worker waits on the condition while the
 * dispatcher is empty. Example: a gift at 0 s is dispatched at once and the worker then waits; a
 * show() at 3 s wakes it to dispatch, otherwise near 4 s running turns false and the thread exits.
 */
package com.live.naicha.ui.biz.live.widget.gift.gifteffectanimation;

import android.os.Bundle;

import com.live.naicha.entity.biz.UserGiftBean;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class GiftProcessor {
    private ReentrantLock lock = new ReentrantLock();
    private Condition condition = lock.newCondition();
    private DelayHandler delayHandler;
    private GiftDispatcher dispatcher;
    /**
     * volatile because show() and the timer write it from other threads while the worker loop
     * tests it.
     */
    private volatile boolean running;
    private WorkingTask workingTask;

    public GiftProcessor(GiftDispatcher dispatcher) {
        // Runs when no show() arrived within 4000 ms. It ends the worker loop unless gifts are
        // pending and wakes the waiting worker, which exits or dispatches them.
        delayHandler = new DelayHandler() {
            @Override
            public void timeUp(Bundle data) {
                lock.lock();
                try {
                    if (dispatcher.isEmpty()) {
                        running = false;
                    }
                    condition.signal();
                } finally {
                    lock.unlock();
                }
            }
        };
        this.dispatcher = dispatcher;
    }

    public void show(UserGiftBean userGiftBean) {
        // Cancelling the idle timer first keeps it from stopping the worker just as a gift
        // arrives.
        delayHandler.cancel();
        lock.lock();
        try {
            if (dispatcher != null) {
                dispatcher.enqueue(userGiftBean);
            }
            condition.signal();
            createWorkingTaskIfNeed();
        } finally {
            lock.unlock();
        }
    }

    public void hide() {
        if (dispatcher != null) {
            dispatcher.hide();
        }
    }

    public void resume() {
        if (dispatcher != null) {
            dispatcher.resume();
        }
    }

    public void clear() {
        dispatcher.clear();
    }

    public void setDispatcher(GiftDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    private void createWorkingTaskIfNeed() {
        if (workingTask == null || !running) {
            workingTask = new WorkingTask();
            running = true;
            new Thread(workingTask).start();
        }
    }

    private class WorkingTask implements Runnable {
        @Override
        public void run() {
            while (running) {
                if (dispatcher.isEmpty()) {
                    lock.lock();
                    try {
                        delayHandler.delay(4000);
                        condition.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        lock.unlock();
                    }
                }

                lock.lock();
                try {
                    // Reached after a wake-up from show() or the timer; an empty dispatcher here
                    // ends the loop.
                    if (dispatcher.isEmpty()) {
                        running = false;
                    } else if (dispatcher != null) {
                        dispatcher.dispatch();
                    }
                } finally {
                    lock.unlock();
                }
            }
        }
    }
}
