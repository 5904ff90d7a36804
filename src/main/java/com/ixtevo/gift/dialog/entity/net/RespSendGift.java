/*
 * Holds the reply to a gift send: code constants for named outcomes, a privilege, a bond count, a
 * checkPay flag, the gift's id and profit, a CvEntity with changed balances and a rich value. It
 * is a plain field holder with accessors and no logic of its own.
 */
package com.ixtevo.gift.dialog.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.Privilege;

public class RespSendGift extends BaseBean {

    /**
     * Named negative codes for particular outcomes; nothing in this class reads them.
     */
    public static final int CODE_NOT_ENOUGH_DIAMONDS = -100;
    public static final int CODE_HOT_DATA_GIFT_UPDATE = -201;
    public static final int CODE_NOT_ENOUGH_CHIPS = -116;
    public static final int CODE_GUARDIAN_GIFT = -203;

    public Privilege privilege;

    public int giftbonds;
    public int checkPay;
    public GiftEntity gift;
    public CvEntity cv;
    /**
     * Boxed, so it stays null when no value is set.
     */
    public Long rich;

    /**
     * Accessor pair for giftbonds exposed under the name totalbonds.
     */
    public int getTotalbonds() {
        return giftbonds;
    }

    public void setTotalbonds(int totalbonds) {
        this.giftbonds = totalbonds;
    }

    public int getCheckPay() {
        return checkPay;
    }

    public void setCheckPay(int checkPay) {
        this.checkPay = checkPay;
    }

    public Privilege getPrivilege() {
        return privilege;
    }

    public void setPrivilege(Privilege privilege) {
        this.privilege = privilege;
    }

    public static class GiftEntity {
        public int gid;
        public int profit;
        public int profittype;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getProfit() {
            return profit;
        }

        public void setProfit(int profit) {
            this.profit = profit;
        }

        public int getProfittype() {
            return profittype;
        }

        public void setProfittype(int profittype) {
            this.profittype = profittype;
        }
    }

    public static class CvEntity {
        public long lastTime;
        /**
         * Both default to -1, which tells an unset value apart from a real 0.
         */
        public int giftid = -1;
        public int inventory = -1;
        public ChangedEntity changed;
        /**
         * Every field is boxed, so null means that balance was not set, as opposed to a value of
         * 0.
         */
        public static class ChangedEntity {
            public Long chip;
            public Integer coin;
            public Integer diamond;
            public Integer firefly;
            public Integer level;
            public Integer lolipop;
        }
    }
}
