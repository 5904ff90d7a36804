/*
 * Response model for the dew exchange tiers. Each DataBean says how much a tier spends (expend,
 * with expenddes describing its unit) and how much it gives (point), all read-only.
 */
package com.live.naicha.entity.dew;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Dew exchange price list; md5 identifies the list version that is cached locally.
 */
public class DewEntity extends BaseBean {

    private String md5;
    private List<DataBean> data;

    public String getMd5() {
        return md5;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each tier carries its own pair, so the rate may differ per tier; nothing here derives point
     * from expend.
     */
    public static class DataBean {
        /**
         * 消耗数量
         */
        private int expend;
        /**
         * 消耗单位描述
         */
        private String expenddes;
        /**
         * 获得数量
         */
        private int point;

        public int getExpend() {
            return expend;
        }

        public String getExpenddes() {
            return expenddes;
        }

        public int getPoint() {
            return point;
        }
    }
}
