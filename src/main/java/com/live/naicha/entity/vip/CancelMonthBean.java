/*
 * Holds one field, failureTime, a long timestamp with a getter and setter, on a BaseBean subclass.
 */
package com.live.naicha.entity.vip;

import com.ixtevo.base.BaseBean;

public class CancelMonthBean extends BaseBean {

    /**
     * failureTime : 失效日期时间戳
     */

    public long failureTime;

    public long getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(long failureTime) {
        this.failureTime = failureTime;
    }
}
