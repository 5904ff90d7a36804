/*
 * Carries VIP pricing data on a BaseBean subclass: a cancel-monthly flag, md5 and welfare strings,
 * and a list of purchasable plans. The outer class holds those three fields and the list. Each
 * plan in the list is a nested VipOrderListBean giving its day count, order type, integer price,
 * sort key, display text and product id. Both classes only store and return values; nothing here
 * sorts the plans, checks them or works anything out from them.
 */
package com.live.naicha.entity.vip;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * The outer fields are public and also have accessors, so callers can reach them either way.
 */
public class VipPriceEntity extends BaseBean {

    /**
     * cancelMonthly : 是否有取消包月权限 true包月权限
     * welfare : 头像url
     */

    public int cancelMonthly;
    public String md5;
    public String welfare;
    /**
     * 价格及套餐等级列表
     */
    public List<VipOrderListBean> vipOrderList;
    /**
     * The value is an int, not a boolean, so the meaning of each number is left to the caller.
     */
    public int getCancelMonthly() {
        return cancelMonthly;
    }

    public void setCancelMonthly(int cancelMonthly) {
        this.cancelMonthly = cancelMonthly;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Returns the stored list itself, which may be null if it was never set.
     */
    public List<VipOrderListBean> getVipOrderList() {
        return vipOrderList;
    }

    public void setVipOrderList(List<VipOrderListBean> vipOrderList) {
        this.vipOrderList = vipOrderList;
    }

    /**
     * Static nested class, so a plan can be created without an enclosing VipPriceEntity.
     */
    public static class VipOrderListBean {
        /**
         * 天数
         */
        private int days;
        /**
         * 1月2季3年
         */
        private int orderType;
        /**
         * 价格
         */
        private int price;
        /**
         * 价格排序用
         */
        private int sortNum;
        /**
         * 1季,3月
         */
        private String textDescription;
        /**
         * 产品ID
         */
        private int vipoid;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        /**
         * The price is an int, so any currency or unit scale is left to the caller.
         */
        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * Only the sort key is stored here; the list is not ordered by it in this class.
         */
        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public String getTextDescription() {
            return textDescription;
        }

        public void setTextDescription(String textDescription) {
            this.textDescription = textDescription;
        }

        public int getVipoid() {
            return vipoid;
        }

        public void setVipoid(int vipoid) {
            this.vipoid = vipoid;
        }
    }

}
