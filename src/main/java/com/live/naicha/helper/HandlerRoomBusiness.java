/*
 * Routes push messages received as YzMessage objects to per-room observers kept in a static map
 * keyed by room id. Each public handler parses the message JSON into an entity bean. It then
 * delivers the bean either to the observer whose key equals the message's extend1 value or, when
 * extend1 equals YzMessage.EXTEND1_ROOM_FULL, to every registered observer. Static flags let
 * callers suppress chat, gift and like handling across the app. A room must be added with
 * registerObserver before its messages can reach it; messages for a room with no observer are
 * dropped without notice.
 */
package com.live.naicha.helper;

import com.common.lib_web_style.PushHardViewLiveRoom;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.live.EndLive;
import com.ixtevo.entity.live.HeatRank;
import com.ixtevo.entity.live.PushChangePriceMode;
import com.ixtevo.entity.live.PushPlayerAddTurnTable;
import com.ixtevo.entity.live.PushStartTurnTable;
import com.ixtevo.entity.live.PushTurnTableEnd;
import com.ixtevo.entity.live.PushTurnTableOpen;
import com.ixtevo.entity.ticket.push.PushTicketChange;
import com.ixtevo.entity.ticket.push.PushTicketLiveStateChange;
import com.ixtevo.resource.entity.UnionRespLiveGift;
import com.ixtevo.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringReplaceHelper;
import com.ixtevo.utils.URLEncodeUtils;
import com.live.naicha.R;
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
import com.live.naicha.entity.im.room.PushRenqiHudong;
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
import com.live.naicha.socket.YzMessage;
import com.ixnetor.common.util.ResourceUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so all callers share one observer map, one hasObserver flag and one set
 * of close flags.
 */
public class HandlerRoomBusiness {
    //是否禁止了整个app的聊天
    public static boolean closeChat =false;
//    用于处理Observer中事件的收发
    private static final Map<Integer, RoomImObserver> imObservers = Collections.synchronizedMap(new HashMap<Integer, RoomImObserver>());


