/*
 * Implements every RoomImObserver callback with an empty body, so it keeps no state, returns
 * nothing and ignores all arguments, including null ones. A subclass can extend it and override
 * only the room push events it handles. An override need not call super, since the default does
 * nothing.
 */
package com.live.naicha.helper.live.room;

import com.common.lib_web_style.PushHardViewLiveRoom;
import com.ixtevo.entity.live.EndLive;
import com.ixtevo.entity.live.HeatRank;
import com.ixtevo.entity.live.PushChangePriceMode;
import com.ixtevo.entity.live.PushPlayerAddTurnTable;
import com.ixtevo.entity.live.PushStartTurnTable;
import com.ixtevo.entity.live.PushTurnTableEnd;
import com.ixtevo.entity.live.PushTurnTableOpen;
import com.ixtevo.entity.ticket.push.PushTicketChange;
import com.ixtevo.entity.ticket.push.PushTicketLiveStateChange;
import com.live.naicha.entity.base.BaseRoomResponse;
import com.live.naicha.entity.im.pk.PushPkDestroy;
import com.live.naicha.entity.im.pk.PushPkFinish;
import com.live.naicha.entity.im.pk.PushPkMatchingSuccess;
import com.live.naicha.entity.im.pk.PushPkSomeoneAcceptYou;
import com.live.naicha.entity.im.pk.PushPkSomeoneInviteYou;
import com.live.naicha.entity.im.pk.PushPkSomeoneRefuseYou;
import com.live.naicha.entity.im.pk.PushPkSomeoneSupportGift;
import com.live.naicha.entity.im.pk.PushPkStart;
import com.live.naicha.entity.im.room.LiveStateChange;
import com.live.naicha.entity.im.room.PushEmptyEffectEnter;
import com.live.naicha.entity.im.room.PushGiftChange;
import com.live.naicha.entity.im.room.PushLike;
import com.live.naicha.entity.im.room.PushLiveGlobalNotice;
import com.live.naicha.entity.im.room.PushRecommendStateChange;
import com.live.naicha.entity.im.room.PushRedoGift;
import com.live.naicha.entity.im.room.PushRedoGiftConfirmSend;
import com.live.naicha.entity.im.room.PushRedoGiftHasBeenRedo;
import com.live.naicha.entity.im.room.PushSendGift;
import com.live.naicha.entity.im.room.PushSomeOneExitRoom;
import com.live.naicha.entity.im.room.PushSomeoneBeGag;
import com.live.naicha.entity.im.room.PushSomeoneBeGuardian;
import com.live.naicha.entity.im.room.PushSomeoneEnterRoom;
import com.live.naicha.entity.im.room.PushUpdateLiveGameInterface;
import com.live.naicha.entity.im.room.PushZuojiaEnter;
import com.live.naicha.entity.im.room.msg.LiveActivityMsg;
import com.live.naicha.entity.im.room.msg.LiveManagerMessage;
import com.live.naicha.entity.im.room.msg.SystemChatAreaMessage;
import com.live.naicha.entity.im.room.msg.TextRoomMessage;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.helper.HandlerRoomBusiness.RoomImObserver;

public class DefaltRoomImObserver implements RoomImObserver {

    /**
     * Chat text messages are dropped here; showing chat requires an override.
     */
    @Override
    public void roomMessage(TextRoomMessage textRoomMessage) {

    }

    /**
     * The PK callbacks receive the dispatching observer as their first argument, and the default
     * ignores both it and the push payload.
     */
    @Override
    public void pkSomeoneInviteYouPk(RoomImObserver roomImObserver, PushPkSomeoneInviteYou pushPkSomeoneInviteYou) {

    }

    @Override
    public void pkSomeoneRefuseYou(RoomImObserver roomImObserver, PushPkSomeoneRefuseYou pushPkSomeoneRefuseYou) {

    }

    @Override
    public void pkSomeoneAcceptYou(RoomImObserver roomImObserver, PushPkSomeoneAcceptYou pushPkSomeoneAcceptYou) {

    }

    @Override
    public void pushPkMatchingSuccess(RoomImObserver roomImObserver, PushPkMatchingSuccess pushPkMatchingSuccess) {

    }

    /**
     * PK start, finish and destroy pushes are all ignored, so no PK state is tracked between them.
     */
    @Override
    public void pushPkStart(RoomImObserver roomImObserver, PushPkStart pushPkStart) {

    }

    @Override
    public void pushPkFinish(RoomImObserver roomImObserver, PushPkFinish pushPkFinish) {

    }

    @Override
    public void pushPkDestroy(RoomImObserver roomImObserver, PushPkDestroy pushPkDestroy) {

    }

    @Override
    public void pkSomeoneSupportGift(RoomImObserver roomImObserver, PushPkSomeoneSupportGift pushPkSomeoneSupportGift) {

    }

    /**
     * Turntable open, start, add and end pushes arrive as separate calls, and none is remembered,
     * so calling them out of order or repeatedly has no effect.
     */
    @Override
    public void pushTurnTable(RoomImObserver roomImObserver, PushTurnTableOpen pushTurnTableOpen) {

    }

    @Override
    public void pushStartTurnTable(RoomImObserver roomImObserver, PushStartTurnTable pushStartTurnTable) {

    }

    @Override
    public void pushAddTurnTable(RoomImObserver roomImObserver, PushPlayerAddTurnTable pushPlayerAddTurnTable) {

    }

