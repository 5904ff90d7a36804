package com.live.naicha.entity.net.pay;

/**
 * Holds the diamond result of a recharge: a top-level diamond count and a nested cv object with
 * its own diamond count. The sample shows the two counts can differ (7487 vs 7615). The fields are
 * public and also exposed through getters and setters.
 */
public class RechargeSuccessMsg {
    /**
     * diamond : 7487
     * cv : {"diamond":7615}
     */

    public int diamond;
    public CvBean cv;

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public CvBean getCv() {
        return cv;
    }

    public void setCv(CvBean cv) {
        this.cv = cv;
    }

    public static class CvBean {
        /**
         * diamond : 7615
         */

        public int diamond;

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }
    }
}
