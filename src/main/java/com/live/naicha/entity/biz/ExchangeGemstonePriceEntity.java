/*
 * Read-only response model for the exchange tiers; each DataBean pairs a tier id with what the
 * exchange spends and what it gives.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Price list for exchanging coupons into diamonds; md5 identifies the list version.
 */
public class ExchangeGemstonePriceEntity extends BaseBean {

    private String md5;
    private List<DataBean> data;

    public String getMd5() {
        return md5;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 档位id
         */
        private int pid;
        /**
         * 消耗数量
         */
        private int expend;
        /**
         * 获得数量
         */
        private int point;

        public int getPid() {
            return pid;
        }

        public int getExpend() {
            return expend;
        }

        /**
         * Each tier carries its own expend and point, so the rate may differ per tier; nothing
         * here derives one from the other.
         */
        public int getPoint() {
            return point;
        }
    }
}
