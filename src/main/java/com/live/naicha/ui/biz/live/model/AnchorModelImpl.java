/*
 * Keeps the anchor's own room state in memory (room key, label id, live way and a running
 * live-time clock) and passes PK, matching and turntable-game calls on to HttpUtils. Each request
 * method only builds and returns an ObservableWrapper, so nothing is sent until the caller
 * subscribes. The clock depends on call order: startLive must run before getTotalLiveTime. Until
 * then startTime is 0, and the total comes out as the current epoch milliseconds plus liveTime. A
 * few methods turn caller values into request codes: invite versus cancel, the stop type, and an
 * inverted audio flag.
 */
package com.live.naicha.ui.biz.live.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.turnTableGame.GetRroundDetailBean;
import com.ixtevo.entity.turnTableGame.JoinGamePriceListBean;
import com.ixtevo.entity.turnTableGame.SetGamePriceBean;
import com.ixtevo.entity.turnTableGame.TurntableGameMsgBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.pk.RespPkFinish;
import com.live.naicha.entity.net.pk.RespPkInstruction;
import com.live.naicha.entity.net.pk.RespPkInvite;
import com.live.naicha.entity.net.pk.RespPkSettingsInfo;
import com.live.naicha.entity.net.pk.RespPkType;
import com.live.naicha.entity.net.pk.RespReplyPk;
import com.live.naicha.entity.net.pk.RespStartMatching;
import com.live.naicha.entity.net.pk.RespStartPk;
import com.live.naicha.helper.pk.AgoraEngineHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.contract.AnchorContract;

public class AnchorModelImpl extends AnchorContract.AnchorModel {
    /**
     * Set through setLabelId and read back unchanged; it stays 0 until set.
     */
    private int labelId;
    /**
     * Wall-clock milliseconds captured by startLive; it is the base from which elapsed live time
     * is measured.
     */
    private long startTime;
    /**
     * Duration already counted before startLive was called. It is added to a millisecond
     * difference, so it has to be in milliseconds for the sum to make sense.
     */
    private long liveTime;
    private String roomKey;
    private int liveWay;

    public AnchorModelImpl(int liveType,int roomId) {
        super(liveType,roomId);
    }

