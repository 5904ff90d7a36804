/*
 * Parses a medal's level list from the result field, one ResultBean per level. ResultBean is
 * Serializable, so a level can be put into an Intent or Bundle. Two of its fields are client
 * state: medalType, copied from the page that opened the details, and select, which marks the
 * level on display.
 */
package com.ixnetor.common.entity.medal.entity;

import com.ixtevo.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The levels of one medal, one entry per level.
 */
public class RespMedalDetailBean extends BaseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private long mid;
        private String title;
        private String icon;
        //获取条件
        private String content;
        //勋章在网页的地址
        private String url;
        //完成进度
        private int schedule;
        //已完成的进度
        private int completedSchedule;
        //有效天数
        private int purview;
        //勋章的状态: 0 未获得
        private int state;
        //获得时间
        private long obtainTime;
        //到期时间
        private long expireTime;
        /**
         * Set on the client from the page that opened the details; 1 is a score medal.
         */
        private int medalType;
        /**
         * Set on the client: the level shown now.
         */
        private boolean select;

        public long getMid() {
            return mid;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public int getSchedule() {
            return schedule;
        }

        /**
         * Read against schedule: for example, completedSchedule 3 with schedule 5 means three of
         * five steps are done.
         */
        public int getCompletedSchedule() {
            return completedSchedule;
        }

        public int getPurview() {
            return purview;
        }

        public int getState() {
            return state;
        }

        /**
         * obtainTime and expireTime are raw longs in whatever unit the server sends; nothing here
         * converts them.
         */
        public long getObtainTime() {
            return obtainTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public int getMedalType() {
            return medalType;
        }

        public void setMedalType(int medalType) {
            this.medalType = medalType;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this entry, so clearing the previously selected level is up to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
