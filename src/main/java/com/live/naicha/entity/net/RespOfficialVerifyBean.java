/*
 * Wraps a ResultBean of three int flags behind a single result field.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespOfficialVerifyBean extends BaseBean{


    /**
     * Null until setResult runs, so getResult().getIsPhone() throws NullPointerException before
     * then.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Each flag is a plain int with no range check and reads zero when never set.
         */
        private int isPhone;
        private int isIdentity;

        private int isUpload;

        public int getIsPhone() {
            return isPhone;
        }

        public void setIsPhone(int isPhone) {
            this.isPhone = isPhone;
        }

        public int getIsIdentity() {
            return isIdentity;
        }

        public void setIsIdentity(int isIdentity) {
            this.isIdentity = isIdentity;
        }

        public int getIsUpload() {
            return isUpload;
        }

        public void setIsUpload(int isUpload) {
            this.isUpload = isUpload;
        }
    }
}
