/*
 * Event carrying a score, a rank and the current page index, all set by the one constructor.
 */
package com.live.naicha.entity.eventbus;

public class LiveYingHuoEvent {
    public LiveYingHuoEvent(long score, int rank, int mCurrentPage) {
        this.score = score;
        this.rank = rank;
        this.mCurrentPage = mCurrentPage;
    }

    public long score;//虚拟积分
    public int rank;

    public  int mCurrentPage;
}
