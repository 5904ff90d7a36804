/*
 * Pairs an int rank with a long score in mysocre, exposed both as public fields and through
 * matching getters and setters.
 */
package com.live.naicha.biz_rank_list.entity;

public class MyrankBean {

    public int myrank;
    public long mysocre;

    public int getMyrank() {
        return myrank;
    }

    public void setMyrank(int myrank) {
        this.myrank = myrank;
    }

    public long getMysocre() {
        return mysocre;
    }

    public void setMysocre(long mysocre) {
        this.mysocre = mysocre;
    }
}