    /**
     * Entry point for room text and tip messages. It returns before any parsing while closeChat is
     * set. A JSONException from dispatchMessage is printed and swallowed, so a malformed payload
     * never reaches the caller.
     */
    public static void pushMsg(YzMessage yzMessage) {
        if(closeChat){
            return;
        }
        try {
            // Other exception types thrown while parsing or inside an observer callback are not
            // caught here and propagate to the caller.
            dispatchMessage(yzMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads the outer envelope: an optional hotResult object, the top-level mystic, larea, giftId
     * and giftName fields, and the inner msg object whose type field picks the handler. The JSON
     * string is parsed again for each field read, so the envelope is parsed several times per
     * message.
     */
    private static void dispatchMessage(YzMessage yzMessage) throws JSONException {
        JSONObject j = new JSONObject(yzMessage.getJson());
        JSONObject jh = j.optJSONObject("hotResult");
        // The heat update is sent before the type switch. The room observer therefore gets it even
        // when the message is later dropped by the area check or has an unhandled type.
        if (jh != null) {
            HeatRank hotResult = JsonUtils.getBean(HeatRank.class, jh.toString());
            // Type 3 is the heat code used for hotResult objects; pushGiftChange passes the same
            // code.
            pushHeatChange(hotResult, yzMessage.getExtend1(), 3);
        }
        // optInt gives 0 for a missing key. A message without mystic can therefore never count as
        // a mystery gift, because checkIsMysteryGift requires mystic == 1.
        int mystic = new JSONObject(yzMessage.getJson()).optInt("mystic");
        int larea = new JSONObject(yzMessage.getJson()).optInt("larea");
        int giftId = new JSONObject(yzMessage.getJson()).optInt("giftId");
        String giftName = new JSONObject(yzMessage.getJson()).optString("giftName");
        JSONObject jo = new JSONObject(yzMessage.getJson()).optJSONObject("msg");
        int type = jo.optInt("type");
        LogUtils.debug("devtag, dispatchMessage -> " + jo.toString());
        // From here on the YzMessage holds only the inner msg object, not the envelope. The beans
        // below, and any later reader of this YzMessage, see that inner payload.
        yzMessage.setJson(jo.toString());
        // Only types 1 and 12 are delivered; every other type is ignored once the heat update
        // above has run.
        switch (type) {
            // 普通房间文字消息
            case 1:
                TextRoomMessage trm = JsonUtils.getBean(TextRoomMessage.class, yzMessage.getJson());
                // The message is dropped when its larea check against the account's
                // registered-language larea fails.
                if (!trm.checkMessageInCurrentAppLarea(AccountInfoUtils.getLareaForRegisterLanguage())) return;
                // Text messages go only to the observer for extend1; there is no room-full
                // broadcast branch in this switch.
                RoomImObserver imObserver = imObservers.get(yzMessage.getExtend1());
                if (imObserver != null) { imObserver.roomMessage(trm); }
                break;
            // 提示消息, 神秘礼物时替换礼物名
            case 12:
                try {
                    // replaceString runs on the inner JSON before it is parsed. If it throws, the
                    // exception is printed and the unreplaced JSON is parsed instead.
                    yzMessage.setJson(StringReplaceHelper.replaceString(yzMessage.getJson()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TipsMsg tipsMsg = JsonUtils.getBean(TipsMsg.class, yzMessage.getJson());
                // Example: the sender uid is not the current user's, giftId 30 is not in the local
                // exclusive gift list, mystic is 1, and larea 2 differs from the account's 1. In
                // that case the gift name is hidden in msg, content, the mark colour list and the
                // bean's own gift name fields.
                if (checkIsMysteryGift(tipsMsg.uid, mystic, larea, giftId)) {
                    // String.replace swaps every literal occurrence of giftName, including any
                    // inside other words of the text.
                    tipsMsg.msg = tipsMsg.msg.replace(giftName, ResourceUtils.getString(R.string.mysterious_gift));
                    tipsMsg.content = tipsMsg.getContent().replace(giftName, ResourceUtils.getString(R.string.mysterious_gift));
                    tipsMsg.mark = tipsMsg.getNewColorListAboutMysteryGift(giftName, ResourceUtils.getString(R.string.mysterious_gift));
                    tipsMsg.changeGiftNameToMystery(giftName);
                }
                // The area check runs after the mystery replacement, so a tip from another area is
                // rewritten and then discarded.
                if (!tipsMsg.checkMessageInCurrentAppLarea()) return;
                RoomImObserver iObserver = imObservers.get(yzMessage.getExtend1());
                if (iObserver != null) { iObserver.roomTips(iObserver, tipsMsg);}
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when all three checks pass. The sender must not be the current user, who
     * always sees the real name. The gift id must be absent from the local exclusive gift list.
     * The message must be marked mystic with a larea different from the account's. Example: mystic
     * 1, larea 3 and an account larea of 3 give false.
     */
    private static boolean checkIsMysteryGift(String mUid, int mystic, int larea, int giftId) {
        if (mUid.equals(AccountInfoUtils.getCurrentUid())) {
            return false;
        }
        // The int id is turned into its decimal string because the requestor looks gifts up by
        // string key.
        if (ExclusiveLiveGiftResourceListRequestor.INSTANCE.findHasInLocal("" + giftId)) {
            return false;
        }
        return mystic == 1 && AccountInfoUtils.getLareaForRegisterLanguage() != larea;
    }

    /**
     * Shows the routing pattern repeated by most handlers below. EXTEND1_ROOM_FULL sends the bean
     * to every registered observer; any other extend1 sends it only to the observer registered
     * under that room id. Each observer receives itself as the first argument.
     */
    public static void liveTicketChange(YzMessage yzMessage) {
        PushTicketChange change = JsonUtils.getBean(PushTicketChange.class, yzMessage.getJson());
        if (yzMessage.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            // The map is a HashMap, so the order in which rooms receive a broadcast is
            // unspecified.
            for (RoomImObserver observer : imObservers.values()) {
                observer.liveTicketChange(observer, change);
            }
        } else {
            RoomImObserver observer = imObservers.get(yzMessage.getExtend1());
            if (observer != null) { observer.liveTicketChange(observer, change);  }
        }
    }

    /**
     * Same routing as liveTicketChange, carrying a ticket live-state bean instead of a ticket
     * change.
     */
    public static void ticketLiveStateChange(YzMessage yzMessage) {
        PushTicketLiveStateChange change = JsonUtils.getBean(PushTicketLiveStateChange.class, yzMessage.getJson());
        if (yzMessage.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.ticketLiveStateChange(observer, change);
            }
        } else {
            RoomImObserver observer = imObservers.get(yzMessage.getExtend1());
            if (observer != null) { observer.ticketLiveStateChange(observer, change); }
        }
    }

    /**
     * The area check runs before routing, so a rejected message reaches neither a single room nor
     * a broadcast.
     */
    public static void pushSystemChatAreaMessage(YzMessage data) {
        SystemChatAreaMessage systemChatAreaMessage = JsonUtils.getBean(SystemChatAreaMessage.class, data.getJson());
        if (!systemChatAreaMessage.checkMessageInCurrentAppLarea()) return;
        if (data.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.systemChatAreaMessage(systemChatAreaMessage);
            }
        } else {
            RoomImObserver observer = imObservers.get(data.getExtend1());
            if (observer != null) { observer.systemChatAreaMessage(systemChatAreaMessage);  }
        }
    }

    /**
     * Parsed and routed with the room-full or single-room rule; no area check is applied.
     */
    public static void updateLiveGameInterface(YzMessage data) {
        PushUpdateLiveGameInterface pu = JsonUtils.getBean(PushUpdateLiveGameInterface.class, data.getJson());
        if (data.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushUpdateLiveGame(pu);
            }
        } else {
            RoomImObserver observer = imObservers.get(data.getExtend1());
            if (observer != null) { observer.pushUpdateLiveGame(pu); }
        }
    }

    /**
     * Delivers a heat bean to one room by id. The type codes passed in this class are 3 for
     * hotResult objects, 2 for the popular score and 1 for the interac score. A room with no
     * observer drops the update.
     */
    public static void pushHeatChange(HeatRank heatRank, int roomid, int type) {
        RoomImObserver imObserver = imObservers.get(roomid);
        if (imObserver != null) {
            imObserver.heatChange(heatRank, type);
        }
    }

    /**
     * Builds two HeatRank beans that carry only a score. The target room comes from the payload's
     * room id, not from extend1.
     */
    public static void pushHudongRenqi(YzMessage yzMessage) {
        PushRenqiHudong pr = JsonUtils.getBean(PushRenqiHudong.class, yzMessage.getJson());
        HeatRank r = new HeatRank();
        r.score = pr.getPopular();
        HeatRank r2 = new HeatRank();
        r2.score = pr.getInterac();
        // The popular score goes out first as type 2, then the interac score as type 1, so an
        // observer sees two calls per message in that order.
        pushHeatChange(r, pr.getRoomId(), 2);
        pushHeatChange(r2, pr.getRoomId(), 1);
    }

    /**
     * Parses the payload as a PushSendGift and hands its data to someoneSendSpecialGift. This path
     * neither checks closeGift nor URL-decodes the JSON, unlike pushSendGift.
     */
    public static void pushRedoGift(YzMessage data) {
        PushSendGift gift = JsonUtils.getBean(PushSendGift.class, data.getJson());
        if (data.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (Map.Entry<Integer, RoomImObserver> entry : imObservers.entrySet()) {
                // Every observer gets the special-gift event. When round is 1, the gift is also
                // passed to callbackSendGift under each observer's room id.
                entry.getValue().someoneSendSpecialGift(gift.data);
                if (gift.data.getRound() == 1) {
                    callbackSendGift(gift, entry.getKey());
                }
            }
        } else {
            // The single-room branch mirrors the loop above. Nothing is delivered, including the
            // round-1 callback, when no observer is registered for extend1.
            RoomImObserver imOvser = imObservers.get(data.getExtend1());
            if (imOvser != null) {
                imOvser.someoneSendSpecialGift(gift.data);
                if (gift.data.getRound() == 1) {
                    callbackSendGift(gift, data.getExtend1());
                }
            }
        }
    }

    /**
     * Returns without parsing while closeGift is set. Only this handler URL-decodes the JSON
     * before building the bean.
     */
    public static void pushSendGift(YzMessage yzMessage) {
        if (closeGift) {
            return;
        }
        PushSendGift pushSendGift = JsonUtils.getBean(PushSendGift.class, URLEncodeUtils.decodeURL(yzMessage.getJson()));
        callbackSendGift(pushSendGift, yzMessage.getExtend1());
    }

    /**
     * When giftInfo is present, the webp download check runs first. Delivery then happens inside
     * the updateGiftIfNeed callback, so viewerSendGift waits until the requestor invokes it with
     * the recipient uid, md5 values and data key. When giftInfo is null, the gift is delivered at
     * once to the room's observer.
     */
    private static void callbackSendGift(PushSendGift gift, int roomNum) {
        if (gift.giftInfo != null && gift.giftInfo.isWebpGift()) {
            gift.giftInfo.checkGiftIsDownloadSuccess();
        }

        if (gift.giftInfo != null) {
            ExclusiveLiveGiftResourceListRequestor.INSTANCE.updateGiftIfNeed(gift.touser.uid,
                    gift.giftmd5,
                    gift.giftDataMd5,
                    gift.giftDataKey, new Function2<UnionRespLiveGift, String, Unit>() {
                        // The callback ignores both the gift resource and failReason, so the gift
                        // is delivered whether or not the update succeeded.
                        @Override
                        public Unit invoke(UnionRespLiveGift unionRespLiveGift, String failReason) {
                            // The observer is looked up when the callback runs, not when it was
                            // created. A room unregistered in between therefore never receives the
                            // gift.
                            RoomImObserver imObserver = imObservers.get(roomNum);
                            if (imObserver != null) { imObserver.viewerSendGift(gift); }
                            return null;
                        }
            });
        } else {
            RoomImObserver imObserver = imObservers.get(roomNum);
            if (imObserver != null) {
                imObserver.viewerSendGift(gift);
            }
        }
    }

    /**
     * System danmaku messages are not gated by closeChat. They pass through replaceString, then
     * the larea check, then room-full or single-room routing.
     */
    public static void pushSystemDanmaku(YzMessage yzMessage) {
        try {
            // If replaceString throws, the exception is printed and the original JSON is parsed.
            yzMessage.setJson(StringReplaceHelper.replaceString(yzMessage.getJson()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextRoomMessage trm = JsonUtils.getBean(TextRoomMessage.class, yzMessage.getJson());
        if (!trm.checkMessageInCurrentAppLarea(AccountInfoUtils.getLareaForRegisterLanguage()
            )) { return; }
        if (yzMessage.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.systemDanmuku(trm);
            }
        } else {
            RoomImObserver observer = imObservers.get(yzMessage.getExtend1());
            if (observer != null) {observer.systemDanmuku(trm);}
        }

    }

    //他人接受你的邀请
    public static void pushPkSomeoneAcceptYou(YzMessage yzMessage) {
        // Catches any Exception, including one thrown by the observer callback, then prints and
        // logs it instead of letting it reach the caller. Like every PK handler below, it delivers
        // only to the room for extend1, with no room-full branch.
        try {
            PushPkSomeoneAcceptYou bean = JsonUtils.getBean(PushPkSomeoneAcceptYou.class, yzMessage.getJson());
            RoomImObserver imObserver = imObservers.get(yzMessage.getExtend1());
            if (imObserver != null) { imObserver.pkSomeoneAcceptYou(imObserver, bean);}
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug("包房消息类型转换成实体出错!");
        }
    }

    //有人送了你支持礼物
    public static void pushPkSomeoneSupportGift(YzMessage yzMessage) {
        // Same guarded parse-and-deliver shape as the accept handler, for a support-gift bean.
        try {
            PushPkSomeoneSupportGift bean = JsonUtils.getBean(PushPkSomeoneSupportGift.class, yzMessage.getJson());
            RoomImObserver pushPkSomeoneSupportGift = imObservers.get(yzMessage.getExtend1());
            if (pushPkSomeoneSupportGift != null) {
                pushPkSomeoneSupportGift.pkSomeoneSupportGift(pushPkSomeoneSupportGift, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
            LogUtils.debug("包房消息类型转换成实体出错!");
        }
    }

    //有人拒绝你的Pk邀请
    public static void pushPkSomeoneRefuseYou(YzMessage yzMessage) {
        // Same guarded shape, for a refusal bean, delivered to the extend1 room only.
        try {
            PushPkSomeoneRefuseYou bean = JsonUtils.getBean(PushPkSomeoneRefuseYou.class, yzMessage.getJson());
            RoomImObserver pushPkSomeoneRefuseYou = imObservers.get(yzMessage.getExtend1());
            if (pushPkSomeoneRefuseYou != null) {
                pushPkSomeoneRefuseYou.pkSomeoneRefuseYou(pushPkSomeoneRefuseYou, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
            LogUtils.debug("包房消息类型转换成实体出错!");
        }
    }

    //有人邀请你pk
    public static void pushPkSomeoneInviteYouPk(YzMessage yzMessage) {
        // Same guarded shape, for an invitation bean.
        try {
            PushPkSomeoneInviteYou bean = JsonUtils.getBean(PushPkSomeoneInviteYou.class, yzMessage.getJson());
            RoomImObserver pushPkSomeoneInviteYou = imObservers.get(yzMessage.getExtend1());
            if (pushPkSomeoneInviteYou != null) {
                pushPkSomeoneInviteYou.pkSomeoneInviteYouPk(pushPkSomeoneInviteYou, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
            LogUtils.debug("包房消息类型转换成实体出错!");
        }
    }

    //    pk结束
    public static void pushPkFinish(YzMessage yzMessage) {
        // Same guarded shape, for a PK finish bean.
        try {
            PushPkFinish bean = JsonUtils.getBean(PushPkFinish.class, yzMessage.getJson());
            RoomImObserver pushPkFinish = imObservers.get(yzMessage.getExtend1());
            if (pushPkFinish != null) {
                pushPkFinish.pushPkFinish(pushPkFinish, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug("包房消息类型转换成实体出错!");
        }
    }

    /**
     * Same guarded shape, for a PK destroy bean.
     */
    public static void pushPkDestroy(YzMessage yzMessage) {
        try {
            PushPkDestroy bean = JsonUtils.getBean(PushPkDestroy.class, yzMessage.getJson());
            RoomImObserver pushPkDestroy = imObservers.get(yzMessage.getExtend1());
            if (pushPkDestroy != null) {
                pushPkDestroy.pushPkDestroy(pushPkDestroy, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug("包房消息类型转换成实体出错!");
        }
    }

    /**
     * Parses the same LiveStateChange bean and calls the same liveStateChange callback as
     * liveStateChange. The only difference is that exceptions here are caught and logged.
     */
    public static void pkAnchorLiveStateChange(YzMessage yzMessage) {
        try {
            LiveStateChange bean = JsonUtils.getBean(LiveStateChange.class, yzMessage.getJson());
            RoomImObserver pkAnchorLiveStateChange = imObservers.get(yzMessage.getExtend1());
            if (pkAnchorLiveStateChange != null) {
                pkAnchorLiveStateChange.liveStateChange(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug("包房消息类型转换成实体出错!");
        }
    }

    /**
     * Same guarded shape, for a PK start bean.
     */
    public static void pushPkStart(YzMessage yzMessage) {
        try {
            PushPkStart bean = JsonUtils.getBean(PushPkStart.class, yzMessage.getJson());
            RoomImObserver pushPkStart = imObservers.get(yzMessage.getExtend1());
            if (pushPkStart != null) {
                pushPkStart.pushPkStart(pushPkStart, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug("包房消息类型转换成实体出错!");
        }
    }

    /**
     * Same guarded shape, for a matching-success bean.
     */
    public static void pushMatchingSuccess(YzMessage yzMessage) {
        try {
            PushPkMatchingSuccess bean = JsonUtils.getBean(PushPkMatchingSuccess.class, yzMessage.getJson());
            RoomImObserver pushMatchingSuccess = imObservers.get(yzMessage.getExtend1());
            if (pushMatchingSuccess != null) {
                pushMatchingSuccess.pushPkMatchingSuccess(pushMatchingSuccess, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug("包房消息类型转换成实体出错!");
        }
    }

    /**
     * Empties the map directly. hasObserver keeps its value, because only registerObserver and
     * unregisterObserver change it.
     */
    public static void clearObser() { imObservers.clear(); }

    /**
     * This is the only handler that stamps extend1 onto the bean as its source room id before
     * delivery.
     */
    public static void pushBeManager(YzMessage message) {
        BaseRoomResponse bean = JsonUtils.getBean(BaseRoomResponse.class, message.getJson());
        bean.setFromRoomId(message.getExtend1());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {
            observer.youBeAManager(bean);
        }
    }

    /**
     * Unlike pushBeManager, the bean's source room id is not set here.
     */
    public static void pushCancelBeManager(YzMessage message) {
        BaseRoomResponse bean = JsonUtils.getBean(BaseRoomResponse.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) { observer.youCanceledBeManager(bean);}
    }

    /**
     * Unguarded counterpart of pkAnchorLiveStateChange: a parse or observer exception propagates
     * to the caller.
     */
    public static void liveStateChange(YzMessage message) {
        LiveStateChange change = JsonUtils.getBean(LiveStateChange.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {
            observer.liveStateChange(change);
        }
    }

    /**
     * Delivered to the extend1 room only; a room with no observer drops it.
     */
    public static void pushSomeoneBeGag(YzMessage message) {
        PushSomeoneBeGag bean = JsonUtils.getBean(PushSomeoneBeGag.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {
            observer.YouBeGag(bean);
        }
    }

    /**
     * Same single-room delivery, reusing the plain BaseRoomResponse bean.
     */
    public static void warningAnchor(YzMessage message) {
        BaseRoomResponse bean = JsonUtils.getBean(BaseRoomResponse.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {observer.warningAnchor(bean);}
    }

    /**
     * Single-room delivery of a recommend-state change.
     */
    public static void RecommendLiveStateChange(YzMessage message) {
        PushRecommendStateChange change = JsonUtils.getBean(PushRecommendStateChange.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {
            observer.recommendLiveStateChange(change);
        }
    }

    /**
     * Single-room delivery of the end-of-live bean.
     */
    public static void pushEndLive(YzMessage message) {
        EndLive bean = JsonUtils.getBean(EndLive.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {
            observer.endLive(bean);
        }
    }

    /**
     * Single-room delivery of a LiveManagerMessage bean to kickYouOut.
     */
    public static void pushKickYouOut(YzMessage message) {
        LiveManagerMessage bean = JsonUtils.getBean(LiveManagerMessage.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {
            observer.kickYouOut(bean);
        }
    }

    /**
     * Single-room delivery; the observer receives itself as the first argument.
     */
    public static void pushZuojiaEnterMsg(YzMessage message) {
        PushZuojiaEnter bean = JsonUtils.getBean(PushZuojiaEnter.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {
            observer.zuojiaEnter(observer, bean);
        }
    }

    /**
     * Logs before and after delivery, so a start line with no matching end line marks an exception
     * thrown inside the observer.
     */
    public static void pushEnterEffectWithoutMotoring(YzMessage message) {
        PushEmptyEffectEnter bean = JsonUtils.getBean(PushEmptyEffectEnter.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        LogUtils.i("enterEffectWithoutMotoring -start ->" + (observer == null ? "null" : observer.getClass().getSimpleName()));
        if (observer != null) { observer.enterEffectWithoutMotoring(observer, bean); }
        LogUtils.i("enterEffectWithoutMotoring -end ->" + (observer == null));
    }

    /**
     * Returns before parsing while closePop is set; closePop gates only this handler.
     */
    public static void like(YzMessage message) {
        if (closePop) {
            return;
        }
        LogUtils.debug("liked-->>" + message.getJson());
        PushLike bean = JsonUtils.getBean(PushLike.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) { observer.like(bean); }
    }

    public static void someOneExitRoom(YzMessage message) {
        PushSomeOneExitRoom bean = JsonUtils.getBean(PushSomeOneExitRoom.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {
            observer.someoneExitRoom(bean);
        }
    }

    public static void pushSomeoneEnterRoom( YzMessage message) {
        PushSomeoneEnterRoom bean = JsonUtils.getBean(PushSomeoneEnterRoom.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {
            observer.someOneEnterRoom(observer, bean);
        }
    }

    /**
     * When the bean carries hotResult, a type-3 heat change is delivered before giftChange, to the
     * same observer. Nothing is delivered when the room has no observer.
     */
    public static void pushGiftChange(YzMessage message) {
        PushGiftChange change = JsonUtils.getBean(PushGiftChange.class, message.getJson());
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {
            if (change.hotResult != null) {
                observer.heatChange(change.hotResult, 3);
            }
            observer.giftChange(change);
        }
    }

    /**
     * Read only by like in this class.
     */
    public static boolean closePop=false;

    /**
     * Read only by pushSendGift; pushRedoGift and its round-1 delivery do not check it.
     */
    public static boolean closeGift=false;

    public static boolean closeViewerList =false;

    public static boolean closeViewerCount =false;

    /**
     * Calls reEnterRoom with a null message on the room's observer. Nothing happens when the room
     * is not registered.
     */
    public static void refreshRoomInfo(int roomId) {
        if (imObservers != null && imObservers.get(roomId) != null) {
            imObservers.get(roomId).reEnterRoom(null);
        }
    }
    /**
     * Takes the inner msg object as dispatchMessage does, but applies no area check or
     * mystery-gift rewrite. A JSONException is printed and swallowed.
     */
    public static void pushShareSuccess(YzMessage message) {
        try {
            JSONObject jsonObject = new JSONObject(message.getJson());
            JSONObject msg = jsonObject.optJSONObject("msg");
            TipsMsg bean = JsonUtils.getBean(TipsMsg.class, msg.toString());
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) { observer.shareSuccess(observer, bean); }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notifies only the first observer produced by iterating the map. With several rooms
     * registered, which one gets it depends on HashMap order; with none, nothing happens.
     */
    public static void forceToOffLine() {
        RoomImObserver observer = null;
        for (Map.Entry<Integer, RoomImObserver> entry : imObservers.entrySet()){
            observer = entry.getValue();
            break;
        }
        if (observer != null) { observer.forceToOffline(); }
    }


    /**
     * Synchronized on the class. A second registration for the same roomId replaces the earlier
     * observer without notifying it.
     */
    public static synchronized void registerObserver(int roomId, RoomImObserver observer) {
        LogUtils.debug("devtag, afresh -> registerObserver " + roomId);
        hasObserver = true;
        imObservers.put(roomId, observer);
    }

    /**
     * Clears hasObserver only once the map becomes empty, so it stays true while any room remains
     * registered.
     */
    public static synchronized void unregisterObserver(int roomId) {
        LogUtils.debug("devtag, afresh -> unregisterObserver "+ roomId);
        imObservers.remove(roomId);
        if (imObservers.isEmpty()) {
            hasObserver = false;
        }
    }



    /**
     * 是否已经已经添加监听
     *
     * @return true 已经添加，false 否则
     */
    private static boolean hasObserver;

    /**
     * Reads the flag while holding the synchronized map's own lock.
     */
    public static boolean isHasObserver() {
        synchronized (imObservers) {
            return hasObserver;
        }
    }

    /**
     * The larea check comes first; delivery goes only to the extend1 room, with no room-full
     * branch.
     */
    public static void pushActivitySuccess(YzMessage message) {
        LiveActivityMsg bean = JsonUtils.getBean(LiveActivityMsg.class, message.getJson());
        if (!bean.checkMessageInCurrentAppLarea()) return;
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (observer != null) {observer.pushActivityInfo(observer, bean);}
    }
    /**
     * Filtered by the bean's own global-notice area check, then routed with the room-full or
     * single-room rule.
     */
    public static void pushLiveGlobalNotice(YzMessage message) {
        PushLiveGlobalNotice bean = JsonUtils.getBean(PushLiveGlobalNotice.class, message.getJson());
        if (!bean.checkGlobalNoticAppArea()) { return; }
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushLiveGlobalNotice(bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) { observer.pushLiveGlobalNotice(bean);}
        }
    }
    /**
     * Shares the PushHardViewLiveRoom bean and its area check with pushLiveRoomWebview; the two
     * differ only in the callback they call.
     */
    public static void pushLiveDialog(YzMessage message) {
        PushHardViewLiveRoom bean = JsonUtils.getBean(PushHardViewLiveRoom.class, message.getJson());
        if (!bean.checkMessageInCurrentAppLarea()) { return; }
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushLiveHardDiaolog(observer, bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) {observer.pushLiveHardDiaolog(observer, bean);}
        }
    }
    /**
     * Same bean, check and routing as pushLiveDialog, ending in the webview callback.
     */
    public static void pushLiveRoomWebview(YzMessage message) {
        PushHardViewLiveRoom bean = JsonUtils.getBean(PushHardViewLiveRoom.class, message.getJson());
        if (!bean.checkMessageInCurrentAppLarea()) { return; }
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushLiveRoomWebview(observer, bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) {observer.pushLiveRoomWebview(observer, bean);}
        }
    }

    /**
     * No payload is parsed. The single-room observer is fetched before the branch, and that lookup
     * is unused when extend1 is the room-full value.
     */
    public static void pushReceiveGemBox(YzMessage message) {
        RoomImObserver observer = imObservers.get(message.getExtend1());
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver imObserver : imObservers.values()) {
                imObserver.pushReceiveGemBox();
            }
        } else {
            if (observer != null) {observer.pushReceiveGemBox();}
        }

    }

    /**
     * Routed with the room-full or single-room rule, with no area check; the three turn table
     * handlers below follow the same form.
     */
    public static void pushTurnTableOpen(YzMessage message) {
        PushTurnTableOpen bean = JsonUtils.getBean(PushTurnTableOpen.class, message.getJson());
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushTurnTable(observer, bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) { observer.pushTurnTable(observer, bean); }
        }
    }

    /**
     * Turn table join event, routed the same way.
     */
    public static void pushPlayerAddGame(YzMessage message) {
        PushPlayerAddTurnTable bean = JsonUtils.getBean(PushPlayerAddTurnTable.class, message.getJson());
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushAddTurnTable(observer, bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) {observer.pushAddTurnTable(observer, bean);}
        }
    }

    /**
     * Turn table start event, routed the same way.
     */
    public static void pushStartTurnTable(YzMessage message) {
        PushStartTurnTable bean = JsonUtils.getBean(PushStartTurnTable.class, message.getJson());
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushStartTurnTable(observer, bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) { observer.pushStartTurnTable(observer, bean); }
        }
    }

    /**
     * Turn table end event, routed the same way.
     */
    public static void pushEndTurnTable(YzMessage message) {
        PushTurnTableEnd bean = JsonUtils.getBean(PushTurnTableEnd.class, message.getJson());
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushEndTurnTable(observer, bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) { observer.pushEndTurnTable(observer, bean); }
        }
    }

    /**
     * Price mode change, routed with the room-full or single-room rule.
     */
    public static void changePriceMode(YzMessage message) {
        PushChangePriceMode bean = JsonUtils.getBean(PushChangePriceMode.class, message.getJson());
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushChangePriceMode(observer, bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) { observer.pushChangePriceMode(observer, bean); }
        }
    }

    /**
     * Guardian event, routed the same way.
     */
    public static void pushSomeoneBeGuardian(YzMessage message) {
        PushSomeoneBeGuardian bean = JsonUtils.getBean(PushSomeoneBeGuardian.class, message.getJson());
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushSomeoneBeGuardian(observer, bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) { observer.pushSomeoneBeGuardian(observer, bean); }
        }
    }
    /**
     * Redo-gift confirm event, routed the same way.
     */
    public static void pushRedoGiftConfirmSend(YzMessage message) {
        PushRedoGiftConfirmSend bean = JsonUtils.getBean(PushRedoGiftConfirmSend.class, message.getJson());
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushRedoGiftConfirmSend(observer, bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) { observer.pushRedoGiftConfirmSend(observer, bean); }
        }
    }
    /**
     * Redo-gift completed event, routed the same way.
     */
    public static void pushRedoGiftRedo(YzMessage message) {
        PushRedoGiftHasBeenRedo bean = JsonUtils.getBean(PushRedoGiftHasBeenRedo.class, message.getJson());
        if (message.getExtend1() == YzMessage.EXTEND1_ROOM_FULL) {
            for (RoomImObserver observer : imObservers.values()) {
                observer.pushRedoGiftRedo(observer, bean);
            }
        } else {
            RoomImObserver observer = imObservers.get(message.getExtend1());
            if (observer != null) { observer.pushRedoGiftRedo(observer, bean); }
        }
    }



    /**
     * 直播间后台推送消息回调接口
     *
     */
    public interface RoomImObserver {
        /**
         * Implementations are stored in imObservers by room id. May be called from the
         * updateGiftIfNeed callback, so it can run later than the push that caused it.
         */
        void viewerSendGift(PushSendGift yzMessage);
        /**
         * Receives the data part of a redo-gift push for every target room, whatever its round.
         */
        void someoneSendSpecialGift(PushRedoGift data);
        void roomMessage(TextRoomMessage trm);
        /**
         * Every method that takes a RoomImObserver is passed the receiving observer itself by each
         * caller in this class.
         */
        void roomTips(RoomImObserver iObserver, TipsMsg tipsMsg);
        void liveStateChange(LiveStateChange change);
        void liveTicketChange(RoomImObserver observer, PushTicketChange change);


        /**
         * typeRank is 1, 2 or 3 in the calls made here; a bean built by pushHudongRenqi carries
         * only a score.
         */
        void heatChange(HeatRank heatRank, int typeRank);

        /**
         * Called here only by refreshRoomInfo, always with a null message.
         */
        void reEnterRoom(String msg);

        void ticketLiveStateChange(RoomImObserver observer, PushTicketLiveStateChange change);

        void systemChatAreaMessage(SystemChatAreaMessage systemChatAreaMessage);

        void youBeAManager(BaseRoomResponse response);

        void youCanceledBeManager(final BaseRoomResponse response);

        void pushUpdateLiveGame(PushUpdateLiveGameInterface pu);

        void systemDanmuku(final TextRoomMessage trm);

        void warningAnchor(BaseRoomResponse response);

        void YouBeGag(PushSomeoneBeGag bean);

        void recommendLiveStateChange(PushRecommendStateChange change);


        void endLive(EndLive message);


        void kickYouOut(LiveManagerMessage o);



        /**
         * Called on just one registered observer, the first produced by iterating the map.
         */
        void forceToOffline();

        void someOneEnterRoom(RoomImObserver observer, PushSomeoneEnterRoom message);

        void zuojiaEnter(RoomImObserver observer, PushZuojiaEnter data);

        void enterEffectWithoutMotoring(RoomImObserver observer, PushEmptyEffectEnter data);

        /**
         * Not called while closePop is set.
         */
        void like(PushLike data);

        void someoneExitRoom(PushSomeOneExitRoom yzMessage);

        /**
         * May follow a type-3 heatChange call made from the same push.
         */
        void giftChange(PushGiftChange change);

        void shareSuccess(RoomImObserver observer, TipsMsg r);

        void pkSomeoneAcceptYou(RoomImObserver observer, PushPkSomeoneAcceptYou bean);

        void pkSomeoneSupportGift(RoomImObserver observer, PushPkSomeoneSupportGift bean);

        void pkSomeoneRefuseYou(RoomImObserver observer, PushPkSomeoneRefuseYou bean);

        void pkSomeoneInviteYouPk(RoomImObserver observer, PushPkSomeoneInviteYou bean);

        void pushPkFinish(RoomImObserver observer, PushPkFinish bean);

        void pushPkDestroy(RoomImObserver observer, PushPkDestroy bean);

        void pushPkStart(RoomImObserver observer, PushPkStart bean);

        void pushPkMatchingSuccess(RoomImObserver observer, PushPkMatchingSuccess bean);

        void pushActivityInfo(RoomImObserver observer, LiveActivityMsg liveActivityMsg);

        void pushLiveGlobalNotice(PushLiveGlobalNotice bean);

        void pushLiveHardDiaolog(RoomImObserver observer, PushHardViewLiveRoom bean);

        void pushLiveRoomWebview(RoomImObserver observer, PushHardViewLiveRoom bean);

        /**
         * Carries no data; the push itself is the whole event.
         */
        void pushReceiveGemBox();

        void pushTurnTable(RoomImObserver observer, PushTurnTableOpen bean);
        void pushAddTurnTable(RoomImObserver observer, PushPlayerAddTurnTable bean);
        void pushStartTurnTable(RoomImObserver observer, PushStartTurnTable bean);
        void pushEndTurnTable(RoomImObserver observer, PushTurnTableEnd bean);

        void pushChangePriceMode(RoomImObserver observer, PushChangePriceMode bean);

        void pushSomeoneBeGuardian(RoomImObserver observer, PushSomeoneBeGuardian bean);

        void pushRedoGiftConfirmSend(RoomImObserver observer, PushRedoGiftConfirmSend bean);
        void pushRedoGiftRedo(RoomImObserver observer, PushRedoGiftHasBeenRedo bean);

    }
}
