/*
 * Read-only response for the withdrawal screen. bonds and havebonds are two balances held as
 * doubles, and getCurrercyInfo lists the currencies one can withdraw in.
 */
package com.ixtevo.entity.withdraw;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Firefly withdrawal data: the balances and the currencies one can withdraw in.
 */
public class WithdrawFireflyEntity extends BaseBean {
    private double bonds;
    private double havebonds;
    private List<CurrercyInfoBean> currercyInfo;

    public double getBonds() {
        return bonds;
    }

    public double getHavebonds() {
        return havebonds;
    }

    public List<CurrercyInfoBean> getCurrercyInfo() {
        return currercyInfo;
    }

    /**
     * All three fields are strings with getters only, and the rows keep the order of the response.
     */
    public static class CurrercyInfoBean {
        private String currency;
        private String currencySymbol;
        private String currencyInfo;

        public String getCurrency() {
            return currency;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getCurrencyInfo() {
            return currencyInfo;
        }
    }
}
