/*
 * Holds one int maxnum with a plain getter and setter; it reads zero until set.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespChangeSet extends BaseBean{

    private int maxnum;

    public int getMaxnum() {
        return maxnum;
    }

    public void setMaxnum(int maxnum) {
        this.maxnum = maxnum;
    }
}
