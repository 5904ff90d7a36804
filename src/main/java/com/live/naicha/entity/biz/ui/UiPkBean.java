/*
 * Backs a data-bound PK screen: a bean holds both sides' identity, points, top contributors, a
 * phase code and a countdown, and computed getters turn these into strings, drawables and View
 * visibility values for the layout. The countdown is never ticked; each read subtracts the
 * wall-clock time elapsed since startTime from the stored remaining time. Setters for values that
 * bound getters depend on call notifyPropertyChanged so the layout re-reads them, while plain
 * field writes, as the two static factories mostly use, raise no notification. One factory builds
 * a bean for a freshly started match, the other from a room-info response plus a join-room
 * response, placing the anchor on the left by matching the room id.
 */
package com.live.naicha.entity.biz.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.base.BaseUiBean;
import com.live.naicha.entity.net.pk.RespPkRoomInfo;
import com.live.naicha.helper.pk.AgoraEngineHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.TimeUtils;

import java.io.Serializable;
import java.util.LinkedList;

import org.apache.commons.collections.CollectionUtils;

public class UiPkBean extends BaseUiBean implements Serializable {

    //0:待PK (连接双方音视频服务器中)
    //1:PK中
    //2:惩罚中
    //3:PK结束
    public static final int STATE_PK_CONNECTING = 0;
    public static final int STATE_IN_PK = 1;
    public static final int STATE_PUNISHMENT = 2;
    public static final int STATE_END = 3;

    //0 平局，1 左边主播PK胜利，2 右边主播胜利
    public static final int PK_RESULT_DRAW = 0;
    public static final int PK_RESULT_LEFT_WIN = 1;
    public static final int PK_RESULT_RIGHT_WIN = 2;


    /**
     * Milliseconds left at the moment stored in startTime; getCurrentRemainingTime subtracts the
     * elapsed time from it, so the two fields only make sense together.
     */
    private long remainingTotalTime;//总剩余时间
    private long startTime;

    /**
     * connectFailed feeds the connect tips text, visibility and icon getters; followOther picks
     * the avatar background; allowOnceMore gates the one-more button.
     */
    private boolean allowOnceMore, followOther, connectFailed;
    /**
     * Public, so they can be written with no notification; only setLeftPoints and setRightPoints
     * notify bound views.
     */
    public int leftPoints, rightPoints;
    private int localLiveState, remoteLiveState;
    public boolean isAnchor;
    private int pktype;
    public int extendPunishTime;

    private LinkedList<DevoteUser> leftDevoteUsers;//PK参与者列表
    private LinkedList<DevoteUser> rightDevoteUsers;//PK参与者列表

    /**
     * Starts at -1, which matches none of the STATE_ constants, so until a phase is set the
     * progress, result and one-more views stay hidden and the countdown has no phase prefix.
     */
    private int state = -1;

    private String punishContent;
    private String rightName, rightUid, rightAvatarUrl;

    private String anchorAvatarUrl, anchorName;
    private int anchorRichLevel;
    private String anchorUid;
    public String localPlayerUrl, remotePlayerUrl;//播放地址


    public int getPktype() {
        return pktype;
    }

    public void setPktype(int pktype) {
        this.pktype = pktype;
    }

    public void setAllowOnceMore(boolean allowOnceMore) {
        this.allowOnceMore = allowOnceMore;
    }