    @Override
    public void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }
    @Override
    public String getRoomKey() {
        return roomKey;
    }
    @Override
    public void setLabelId(int labelId) {
        this.labelId=labelId;
    }

    @Override
    public int getLabelId() {
        return labelId;
    }

    @Override
    public long getTotalLiveTime() {
        // Adds the time elapsed since startLive to the duration carried over. For example,
        // startLive(60000) followed 5000 ms later by this call returns 65000.
        return System.currentTimeMillis()-startTime+liveTime;
    }
    @Override
    public  void startLive(long liveTime){
        this.liveTime=liveTime;
        startTime=System.currentTimeMillis();
    }

    @Override
    public int getLiveWay() {
        return liveWay;
    }
    /**
     * This setter is not part of the contract, so callers need an AnchorModelImpl reference to use
     * it; liveWay reads 0 until it is set.
     */
    public void setLiveWay(int liveWay){
        this.liveWay=liveWay;
    }

    @Override
    public ObservableWrapper<BaseBean> requestOneMore(String roomKey,String channelId) {
        return HttpUtils.requestPkOneMore(roomKey,channelId);
    }

    @Override
    public ObservableWrapper<RespPkType> getPkTypes() {
        return HttpUtils.requestPkType();
    }

    @Override
    public ObservableWrapper<JoinGamePriceListBean> getTurnTablePrice(int roomId, String channelId) {
        return HttpUtils.getGamePriceList(roomId,channelId);
    }

    @Override
    public ObservableWrapper<SetGamePriceBean> setTurnTablePrice(int roomId, String channelId, String gameType,boolean openGame) {
        return HttpUtils.setGamePriceAndOpenGame(roomId,channelId,gameType,openGame);
    }

    @Override
    public ObservableWrapper<BaseBean> endTurnTableGame(int roomId, String channelId, String roundId) {
        return HttpUtils.endTurnTableGame(roomId,channelId,roundId);
    }

    @Override
    public ObservableWrapper<GetRroundDetailBean> getRounTurnTablePrice(int roomId, String channelId, String roundId) {
        return HttpUtils.getRroundDetailBean(roomId,channelId,roundId);
    }

    @Override
    public ObservableWrapper<TurntableGameMsgBean> syncTurnTableMsg(int roomId, String roomKey, String reason) {
        return HttpUtils.syncTurnTableMsg(roomId,roomKey,reason);
    }

    @Override
    public ObservableWrapper<RespStartPk> pkStart(String roomKey,String channelId) {
        return HttpUtils.requestStartPk(roomKey,channelId);
    }

    @Override
    public ObservableWrapper<RespPkInstruction> requestPkInstruction() {
        return HttpUtils.requestPkInstruction();
    }

    @Override
    public ObservableWrapper<RespPkSettingsInfo> requestPkSettingsInfo() {
        return HttpUtils.requestPkSettingInfo();
    }

    @Override
    public ObservableWrapper<RespPkInvite> respPkInvite(String realReason, int pkTypeId, int targetId) {
        // Invite and cancel share one endpoint; the constant third argument 1 marks this request
        // as an invite.
        return HttpUtils.requestPkInvite(realReason, pkTypeId,1,targetId);
    }
    @Override
    public ObservableWrapper<RespPkInvite> respCancelPkInvite(String realReason, int pkTypeId, int targetId) {
        // Same request as respPkInvite, but the third argument 2 marks it as a cancellation.
        return HttpUtils.requestPkInvite(realReason, pkTypeId,2,targetId);
    }


    @Override
    public ObservableWrapper<BaseBean> requestSetPkSettings(int isOpen) {
        return HttpUtils.requestPkSetting(isOpen);
    }

    @Override
    public ObservableWrapper<RespReplyPk> requestRefusePk(String realReason, int pkId, String channelId, boolean isMc, boolean audio,int status) {
        // Passes the caller's status straight through. HttpUtils takes it before channelId, which
        // differs from the parameter order of this method.
        return HttpUtils.requestPkReply(realReason,pkId,status,channelId,isMc,audio);
    }

    @Override
    public ObservableWrapper<RespReplyPk> requestAcceptPk(String realReason, int pkId,  String channelId, boolean isMc, boolean audio) {
        // Same reply request as requestRefusePk, but the status is fixed to
        // RespReplyPk.STATUS_ACCEPT.
        return HttpUtils.requestPkReply(realReason,pkId,RespReplyPk.STATUS_ACCEPT,channelId,isMc,audio);
    }

    @Override
    public ObservableWrapper<BaseBean> requestPkStop(String roomKey, String channelId, boolean isFull, int stopType, boolean audio) {
        int stopType1;
        // Moves the caller's stop type up by one: 0→1, 1→2, 2→3. Any other value, negatives
        // included, becomes 0. For example, stopType 1 is sent as 2.
        switch (stopType){
            case 0:
                stopType1=1;
                break;
            case 1:
                stopType1=2;
                break;
            case 2:
                stopType1=3;
                break;
            default:
                stopType1=0;
                break;

        }
        // Logs the mapped code that is actually sent, not the value the caller passed.
        AgoraEngineHelper.log("pk结束 status:"+stopType1);
        // The audio flag is inverted on the way out: true sends 0 and false sends 1.
        return HttpUtils.requestStopPk(roomKey,channelId,isFull ,stopType1,audio?0:1);
    }

    @Override
    public ObservableWrapper<RespPkFinish> requestPkFinish(String roomKey, String channelId) {
        return HttpUtils.requestPkFinish(roomKey,channelId);
    }

    @Override
    public ObservableWrapper<RespStartMatching> requestMatching(int pkId) {
        return HttpUtils.requestStartMatching(pkId);
    }

    @Override
    public ObservableWrapper<BaseBean> requestCancelMatching(int pkTypeId) {
        return HttpUtils.requestCancelMatching(pkTypeId);
    }
}
