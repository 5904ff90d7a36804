/*
 * Models the PK entry panel in five modes: inviting an opponent, in a PK, matching, and starting a
 * random or an activity PK. Static builders fill in the fields each mode needs, and display
 * getters pick the icon, button text and center-icon visibility from uiType. The remaining time is
 * stamped when set and decays with wall-clock time on each read, and this drives the timer
 * visibility.
 */
package com.live.naicha.entity.biz.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.live.naicha.R;
import com.live.naicha.entity.base.BaseUiBean;
import com.ixnetor.common.util.ResourceUtils;

public class UiPkInfoOrMatchingBean extends BaseUiBean {
    public static final int UI_TYPE_INVITING = 1;
    public static final int UI_TYPE_IN_PK = 2;
    public static final int UI_TYPE_MATCHING = 3;
    public static final int UI_TYPE_START_RANDOM = 4;
    public static final int UI_TYPE_START_ACTIVITY = 5;
    private String matchId;
    private String title, tips, detailUrl;
    private int pkType;
    private String fuid;
    private String fUserName;
    private String fAvatarUrl;
    private int uiType;
    private long startTime;
    /**
     * Milliseconds left at startTime; it is read only through getReamingTime, which subtracts the
     * elapsed time.
     */
    private long reamingTime;
    private int infoStatus;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public String getFuid() {
        return fuid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public String getFUserName() {
        return fUserName;
    }

    public void setFUserName(String FUserName) {
        fUserName = FUserName;
    }

    public String getFAvatarUrl() {
        return fAvatarUrl;
    }

    /**
     * Stamps startTime to now, so the countdown runs from this call.
     */
    public void setReamingTime(long reamingTime) {
        this.reamingTime = reamingTime;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * E.g. 30000 set and 12000 ms elapsed returns 18000; a bean never given a time has both fields
     * at 0, so this returns minus the current epoch time.
     */
    public long getReamingTime() {
        long gap = System.currentTimeMillis() - startTime;
        return reamingTime - gap;
    }

    public String getFAvatar() {
        return fAvatarUrl;
    }

    /**
     * Activity and matching modes have their own icons; inviting, in-PK, random-start and an unset
     * uiType of 0 all fall through to the random icon.
     */
    public Drawable getPkTypeFace() {
        if (uiType == UI_TYPE_START_ACTIVITY) {
            return ResourceUtils.getDrawable(R.mipmap.icon_pk_act);
        } else if (uiType == UI_TYPE_MATCHING) {
            return ResourceUtils.getDrawable(R.drawable.icon_pk_matching);
        } else return ResourceUtils.getDrawable(R.mipmap.icon_pk_random);
    }

    /**
     * The center icon shows in matching and both start modes, not while inviting or in a PK.
     */
    public boolean centerIconShow() {
        return uiType == UI_TYPE_MATCHING || uiType == UI_TYPE_START_ACTIVITY || uiType == UI_TYPE_START_RANDOM;
    }

    /**
     * Inviting and matching offer cancel, in-PK offers stop, and every other mode, including an
     * unset 0, offers start.
     */
    public String getBottomButtonText() {
        switch (uiType) {
            case UI_TYPE_INVITING:
            case UI_TYPE_MATCHING:
                return ResourceUtils.getString(R.string.cancel);
            case UI_TYPE_IN_PK:
                return ResourceUtils.getString(R.string.stop_pk);
        }
        return ResourceUtils.getString(R.string.start_pk);
    }

    public void setfAvatarUrl(String fAvatarUrl) {
        this.fAvatarUrl = fAvatarUrl;
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public int getInfoStatus() {
        return infoStatus;
    }

    public void setInfoStatus(int infoStatus) {
        this.infoStatus = infoStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * Only this builder sets a remaining time, so only inviting beans can show the timer.
     */
    public static UiPkInfoOrMatchingBean buildInviting(String fuid, String fnickName, String fAvatar, String matchID, long reamingTime, int pkType) {
        UiPkInfoOrMatchingBean uiPkBean = new UiPkInfoOrMatchingBean();
        uiPkBean.fAvatarUrl = fAvatar;
        uiPkBean.pkType = pkType;
        uiPkBean.setReamingTime(reamingTime);
        uiPkBean.fUserName = fnickName;
        uiPkBean.uiType = UI_TYPE_INVITING;
        uiPkBean.matchId = matchID;
        uiPkBean.fuid = fuid;
        return uiPkBean;
    }

    public static UiPkInfoOrMatchingBean buildInPk(String fuid, String fnickName, String fAvatar, String matchID, int pkType, String msgTitle) {
        UiPkInfoOrMatchingBean uiPkBean = new UiPkInfoOrMatchingBean();
        uiPkBean.fAvatarUrl = fAvatar;
        uiPkBean.pkType = pkType;
        uiPkBean.title = msgTitle;
        uiPkBean.uiType = UI_TYPE_IN_PK;
        uiPkBean.fUserName = fnickName;
        uiPkBean.matchId = matchID;
        uiPkBean.fuid = fuid;
        return uiPkBean;
    }

    /**
     * A random start uses pkType 3 and the random tips text, and sets no opponent fields.
     */
    public static UiPkInfoOrMatchingBean buildStartRandom() {
        UiPkInfoOrMatchingBean uiPkBean = new UiPkInfoOrMatchingBean();
        uiPkBean.uiType = UI_TYPE_START_RANDOM;
        uiPkBean.pkType = 3;
        uiPkBean.title = ResourceUtils.getString(R.string.all_random_pk);
        uiPkBean.tips = ResourceUtils.getString(R.string.pk_tips_random);
        return uiPkBean;
    }

    /**
     * An activity start uses pkType 4 with a title and detail url supplied by the caller.
     */
    public static UiPkInfoOrMatchingBean buildStartActivity(String title, String detail) {
        UiPkInfoOrMatchingBean uiPkBean = new UiPkInfoOrMatchingBean();
        uiPkBean.uiType = UI_TYPE_START_ACTIVITY;
        uiPkBean.title = title;
        uiPkBean.detailUrl = detail;
        uiPkBean.tips = ResourceUtils.getString(R.string.pk_tips_act);

        uiPkBean.pkType = 4;
        return uiPkBean;
    }

    /**
     * Tips are set only for pkType 3 or 4, so other types leave tips null; the title is always the
     * matching text.
     */
    public static UiPkInfoOrMatchingBean buildMatching(int pkType) {
        UiPkInfoOrMatchingBean uiPkBean = new UiPkInfoOrMatchingBean();
        uiPkBean.uiType = UI_TYPE_MATCHING;
        uiPkBean.pkType = pkType;
        if (pkType == 3) {
            uiPkBean.tips = ResourceUtils.getString(R.string.pk_tips_random);
        } else if (pkType == 4) {
            uiPkBean.tips = ResourceUtils.getString(R.string.pk_tips_act);
        }
        uiPkBean.title = ResourceUtils.getString(R.string.pk_matching);
        return uiPkBean;
    }

    /**
     * Visible while the countdown is positive; the clock is read again on each call.
     */
    public int getTimerVisibility() {
        return getReamingTime() > 0 ? View.VISIBLE : View.GONE;
    }
}
