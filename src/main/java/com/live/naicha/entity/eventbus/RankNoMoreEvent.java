/*
 * Event with a nullable Boolean isShow and a page number.
 */
package com.live.naicha.entity.eventbus;

public class RankNoMoreEvent {
    public Boolean isShow;
    public  int currentPage=0;

    /**
     * The no-argument form leaves isShow null and currentPage 0, and the one-argument form also
     * leaves currentPage 0.
     */
    public RankNoMoreEvent() {
    }

    public RankNoMoreEvent(Boolean isShow) {
        this.isShow = isShow;
    }
    public RankNoMoreEvent(Boolean isShow,int currentPage) {
        this.isShow = isShow;
        this.currentPage=currentPage;
    }
}
