/*
 * Holds two int values, intimacy and taskIntimacy, with plain accessors; both read zero until set.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespIntimacyBean extends BaseBean{

    /**
     * An int here, while the two confirm beans store intimacy as a String.
     */
    private int intimacy;
    private int taskIntimacy;

    public int getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public int getTaskIntimacy() {
        return taskIntimacy;
    }

    public void setTaskIntimacy(int taskIntimacy) {
        this.taskIntimacy = taskIntimacy;
    }
}
