/*
 * Converts a PK candidate-list response into the rows of one invite section, for either friend
 * anchors or hot anchors, and exposes those rows as page data. build copies each response user
 * into a UiInvitePkUserBean and passes the section type on as that row's pkType. The row's state
 * then decides the invite button's text and background. setState tells data binding that the state
 * changed, so bound views re-read those values while the list stays on screen.
 */
package com.live.naicha.entity.biz.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;

import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.R;
import com.live.naicha.entity.base.BaseUiBean;
import com.live.naicha.entity.net.pk.RespPkList;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class UiPkInvitePkBean extends BaseUiBean<UiPkInvitePkBean.UiInvitePkUserBean> {

    /**
     * The section type is passed straight into each row's pkType, so these values must stay equal
     * to PK_TYPE_FRIEND (1) and PK_HOT (2) in the row class.
     */
    public static final int TYPE_FRIEND_ANCHOR = 1;
    public static final int TYPE_HOT_ANCHOR = 2;

    /**
     * This stays null until build assigns it, which is why getPageSize checks for null.
     */
    public List<UiInvitePkUserBean> users;
    private int type;

    public UiPkInvitePkBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Only TYPE_FRIEND_ANCHOR gets the friend title; any other value, including an unknown one
     * such as 3, gets the hot-anchor title.
     */
    public String getTitle() {
        return type == TYPE_FRIEND_ANCHOR ? ResourceUtils.getString(R.string.friend_anchor_pk) : ResourceUtils.getString(R.string.hot_anchor_pk);
    }

    /**
     * respPkList itself must be non-null. A null or empty data list still produces an empty,
     * non-null users list, so getPageData never returns null for a built bean.
     */
    public static UiPkInvitePkBean build(RespPkList respPkList, int type) {
        UiPkInvitePkBean uiPkInvitePkBean = new UiPkInvitePkBean(type);
        uiPkInvitePkBean.users = new ArrayList<>();
        if (CollectionsUtils.isNotEmpty(respPkList.data)) {
            for (RespPkList.PkUser pkUser : respPkList.data) {
                // Rows keep the response order. A row built with type 2 matches PK_HOT, so its sub
                // texts become visible.
                uiPkInvitePkBean.users.add(UiInvitePkUserBean.build(pkUser, type));
            }
        }
        return uiPkInvitePkBean;
    }

    @Override
    public List<UiInvitePkUserBean> getPageData() {
        return users;
    }

    @Override
    public int getPageSize() {
        // Returns 0 when users is still null, for example on a bean made with the constructor
        // alone.
        return users == null ? 0 : users.size();
    }

    @Override
    public int getCurrentPageSize() {
        return super.getCurrentPageSize();
    }

    /**
     * One candidate row. Its state moves between STATE_NORMAL, STATE_IN_PK and STATE_REFUSE
     * through setState, so the bound button text and background follow it.
     */
    public static class UiInvitePkUserBean extends BaseUiBean {

        private int pkType;
        public static int PK_TYPE_FRIEND = 1;
        public static int PK_HOT = 2;

        private String avatarUrl;
        private String name;
        private String timeLevel;
        private int richLevel;
        private int state;
        private String uid;

        /**
         * subText1 holds the filled-in viewer-count text and subText2 the filled-in hot-number
         * text; getSubTextVisibility shows them only for PK_HOT rows.
         */
        private String subText1;
        private String subText2;

        public static final int STATE_NORMAL = 0;//未点击过的
        public static final int STATE_REFUSE = 1;
        public static final int STATE_IN_PK = 2;//邀请后还没有被同意或者拒绝之前

        /**
         * Leaves subText1 and subText2 null, which is fine because getSubTextVisibility hides them
         * for PK_TYPE_FRIEND.
         */
        public static UiInvitePkUserBean buildFriendUser(String name, String uid, String avatarUrl, int state, int richLevel, String timelevel) {
            UiInvitePkUserBean uiInvitePkUserBean = new UiInvitePkUserBean();
            uiInvitePkUserBean.name = name;
            uiInvitePkUserBean.uid = uid;
            uiInvitePkUserBean.avatarUrl = avatarUrl;
            uiInvitePkUserBean.state = state;
            uiInvitePkUserBean.richLevel = richLevel;
            uiInvitePkUserBean.timeLevel = timelevel;
            uiInvitePkUserBean.pkType = PK_TYPE_FRIEND;
            return uiInvitePkUserBean;
        }

        public static UiInvitePkUserBean buildHotAnchor(String name, String uid, String avatarUrl, int state, int richLevel, String timelevel, String subText1, String subText2) {
            // Reuses the friend builder for the shared fields, then overrides pkType and adds the
            // two sub texts.
            UiInvitePkUserBean uiInvitePkUserBean = buildFriendUser(name, uid, avatarUrl, state, richLevel, timelevel);
            uiInvitePkUserBean.pkType = PK_HOT;
            uiInvitePkUserBean.subText1 = subText1;
            uiInvitePkUserBean.subText2 = subText2;
            return uiInvitePkUserBean;
        }

        public static UiInvitePkUserBean build(RespPkList.PkUser pkUser, int type) {
            UiInvitePkUserBean uiInvitePkBean = new UiInvitePkUserBean();
            uiInvitePkBean.pkType = type;
            uiInvitePkBean.uid = pkUser.uid;
            // Each template holds a "#NUMBER#" placeholder that is filled with the plain number;
            // with rankNum 120, "#NUMBER#" becomes "120".
            uiInvitePkBean.subText2 = ResourceUtils.getString(R.string.hot_num).replace("#NUMBER#", pkUser.rankNum + "");
            uiInvitePkBean.subText1 = ResourceUtils.getString(R.string.num_see).replace("#NUMBER#", pkUser.num + "");
            // The response gives lev as a number; it is turned into a string here because
            // timeLevel is a String.
            uiInvitePkBean.timeLevel = pkUser.lev + "";
            uiInvitePkBean.richLevel = pkUser.level;
            uiInvitePkBean.state = pkUser.status;
            uiInvitePkBean.name = pkUser.nickname;
            uiInvitePkBean.avatarUrl = pkUser.face;
            return uiInvitePkBean;
        }

        public int getSubTextVisibility() {
            // Only PK_HOT (2) shows the sub texts; every other pkType gets GONE, so the hidden row
            // takes no space.
            return pkType == PK_HOT ? View.VISIBLE : View.GONE;
        }

        @Bindable
        public String getInviteText() {
            String result = "";
            // STATE_IN_PK shows the in-PK text and STATE_NORMAL shows the invite text.
            // STATE_REFUSE and any unknown state fall to default and show the refuse text.
            switch (getState()) {
                case STATE_IN_PK:
                    result = ResourceUtils.getString(R.string.in_pk);
                    break;
                case STATE_NORMAL:
                    result = ResourceUtils.getString(R.string.invite_pk);
                    break;
                default:
                    result = ResourceUtils.getString(R.string.refuse_pk);
                    break;
            }
            return result;
        }

        @Bindable
        public Drawable getInviteBackground() {
            Drawable background = null;
            // Only STATE_NORMAL gets the enabled shape. STATE_IN_PK, STATE_REFUSE and unknown
            // states all share shape_pk_in_pk.
            switch (getState()) {
                case STATE_IN_PK:
                    background = ResourceUtils.getDrawable(R.drawable.shape_pk_in_pk);
                    break;
                case STATE_NORMAL:
                    background = ResourceUtils.getDrawable(R.drawable.shape_pk_select_enable);
                    break;
                default:
                    background = ResourceUtils.getDrawable(R.drawable.shape_pk_in_pk);
                    break;
            }
            return background;
        }

        public int getPkType() {
            return pkType;
        }

        public void setPkType(int pkType) {
            this.pkType = pkType;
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

        public String getTimeLevel() {
            return timeLevel;
        }

        public void setTimeLevel(String timeLevel) {
            this.timeLevel = timeLevel;
        }

        public int getRichLevel() {
            return richLevel;
        }

        public void setRichLevel(int richLevel) {
            this.richLevel = richLevel;
        }

        @Bindable
        public int getState() {
            return state;
        }

        /**
         * Change the state through this setter, not by writing the field, so that bound views are
         * notified and refresh.
         */
        public void setState(int state) {
            this.state = state;
            // data binding property ids
            notifyPropertyChanged(50);
            notifyPropertyChanged(49);
            notifyPropertyChanged(109);
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSubText1() {
            return subText1;
        }

        public void setSubText1(String subText1) {
            this.subText1 = subText1;
        }

        public String getSubText2() {
            return subText2;
        }

        public void setSubText2(String subText2) {
            this.subText2 = subText2;
        }
    }
}
