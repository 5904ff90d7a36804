/*
 * Holds four values with plain accessors: an int myIsAuth, Strings intimacy and gainWorth, and a
 * long replyTotal.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespRecevierConfirmBean extends BaseBean{

    private int myIsAuth;
    /**
     * intimacy and gainWorth are Strings, not numbers, so arithmetic needs a parse first, and both
     * read null until set.
     */
    private String intimacy;
    private String gainWorth;
    private long replyTotal;

    public int getMyIsAuth() {
        return myIsAuth;
    }

    public void setMyIsAuth(int myIsAuth) {
        this.myIsAuth = myIsAuth;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public String getGainWorth() {
        return gainWorth;
    }

    public void setGainWorth(String gainWorth) {
        this.gainWorth = gainWorth;
    }

    public long getReplyTotal() {
        return replyTotal;
    }

    public void setReplyTotal(long replyTotal) {
        this.replyTotal = replyTotal;
    }
}
