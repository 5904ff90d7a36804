/*
 * Response bean that combines a zone's profile info (ZoneInfoEntityV1) and its statistics
 * (ZoneDataEntityV1) with two 0 and 1 menu flags for the invite prize and withdraw entries.
 * getData and setData access the zoneData field. showInvitePrizeMenu has no accessors and is read
 * directly, like the other public fields.
 */
package com.ixtevo.entity.zone;

import com.ixtevo.base.BaseBean;

public class ZoneHomeDataEntity extends BaseBean {
    /* 0 不显示，1显示 */
    public int showInvitePrizeMenu;
    /* 0 不显示，1显示 */
    public int showWithdrawMenu;
    public ZoneInfoEntityV1 zoneInfo;
    public ZoneDataEntityV1 zoneData;

    public ZoneInfoEntityV1 getZoneInfo() {
        return zoneInfo;
    }

    public void setZoneInfo(ZoneInfoEntityV1 zoneInfo) {
        this.zoneInfo = zoneInfo;
    }

    public ZoneDataEntityV1 getData() {
        return zoneData;
    }

    public void setData(ZoneDataEntityV1 zoneData) {
        this.zoneData = zoneData;
    }

    public int getShowWithdrawMenu() {
        return showWithdrawMenu;
    }

    public void setShowWithdrawMenu(int showWithdrawMenu) {
        this.showWithdrawMenu = showWithdrawMenu;
    }
}
