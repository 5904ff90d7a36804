/*
 * Maps one PK history entry from the response into a display row holding the opponent's profile,
 * the record time, the PK type and a friend flag. The row also picks a result icon from the win,
 * loss or draw status.
 */
package com.live.naicha.entity.biz.ui;

import com.live.naicha.R;
import com.live.naicha.entity.net.pk.RespPkRecorder;

public class UiPkRecorderBean {

    /**
     * Status and type share one constant block: status uses 0 for a loss, 1 for a win and 2 for a
     * draw, and type uses 1 for a friend anchor and 2 for a hot anchor.
     */
    public static final int STATUS_LOST = 0;
    public static final int TYPE_FRIEND_ANCHOR = 1;
    public static final int TYPE_HOT_ANCHOR = 2;
    public static final int STATUS_WIN = 1;
    public static final int STATUS_DRAW = 2;

    private int status;
    private int type;

    private String avatarUrl;
    private int richLevel;
    private String timeLevel;
    private String name;
    private String uid;
    private String createTime;

    /**
     * This is set only by build, from friendflag, and has no setter.
     */
    private boolean isFriend;


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRichLevel() {
        return richLevel;
    }

    public void setRichLevel(int richLevel) {
        this.richLevel = richLevel;
    }

    public String getTimeLevel() {
        return timeLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTimeLevel(String timeLevel) {
        this.timeLevel = timeLevel;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public int getStatusRes() {
        int res = R.mipmap.pk_item_recorder_draw;
        // default is listed with STATUS_DRAW, so any status other than 0 or 1 keeps the draw icon
        // set above the switch; for example, status 5 shows the draw icon.
        switch (status) {
            default:
            case STATUS_DRAW:
                break;
            case STATUS_WIN:
                res = R.mipmap.icon_pk_result_win;
                break;
            case STATUS_LOST:
                res = R.mipmap.icon_pk_result_lost;
                break;
        }
        return res;
    }

    public static UiPkRecorderBean build(RespPkRecorder.PkRecorder pkRecorder) {
        UiPkRecorderBean uiPkRecorderBean = new UiPkRecorderBean();
        uiPkRecorderBean.status = pkRecorder.status;
        uiPkRecorderBean.type = pkRecorder.type;
        // Only friendflag 1 counts as a friend; 0 or any other value gives false.
        uiPkRecorderBean.isFriend = pkRecorder.friendflag == 1;
        uiPkRecorderBean.timeLevel = pkRecorder.lev;
        uiPkRecorderBean.createTime = pkRecorder.createTime;
        uiPkRecorderBean.name = pkRecorder.nickname;
        uiPkRecorderBean.avatarUrl = pkRecorder.face;
        uiPkRecorderBean.richLevel = pkRecorder.level;
        uiPkRecorderBean.uid = pkRecorder.uid;
        return uiPkRecorderBean;
    }
}
