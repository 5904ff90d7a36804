/*
 * Response holder for a balance change. cv uses boxed types, so a balance the response leaves out
 * can stay null, which is distinct from zero.
 */
package com.ixtevo.entity;

import com.ixtevo.base.BaseBean;

/**
 * Response of a request that changes the user's balances; cv holds the new values (null when unchanged).
 */
public class AccountChangeBean extends BaseBean {
    public CvEntity cv;

    /**
     * Getters only, so the values come from the response itself.
     */
    public static class CvEntity {
        private Integer diamond;
        private Double money;
        private Double activebonds;
        private Integer inventory;

        public Integer getDiamond() {
            return diamond;
        }

        public Double getMoney() {
            return money;
        }

        public Double getActivebonds() {
            return activebonds;
        }

        public Integer getInventory() {
            return inventory;
        }
    }
}
