/*
 * Holds an int category and a long isAllow with plain accessors.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespSenderEndCallBean extends BaseBean{

    private int category;
    /**
     * isAllow is a long, not a boolean, so any number is stored as given.
     */
    private long isAllow;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public long getIsAllow() {
        return isAllow;
    }

    public void setIsAllow(long isAllow) {
        this.isAllow = isAllow;
    }
}
