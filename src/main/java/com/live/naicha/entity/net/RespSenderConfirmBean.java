/*
 * Holds four String values, deductWay, deductTotal, gain and intimacy, with plain accessors and no
 * parsing.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespSenderConfirmBean extends BaseBean{

    private String deductWay;
    /**
     * Every field is a String that reads null until set, so numeric use of deductTotal or gain
     * needs both a null check and a parse.
     */
    private String deductTotal;
    private String gain;

    private String intimacy;

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public String getDeductWay() {
        return deductWay;
    }

    public void setDeductWay(String deductWay) {
        this.deductWay = deductWay;
    }

    public String getDeductTotal() {
        return deductTotal;
    }

    public void setDeductTotal(String deductTotal) {
        this.deductTotal = deductTotal;
    }

    public String getGain() {
        return gain;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }
}
