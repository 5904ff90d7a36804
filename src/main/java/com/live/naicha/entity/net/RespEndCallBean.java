/*
 * Holds three values with plain accessors: long bonds and fromUid, and a String preId.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespEndCallBean extends BaseBean {

    private long bonds;
    private long fromUid;

    /**
     * A String, the same type as preId in RespPreOrderBean, so the two can be compared with
     * equals; null until set.
     */
    private String preId;

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public long getBonds() {
        return bonds;
    }

    public void setBonds(long bonds) {
        this.bonds = bonds;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }
}
