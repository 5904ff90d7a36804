package com.ixtevo.entity.hotdata.entity;

import java.util.List;

/**
 * Recharge products, with the md5 of this table kept in rechargeMd5.
 */
public class RechargeHotData extends BaseHotDataBean {
    public String rechargeMd5;
    public List<DataEntity> data;

    public static class DataEntity {
        public String os; //安卓和苹果
        public String cid; //城市
        /**
         * Channel code: 1, 2 and 3 name the payment channels listed next to the field.
         */
        public int rid; //充值渠道 1、google 2、友塔 3、威付通
        public String pid; //产品ID
        public int addnum; //加数
        public int freenum; //赠送数
        public int sale; // 0：不打折，1：打折
        public int diamond; //金币
        public int welfareDiamond; //福利期间额外赠送的金币数量
        public int isdouble; //1：赠送双份
        public List<PriceEntity> price;

        public static class PriceEntity {
            public int rid; //充值途径ID
            public String name; //渠道名称
            public String currency; //货币汉字
            public int country; //1：中国，2：其它
            public String price; //价格
            public int gems; //人民币渠道用
        }
    }

    /**
     * Currency type codes. Each value is the index of its symbol in MONEY_NAME, so 1 gives "$".
     * Keep the two in step.
     */
    public final static int TYPE_MONEY_RMB = 0;   // 人民币
    public final static int TYPE_MONEY_DOLLAR = 1;// 美元
    public final static int TYPE_MONEY_HKD = 2;// 港币
    public final static int TYPE_MONEY_NT = 3;// NT$台币
    /**
     * Package-private and indexed by the TYPE_MONEY_* values; an index outside 0..3 throws.
     */
    static final String[] MONEY_NAME = {"¥", "$", "HKD", "NT$"};
}
