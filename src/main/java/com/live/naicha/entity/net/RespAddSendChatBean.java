/*
 * Holds the server's reply to a sent chat message: a message id, deduction details, the value
 * gained, an expiry, the recipient version and a payment flag. Two methods copy these onto a
 * BaseSingleContentMessage. One copies the deduction fields; the other copies intimacy, gained
 * value, expiry and the stranger-payment flag. Neither copies serviceId, so callers that need the
 * id must read it separately.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleContentMessage;

/**
 * 发送消息时，服务器返回的消息体
 */
public class RespAddSendChatBean extends BaseBean {

    /**
     * serviceId : 88
     * leader : 5600
     * deductWay : 10000
     * deductTotal : 0.5
     * toUserVersion:1,
     */

    private long serviceId; ///服务器分配的消息id
    private long leader;
    /**
     * Deduction values stay as the strings received; no numeric conversion happens here.
     */
    private String deductWay;
    private String deductTotal;
    private String gainWorth;
    private int toUserVersion;
    private long msgExpiredTime;//消息过期时间(毫秒)
    private int toUserIsStrangerMsg;//私信是否需要支付0不需要，1，需要支付

    public long getMsgExpiredTime() {
        return msgExpiredTime;
    }

    /**
     * Overwrites followIntimacy, gainWorth, msgExpiredTime and toUserIsStrangerMsg on the message.
     * A null message throws NullPointerException.
     */
    public void attachDewOderInfoToMessage(BaseSingleContentMessage message){
        message.followIntimacy=getFollowIntimacy();
        message.gainWorth=getGainWorth();
        message.msgExpiredTime=getMsgExpiredTime();
        message.toUserIsStrangerMsg=getToUserIsStrangerMsg();
    }

    /**
     * 将服务器返回的扣钱相关内容，附着道对应消息上
     * @param message
     */
    public void attachToMessage(BaseSingleContentMessage message) {

        // The two attach methods write disjoint fields, so calling both in either order gives the
        // same message state.
        message.leader=getLeader();
        message.deductTotal=getDeductTotal();
        message.deductWay=getDeductWay();
        message.toUserVersion=getToUserVersion();
    }

    /**
     * Declared after the methods but an ordinary field. When unset it is 0, and
     * attachDewOderInfoToMessage copies that 0.
     */
    private int followIntimacy;

    public int getFollowIntimacy() {
        return followIntimacy;
    }

    public long getServiceId() {
        return serviceId;
    }


    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setMsgExpiredTime(long msgExpiredTime) {
        this.msgExpiredTime = msgExpiredTime;
    }

    public int getToUserIsStrangerMsg() {
        return toUserIsStrangerMsg;
    }

    public void setToUserIsStrangerMsg(int toUserIsStrangerMsg) {
        this.toUserIsStrangerMsg = toUserIsStrangerMsg;
    }

    public int getToUserVersion() {
        return toUserVersion;
    }

    public void setToUserVersion(int toUserVersion) {
        this.toUserVersion = toUserVersion;
    }

    public void setFollowIntimacy(int followIntimacy) {
        this.followIntimacy = followIntimacy;
    }

    public long getLeader() {
        return leader;
    }

    public void setLeader(long leader) {
        this.leader = leader;
    }

    /**
     * getMsgId and setMsgId read and write serviceId, so they are aliases of getServiceId and
     * setServiceId.
     */
    public long getMsgId() {
        return serviceId;
    }

    public void setMsgId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getDeductWay() {
        return deductWay;
    }

    public void setDeductWay(String deductWay) {
        this.deductWay = deductWay;
    }

    public String getDeductTotal() {
        return deductTotal;
    }

    public void setDeductTotal(String deductTotal) {
        this.deductTotal = deductTotal;
    }

    public String getGainWorth() {
        return gainWorth;
    }

    public void setGainWorth(String gainWorth) {
        this.gainWorth = gainWorth;
    }
}
