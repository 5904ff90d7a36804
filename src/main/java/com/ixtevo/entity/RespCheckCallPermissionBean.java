/*
 * Response object extending BaseBean that holds checkAvgVal, callPrice and avgLevel.
 */
package com.ixtevo.entity;

import com.ixtevo.base.BaseBean;

public class RespCheckCallPermissionBean extends BaseBean {

    /**
     * checkAvgVal : 7
     * callPrice : 10
     * avgLevel : 7
     */

    private double checkAvgVal;
    /**
     * callPrice is a long while the other two values are doubles, so a fractional price cannot be
     * held; the sample values 7, 10 and 7 are all whole.
     */
    private long callPrice;
    private double avgLevel;

    public double getCheckAvgVal() {
        return checkAvgVal;
    }

    public void setCheckAvgVal(double checkAvgVal) {
        this.checkAvgVal = checkAvgVal;
    }

    public long getCallPrice() {
        return callPrice;
    }

    public void setCallPrice(long callPrice) {
        this.callPrice = callPrice;
    }

    public double getAvgLevel() {
        return avgLevel;
    }

    public void setAvgLevel(double avgLevel) {
        this.avgLevel = avgLevel;
    }
}
