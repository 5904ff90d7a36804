package com.live.naicha.entity.net.guardian;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * What becoming the room's guardian costs and gives: price, days valid, the days left of a
 * current guard, the anchor's face and the privileges.
 */
public class RespGuardianInfo extends BaseBean {

    private String price;
    private String day;
    private String expireDays;
    private String roomFace;
    private List<PowerBean> privileges;

    public String getPrice() {
        return price;
    }

    public String getDay() {
        return day;
    }

    public String getExpireDays() {
        return expireDays;
    }

    public String getRoomFace() {
        return roomFace;
    }

    public List<PowerBean> getPrivileges() {
        return privileges;
    }

    /**
     * One guardian privilege, bound to item_be_guardian as its bean.
     */
    public static class PowerBean {
    }
}
