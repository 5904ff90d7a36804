/*
 * Queues gifts and shows them one at a time on a worker thread, handing each one to the subclass's
 * handleGiftShow. The worker shows only gifts whose receiver matches the uid given to init; any
 * other gift is taken off the queue and dropped. start and stop are synchronized and create or
 * interrupt the worker. clear only empties the queue and forgets the current gift, and it leaves
 * the thread running.
 */
package com.live.naicha.ui.biz.live.widget.gift.helper;

import com.live.naicha.entity.biz.UserGiftBean;
import com.live.naicha.util.ConditionLinkedBlockingDeque;

public abstract class AnimationHandler {

    protected ConditionLinkedBlockingDeque<UserGiftBean> queue = new ConditionLinkedBlockingDeque<>();

    private WorkingTask workingTask;
    private boolean running;

    protected volatile UserGiftBean currentGiftBean;

    protected String toUid;



    /**
     * Returns early while a live worker is marked running; otherwise any leftover thread is
     * interrupted and a fresh one started.
     */
    public synchronized void start() {
        if (running && workingTask != null && workingTask.isAlive()) {
            return;
        }
        if (workingTask != null && workingTask.isAlive()) {
            workingTask.interrupt();
        }
        workingTask = new WorkingTask();
        running = true;
        workingTask.start();
    }

    public synchronized void stop() {
        running = false;
        if (workingTask != null) {
            workingTask.interrupt();
        }
        queue.clear();
    }

    /**
     * 判断当前礼物的接收者是否为当前目标用户
     *
     * @return true接收者一致, false不一致
     */
    protected boolean isValidTarget() {
        return toUid!= null && currentGiftBean != null && toUid.equals(currentGiftBean.getToUid());
    }

    public void init(String toUid) {
        // A null uid is stored as an empty string so comparisons have a non-null target; deinit
        // sets it back to null, after which the worker discards every gift it takes.
        this.toUid = toUid == null ? "":toUid;
    }

    public void deinit() {
        toUid = null;
    }

    public UserGiftBean firstGift() {
        return queue.peek();
    }

    public int queueSize() {
        return queue.size();
    }


    public boolean contains(UserGiftBean userGiftBean) {
        // The gift being shown counts as well as queued ones, so duplicates are detected across
        // both.
        if (currentGiftBean != null && currentGiftBean.equals(userGiftBean)) {
            return true;
        }
        return queue.contains(userGiftBean);
    }

    public void putGift(UserGiftBean userGiftBean) throws InterruptedException {
        if (userGiftBean == null) {
            return;
        }
        queue.put(userGiftBean);

    }

    public void hideByHigherPriority() {
        clear();
    }

    public void clear(){
        currentGiftBean = null;
        queue.clear();
    }

    public UserGiftBean getCurrentGiftBean() {
        return currentGiftBean;
    }


    /**
     * 显示礼物
     */
    protected abstract void handleGiftShow(UserGiftBean userGiftBean)
            throws InterruptedException;

    public abstract void hide();

    public abstract void resume();
    public abstract boolean isPlaying();

    private class WorkingTask extends Thread {
        @Override
        public void run() {
            try {
                // An InterruptedException from take or handleGiftShow ends the loop and the
                // thread, which is how stop halts the worker.
                while (running) {
                    UserGiftBean userGiftBean = queue.take();
                    if (toUid!= null && userGiftBean.getToUid().equals(toUid)) {// 两者在同一个目标接收者上，才需要显示
                        currentGiftBean = userGiftBean;
                        handleGiftShow(userGiftBean);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }



}
