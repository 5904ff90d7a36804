/*
 * Holds PK entry state: a list of PK type entries plus the current status, match id, invite
 * details and countdown. status takes one of the STATUS_* values declared here, from 0 (not
 * started) to 5, and PkTypeBean.type takes one of its TYPE_* values. data is a public field, while
 * the scalar fields are private and reached only through accessors.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespPkType extends BaseBean {
    public List<PkTypeBean> data;
    private String face;
    private String matchid;    //未发送时置null
    private int status;        // pk状态，取值见 STATUS_*


    public final static int STATUS_NONE = 0;  //未开始状态
    public final static int STATUS_RESPONDING = 1;  //主播邀约等待回应
    /**
     * 2 and 3 are separate codes, so a test against STATUS_IN_PK alone does not match
     * STATUS_IN_PK2.
     */
    public final static int STATUS_IN_PK = 2;
    public final static int STATUS_IN_PK2 = 3;
    public final static int STATUS_PUNISHMENT = 4;
    public final static int STATUS_ENDING = 5;

    public static class PkTypeBean {
        /**
         * Values for type below; 1 to 3 match its comment, and 4 is TYPE_ACTIVITY.
         */
        public static final int TYPE_FRIEND = 1;
        public static final int TYPE_HOT = 2;
        public static final int TYPE_ALL_RANDOWM = 3;
        public static final int TYPE_ACTIVITY = 4;

        public String url;//入口链接
        public String name;
        public int id;
        public String startTime;
        public String endTime;
        /**
         * An unset showFlag reads 0, which is neither of the two listed values.
         */
        public int showFlag;//1显示，2不显示
        public int type;//1为好友邀约pk 2:热门主动邀约，3全民漫咖活动赛
    }

    /**
     * Like pkid, inviteName and countdown, this is set when an invite request returns; until then
     * all four keep their defaults of 0 or null.
     */
    private int curType;//请求邀约时返回的类型
    private String pkid;
    private String inviteName;
    private int countdown;

    public String getFace() {
        return face;
    }

    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurType() {
        return curType;
    }

    public void setCurType(int curType) {
        this.curType = curType;
    }

    public String getPkid() {
        return pkid;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
