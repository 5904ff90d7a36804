/*
 * Holds privilege display values as public fields with matching getters and setters: two icon
 * strings, guard and tail sizes, two power numbers and a vip flag. It has no logic of its own, so
 * unset ints stay 0, strings null and vip false.
 */
package com.ixtevo.entity.main;

public class PrivilegeBean {

    public int firstChargePower;
    public int guardHeight;
    public String guardIcon;
    public int guardWidth;
    public String medalIcon;
    public int richPower;
    public int tailHeight;
    public int tailWidth;
    /**
     * isVip rather than getVip is the JavaBean form for a boolean getter, so bean-based tools see
     * a property named vip.
     */
    public boolean vip;

    public int getFirstChargePower() {
        return firstChargePower;
    }

    public void setFirstChargePower(int firstChargePower) {
        this.firstChargePower = firstChargePower;
    }

    public int getGuardHeight() {
        return guardHeight;
    }

    public void setGuardHeight(int guardHeight) {
        this.guardHeight = guardHeight;
    }

    public String getGuardIcon() {
        return guardIcon;
    }

    public void setGuardIcon(String guardIcon) {
        this.guardIcon = guardIcon;
    }

    public int getGuardWidth() {
        return guardWidth;
    }

    public void setGuardWidth(int guardWidth) {
        this.guardWidth = guardWidth;
    }

    public String getMedalIcon() {
        return medalIcon;
    }

    public void setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
    }

    public int getRichPower() {
        return richPower;
    }

    public void setRichPower(int richPower) {
        this.richPower = richPower;
    }

    public int getTailHeight() {
        return tailHeight;
    }

    public void setTailHeight(int tailHeight) {
        this.tailHeight = tailHeight;
    }

    public int getTailWidth() {
        return tailWidth;
    }

    public void setTailWidth(int tailWidth) {
        this.tailWidth = tailWidth;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
