/*
 * Keeps the details of the last gift sent during a call in one process-wide instance: privilege,
 * rich power, gift id, count, income, total income and md5. Setters fill the fields, and reset
 * returns each one to its starting value.
 */
package com.live.naicha.helper;

import com.ixtevo.entity.Privilege;

/**
 * 通话中送出的最后一个礼物的信息，发送礼物CMD消息(8)时读取，通话结束时重置
 */
public class CallGiftSenderHelper {

    private static CallGiftSenderHelper instance;

    private Privilege privilege;
    private int richPower;
    private String gid;
    /**
     * 连发次数，每次送出一个
     */
    private int num = 1;
    private String income;
    private String totalIncome;
    private String md5;

    private CallGiftSenderHelper() {
    }

    /**
     * Synchronized so that two threads asking for the first time at once still get a single
     * instance.
     */
    public synchronized static CallGiftSenderHelper instance() {
        if (instance == null) {
            instance = new CallGiftSenderHelper();
        }
        return instance;
    }

    /**
     * num goes back to 1, not 0, matching its initial value; the other fields return to null or 0.
     */
    public void reset() {
        privilege = null;
        richPower = 0;
        gid = null;
        num = 1;
        income = null;
        totalIncome = null;
        md5 = null;
    }

    public Privilege getPrivilege() {
        return privilege;
    }

    public void setPrivilege(Privilege privilege) {
        this.privilege = privilege;
    }

    public void setRichPower(int richPower) {
        this.richPower = richPower;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * There is no setter for num, so this returns 1 both before and after reset.
     */
    public int getNum() {
        return num;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
