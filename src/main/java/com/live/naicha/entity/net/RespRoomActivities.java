/*
 * Holds a list of ActivitysBean entries and a private firstCharge int with plain accessors.
 */
package com.live.naicha.entity.net;

import com.common.lib_web_style.BaseWebEntity;
import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespRoomActivities extends BaseBean {
    /**
     * Null until assigned; no empty list is created.
     */
    public List<ActivitysBean> activitys;

    private int firstCharge;

    public RespRoomActivities() {
    }

    public int getFirstCharge() {
        return firstCharge;
    }

    public void setFirstCharge(int firstCharge) {
        this.firstCharge = firstCharge;
    }

    public static class ActivitysBean {
        public int aid;
        public int countdown;
        public int enable;
        public String icon;
        public String url;
        public int times;
        public int width;
        public int height;
        public int urlType;
        /**
         * Starts as a new BaseWebEntity, so it is not null unless something replaces it with null.
         */
        public BaseWebEntity popupStyle = new BaseWebEntity();//弹框样式
        /**
         * Public, so setCustomTimes and direct assignment write the same field; there is no
         * getter.
         */
        public long customTimes;

        public ActivitysBean() {
        }

        public void setCustomTimes(long customTimes) {
            this.customTimes = customTimes;
        }
    }
}
