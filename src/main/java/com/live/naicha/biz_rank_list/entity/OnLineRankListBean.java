/*
 * Holds one page of a rank list: rankTime, rankIsLock and page, the caller's own myrank and
 * myscore, and two row lists, ranklist of RankListEntity and rankOther of RankOtherEntity. Every
 * field is public and also has a plain getter and setter, so either access path reads the same
 * value.
 */
package com.live.naicha.biz_rank_list.entity;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class OnLineRankListBean extends BaseBean {

    public long rankTime;
    /**
     * rankIsLock, myrank and myscore start at zero, which is also what they would hold if never
     * assigned.
     */
    public int rankIsLock = 0;
    public int page;
    public int myrank = 0;
    public long myscore = 0;
    public List<RankListEntity> ranklist;
    public List<RankOtherEntity> rankOther;

    public long getRankTime() {
        return rankTime;
    }

    public void setRankTime(long rankTime) {
        this.rankTime = rankTime;
    }

    public int getRankIsLock() {
        return rankIsLock;
    }

    public void setRankIsLock(int rankIsLock) {
        this.rankIsLock = rankIsLock;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getMyrank() {
        return myrank;
    }

    public void setMyrank(int myrank) {
        this.myrank = myrank;
    }

    public long getMyscore() {
        return myscore;
    }

    public void setMyscore(long myscore) {
        this.myscore = myscore;
    }

    public List<RankListEntity> getRanklist() {
        return ranklist;
    }

    public void setRanklist(List<RankListEntity> ranklist) {
        this.ranklist = ranklist;
    }

    public List<RankOtherEntity> getRankOther() {
        return rankOther;
    }

    public void setRankOther(List<RankOtherEntity> rankOther) {
        this.rankOther = rankOther;
    }


}
