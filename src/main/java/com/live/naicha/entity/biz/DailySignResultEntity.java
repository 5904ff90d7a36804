/*
 * Read-only response model: fields are filled by parsing and exposed only through getters, with
 * the check-in result nested in ResultBean. Unless set, result is null.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.base.BaseBean;

/**
 * 每日签到结果: the award, tips and the check-in day count.
 */
public class DailySignResultEntity extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * 奖励数量
         */
        private String award;
        private String tips;
        /**
         * 文案, "{0}" is replaced by checkinday
         */
        private String content;
        /**
         * 连续签到天数
         */
        private int checkinday;

        public String getAward() {
            return award;
        }

        public String getTips() {
            return tips;
        }

        /**
         * Returns the text as stored, with the {0} placeholder still in it.
         */
        public String getContent() {
            return content;
        }

        public int getCheckinday() {
            return checkinday;
        }
    }
}