    @Override
    public void pushEndTurnTable(RoomImObserver roomImObserver, PushTurnTableEnd pushTurnTableEnd) {

    }

    /**
     * Share-success tips are discarded even though they carry a TipsMsg, the same type roomTips
     * receives.
     */
    @Override
    public void shareSuccess(RoomImObserver roomImObserver, TipsMsg tipsMsg) {

    }

    @Override
    public void pushActivityInfo(RoomImObserver roomImObserver, LiveActivityMsg msg) {

    }

    @Override
    public void zuojiaEnter(RoomImObserver roomImObserver, PushZuojiaEnter pushZuojiaEnter) {

    }

    /**
     * Live state changes and end-of-live pushes are ignored, so a plain instance never updates or
     * closes the room on its own.
     */
    @Override
    public void liveStateChange(LiveStateChange liveStateChange) {

    }

    @Override
    public void endLive(EndLive endLive) {

    }

    /**
     * Gag, manager grant and revoke, and kick-out events change nothing here; any reaction to them
     * has to come from an override.
     */
    @Override
    public void YouBeGag(PushSomeoneBeGag pushSomeoneBeGag) {

    }

    @Override
    public void youBeAManager(BaseRoomResponse baseRoomResponse) {

    }

    @Override
    public void youCanceledBeManager(BaseRoomResponse baseRoomResponse) {

    }

    @Override
    public void kickYouOut(LiveManagerMessage liveManagerMessage) {

    }

    /**
     * The isEntrayRoom value is passed alongside the heat rank but is not read here.
     */
    @Override
    public void heatChange(HeatRank heatRank, int isEntrayRoom) {

    }

    /**
     * The room id is neither checked nor used, so null or empty ids are accepted silently.
     */
    @Override
    public void reEnterRoom(String roomId) {

    }

    /**
     * Takes no argument and does nothing; any handling for this event lives in an override.
     */
    @Override
    public void forceToOffline() {

    }

    @Override
    public void giftChange(PushGiftChange pushGiftChange) {

    }

    @Override
    public void recommendLiveStateChange(PushRecommendStateChange pushRecommendStateChange) {

    }

    /**
     * Like, enter and exit pushes are ignored, so no viewer count or like total is kept.
     */
    @Override
    public void like(PushLike pushLike) {

    }

    @Override
    public void someOneEnterRoom(RoomImObserver roomImObserver, PushSomeoneEnterRoom pushSomeoneEnterRoom) {

    }

    @Override
    public void someoneExitRoom(PushSomeOneExitRoom pushSomeOneExitRoom) {

    }

    /**
     * Ordinary, special and redo gift pushes are all ignored by default.
     */
    @Override
    public void viewerSendGift(PushSendGift pushSendGift) {

    }

    @Override
    public void warningAnchor(BaseRoomResponse baseRoomResponse) {

    }

    @Override
    public void someoneSendSpecialGift(PushRedoGift pushRedoGift) {

    }

    @Override
    public void pushUpdateLiveGame(PushUpdateLiveGameInterface lulgi) {

    }

    @Override
    public void pushLiveGlobalNotice(PushLiveGlobalNotice pushLiveGlobalNotice) {

    }

    /**
     * Shares the TextRoomMessage type with roomMessage but is a separate callback, so overriding
     * one leaves the other a no-op.
     */
    @Override
    public void systemDanmuku(TextRoomMessage textRoomMessage) {

    }

    @Override
    public void systemChatAreaMessage(SystemChatAreaMessage systemChatAreaMessage) {

    }

    @Override
    public void roomTips(RoomImObserver roomImObserver, TipsMsg tipsMsg) {

    }

    @Override
    public void pushRedoGiftRedo(RoomImObserver roomImObserver, PushRedoGiftHasBeenRedo pushRedoGiftHasBeenRedo) {

    }

    @Override
    public void pushRedoGiftConfirmSend(RoomImObserver roomImObserver, PushRedoGiftConfirmSend pushRedoGiftConfirmSend) {

    }

    /**
     * This callback has no payload, so an override gets only the fact that the push arrived.
     */
    @Override
    public void pushReceiveGemBox() {

    }

    /**
     * The webview and hard-dialog callbacks both receive a PushHardViewLiveRoom; overriding one
     * leaves the other empty.
     */
    @Override
    public void pushLiveRoomWebview(RoomImObserver roomImObserver, PushHardViewLiveRoom advertisementMsg) {

    }

    @Override
    public void pushLiveHardDiaolog(RoomImObserver roomImObserver, PushHardViewLiveRoom advertisementMsg) {

    }

    /**
     * Ticket state, ticket change and price mode pushes are ignored, so no ticket or price state
     * is held here.
     */
    @Override
    public void ticketLiveStateChange(RoomImObserver roomImObserver, PushTicketLiveStateChange pushTicketLiveStateChange) {

    }

    @Override
    public void liveTicketChange(RoomImObserver roomImObserver, PushTicketChange pushTicketChange) {

    }

    @Override
    public void pushChangePriceMode(RoomImObserver roomImObserver, PushChangePriceMode pushTicketChange) {

    }

    @Override
    public void pushSomeoneBeGuardian(RoomImObserver roomImObserver, PushSomeoneBeGuardian pushSomeoneBeGuardian) {

    }

    /**
     * Guardian and effect-entry pushes are also dropped, like every other callback in this class.
     */
    @Override
    public void enterEffectWithoutMotoring(RoomImObserver roomImObserver, PushEmptyEffectEnter pushEmptyEffectEnter) {

    }
}
