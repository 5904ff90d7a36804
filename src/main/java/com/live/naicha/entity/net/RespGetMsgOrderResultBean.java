/*
 * Holds a list of per-message results, each pairing a long msgId with two int status codes.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespGetMsgOrderResultBean extends BaseBean {

    /**
     * Public and also wrapped by getOrderResult and setOrderResult, so both paths read and write
     * the same reference.
     */
    public List<OrderResultEntity> orderResult;

    public RespGetMsgOrderResultBean() {
    }

    public List<OrderResultEntity> getOrderResult() {
        return orderResult;
    }

    /**
     * Stores the given list reference itself; later changes to that list show through
     * getOrderResult.
     */
    public void setOrderResult(List<OrderResultEntity> orderResult) {
        this.orderResult = orderResult;
    }

    public static class OrderResultEntity {

        private long msgId;

        /**
         * Both status fields read zero when never set, so a zero cannot tell an unset status from
         * a stored zero.
         */
        private int sendStatus;

        private int expiredStatus;

        public long getMsgId() {
            return msgId;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public int getSendStatus() {
            return sendStatus;
        }

        public void setSendStatus(int sendStatus) {
            this.sendStatus = sendStatus;
        }

        public int getExpiredStatus() {
            return expiredStatus;
        }

        public void setExpiredStatus(int expiredStatus) {
            this.expiredStatus = expiredStatus;
        }
    }
}
