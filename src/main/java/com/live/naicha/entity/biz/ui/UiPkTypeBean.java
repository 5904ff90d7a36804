/*
 * Turns the PK-type response into the list of PK modes shown, keeping only entries whose showFlag
 * is 1 and keeping their response order. Each item's pkType chooses its background and left icon.
 * The activities type is marked as time-limited and gets the activity tips, while every other type
 * gets the random tips.
 */
package com.live.naicha.entity.biz.ui;

import com.live.naicha.R;
import com.live.naicha.entity.net.pk.RespPkType;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class UiPkTypeBean {
    public List<UiPkTypeItemBean> list;

    public UiPkTypeBean(List<UiPkTypeItemBean> list) {
        this.list = list;
    }

    public static UiPkTypeBean build(RespPkType respPkType) {
        List<UiPkTypeItemBean> uiPkTypeItemBeans = new ArrayList<>();
        for (RespPkType.PkTypeBean pkTypeBean : respPkType.data) {
            // The tips text is computed for every entry, including entries that are then dropped
            // by the showFlag check.
            String tipsStr = getTipsStr(pkTypeBean);
            if (pkTypeBean.showFlag == 1) {
                // limitTime is true only for PK_TYPE_ACTIVITIES (4).
                uiPkTypeItemBeans.add(new UiPkTypeItemBean(pkTypeBean.type, pkTypeBean.name, pkTypeBean.type == UiPkTypeItemBean.PK_TYPE_ACTIVITIES, pkTypeBean.url, tipsStr));
            }
        }
        return new UiPkTypeBean(uiPkTypeItemBeans);
    }

    public static String getTipsStr(RespPkType.PkTypeBean pkTypeBean) {
        return pkTypeBean.type == UiPkTypeItemBean.PK_TYPE_ACTIVITIES ? ResourceUtils.getString(R.string.pk_tips_act) : ResourceUtils.getString(R.string.pk_tips_random);
    }

    public static class UiPkTypeItemBean {
        public static final int PK_TYPE_FRIEND_ANCHOR = 1;
        public static final int PK_TYPE_HOT_ANCHOR = 2;
        public static final int PK_TYPE_RANDOM = 3;
        public static final int PK_TYPE_ACTIVITIES = 4;

        public String name;
        public String detailUrl;
        public int pkType;
        public String tips;
        private boolean limitTime;

        public UiPkTypeItemBean(int pkType, String name, boolean limitTime, String detailUrl, String tips) {
            this.pkType = pkType;
            this.name = name;
            this.detailUrl = detailUrl;
            this.limitTime = limitTime;
            this.tips = tips;
        }

        public boolean isLimitTime() {
            return limitTime;
        }

        public void setLimitTime(boolean limitTime) {
            this.limitTime = limitTime;
        }

        /**
         * default is listed with PK_TYPE_RANDOM, so an unknown pkType such as 7 shows the random
         * background.
         */
        public int getBackgroundResource() {
            int res = R.drawable.icon_pk_types_random;
            switch (pkType) {
                default:
                case PK_TYPE_RANDOM:
                    res = R.drawable.icon_pk_types_random;
                    break;
                case PK_TYPE_FRIEND_ANCHOR:
                    res = R.drawable.icon_pk_types_friends;
                    break;
                case PK_TYPE_HOT_ANCHOR:
                    res = R.drawable.icon_pk_types_hot;
                    break;
                case PK_TYPE_ACTIVITIES:
                    res = R.drawable.icon_pk_types_act;
                    break;
            }
            return res;
        }

        /**
         * Uses the same mapping as getBackgroundResource: unknown types fall back to the random
         * left icon.
         */
        public int getLeftIconResource() {
            int res = R.mipmap.icon_pk_left_random;
            switch (pkType) {
                default:
                case PK_TYPE_RANDOM:
                    res = R.mipmap.icon_pk_left_random;
                    break;
                case PK_TYPE_FRIEND_ANCHOR:
                    res = R.mipmap.icon_pk_left_friend;
                    break;
                case PK_TYPE_HOT_ANCHOR:
                    res = R.mipmap.icon_pk_left_hot;
                    break;
                case PK_TYPE_ACTIVITIES:
                    res = R.mipmap.icon_pk_left_act;
                    break;
            }
            return res;
        }
    }

}