    public String getAnchorAvatarUrl() {
        return anchorAvatarUrl;
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    /**
     * Returns null while the opponent is followed, so the bound view gets no background; otherwise
     * it returns the right-avatar shape.
     */
    public Drawable getFollowOtherBackground() {
        if (followOther)
            return null;
        else return ResourceUtils.getDrawable(R.drawable.shape_pk_right_avatar);
    }

    public void setFollowOther(boolean followOther) {
        this.followOther = followOther;
        notifyPropertyChanged(41);
    }

    /**
     * Names of 7 or more characters are cut to their first 6 plus "...", e.g. "ABCDEFGH" becomes
     * "ABCDEF..."; shorter names and null are returned as they are.
     */
    public String getAnchorName() {
        if (anchorName != null && anchorName.length() >= 7) {
            return anchorName.substring(0, 6) + "...";
        }
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public int getAnchorRichLevel() {
        return anchorRichLevel;
    }

    public void setAnchorRichLevel(int anchorRichLevel) {
        this.anchorRichLevel = anchorRichLevel;
    }

    /**
     * Prefixes the stored id for display, so an unset id yields "ID:null".
     */
    public String getAnchorUid() {
        return "ID:" + anchorUid;
    }

    public void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    /**
     * Fills the #POINTS# placeholder of the our_points string with leftPoints; bound views read
     * this text, not the raw int field.
     */
    @Bindable
    public String getLeftPoints() {
        return ResourceUtils.getString(R.string.our_points)
                .replace("#POINTS#", leftPoints + "");
    }

    public void setLeftPoints(int leftPoints) {
        this.leftPoints = leftPoints;
        notifyPropertyChanged(60);
    }

    /**
     * Replaces the total without restamping startTime, so time already elapsed still counts: a
     * countdown started at 60000 ms, then this call with 30000 after 20000 ms, leaves 10000 ms.
     */
    public void addRemainTime(int time) {
        remainingTotalTime = time;
        notifyPropertyChanged(37);
    }


    public int getLocalLiveState() {
        return localLiveState;
    }

    public void setLocalLiveState(int localLiveState) {
        this.localLiveState = localLiveState;
    }

    public int getRemoteLiveState() {
        return remoteLiveState;
    }

    public void setRemoteLiveState(int remoteLiveState) {
        this.remoteLiveState = remoteLiveState;
    }

    /**
     * Same placeholder substitution as the left side, using the others_points string and
     * rightPoints.
     */
    @Bindable
    public String getRightPoints() {
        return ResourceUtils.getString(R.string.others_points)
                .replace("#POINTS#", rightPoints + "");
    }

    public void setRightPoints(int rightPoints) {
        this.rightPoints = rightPoints;
        notifyPropertyChanged(101);
    }


    public long getRemainingTotalTime() {
        return remainingTotalTime;
    }

    /**
     * Restamps startTime to now before storing, so the countdown restarts from the given value;
     * unlike addRemainTime it raises no notification.
     */
    public void setRemainingTotalTime(long remainingTotalTime) {
        this.setStartTime(System.currentTimeMillis());
        this.remainingTotalTime = remainingTotalTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Puts a phase label (connecting, punishing or ended) before the formatted remaining time; the
     * in-PK phase and any unknown state, including the initial -1, get no prefix.
     */
    @Bindable
    public String getCountdownTime() {
        String state = "";
        switch (this.state) {
            case STATE_PK_CONNECTING:
                state = ResourceUtils.getString(R.string.connecting_time);
                break;
            case STATE_PUNISHMENT:
                state = ResourceUtils.getString(R.string.punishing);
                break;
            case STATE_END:
                state = ResourceUtils.getString(R.string.end_time);
                break;
            default:
                break;
        }
        return state + TimeUtils.convertToMinSecond(getCurrentRemainingTime());
    }

    /**
     * Remaining ms = remainingTotalTime minus the time since startTime, e.g. 90000 stored and
     * 30000 ms elapsed gives 60000; it turns negative once time runs out, and the long is narrowed
     * to int.
     */
    public int getCurrentRemainingTime() {
        long gapTime = System.currentTimeMillis() - startTime;
        return (int) (remainingTotalTime - gapTime);
    }

    @Bindable
    public String getDisplayTime() {
        return getCountdownTime();
    }

    /**
     * Returns a name string, not a resource id: "pk_winner" only when the right side strictly
     * leads, so on a draw both sides get "pk_loser".
     */
    @Bindable
    public String getPkResultRightRes() {
        String result = getPkResult() == PK_RESULT_RIGHT_WIN ? "pk_winner" : "pk_loser";
        AgoraEngineHelper.log("getPkResultRightRes： pkResult:" + result);
        return result;
    }

    @Bindable
    public String getPkResultLeftRes() {
        String result = getPkResult() == PK_RESULT_LEFT_WIN ? "pk_winner" : "pk_loser";
        AgoraEngineHelper.log("getPkResultLeftRes： pkResult:" + result);
        return result;
    }

    /**
     * The result overlay is shown only during punishment.
     */
    @Bindable
    public int getPkResultVisible() {
        return state == STATE_PUNISHMENT ? View.VISIBLE : View.GONE;
    }

    /**
     * The draw marker shows only once the PK has ended in a draw; otherwise INVISIBLE keeps its
     * layout space rather than removing it.
     */
    @Bindable
    public int getPkResultCenterVisible() {
        return state == STATE_END && getPkResult() == PK_RESULT_DRAW ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public String getRightConnectTips() {

        if (connectFailed) {
            return ResourceUtils.getString(R.string.av_connect_failed);
        } else
            return ResourceUtils.getString(R.string.av_connecting);
    }

    /**
     * Progress shows in every phase after connecting and stays hidden while connecting or before
     * any phase is set.
     */
    @Bindable
    public int getPkProgressVisibility() {
        if (state == STATE_IN_PK || state == STATE_END || state == STATE_PUNISHMENT) {
            LogUtils.i("View.VISIBLE");
            return View.VISIBLE;
        }
        LogUtils.i("View.GONE");
        return View.GONE;
    }

    /**
     * Shown while connecting, and in any phase once the connection has failed.
     */
    @Bindable
    public int getConnectTipsVisibility() {

        if (state == STATE_PK_CONNECTING || connectFailed) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * A failure overrides the phase: the failed icon whenever connectFailed is set, the connecting
     * icon only while connecting without failure, and null otherwise.
     */
    @Bindable
    public Drawable getConnectTipsIcon() {
        if (state == STATE_PK_CONNECTING && !connectFailed) {
            return ResourceUtils.getDrawable(R.mipmap.icon_pk_connectting);
        } else if (connectFailed) {
            return ResourceUtils.getDrawable(R.mipmap.icon_pk_con_failed);
        }
        return null;
    }

    /**
     * Raises three property-change notifications; the tips text, tips visibility and tips icon
     * getters all read this flag.
     */
    public void setConnectFailed(boolean connectFailed) {
        this.connectFailed = connectFailed;
        notifyPropertyChanged(99);
        notifyPropertyChanged(24);
        notifyPropertyChanged(25);
    }


    /**
     * Compares raw points: equal points give DRAW, otherwise the larger side wins, e.g. left 120
     * and right 80 gives PK_RESULT_LEFT_WIN. Several result getters call this, so it logs on each
     * of those reads.
     */
    public int getPkResult() {
        AgoraEngineHelper.log("leftPoints：" + leftPoints + " rightPoints:" + rightPoints);

        return rightPoints == leftPoints ? PK_RESULT_DRAW
                : (leftPoints > rightPoints ? PK_RESULT_LEFT_WIN : PK_RESULT_RIGHT_WIN);
    }


    /**
     * Shown only to the anchor, and only when the left side has won.
     */
    @Bindable
    public int getExtendPunishButtonVisibility() {
        if (isAnchor && getPkResult() == PK_RESULT_LEFT_WIN) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public LinkedList<DevoteUser> getLeftDevoteUsers() {
        return leftDevoteUsers;
    }

    public void setLeftDevoteUsers(LinkedList<DevoteUser> leftDevoteUsers) {
        this.leftDevoteUsers = leftDevoteUsers;
    }

    public LinkedList<DevoteUser> getRightDevoteUsers() {
        return rightDevoteUsers;
    }

    public void setRightDevoteUsers(LinkedList<DevoteUser> rightDevoteUsers) {
        this.rightDevoteUsers = rightDevoteUsers;
    }


    @Bindable
    public int getState() {
        LogUtils.i("getState：" + state);
        return state;
    }

    /**
     * Needs all of these: the viewer is the anchor, a rematch is allowed, the PK is in punishment
     * or has ended, and pktype is neither 3 nor 4.
     */
    public int getOneMoreButtonVisibility() {
        if (isAnchor && allowOnceMore &&
                (state == STATE_PUNISHMENT || state == STATE_END)
                && pktype != 4 && pktype != 3) {
            return View.VISIBLE;

        }
        return View.GONE;
    }

    /**
     * Unlike getPkProgressVisibility, this hides once the PK has ended.
     */
    @Bindable
    public int getProgressVisible() {
        if (this.state == STATE_PUNISHMENT || this.state == STATE_IN_PK) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }

    }

    /**
     * Accepts any int with no range check and raises a single notification with id 0.
     */
    public void setState(int state) {
        this.state = state;

        notifyPropertyChanged(0);
    }

    /**
     * Returns a resource id: transparent when StringUtils reports the punishment text empty,
     * otherwise the punishment button background.
     */
    @Bindable
    public int getPunishBackgroundResource() {
        if (StringUtils.isEmpty(punishContent)) {
            return R.color.transparent;
        } else {
            return R.drawable.punishment_btn_bg;
        }
    }

    /**
     * Keyed on the result rather than on the text: the punishment background appears only when the
     * right side wins.
     */
    @Bindable
    public int getPunishTextResource() {
        if (getPkResult() == PK_RESULT_RIGHT_WIN) {
            return R.drawable.punishment_btn_bg;
        } else {
            return R.color.transparent;
        }
    }

    /**
     * Texts of 7 or more characters get five trailing spaces appended; shorter text and null pass
     * through unchanged.
     */
    @Bindable
    public String getPunishContent() {
        if (punishContent != null && punishContent.length() >= 7) {
            return punishContent + "     ";
        } else
            return punishContent;
    }

    public void setPunishContent(String punishContent) {
        this.punishContent = punishContent;
        notifyPropertyChanged(88);
    }

    /**
     * Same 6-character truncation as getAnchorName.
     */
    @Bindable
    public String getRightName() {
        if (rightName != null && rightName.length() >= 7) {
            return rightName.substring(0, 6) + "...";
        }
        return rightName;
    }

    @Bindable
    public boolean getFollowOther() {
        return followOther;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getRightUid() {
        return rightUid;
    }

    /**
     * Display form of rightUid with an "ID:" prefix, while getRightUid returns the raw id.
     */
    public String getRightUidStr() {
        return "ID:" + rightUid;
    }

    public void setRightUid(String rightUid) {
        this.rightUid = rightUid;
    }

    @Bindable
    public String getRightAvatarUrl() {
        return rightAvatarUrl;
    }

    public void setRightAvatarUrl(String rightAvatarUrl) {
        this.rightAvatarUrl = rightAvatarUrl;
    }

    /**
     * Builds the bean for a freshly started PK: the connecting phase, no failure, a countdown
     * running from time starting now, the opponent on the right, and followOther == 1 meaning
     * followed. Anchor fields and points keep their defaults.
     */
    public static UiPkBean buildStartUiPkBean(String otherAvatar, String otherUserName, String otherUid,
                                              int time, String localPlayUrl, String remotePlayUrl, int followOther) {

        UiPkBean uiPkBean = new UiPkBean();
        uiPkBean.localPlayerUrl = localPlayUrl;
        uiPkBean.remotePlayerUrl = remotePlayUrl;
        uiPkBean.state = STATE_PK_CONNECTING;
        uiPkBean.connectFailed = false;
        uiPkBean.remainingTotalTime = time;
        uiPkBean.setFollowOther(followOther == 1);
        uiPkBean.startTime = System.currentTimeMillis();

        uiPkBean.rightAvatarUrl = otherAvatar;
        uiPkBean.rightName = otherUserName;
        uiPkBean.rightUid = otherUid;
        return uiPkBean;
    }

    /**
     * Builds a bean for a room joined mid-PK. The phase is copied straight from the server status,
     * and the countdown restarts from the server's remaining time at this moment.
     */
    public static UiPkBean buildJoinRoomUiBean(RespPkRoomInfo respPkRoomInfo, RespJoinRoom respJoinRoom) {
        UiPkBean uiPkBean = new UiPkBean();
        uiPkBean.state = respPkRoomInfo.data.status;
        uiPkBean.setFollowOther(respPkRoomInfo.data.isLikePk == 1);
        uiPkBean.connectFailed = false;
        uiPkBean.startTime = System.currentTimeMillis();
        uiPkBean.setPunishContent(respPkRoomInfo.data.content);
        uiPkBean.remainingTotalTime = respPkRoomInfo.data.remaintime;
        for (RespPkRoomInfo.PkRoomInfo.PkUser user : respPkRoomInfo.data.userlist) {
            // The user whose uid equals the joined room's id is the anchor and fills the left
            // side; each other user overwrites the right side, so with several others the last one
            // listed is kept.
            if (StringUtils.equals(user.uid, respJoinRoom.room.roomId.toString())) {

                // Direct field writes here raise no change notifications.
                uiPkBean.leftPoints = user.point;

                uiPkBean.setAnchorName(respJoinRoom.room.nickName);
                uiPkBean.setAnchorAvatarUrl(respJoinRoom.room.face);
                uiPkBean.setAnchorRichLevel(respJoinRoom.room.level);
                uiPkBean.setAnchorUid(respJoinRoom.room.roomId + "");
                uiPkBean.localPlayerUrl = user.publishUrl;
                uiPkBean.localLiveState = user.state;

                // Left contributors are set only when topthree has entries; otherwise the list
                // stays null.
                if (CollectionUtils.isNotEmpty(user.topthree)) {
                    LinkedList<DevoteUser> leftUsers = new LinkedList<>();
                    for (RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser topDevoteUser : user.topthree) {
                        leftUsers.add(DevoteUser.build(topDevoteUser));
                    }
                    uiPkBean.setLeftDevoteUsers(leftUsers);
                }
            } else {


                uiPkBean.rightAvatarUrl = user.face;
                uiPkBean.rightName = user.nickname;
                uiPkBean.rightUid = user.uid;
                uiPkBean.rightPoints = user.point;
                uiPkBean.remotePlayerUrl = user.publishUrl;
                uiPkBean.remoteLiveState = user.state;
                // The list is created either way but assigned only when topthree has entries, so
                // an empty topthree leaves rightDevoteUsers null.
                LinkedList<DevoteUser> rightUsers = new LinkedList<>();
                if (CollectionUtils.isNotEmpty(user.topthree)) {

                    for (RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser topDevoteUser : user.topthree) {
                        rightUsers.add(DevoteUser.build(topDevoteUser));
                    }
                    uiPkBean.setRightDevoteUsers(rightUsers);
                }
            }
        }


        return uiPkBean;
    }

    /**
     * Includes the computed result, so calling it also logs through getPkResult.
     */
    @Override
    public String toString() {
        return "UiPkBean{" +
                "remainingTotalTime=" + remainingTotalTime +
                ", startTime=" + startTime +
                ", connectFailed=" + connectFailed +
                ", leftPoints=" + leftPoints +
                ", rightPoints=" + rightPoints +
                ", isAnchor=" + isAnchor +
                ", pkResult=" + getPkResult() +
                ", state=" + state +
                ", punishContent='" + punishContent + '\'' +
                ", rightName='" + rightName + '\'' +
                ", rightUid='" + rightUid + '\'' +
                ", rightAvatarUrl='" + rightAvatarUrl + '\'' +
                ", anchorAvatarUrl='" + anchorAvatarUrl + '\'' +
                ", anchorName='" + anchorName + '\'' +
                ", anchorRichLevel=" + anchorRichLevel +
                ", anchorUid='" + anchorUid + '\'' +
                '}';
    }


    /**
     * One top contributor shown for a side, built only through build() from a server entry.
     */
    public static class DevoteUser extends BaseUiBean {
        private boolean mystery;
        private String avatarUrl;
        private String uid;
        private int devotePoints;//贡献值

        /**
         * Uses hideface instead of face when the contributor has mysterflag 1, unless the
         * contributor is the current account, which keeps its own face.
         */
        public static DevoteUser build(RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser topDevoteUser) {

            String avatar = topDevoteUser.face;
            if (!AccountInfoUtils.isMe(topDevoteUser.uid) && topDevoteUser.mysterflag == 1) {
                avatar = topDevoteUser.hideface;
            }
            return new DevoteUser(avatar, topDevoteUser.uid, topDevoteUser.point);
        }

        private DevoteUser(String avatarUrl, String uid, int devotePoints) {
            this.avatarUrl = avatarUrl;
            this.uid = uid;
            this.devotePoints = devotePoints;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        /**
         * Matches on uid alone and ignores avatar and points.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof DevoteUser) {
                return ((DevoteUser) obj).uid.equals(this.uid);
            }
            return false;
        }

        @Bindable
        public int getDevotePoints() {
            return devotePoints;
        }

        /**
         * Notifies because getDevotePoints is bindable, so shown points refresh.
         */
        public void setDevotePoints(int devotePoints) {
            this.devotePoints = devotePoints;
            notifyPropertyChanged(33);
        }

        @Override
        public String toString() {
            return "DevoteUser{" +
                    "avatarUrl='" + avatarUrl + '\'' +
                    ", uid='" + uid + '\'' +
                    ", devotePoints=" + devotePoints +
                    '}';
        }
    }
}
