/*
 * Holds a single int feesRatio behind a getter and setter; it reads zero until set.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespCallFeesRatioBean extends BaseBean{

    private int feesRatio;

    public int getFeesRatio() {
        return feesRatio;
    }

    public void setFeesRatio(int feesRatio) {
        this.feesRatio = feesRatio;
    }
}
