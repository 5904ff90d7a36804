/*
 * Builds and sends the app's HTTP API calls. Each static method asks NetParamHelper for a base
 * parameter set tied to an endpoint path, adds that endpoint's fields, and passes the set to
 * YzNetUtils, which returns an ObservableWrapper typed to the response entity class. The class
 * holds no state of its own. Shared values are read at call time from AccountInfoUtils,
 * AccountManager, CallHelper, shared preferences and the application context. File uploads go
 * through YzNetUtils.uploadFile with matching arrays of local paths and multipart keys, and they
 * return progress wrappers instead of plain responses. Nothing here enforces an order between
 * calls, so any sequence (PK, roulette, paid calls, gift retraction) is up to the callers and the
 * server.
 */
package com.live.naicha.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.base.lib_check_email.VerifyAwwBean;
import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.AccountChangeBean;
import com.ixtevo.entity.MyCountryBean;
import com.ixtevo.entity.RespCheckCallPermissionBean;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.RespSyncUserRightInfo;
import com.ixtevo.entity.ThirdUserInfoBean;
import com.ixtevo.entity.hotdata.entity.ExpressionHotData;
import com.ixtevo.entity.hotdata.entity.HotDataChecking;
import com.ixtevo.entity.hotdata.entity.LevelHotData;
import com.ixtevo.entity.hotdata.entity.LiveChatHotData;
import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.ixtevo.entity.hotdata.entity.RespCommonContentConfig;
import com.ixtevo.entity.hotdata.entity.RespLiveConfig;
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity;
import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.entity.live.RespLeaveRoom;
import com.ixtevo.entity.live.RespStartLiveConfig;
import com.ixtevo.entity.live.RespStreamingStarted;
import com.ixtevo.entity.main.HomePageRoomDataBean;
import com.ixtevo.entity.main.search.SearchFriendListBean;
import com.ixtevo.entity.turnTableGame.GetRroundDetailBean;
import com.ixtevo.entity.turnTableGame.JoinGameBean;
import com.ixtevo.entity.turnTableGame.JoinGamePriceListBean;
import com.ixtevo.entity.turnTableGame.SetGamePriceBean;
import com.ixtevo.entity.turnTableGame.StartTheGameBean;
import com.ixtevo.entity.turnTableGame.TurntableGameMsgBean;
import com.ixtevo.entity.withdraw.WithdrawFireflyEntity;
import com.ixtevo.entity.zone.InfoChangedBean;
import com.ixtevo.entity.zone.OtherZoneHamePageDataEntity;
import com.ixtevo.entity.zone.RespAllToBlack;
import com.ixtevo.entity.zone.RespVideoUpLoadEntity;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.entity.zone.SexConfBean;
import com.ixtevo.entity.zone.UploadPhotoBean;
import com.ixtevo.entity.zone.ZoneUpLoadPicEntity;
import com.ixtevo.http.connection.NetParamHelper;
import com.ixtevo.http.connection.net.YzNetParams;
import com.ixtevo.http.connection.net.YzNetUtils;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxProgressSubscriber;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.biz_rank_list.entity.FamilyRankListBean;
import com.live.naicha.biz_rank_list.entity.HeatRankListBean;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.live.naicha.biz_rank_list.entity.RankListAreaBean;
import com.live.naicha.biz_rank_list.entity.RankListRegionEntity;
import com.live.naicha.biz_rank_list.entity.RankListShareBean;
import com.live.naicha.biz_rank_list.entity.ShareSpreadDialogBean;
import com.live.naicha.biz_rank_list.entity.WeekStarRankListBean;
import com.live.naicha.entity.biz.DailySignResultEntity;
import com.live.naicha.entity.biz.ExchangeGemstonePriceEntity;
import com.live.naicha.entity.biz.ForgetPwdRequest;
import com.live.naicha.entity.biz.GetReconmmendAnchorList;
import com.live.naicha.entity.biz.HotSearchListBean;
import com.live.naicha.entity.biz.RegisterBean;
import com.live.naicha.entity.biz.RespSendText;
import com.live.naicha.entity.biz.ShareEntity;
import com.live.naicha.entity.biz.WatchRecordBean;
import com.live.naicha.entity.dew.DewEntity;
import com.live.naicha.entity.dew.DewExchangeEntity;
import com.live.naicha.entity.im.SendFcmIm;
import com.live.naicha.entity.im.TransferBean;
import com.live.naicha.entity.im.msgpush.LoopBroadcastBean;
import com.live.naicha.entity.im.msgpush.SingleLiveCallRecordBean;
import com.live.naicha.entity.net.AdvertisePicEntity;
import com.live.naicha.entity.net.AnchorRecommendBean;
import com.live.naicha.entity.net.AvailableServerBean;
import com.live.naicha.entity.net.CheckPreOrderBean;
import com.live.naicha.entity.net.CityAddressBean;
import com.live.naicha.entity.net.DriverRegisterBean;
import com.live.naicha.entity.net.DynamicChangeIconBean;
import com.live.naicha.entity.net.EditInfoBean;
import com.live.naicha.entity.net.ExchangeGemstoneEntity;
import com.live.naicha.entity.net.FamilyDetailEntity;
import com.live.naicha.entity.net.GiftNewsBean;
import com.live.naicha.entity.net.GiftSellListBean;
import com.live.naicha.entity.net.GuardDataListEntity;
import com.live.naicha.entity.net.HotFixBean;
import com.live.naicha.entity.net.ImIpAndPort;
import com.live.naicha.entity.net.LivePurviewLevel;
import com.live.naicha.entity.net.LiveShareUserList;
import com.live.naicha.entity.net.MyOnLineRankEntity;
import com.live.naicha.entity.net.MyZoneHomePageDataEntity;
import com.live.naicha.entity.net.NotifyReconmmendAnchorEntity;
import com.live.naicha.entity.net.OnLineLevelRankEntity;
import com.live.naicha.entity.net.RechargeElementEntity;
import com.live.naicha.entity.net.RespAddFriendVerifyInfoBean;
import com.live.naicha.entity.net.RespAddSendChatBean;
import com.live.naicha.entity.net.RespAnswerCallBean;
import com.live.naicha.entity.net.RespBindAgent;
import com.live.naicha.entity.net.RespBlacklist;
import com.live.naicha.entity.net.RespCallConsumeBean;
import com.live.naicha.entity.net.RespCallFeesRatioBean;
import com.live.naicha.entity.net.RespChangeSet;
import com.live.naicha.entity.net.RespEndCallBean;
import com.live.naicha.entity.net.RespFriend;
import com.live.naicha.entity.net.RespFriendApplyList;
import com.live.naicha.entity.net.RespGetMsgOrderResultBean;
import com.live.naicha.entity.net.RespGetSmsCode;
import com.live.naicha.entity.net.RespIntimacyBean;
import com.live.naicha.entity.net.RespIntimacyList;
import com.live.naicha.entity.net.RespLogin;
import com.live.naicha.entity.net.RespMinePageBean;
import com.live.naicha.entity.net.RespOfficialVerifyBean;
import com.live.naicha.entity.net.RespPreOrderBean;
import com.live.naicha.entity.net.RespPrivateLive;
import com.live.naicha.entity.net.RespPrivateLivePricesEntity;
import com.live.naicha.entity.net.RespRecevierConfirmBean;
import com.live.naicha.entity.net.RespRecevierEndCallBean;
import com.live.naicha.entity.net.RespRegister;
import com.live.naicha.entity.net.RespRegisterPlat;
import com.live.naicha.entity.net.RespRegisterV2;
import com.live.naicha.entity.net.RespRoomActivities;
import com.live.naicha.entity.net.RespSenderConfirmBean;
import com.live.naicha.entity.net.RespSenderEndCallBean;
import com.live.naicha.entity.net.RespSet;
import com.live.naicha.entity.net.RespSpeedSurveyBean;
import com.live.naicha.entity.net.RespSwitchZuojia;
import com.live.naicha.entity.net.RespSyncContact;
import com.live.naicha.entity.net.RespSyncOthers;
import com.live.naicha.entity.net.RespThirdLoginV2;
import com.live.naicha.entity.net.RespZhaiyouApplyGiftIdBean;
import com.live.naicha.entity.net.RespZuojiaWarehouse;
import com.live.naicha.entity.net.RoomFamilyMemberEntity;
import com.live.naicha.entity.net.RoomRecommendAnchorEntity;
import com.live.naicha.entity.net.RoomTaskListBean;
import com.live.naicha.entity.net.SearchBean;
import com.live.naicha.entity.net.SetUserHideBean;
import com.live.naicha.entity.net.TaskAwardBean;
import com.live.naicha.entity.net.TaskEntity;
import com.live.naicha.entity.net.TaskListBean;
import com.live.naicha.entity.net.ThirdAccountBindBean;
import com.live.naicha.entity.net.TopOneBean;
import com.live.naicha.entity.net.UploadImgEntity;
import com.live.naicha.entity.net.UserLocationBean;
import com.live.naicha.entity.net.VerifyBean;
import com.live.naicha.entity.net.VerifyMobileBindBean;
import com.live.naicha.entity.net.VerifyMobileCodeBean;
import com.live.naicha.entity.net.VersionUpdateRequest;
import com.live.naicha.entity.net.ZoneGetFenSiListEntity;
import com.live.naicha.entity.net.ZoneGiftListEntity;
import com.live.naicha.entity.net.ZoneHonorNameEntity;
import com.live.naicha.entity.net.guardian.RespBeGuardian;
import com.live.naicha.entity.net.guardian.RespGuardianInfo;
import com.live.naicha.entity.net.guardian.RespGuardianList;
import com.live.naicha.entity.net.pay.FirstChargeBean;
import com.live.naicha.entity.net.pay.FirstChargeOrder;
import com.live.naicha.entity.net.pay.RechargeOrderQueryRequest;
import com.live.naicha.entity.net.pay.YzPayOrderBean;
import com.live.naicha.entity.net.pk.RespPkFinish;
import com.live.naicha.entity.net.pk.RespPkInstruction;
import com.live.naicha.entity.net.pk.RespPkInvite;
import com.live.naicha.entity.net.pk.RespPkList;
import com.live.naicha.entity.net.pk.RespPkRecorder;
import com.live.naicha.entity.net.pk.RespPkRoomInfo;
import com.live.naicha.entity.net.pk.RespPkSettingsInfo;
import com.live.naicha.entity.net.pk.RespPkType;
import com.live.naicha.entity.net.pk.RespReplyPk;
import com.live.naicha.entity.net.pk.RespStartMatching;
import com.live.naicha.entity.net.pk.RespStartPk;
import com.live.naicha.entity.net.room.RespBarrageCardBean;
import com.live.naicha.entity.net.room.RespClickTryGiftRedo;
import com.live.naicha.entity.net.room.RespGameEntrance;
import com.live.naicha.entity.net.room.RespLiveGameList;
import com.live.naicha.entity.net.room.RespLiveManager;
import com.live.naicha.entity.net.room.RespLiveNewsGift;
import com.live.naicha.entity.net.room.RespLiveRemoveBean;
import com.live.naicha.entity.net.room.RespLiveTrigger;
import com.live.naicha.entity.net.room.RespRoomAllViewer;
import com.live.naicha.entity.net.room.RespRoomGame;
import com.live.naicha.entity.net.room.RespRoomPlayUrl;
import com.live.naicha.entity.net.room.RespSendGift;
import com.live.naicha.entity.net.room.RespSendGiftNum;
import com.live.naicha.entity.net.room.RespSendLike;
import com.live.naicha.entity.net.room.RespUserInformationCard;
import com.live.naicha.entity.net.room.SyncRoomData;
import com.live.naicha.entity.net.settings.RespCheckMomentConfig;
import com.live.naicha.entity.net.settings.RespMineConfig;
import com.live.naicha.entity.net.startlive_userverify.RespAliLogin;
import com.live.naicha.entity.net.startlive_userverify.RespApproveTypeBean;
import com.live.naicha.entity.net.startlive_userverify.RespCreateRoom;
import com.live.naicha.entity.net.startlive_userverify.RespZhimaVerify;
import com.live.naicha.entity.net.startlive_userverify.RespZhimaVerifyResult;
import com.live.naicha.entity.net.zone.RespVideoAudioEntity;
import com.live.naicha.entity.vip.CancelMonthBean;
import com.live.naicha.entity.vip.VipInfoEntity;
import com.live.naicha.entity.vip.VipInitEntity;
import com.live.naicha.entity.vip.VipPriceEntity;
import com.live.naicha.helper.AccountManager;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.pay.wechat.WeChatConfig;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.entity.credit.RespAnchorSingleLiveCommentDetails;
import com.ixnetor.common.entity.credit.RespSingleLiveCommentRecordBean;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.util.DateUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 最上层网络请求
 */
public class HttpUtils {

    /**
     * The paytype field is added only when payType is YzPayType.GOOGLEPAY. Every other pay type,
     * and a null payType, sends just the base parameters. Enum values are compared by reference
     * here, so a null argument does not throw; it simply takes the branch that sends no pay type.
     */
    public static ObservableWrapper<RechargeElementEntity> requestRechargeElement(YzPayType payType) {
        //支付类型 GOOGLEPAY 为google支付
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/userManager/recharge/queryElement");
        if (payType == YzPayType.GOOGLEPAY) {
            params.put("paytype", "GOOGLEPAY");
        }
        return YzNetUtils.submitRequest(params, RechargeElementEntity.class);
    }

    //设置游戏开关状态
    public static ObservableWrapper<BaseBean> requestRoomGameSwitch(int switchState) {
        // switchState is forwarded exactly as given. This layer checks no range, so the caller and
        // the server decide what each value means.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/personal/liveGame/switch/set");
        params.add("switchState", switchState);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * Sends no fields beyond the base parameter set. The list is requested for whichever account
     * the base parameters identify.
     */
    public static ObservableWrapper<RespLiveGameList> requestLiveGameList() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/room/queryInteractGameList");
        return YzNetUtils.submitRequest(params, RespLiveGameList.class);
    }

    /**
     * page goes out unchanged. Whether paging starts at 0 or 1 depends entirely on what callers
     * pass, since no bounds are applied here.
     */
    public static ObservableWrapper<RespPkRecorder> requestPkRecorder(int page) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/history.html");
        params.add("page", page);
        return YzNetUtils.submitRequest(params, RespPkRecorder.class);

    }

    /**
     * 开始直播配置
     */
    public static ObservableWrapper<RespStartLiveConfig> getStartLiveConfig() {
        // Fetches the broadcast start configuration with only the base parameters.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/start/live/config");
        return YzNetUtils.submitRequest(yzNetParams, RespStartLiveConfig.class);
    }

    /**
     * The leading plus is stripped from the country code, so "+44" is sent as "44". A null
     * country_code throws NullPointerException before the request is built. login, loginWithID,
     * getFriends, getBlacklist and zoneDeletePhoto also use this submitRequest overload with a
     * leading 1.
     */
    public static ObservableWrapper<RespLogin> mobileLogin(String country_code, String mobile, String validationId) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/account/mobile/v2/login");
        netParams.add("countrycode", country_code.replace("+", ""));
        netParams.add("phone", mobile);
        netParams.add("validationId", validationId);
        return YzNetUtils.submitRequest(1, netParams, RespLogin.class);
    }

    /**
     * 上报个推的cidToken
     */
    public static ObservableWrapper<BaseBean> requestSendGeTuiCid(String cidv) {
        // The push client id goes under the key cidToken. Empty or null values are not filtered
        // out here.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/push/report/pushCid");
        netParams.put("cidToken", cidv);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * fid is forwarded as a string with no validation.
     */
    public static ObservableWrapper<RespSyncUserRightInfo> syncUserRightInfo(String fid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/syncRightResult");
        netParams.put("fid", fid);
        return YzNetUtils.submitRequest(netParams, RespSyncUserRightInfo.class);
    }

    /**
     * The uid comes from AccountInfoUtils.getLongUid() when the method is called, not from an
     * argument. The request therefore reflects whichever account is loaded at that moment. page is
     * passed through unchanged.
     */
    public static ObservableWrapper<LiveShareUserList> getLiveIntimacyShareList(int page) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/followFriend/getShareFollowUserList.html");
        yzNetParams.add("uid", AccountInfoUtils.getLongUid());
        yzNetParams.add("page", page);
        return YzNetUtils.submitRequest(yzNetParams, LiveShareUserList.class);
    }

    /**
     * 动态是否有更新
     */
    public static ObservableWrapper<RespCheckMomentConfig> requestCheckMomentUpdate() {
        // Like getLiveIntimacyShareList, this reads the numeric uid from AccountInfoUtils at build
        // time and sends it as uid.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/recommend/topicIds");
        yzNetParams.add("uid", AccountInfoUtils.getLongUid());
        return YzNetUtils.submitRequest(yzNetParams, RespCheckMomentConfig.class);
    }

    //获取通用内容配置
    public static ObservableWrapper<RespCommonContentConfig> getCommonContentConfig() {
        // Uses submitRequestWithoutUrlDecode rather than submitRequest. getFriendApplyList is the
        // only other method here that takes this path, so changing either one moves it onto the
        // regular submit route.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/commonContentConfig");
        return YzNetUtils.submitRequestWithoutUrlDecode(yzNetParams, RespCommonContentConfig.class);
    }

    /**
     * 去PK
     */
    public static ObservableWrapper<RespPkInvite> requestPkInvite(String pkid, int status, int pkvalus, int type) {
        // The arguments are not sent under keys that match their names. status goes out as type,
        // pkvalus as status, and type as renew. Callers must pass values in argument order; they
        // cannot rely on the key names.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/invite.html");
        yzNetParams.add("pkid", pkid);
        yzNetParams.add("type", status);
        yzNetParams.add("status", pkvalus);
        yzNetParams.add("renew", type);
        return YzNetUtils.submitRequest(yzNetParams, RespPkInvite.class);
    }

    /**
     * 获取测速信息
     */
    public static ObservableWrapper<RespSpeedSurveyBean> requestSpeedSurvey() {
        // Requests speed-test data with only the base parameters.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/personal/speedSurvey");
        return YzNetUtils.submitRequest(yzNetParams, RespSpeedSurveyBean.class);
    }

    /**
     * 设置pk
     */
    public static ObservableWrapper<BaseBean> requestPkSetting(int status) {
        // The single int argument is sent under the key type.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/pkconfig.html");
        yzNetParams.add("type", status);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * 获取pk设置列表
     */
    public static ObservableWrapper<RespPkSettingsInfo> requestPkSettingInfo() {
        // Reads the current PK settings with no extra fields. The matching write call is
        // requestPkSetting.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/pkconfiginfo.html");
        return YzNetUtils.submitRequest(yzNetParams, RespPkSettingsInfo.class);
    }

    /**
     * 停止PK
     */
    public static ObservableWrapper<BaseBean> requestStopPk(String pkid, String matchid, boolean isFrim, int status, int pkvalus) {
        // isFrim is turned into type 2 when true and 1 when false, and pkvalus is sent as
        // firststop. For example, isFrim=true, status=3 and pkvalus=0 produce type=2, status=3 and
        // firststop=0, next to pkid and matchid.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/stop.html");
        yzNetParams.add("pkid", pkid);
        yzNetParams.add("matchid", matchid);
        yzNetParams.add("status", status);
        yzNetParams.add("firststop", pkvalus);
        yzNetParams.add("type", isFrim ? 2 : 1);

        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }


    /**
     * 开始PK
     */
    public static ObservableWrapper<RespStartPk> requestStartPk(String pkid, String matchid) {
        // type is fixed at 1. There is no argument for choosing another value, unlike
        // requestStopPk, which derives type from a boolean.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/startpk.html");
        yzNetParams.add("pkid", pkid);
        yzNetParams.add("matchid", matchid);
        yzNetParams.add("type", 1);

        return YzNetUtils.submitRequest(yzNetParams, RespStartPk.class);
    }


    /**
     * 获取下注价格列表
     */
    public static ObservableWrapper<JoinGamePriceListBean> getGamePriceList(int fid, String matchId) {
        // Sends the numeric uid from AccountInfoUtils, the room fid and the matchId. The roulette
        // calls below repeat these same three fields, so a change to how the user or match is
        // identified has to be made in each of them.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/game/luckyRoulette/betTypeList");

        yzNetParams.add("uid", AccountInfoUtils.getLongUid());
        yzNetParams.add("fid", fid);
        yzNetParams.add("matchId", matchId);
        return YzNetUtils.submitRequest(yzNetParams, JoinGamePriceListBean.class);
    }

    //设置价格并开始下注
    public static ObservableWrapper<SetGamePriceBean> setGamePriceAndOpenGame(int fid, String matchId, String pid, boolean onlyAnchor) {
        // onlyAnchor becomes selfJoin=1 when true and selfJoin=0 when false. pid carries the
        // chosen entry from the price list.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/game/luckyRoulette/startBet");

        yzNetParams.add("uid", AccountInfoUtils.getLongUid());
        yzNetParams.add("fid", fid);
        yzNetParams.add("matchId", matchId);
        yzNetParams.add("pid", pid);
        yzNetParams.add("selfJoin", onlyAnchor ? 1 : 0);
        return YzNetUtils.submitRequest(yzNetParams, SetGamePriceBean.class);
    }

    /**
     * gamePriceId is sent under the key gameId. startTurnTableGame, getRroundDetailBean and
     * endTurnTableGame use the same key, so a key change has to be applied to all four.
     */
    public static ObservableWrapper<JoinGameBean> joinTurnTableGame(int fid, String matchId, String gamePriceId) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/game/luckyRoulette/joinBet");

        yzNetParams.add("uid", AccountInfoUtils.getLongUid());
        yzNetParams.add("fid", fid);
        yzNetParams.add("matchId", matchId);
        yzNetParams.add("gameId", gamePriceId);
        return YzNetUtils.submitRequest(yzNetParams, JoinGameBean.class);
    }

    /**
     * Builds exactly the same field set as joinTurnTableGame; only the endpoint path and the
     * response class differ.
     */
    public static ObservableWrapper<StartTheGameBean> startTurnTableGame(int fid, String matchId, String gamePriceId) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/game/luckyRoulette/startRun");

        yzNetParams.add("uid", AccountInfoUtils.getLongUid());
        yzNetParams.add("fid", fid);
        yzNetParams.add("matchId", matchId);
        yzNetParams.add("gameId", gamePriceId);
        return YzNetUtils.submitRequest(yzNetParams, StartTheGameBean.class);
    }

    /**
     * Same uid, fid, matchId and gameId fields as the other roulette calls. It reads the pool for
     * the given game and returns a GetRroundDetailBean.
     */
    public static ObservableWrapper<GetRroundDetailBean> getRroundDetailBean(int fid, String matchId, String gamePriceId) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/game/luckyRoulette/getStagePool");

        yzNetParams.add("uid", AccountInfoUtils.getLongUid());
        yzNetParams.add("fid", fid);
        yzNetParams.add("matchId", matchId);
        yzNetParams.add("gameId", gamePriceId);
        return YzNetUtils.submitRequest(yzNetParams, GetRroundDetailBean.class);
    }

    /**
     * Same four roulette fields. The response is parsed only as a BaseBean, so callers get the
     * status, not game data.
     */
    public static ObservableWrapper<BaseBean> endTurnTableGame(int fid, String matchId, String gamePriceId) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/game/luckyRoulette/overRun");
        yzNetParams.add("uid", AccountInfoUtils.getLongUid());
        yzNetParams.add("fid", fid);
        yzNetParams.add("matchId", matchId);
        yzNetParams.add("gameId", gamePriceId);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * Posts uid, fid and matchId to a live game sync path outside the luckyRoulette prefix that
     * the other roulette calls use. No gameId field is added.
     */
    public static ObservableWrapper<TurntableGameMsgBean> syncTurnTableMsg(int fid, String matchId, String gamePriceId) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/game/syncStage");
        yzNetParams.add("uid", AccountInfoUtils.getLongUid());
        yzNetParams.add("fid", fid);
        yzNetParams.add("matchId", matchId);
        return YzNetUtils.submitRequest(yzNetParams, TurntableGameMsgBean.class);
    }

    /**
     * Uses the string uid from AccountInfoUtils.getCurrentUid() rather than the long form. The
     * pkid argument is sent under the key roomId.
     */
    public static ObservableWrapper<RespLiveTrigger> requestTragger(String pkid) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/trigger/join");
        yzNetParams.add("uid", AccountInfoUtils.getCurrentUid());
        yzNetParams.add("roomId", pkid);
        return YzNetUtils.submitRequest(yzNetParams, RespLiveTrigger.class);
    }


    /**
     * Sends the current string uid and the given roomId, and parses the result as
     * RespLiveNewsGift.
     */
    public static ObservableWrapper<RespLiveNewsGift> requestLiveNewGift(String roomId) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/new/gift/get");
        yzNetParams.add("uid", AccountInfoUtils.getCurrentUid());
        yzNetParams.add("roomId", roomId);
        return YzNetUtils.submitRequest(yzNetParams, RespLiveNewsGift.class);
    }

    /**
     * PK结束(进入下一个环节)
     */
    public static ObservableWrapper<RespPkFinish> requestPkFinish(String pkid, String matchid) {
        // beforeStatus is fixed at 1 next to the PK and match ids. Callers cannot send another
        // prior status through this method.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/nextstep.html");
        yzNetParams.add("pkid", pkid);
        yzNetParams.add("matchid", matchid);
        yzNetParams.add("beforeStatus", 1);
        return YzNetUtils.submitRequest(yzNetParams, RespPkFinish.class);
    }

    /**
     * Fetches PK rule text with no fields beyond the base set.
     */
    public static ObservableWrapper<RespPkInstruction> requestPkInstruction() {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/ruleinfo.html");
        return YzNetUtils.submitRequest(yzNetParams, RespPkInstruction.class);
    }

    /**
     * The argument goes out as type, the same key requestCancelMatching uses for its own argument.
     */
    public static ObservableWrapper<RespStartMatching> requestStartMatching(int status) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/pondpk.html");
        yzNetParams.add("type", status);
        return YzNetUtils.submitRequest(yzNetParams, RespStartMatching.class);
    }


    /**
     * Mirrors requestStartMatching: the one int is sent as type, and only a BaseBean status comes
     * back.
     */
    public static ObservableWrapper<BaseBean> requestCancelMatching(int status) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/cancelpk.html");
        yzNetParams.add("type", status);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * Sends just the PK id and match id to request a rematch.
     */
    public static ObservableWrapper<BaseBean> requestPkOneMore(String pkid, String matchid) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/oncemore.html");
        yzNetParams.add("pkid", pkid);
        yzNetParams.add("matchid", matchid);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * Two booleans become 0/1 flags: isOneMore drives refuseflag and onceId drives oncemore.
     * status is sent as type and pkltype as status. For example, isOneMore=false and onceId=true
     * give refuseflag=0 and oncemore=1.
     */
    public static ObservableWrapper<RespReplyPk> requestPkReply(String pkid, int status, int pkltype, String matchid, boolean isOneMore, boolean onceId) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/pkreply.html");
        yzNetParams.add("pkid", pkid);
        yzNetParams.add("type", status);
        yzNetParams.add("refuseflag", isOneMore ? 1 : 0);
        yzNetParams.add("matchid", matchid);
        yzNetParams.add("oncemore", onceId ? 1 : 0);
        yzNetParams.add("status", pkltype);
        return YzNetUtils.submitRequest(yzNetParams, RespReplyPk.class);

    }

    /**
     * The room id goes under the lowercase key roomid, as most of the room calls in this class do.
     */
    public static ObservableWrapper<RespPkRoomInfo> requestPkRoomInfo(String roomid) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/roompkinfo.html");
        yzNetParams.add("roomid", roomid);
        return YzNetUtils.submitRequest(yzNetParams, RespPkRoomInfo.class);
    }

    /**
     * page is sent as page and status as type. Both are forwarded without checks.
     */
    public static ObservableWrapper<RespPkList> requestPkList(int status, int page) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/pklist.html");
        yzNetParams.add("page", page);
        yzNetParams.add("type", status);
        return YzNetUtils.submitRequest(yzNetParams, RespPkList.class);
    }

    //获取Pk类型
    public static ObservableWrapper<RespPkType> requestPkType() {
        // Lists the PK types with only the base parameters.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pk/livetype.html");
        return YzNetUtils.submitRequest(yzNetParams, RespPkType.class);
    }

    /**
     * The SDK type string is forwarded as sdktype and chooses which bitrate configuration comes
     * back.
     */
    public static ObservableWrapper<RespLiveConfig> requestGetLiveConfig(String sdkType) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/getbitrateconfig.html");
        yzNetParams.add("sdktype", sdkType);
        return YzNetUtils.submitRequest(yzNetParams, RespLiveConfig.class);
    }

    /**
     * Sends the current string uid under the key userid instead of uid.
     */
    public static ObservableWrapper<RespMineConfig> requestConfigStatus() {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/personal/getControlConfig.html");
        yzNetParams.add("userid", AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(yzNetParams, RespMineConfig.class);
    }

    /**
     * 设置用户聊天漂流瓶状态
     */
    public static ObservableWrapper<BaseBean> requestSetChatBottleStatus(int status) {
        // The status goes out as switchState together with the current uid as userid.
        // requestStrangerMessage builds the identical field set for a different endpoint.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/personal/setVirtualSwitch.html");
        yzNetParams.add("switchState", status);
        yzNetParams.add("userid", AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * 设置陌生人消息的开关状态
     */
    public static ObservableWrapper<BaseBean> requestStrangerMessage(int status) {
        // Same two fields as requestSetChatBottleStatus: switchState from the argument and userid
        // from AccountInfoUtils.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/personal/setStrangerSwitch.html");
        yzNetParams.add("switchState", status);
        yzNetParams.add("userid", AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * payId is sent as payid, and the pid argument goes under the key cid.
     */
    public static ObservableWrapper<BaseBean> verifyPayPalPayment(String payId, String pid) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/payorder/paypal/verify.html");
        yzNetParams.add("payid", payId);
        yzNetParams.add("cid", pid);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * 重置密码请求
     */
    public static ObservableWrapper<BaseBean> requestForgetPwdSmsCode(String countryCode, String smscode, String phone) {
        // Passes 3 as the first argument of getBasicNetParam, as do requestGetPwdSmsCode,
        // requestResetPwd and updateRechargeHotData, while most of the class passes 0. It shares
        // its path with requestResetPwd but sends smsCode instead of pwd and authcode. The plus
        // sign is removed from countryCode.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(3, "/user/resetPwd.html");
        yzNetParams.add("smsCode", smscode);
        yzNetParams.add("countrycode", countryCode.replace("+", ""));
        yzNetParams.add("phone", phone);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * Fetches dynamic button icon data with no extra fields.
     */
    public static ObservableWrapper<DynamicChangeIconBean> getChangeIcon() {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/button.html");
        return YzNetUtils.submitRequest(yzNetParams, DynamicChangeIconBean.class);
    }

    /**
     * 校验密码
     */
    public static ObservableWrapper<BaseBean> requestCheckPwd(String pwd) {
        // The password string is put under the key password exactly as received. This method
        // applies no hashing or trimming.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/checkPassword.html");
        yzNetParams.put("password", pwd);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * 统计分享的数据
     */
    public static ObservableWrapper<BaseBean> statRoomShareData(int roomId) {
        // roomId is turned into a string by concatenation, so 1024 is sent as "1024".
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/data/share.html");
        yzNetParams.add("roomid", "" + roomId);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * googlePay验证
     */
    public static ObservableWrapper<BaseBean> googlePayAuthen(String orderId, String sign, String psRawData) {
        // Forwards the order id, the signature and the raw purchase data as three separate fields.
        // Nothing is parsed or checked locally; the server gets the Google Play values as given.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/payorder/google/notify.html");
        yzNetParams.add("orderid", orderId);
        yzNetParams.add("signature", sign);
        yzNetParams.add("purchase", psRawData);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * 切换座驾
     */
    public static ObservableWrapper<RespSwitchZuojia> requestSwitchZuojia(String mid) {
        // The vehicle id is sent as mid, and the reply is a RespSwitchZuojia.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/changevehicle.html");
        yzNetParams.add("mid", mid);
        return YzNetUtils.submitRequest(yzNetParams, RespSwitchZuojia.class);
    }

    /**
     * 统计点击推送通知
     */
    public static ObservableWrapper<BaseBean> getPushReachClickStatics(String pushId, int pushtype) {
        // pushtype goes out under the key type, next to the pushid.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/data/push.html");
        yzNetParams.add("pushid", pushId);
        yzNetParams.add("type", pushtype);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * bizId is sent as buzzId, certNo as id, and mobile as phone. The caller supplies all four
     * values.
     */
    public static ObservableWrapper<RespZhimaVerifyResult> requestZhimaVerifyStateCheck(String bizId, String certNo, String name, String mobile) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/third/ali/auth/checkAuth.html");
        yzNetParams.add("buzzId", bizId);
        yzNetParams.add("id", certNo);
        yzNetParams.add("name", name);
        yzNetParams.add("phone", mobile);
        return YzNetUtils.submitRequest(yzNetParams, RespZhimaVerifyResult.class);
    }


    /**
     * 创建房间
     */
    public static ObservableWrapper<RespCreateRoom> requestCreateLive(String introduce, int labelId) {
        // The city code comes from AccountInfoUtils and the network type from SystemTool with the
        // application context. Both reflect the state when the request is built. labelId is sent
        // under the key liveWay.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/createnew.html");
        yzNetParams.add("cityCode", AccountInfoUtils.getCurrentCityCode());
        yzNetParams.add("network", SystemTool.getNetWorkType(BaseApplication.getAppContext()));
        yzNetParams.add("introduce", introduce);
        yzNetParams.add("liveWay", labelId);
        return YzNetUtils.submitRequest(yzNetParams, RespCreateRoom.class);
    }

    /**
     * 创建单人私播
     */
    public static ObservableWrapper<RespCreateRoom> requestCreateSinglePrivateLive(int type, String cover) {
        // The int type argument goes out as fid and the cover string as introduce. The current
        // city code is added from AccountInfoUtils.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/privatelive.html");
        yzNetParams.add("fid", type);
        yzNetParams.add("introduce", cover);
        yzNetParams.add("cityCode", AccountInfoUtils.getCurrentCityCode());
        return YzNetUtils.submitRequest(yzNetParams, RespCreateRoom.class);
    }


    /**
     * 请求直播认证 电话号码
     */
    public static ObservableWrapper<BaseBean> requestLiveApprovePhoneVerificationCode(String mobile) {
        // Sends only the phone number for which a code is requested.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/obtainauthcode.html");
        yzNetParams.add("phone", mobile);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    //上报后台记录本地日志
    public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> requestPushLog(String fileDir) {
        // Logs the path, then uploads the single file at fileDir under the multipart key live. The
        // current Wi-Fi SSID and network type are added as fields, and network is turned into a
        // string by concatenation. The return value is a progress wrapper.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/stat/pushlive.html");
        netParams.add("wifi", SystemTool.getConnectWifiSsid(BaseApplication.getAppContext()));
        netParams.add("network", "" + SystemTool.getNetWorkType(BaseApplication.getAppContext()));

        LogUtils.i("上传的日志：" + fileDir);
        return YzNetUtils.uploadFile(netParams, new String[]{fileDir}, new String[]{"live"}, BaseBean.class);
    }

    /**
     * 支付付费房间
     */
    public static ObservableWrapper<BaseBean> requestPayPremium(String roomId, String uid) {
        // The uid argument is sent under the key channelId next to roomId.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/to/join/buy");
        netParams.add("roomId", roomId);
        netParams.add("channelId", uid);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * 获取单播直播通话记录列表
     */
    public static ObservableWrapper<SingleLiveCallRecordBean> requestSingleLiveCallRecord(int page) {
        // Only page is sent. The list belongs to the account identified by the base parameters.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/chatWith/getcallrecord.html");
        netParams.add("page", page);
        return YzNetUtils.submitRequest(netParams, SingleLiveCallRecordBean.class);
    }

    /**
     * 直播认证 提交结果
     */
    public static ObservableWrapper<BaseBean> requestSubmitLiveApproveVerifyInfo(String name, String idCard, String mobile, String smscode) {
        // The SMS code is sent under the key yzauthcode, and name and idCard go as realname and
        // idcard.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/checksubinfo.html");
        yzNetParams.add("realname", name);
        yzNetParams.add("idcard", idCard);
        yzNetParams.add("phone", mobile);
        yzNetParams.add("yzauthcode", smscode);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * 阿里支付宝登录（获取授权字符串）
     */
    public static ObservableWrapper<RespAliLogin> requestAliLoginSign() {
        // Uses the submitRequest overload with (1, true, false, false), the same flags as
        // requestPay and firstRechargeOrderApply. No fields are added beyond the base set.
        return YzNetUtils.submitRequest(1, true, false, false, NetParamHelper.getInstance().getBasicNetParam(0, "/third/ali/bind/param.html"), RespAliLogin.class);
    }

    /**
     * 阿里支付宝登录(请求登录状态)
     */
    public static ObservableWrapper<BaseBean> requestAliLoginState(String authcode, String name, String mobile, String idcard) {
        // mobile is sent as phone and idcard as id, next to the auth code and the name.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/third/ali/bind/result.html");
        yzNetParams.add("authcode", authcode);
        yzNetParams.add("name", name);
        yzNetParams.add("phone", mobile);
        yzNetParams.add("id", idcard);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * 实名认证 上传照片
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> requestUpLoadRealNameApprovePhoto(String[] fileDir, String phone, String smscode, String realname) {
        // Uses three fixed multipart keys: idone, idtwo and idthree. fileDir is passed through
        // unchanged, so the caller decides how many files there are and in what order they sit
        // against those keys.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/rnanew.html");
        netParams.add("phone", phone);
        netParams.add("realname", smscode);
        netParams.add("idnumber", realname);
        String[] key = new String[]{"idone", "idtwo", "idthree"};
        return YzNetUtils.uploadFile(netParams, fileDir, key, BaseBean.class);
    }


    /**
     * 芝麻信用认证请求 获取URL
     */
    public static ObservableWrapper<RespZhimaVerify> requestZhimaVerifyUrl(String returnUrl, String name, String mobile, String idcard) {
        // Sends idcard as id along with name, phone and the returnUrl that the response URL is
        // built for.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/third/ali/auth/getAuthUrl.html");
        yzNetParams.add("id", idcard);
        yzNetParams.add("name", name);
        yzNetParams.add("phone", mobile);
        yzNetParams.add("returnUrl", returnUrl);
        return YzNetUtils.submitRequest(yzNetParams, RespZhimaVerify.class);
    }

    /**
     * 获取分享的排行榜
     */
    public static ObservableWrapper<RankListShareBean> getShareRankList(String roomId, int page) {
        // Sends the room id and page for the share ranking list.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/share.html");
        yzNetParams.add("roomid", roomId);
        yzNetParams.add("page", page);
        return YzNetUtils.submitRequest(yzNetParams, RankListShareBean.class);
    }

    /**
     * 查询用户第三方认证状态
     */
    public static ObservableWrapper<RespApproveTypeBean> requestThirdApproveType() {
        // Adds the current city code as citycode. Nothing else comes from the caller.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/checkthirdauth.html");
        yzNetParams.add("citycode", AccountInfoUtils.getCurrentCityCode());
        return YzNetUtils.submitRequest(yzNetParams, RespApproveTypeBean.class);
    }

    /**
     * Sends roomid, livingType and vdoid. requestExitRoom uses the same three keys, and
     * requestJoinRoom leaves out livingType.
     */
    public static ObservableWrapper<RespJoinRoom> requestReconnectRoom(int roomId, int livingType, String vdoid) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/reconnect.html");
        yzNetParams.add("roomid", roomId);
        yzNetParams.add("livingType", livingType);
        yzNetParams.add("vdoid", vdoid);
        return YzNetUtils.submitRequest(yzNetParams, RespJoinRoom.class);
    }

    /**
     * Sends only roomid and vdoid, unlike the reconnect and exit calls, which also carry
     * livingType.
     */
    public static ObservableWrapper<RespJoinRoom> requestJoinRoom(int roomid, String vdoid) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/live/v2/enterRoom.html");
        params.add("roomid", roomid);
        params.add("vdoid", vdoid);
        return YzNetUtils.submitRequest(params, RespJoinRoom.class);
    }

    /**
     * Same three keys as requestReconnectRoom, posted to the exit endpoint and parsed as
     * RespLeaveRoom.
     */
    public static ObservableWrapper<RespLeaveRoom> requestExitRoom(int roomid, int livingType, String vdoid) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/live/exitRoom.html");
        params.add("roomid", roomid);
        params.add("livingType", livingType);
        params.add("vdoid", vdoid);
        return YzNetUtils.submitRequest(params, RespLeaveRoom.class);
    }

    /**
     * 校验注册验证码
     */
    public static ObservableWrapper<BaseBean> requestRegisterPwdSmsCode(String smscode, String countryCode, String phone) {
        // Strips the plus from countryCode, so a null code throws NullPointerException, and sends
        // it with smsCode and phone.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/verifyRegcap.html");
        yzNetParams.add("countrycode", countryCode.replace("+", ""));
        yzNetParams.add("smsCode", smscode);
        yzNetParams.add("phone", phone);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * The page argument is sent under the key count, not page.
     */
    public static ObservableWrapper<RespRoomAllViewer> requestRoomOnlineMember(int roomId, int page) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/getRoomOnlineUser.html");
        netParams.add("roomid", roomId);
        netParams.add("count", page);
        return YzNetUtils.submitRequest(netParams, RespRoomAllViewer.class);
    }

    /**
     * The user id goes out as fid and the room id as roomid, both as long values.
     */
    public static ObservableWrapper<RespUserInformationCard> getRoomUserInfo(long roomId, long uid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/user.html");
        netParams.add("fid", uid);
        netParams.add("roomid", roomId);
        return YzNetUtils.submitRequest(netParams, RespUserInformationCard.class);
    }

    /**
     * Same keys as getRoomUserInfo but with int ids and a separate endpoint for hidden users.
     */
    public static ObservableWrapper<RespUserInformationCard> getRoomMysteryUserInfo(int roomId, int uid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/hideUserInfo.html");
        netParams.add("fid", uid);
        netParams.add("roomid", roomId);
        return YzNetUtils.submitRequest(netParams, RespUserInformationCard.class);
    }

    /**
     * @param alist 数量不大于1时 toType = 0，否则为 1
     */
    public static ObservableWrapper<BaseBean> requestCancalManager(int roomId, List<Integer> alist) {
        // Joins the ids with commas and no trailing separator. For example, [12, 34, 56] gives
        // toUid "12,34,56" and toType 1, [7] gives "7" and toType 0, and an empty list gives ""
        // and toType 0. A null list throws NullPointerException at size().
        StringBuilder buffer = new StringBuilder();
        for (int iIndex = 0; iIndex < alist.size(); iIndex++) {
            buffer.append(alist.get(iIndex));
            if (iIndex < alist.size() - 1) {
                buffer.append(",");
            }
        }
        int toType = alist.size() > 1 ? 1 : 0;

        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/cancelControl.html");
        netParams.add("roomid", roomId);
        netParams.add("toType", toType);
        netParams.add("toUid", buffer.toString());
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * 主播获取自己的场控
     */
    public static ObservableWrapper<RespLiveManager> requestRoomManagerList(int roomId) {
        // Uses the camel-case key roomId, while requestSetRoomManager and requestCancalManager
        // send roomid. Each endpoint keeps its own spelling.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/getLiveControl.html");
        netParams.add("roomId", roomId);
        return YzNetUtils.submitRequest(netParams, RespLiveManager.class);
    }

    /**
     * 设置场控
     */
    public static ObservableWrapper<BaseBean> requestSetRoomManager(int roomId, int toUid) {
        // Sends the room and the single target uid. To remove managers in bulk, use
        // requestCancalManager.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/inviteControl.html");
        netParams.add("roomid", roomId);
        netParams.add("toUid", toUid);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * Kicks one user from a room. Like requestGag, it parses the reply as LivePurviewLevel rather
     * than BaseBean.
     */
    public static ObservableWrapper<LivePurviewLevel> requestKitUser(int roomId, int toUid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/kickUser.html");
        netParams.add("roomid", roomId);
        netParams.add("toUid", toUid);
        return YzNetUtils.submitRequest(netParams, LivePurviewLevel.class);
    }

    /**
     * Three fields are optional. chatid is omitted when it equals -1, atUid only when it is
     * greater than 0, and barrageType only when danmu is 1. For example, danmu=0, chatid=-1 and
     * atUid=0 send just roomid, danmu and message, while danmu=1 and atUid=5 add atUid and
     * barrageType.
     */
    public static ObservableWrapper<RespSendText> requestSendMsg(int roomId, int danmu, String sendContent, long chatid, int atUid, int barrageType) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/sendSpeak.html");
        netParams.add("roomid", roomId);
        netParams.add("danmu", danmu);
        netParams.add("message", sendContent);
        if (chatid != -1) {
            netParams.add("chatid", chatid);
        }
        if (atUid > 0) {
            netParams.put("atUid", atUid);
        }
        if (danmu == 1) {
            //弹幕时传递弹幕类型
            netParams.put("barrageType", barrageType);
        }
        return YzNetUtils.submitRequest(netParams, RespSendText.class);
    }


    /**
     * Same roomid and toUid fields as requestKitUser, posted to the mute endpoint.
     */
    public static ObservableWrapper<LivePurviewLevel> requestGag(int roomiId, int toUid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/forbidSpeak.html");
        netParams.add("roomid", roomiId);
        netParams.add("toUid", toUid);
        return YzNetUtils.submitRequest(netParams, LivePurviewLevel.class);

    }


    /**
     * Sends the room id and the new state value without checking it.
     */
    public static ObservableWrapper<BaseBean> requestChangLiveState(int roomiId, int state) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/changeLiveState.html");
        netParams.add("roomid", roomiId);
        netParams.add("state", state);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }


    /**
     * 检查能否通话
     */
    public static ObservableWrapper<BaseBean> requestCheckUserWallet(long fuid, long ruid, int type) {
        // The caller's ids go out as fromUid and toUid, and type as category. Only a BaseBean
        // status comes back.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/chatWith/checkCall.html");

        netParams.add("fromUid", fuid);
        netParams.add("toUid", ruid);
        netParams.add("category", type);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * 确认接通
     */
    public static ObservableWrapper<RespCallConsumeBean> requestCallConsume(long uid, long ruid, int type) {
        // Unlike endCall, the preId is not an argument. It is read from the CallHelper singleton
        // at build time, so the request carries whatever id CallHelper holds when this is called.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/chatWith/callConsume.html");

        netParams.add("fromUid", uid);
        netParams.add("toUid", ruid);
        netParams.add("category", type);
        netParams.add("preId", CallHelper.getInstance().getPreId());
        return YzNetUtils.submitRequest(netParams, RespCallConsumeBean.class);
    }


    /**
     * Lists the ranking areas with only the base parameters.
     */
    public static ObservableWrapper<RankListAreaBean> getAreaList() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/arealist.html");
        return YzNetUtils.submitRequest(params, RankListAreaBean.class);
    }

    /**
     * 直播已开始
     */
    public static ObservableWrapper<RespStreamingStarted> requestLiveSuccess(int roomid, int intLivingType, String vdoid, int linkType, int labelId, int toll) {

        // Sends six fields. linkType goes under liveWay and toll under inToll, while labelId,
        // vdoid, livingType and roomid keep their names.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/live/liveStarted.html");
        params.add("roomid", roomid);
        params.add("livingType", intLivingType);
        params.add("vdoid", vdoid);
        params.add("liveWay", linkType);
        params.add("labelId", labelId);
        params.add("inToll", toll);

        return YzNetUtils.submitRequest(params, RespStreamingStarted.class);
    }

    /**
     * Requests the share-spread count for one room.
     */
    public static ObservableWrapper<ShareSpreadDialogBean> getShareSpreadNum(int roomId) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/sharecount.html");
        params.add("roomid", roomId);
        return YzNetUtils.submitRequest(params, ShareSpreadDialogBean.class);
    }

    //获取家族成员:
    public static ObservableWrapper<RoomFamilyMemberEntity> getFamilyList(int roomId) {
        // Sends the room id and parses the family member list.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/family/list.html");
        params.add("roomid", roomId);
        return YzNetUtils.submitRequest(params, RoomFamilyMemberEntity.class);
    }

    /**
     * Same single roomid field as getFamilyList, posted to the family recommendation endpoint.
     */
    public static ObservableWrapper<RoomRecommendAnchorEntity> getRecommendAnchor(int roomId) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/family/recommend.html");
        params.add("roomid", roomId);
        return YzNetUtils.submitRequest(params, RoomRecommendAnchorEntity.class);
    }

    /**
     * 发送礼物
     */
    public static ObservableWrapper<RespSendGift> requestSendGift(long fid, int giftId, int giftNum, String msg, int atRoom, int exchange, int livingType, String pbMd5, String bookMd5,
                                                                  String giftKey, String giftMd5) {
        // Numeric arguments and giftKey and giftMd5 are converted with "" + value, so a null
        // giftKey or giftMd5 becomes the text "null" rather than being left out. msg, pbMd5 and
        // bookMd5 are put as they are, pbMd5 under md5 and bookMd5 under categorymd5.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/gift/send.html");
        params.put("fid", "" + fid);
        params.put("giftKey", "" + giftKey);
        params.put("giftMd5", "" + giftMd5);

        params.put("num", "" + giftNum);
        params.put("gift", "" + giftId);
        params.put("msg", msg);
        params.put("atRoom", "" + atRoom);
        params.put("exchange", "" + exchange);
        params.put("livingType", "" + livingType);
        params.put("md5", pbMd5);
        params.put("categorymd5", bookMd5);

        return YzNetUtils.submitRequest(params, RespSendGift.class);
    }

    /**
     * 点对点发送礼物
     */
    public static ObservableWrapper<RespSendGift> requestSendGift_IM(long fid, int giftId, String giftMd5) {
        // The receiver goes as toUid, the gift as gid and the gift checksum as md5. No count is
        // sent, unlike the room gift call.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/gift/sendIm.html");
        params.add("toUid", fid);
        params.add("gid", giftId);
        params.add("md5", giftMd5);

        return YzNetUtils.submitRequest(params, RespSendGift.class);
    }

    /**
     * title is sent under result, reason under remark and sendType under group.
     */
    public static ObservableWrapper<BaseBean> handleRequestOfAddFriend(String fuid, String title, String reason, String sendType) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/add.html");
        params.add("fid", fuid);
        params.add("result", title);
        params.add("remark", reason);
        params.add("group", sendType);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * Sends a phone number and a display name to the friend SMS endpoint.
     */
    public static ObservableWrapper<BaseBean> requestSendSms(String name, String phoneNumber) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/sendsms.html");
        params.put("phone", phoneNumber);
        params.put("name", name);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }


    /**
     * 数据统计
     */
    public static ObservableWrapper<BaseBean> requestShareLog(String onePath, String twoPath, String roomId, int type) {
        // onePath goes under modetype, twoPath under mode and type under stype, with the room id
        // as roomid.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/stat/share");
        params.put("modetype", onePath);
        params.put("mode", twoPath);
        params.put("roomid", roomId);
        params.put("stype", type);
        params.put("mode", twoPath);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * 发送好友申请
     */
    public static ObservableWrapper<BaseBean> sendRequestOfAddFriend(String fid, String uid, String remark) {
        // The uid argument is sent under the key from, and remark under reason.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/apply.html");
        params.add("fid", fid);
        params.add("from", uid);
        params.add("reason", remark);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * 请求需要礼物的验证请求
     */
    public static ObservableWrapper<RespAddFriendVerifyInfoBean> sendRequesNeedGiftOfAddFriend(String fid, String giftId, String remark) {
        // Adds the current string uid from AccountInfoUtils. giftId is sent as gid, and the reply
        // carries the verification details.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/apply/v2.html");
        params.add("uid", AccountInfoUtils.getCurrentUid());
        params.add("fid", fid);
        params.add("gid", giftId);
        params.add("reason", remark);
        return YzNetUtils.submitRequest(params, RespAddFriendVerifyInfoBean.class);
    }


    /**
     * 统计推流速率
     */
    public static ObservableWrapper<BaseBean> requestUpLiveSpeed(String speed) {
        // The speed string goes out as rate, together with the current Wi-Fi SSID and the network
        // type, both read when the request is built.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/stat/pushrate.html");
        params.add("rate", speed);
        params.add("wifi", SystemTool.getConnectWifiSsid(BaseApplication.getAppContext()));
        params.add("network", "" + SystemTool.getNetWorkType(BaseApplication.getAppContext()));
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * state is turned into decimal text by String.valueOf, so 1 is sent as "1".
     */
    public static ObservableWrapper<BaseBean> requestFriendUpSms(String phoneNumber, int state) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/upsms.html");
        params.add("phone", phoneNumber);
        params.add("state", String.valueOf(state));
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * 版本更新
     */
    public static ObservableWrapper<VersionUpdateRequest> versionUpdate(int type) {
        // The int argument is sent under the key source to pick the update channel.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/update/yz");
        params.put("source", type);
        return YzNetUtils.submitRequest(params, VersionUpdateRequest.class);
    }

    /**
     * 请求好友Set
     */
    public static ObservableWrapper<RespSet> getSetFriends() {
        // Fetches the friend group set with no extra fields.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/set.html");
        return YzNetUtils.submitRequest(params, RespSet.class);
    }

    /**
     * 修改好友备注
     */
    public static ObservableWrapper<BaseBean> modifyRemarkName(String fuid, String remarkName) {
        // Same endpoint and keys as requestZoneUpdateRemark: fid for the friend and markname for
        // the new remark.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/upmarkname.html");
        params.add("fid", fuid);
        params.add("markname", remarkName);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }


    /**
     * 请求好友
     */
    public static ObservableWrapper<RespFriend> getFriends() {
        // Uses the submitRequest overload with a leading 1, as the login and blacklist calls do.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/sync/friend.html");
        return YzNetUtils.submitRequest(1, params, RespFriend.class);
    }

    //关注
    public static ObservableWrapper<BaseBean> followRoom(int ruid) {
        // The followed_other analytics event is logged when this method is called, before the
        // request is built, so it is recorded whatever the request's outcome. likeRoom posts to
        // the same endpoint with a string id and logs nothing.
        AnalyticsManager.getInstance().logEvent2("followed_other");
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/room/like.html");
        params.add("roomId", ruid);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    //取消关注
    public static ObservableWrapper<BaseBean> cancelFollow(int ruid) {
        // Posts the int room id to the unlike endpoint. No analytics event is logged here, unlike
        // followRoom.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/room/unlike.html");
        params.add("roomId", ruid);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * 请求其他人信息
     */
    public static ObservableWrapper<RespSyncOthers> syncOtherUserInfo(String fuid) {
        // Builds the same request as requestSyncUserInfo2: one fid field, parsed as
        // RespSyncOthers.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/sync/getUser.html");
        params.put("fid", fuid);
        return YzNetUtils.submitRequest(params, RespSyncOthers.class);
    }

    /**
     * Identical to syncOtherUserInfo; both send fid to the same sync endpoint.
     */
    public static ObservableWrapper<RespSyncOthers> requestSyncUserInfo2(String fid) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/sync/getUser.html");
        params.put("fid", fid);
        return YzNetUtils.submitRequest(params, RespSyncOthers.class);
    }

    /**
     * 请求个人资料
     */
    public static ObservableWrapper<RespSyncMe> syncMyInfo(String uid, String token) {
        // uid and token come from the arguments rather than AccountInfoUtils, so the caller
        // chooses which credentials are sent.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/sync/me.html");
        params.put("uid", uid);
        params.put("token", token);
        return YzNetUtils.submitRequest(params, RespSyncMe.class);
    }

    /**
     * Strips the plus from countryCode and sends pwd and phone through the same leading-1 overload
     * as mobileLogin.
     */
    public static ObservableWrapper<RespLogin> login(String countryCode, String mobile, String pwd) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/login.html");
        netParams.add("countrycode", countryCode.replace("+", ""));
        netParams.add("pwd", pwd);
        netParams.add("phone", mobile);
        return YzNetUtils.submitRequest(1, netParams, RespLogin.class);
    }

    /**
     * Logs in by account id and password. It uses the same leading-1 overload as the phone login.
     */
    public static ObservableWrapper<RespLogin> loginWithID(String id, String pwd) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/yaboidLogin.html");
        netParams.add("yaboid", id);
        netParams.add("pwd", pwd);
        return YzNetUtils.submitRequest(1, netParams, RespLogin.class);
    }

    /**
     * 请求第三方绑定的账号信息
     */
    public static ObservableWrapper<ThirdAccountBindBean> getBindThirdAccountInfo() {
        // Same endpoint and response class as requestThirdAccountBindInfo; either one can be used
        // to read bound third-party accounts.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/third/getaccount.html");
        return YzNetUtils.submitRequest(netParams, ThirdAccountBindBean.class);
    }

    /**
     * The ticket id is sent as validationId next to phone and the stripped country code. The reply
     * is parsed as VerifyAwwBean.
     */
    public static ObservableWrapper<VerifyAwwBean> requestSmsCode(String countryCode, String number, String ticketID) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/account/regcap/get");
        yzNetParams.add("phone", number);
        yzNetParams.add("countrycode", countryCode.replace("+", ""));
        yzNetParams.add("validationId", ticketID);
        return YzNetUtils.submitRequest(yzNetParams, VerifyAwwBean.class);
    }

    /**
     * 发送更换绑定的手机请求
     */
    public static ObservableWrapper<BaseBean> requestBindSmsCode(String countryCode, String phone) {
        // Sends phone and the country code without its plus sign. A null code throws
        // NullPointerException.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/account/getbindphonecap.html");
        netParams.add("phone", phone);
        netParams.add("countrycode", countryCode.replace("+", ""));
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * 换绑电话
     */
    public static ObservableWrapper<BaseBean> requestBindPhone(String countryCode, String number, String smsCode, long uid, String pwd) {
        // Adds authcode from smsCode, the numeric uid and pwd to the stripped country code and
        // phone.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/account/bindphone.html");
        netParams.add("countrycode", countryCode.replace("+", ""));
        netParams.add("phone", number);
        netParams.add("authcode", smsCode);
        netParams.add("uid", uid);
        netParams.add("pwd", pwd);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * Sends the mobile number to a .do endpoint and parses RespGetSmsCode.
     */
    public static ObservableWrapper<RespGetSmsCode> requestSmsCode2(String mobileno) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/yzcomm/getpw.do");
        netParams.add("mobileno", mobileno);
        return YzNetUtils.submitRequest(netParams, RespGetSmsCode.class);
    }

    /**
     * Sends the session id, mobile number, password and verify code as four plain fields.
     */
    public static ObservableWrapper<RespRegisterPlat> requestRegisterPlatform(String ssid, String mobileno, String pwd, String verifycode) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/yzcomm/reg.do");
        yzNetParams.add("mobileno", mobileno);
        yzNetParams.add("pwd", pwd);
        yzNetParams.add("verifycode", verifycode);
        yzNetParams.add("ssid", ssid);
        return YzNetUtils.submitRequest(yzNetParams, RespRegisterPlat.class);
    }

    /**
     * 注册请求
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<RespRegister>> requestRegister(RegisterBean registerBean, String[] fileDir) {
        // Most registerBean fields are concatenated with "", so a null nickName or pwd is sent as
        // "null". countryCode is stripped with replace and throws on null. oddParams comes from
        // the shared preference key system_default_language, and the files go up under the single
        // key face.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/reg.html");
        netParams.add("sex", "" + registerBean.sex);
        netParams.add("countrycode", registerBean.countryCode.replace("+", ""));
        netParams.add("nickname", "" + registerBean.nickName);
        netParams.add("phone", "" + registerBean.phone);
        netParams.add("pwd", "" + registerBean.pwd);
        netParams.add("oddParams", YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext()).getString("system_default_language"));
        netParams.add("smsCode", "" + registerBean.smsCode);

        return YzNetUtils.uploadFile(netParams, fileDir, new String[]{"face"}, RespRegister.class);
    }

    /**
     * uid is added only when themBean.uid is not empty. The nickname argument is sent as nickname,
     * while themBean.nickName goes as name. sex and opentype are converted to strings by
     * concatenation.
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<RespRegister>> requestThirdPlatformRegister(String nickname, String[] fileDir, ThirdUserInfoBean themBean) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/third/reg.html");
        if (StringUtils.isNotEmpty(themBean.uid)) {
            netParams.add("uid", themBean.uid);
        }
        netParams.add("nickname", nickname);
        netParams.add("phone", themBean.phoneNumber);
        netParams.add("openid", themBean.openId);
        netParams.add("facepath", themBean.netUrlFace);
        netParams.add("sex", "" + themBean.userSex);
        netParams.add("opentype", "" + themBean.openType);
        netParams.add("name", themBean.nickName);
        return YzNetUtils.uploadFile(netParams, fileDir, new String[]{"face"}, RespRegister.class);
    }

    /**
     * 下载文件
     */
    public static ObservableWrapper<File> downLoadFile(String filePath, String savePath) {
        // Builds its parameters with getDownloadNetParam instead of getBasicNetParam. The wrapper
        // yields the saved File at savePath.
        return YzNetUtils.downLoadFile(NetParamHelper.getInstance().getDownloadNetParam(filePath), savePath);
    }

    /**
     * The current token is added only when AccountInfoUtils returns a non-empty one, so a
     * signed-out user posts without a token field. opentype is sent as decimal text.
     */
    public static ObservableWrapper<RespLogin> requestThirdPlatLogin(String authToken, String authSecret, String openid, int opentype) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/third/login.html");
        yzNetParams.add("openid", openid);
        yzNetParams.add("opentype", String.valueOf(opentype));
        yzNetParams.add("authToken", authToken);
        yzNetParams.add("authSecret", authSecret);
        if (StringUtils.isNotEmpty(AccountInfoUtils.getCurrentToken())) {
            yzNetParams.add("token", AccountInfoUtils.getCurrentToken());
        }
        return YzNetUtils.submitRequest(yzNetParams, RespLogin.class);
    }

    /**
     * 查询绑定帐号信息
     */
    public static ObservableWrapper<ThirdAccountBindBean> requestThirdAccountBindInfo() {
        // Same request as getBindThirdAccountInfo.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/third/getaccount.html");
        return YzNetUtils.submitRequest(yzNetParams, ThirdAccountBindBean.class);
    }

    //重置密码发送短信
    public static ObservableWrapper<ForgetPwdRequest> requestGetPwdSmsCode(String countryCode, String phone) {
        // Passes 3 to getBasicNetParam, as the other password-reset calls do. It sends the
        // stripped country code and the phone.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(3, "/user/getResetcap.html");
        netParams.add("countrycode", countryCode.replace("+", ""));
        netParams.add("phone", phone);
        return YzNetUtils.submitRequest(netParams, ForgetPwdRequest.class);
    }

    //重置密码
    public static ObservableWrapper<BaseBean> requestResetPwd(String countryCode, String phone, String pwd, String authcode) {
        // Sends the new pwd and the authcode, posting to the same path as requestForgetPwdSmsCode.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(3, "/user/resetPwd.html");
        netParams.add("pwd", pwd);
        netParams.add("countrycode", countryCode.replace("+", ""));
        netParams.add("phone", phone);
        netParams.add("authcode", authcode);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    //修改密码
    public static ObservableWrapper<BaseBean> requestModifyPwd(String newPwd, String pwd) {
        // The new password is the first argument and the current one the second. They are sent as
        // newpwd and pwd, so swapping the arguments swaps the values.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/updatecode.html");
        params.put("pwd", pwd);
        params.put("newpwd", newPwd);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * 获取城市地址
     */
    public static ObservableWrapper<CityAddressBean> requestGetAddress(String ipAddress, String gpsAddress) {
        // Sends the IP address and GPS location strings as ip and location.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/room/getcitycode.html");
        params.put("ip", ipAddress);
        params.put("location", gpsAddress);
        return YzNetUtils.submitRequest(params, CityAddressBean.class);
    }

    /**
     * 搜索联系人
     */
    public static ObservableWrapper<SearchBean> requestSearchContact(String search) {
        // Sends the raw search string as search.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/search.html");
        netParams.add("search", search);
        return YzNetUtils.submitRequest(netParams, SearchBean.class);
    }

    /**
     * 同步联系人
     */
    public static ObservableWrapper<RespSyncContact> requestSyncContacts(String number) {
        // Sends a phone number as number to sync one contact.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/contacts.html");
        netParams.add("number", number);
        return YzNetUtils.submitRequest(netParams, RespSyncContact.class);
    }

    /**
     * 首页搜索请求
     */
    public static ObservableWrapper<SearchFriendListBean> requestHomeSearchAddFriend(String keyWord, int cityCode, int page) {
        // Sends keyword, page and an int cityCode.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/searchmore.html");
        netParams.add("keyword", keyWord);
        netParams.add("page", page);
        netParams.add("cityCode", cityCode);
        return YzNetUtils.submitRequest(netParams, SearchFriendListBean.class);
    }

    /**
     * Sends only the keyword, which searches the follow-friend list rather than all users.
     */
    public static ObservableWrapper<SearchFriendListBean> requestHomeSearchIntimacyFriend(String keyWord) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/followFriend/searchmore.html");
        netParams.add("keyword", keyWord);
        return YzNetUtils.submitRequest(netParams, SearchFriendListBean.class);
    }

    /**
     * uid is added only when it is not empty, while lang is always sent from
     * AccountInfoUtils.getCurrentLanguage(). Both values are logged before the request is
     * submitted.
     */
    public static ObservableWrapper<HotSearchListBean> requestHotSearchList() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/live/getThemeTags.html");
        String uid = AccountInfoUtils.getCurrentUid();
        int language = AccountInfoUtils.getCurrentLanguage();
        if (StringUtils.isNotEmpty(uid)) {
            netParams.add("uid", uid);
        }
        netParams.add("lang", language);
        LogUtils.i("热门搜索：uid: " + uid + " lang: " + language + ",  /live/getThemeTags.html");
        return YzNetUtils.submitRequest(netParams, HotSearchListBean.class);
    }

    /**
     * 修改好友分组
     */
    public static ObservableWrapper<RespChangeSet> changeFriendSet(String fuid, String setId) {
        // setId is sent under the key gid to move the friend into that group.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/upgroup.html");
        netParams.add("fid", fuid);
        netParams.add("gid", setId);
        return YzNetUtils.submitRequest(netParams, RespChangeSet.class);
    }


    /**
     * 获取富豪榜
     */
    public static ObservableWrapper<OnLineRankListBean> getRichRankList(boolean isNeedResponseModel, String week, int page) {
        // page is sent as text. Like the other rank lists, it calls submitRequest(true,
        // isNeedResponseModel, ...), so the caller's flag is passed through as the second boolean.
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/rich.html");
        netParm.add("datakey", week);
        netParm.add("page", "" + page);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * 获取富豪日榜
     */
    public static ObservableWrapper<OnLineRankListBean> getRichDayList(int page, boolean isNeedResponseModel, String anchor_area) {
        // The page argument is sent under the key day, and the area under larea.
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/dayrich.html");
        netParm.add("day", page);
        netParm.add("larea", anchor_area);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * isLastMonth maps to month -1 when true and 0 when false, the same encoding as the charm
     * monthly list.
     */
    public static ObservableWrapper<OnLineRankListBean> getRichMonthList(boolean isNeedResponseModel, String dataKey, int page, String anchor_area, boolean isLastMonth) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/richMonth.html");
        netParm.add("page", page);
        netParm.add("datakey", dataKey);
        netParm.add("larea", anchor_area);
        netParm.add("month", isLastMonth ? -1 : 0);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);

    }

    /**
     * lastWeek is forwarded as an int without conversion. The video weekly list instead derives
     * its week value from a boolean.
     */
    public static ObservableWrapper<OnLineRankListBean> getRichWeekList(boolean isNeedResponseModel, int lastWeek, int page, String anchor_area) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/richweek.html");
        netParm.add("lastweek", lastWeek);
        netParm.add("page", page);
        netParm.add("larea", anchor_area);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * 获取魅力榜
     */
    public static ObservableWrapper<OnLineRankListBean> getCharmRankList(boolean isNeedResponseModel, String week, int page, String anchor_area) {


        // Sends datakey, page and larea, and uses the same (true, flag) overload as the other rank
        // lists.
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/charm.html");
        netParm.add("datakey", week);
        netParm.add("page", page);
        netParm.add("larea", anchor_area);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * 获取魅力月榜
     */
    public static ObservableWrapper<OnLineRankListBean> getCharmMonthList(boolean isNeedResponseModel, String dataKey, int page, String anchor_area, boolean isLastMonth) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/charmMonth.html");
        netParm.add("datakey", dataKey);
        netParm.add("page", page);
        netParm.add("larea", anchor_area);
        // 0表示这个月，-1表示上个月
        netParm.add("month", isLastMonth ? -1 : 0);

        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * dayRangeNum is sent under the key day.
     */
    public static ObservableWrapper<OnLineRankListBean> getCharmDayRankList(int dayRangeNum, boolean isNeedResponseModel, String anchor_area) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/daycharm.html");
        netParm.add("day", dayRangeNum);
        netParm.add("larea", anchor_area);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * Hourly list sent with page and area only.
     */
    public static ObservableWrapper<OnLineRankListBean> getYinghuoHourList(boolean isNeedResponseModel, int page, String anchor_area) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/charmhour.html");
        netParm.add("page", page);
        netParm.add("larea", anchor_area);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * Same fields as getYinghuoHourList, posted to the hourly rich endpoint.
     */
    public static ObservableWrapper<OnLineRankListBean> getBaoshiHourList(boolean isNeedResponseModel, int page, String anchor_area) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/richhour.html");
        netParm.add("page", page);
        netParm.add("larea", anchor_area);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * Monthly video list with page and area.
     */
    public static ObservableWrapper<OnLineRankListBean> getVideoMonthList(boolean isNeedResponseModel, int page, String anchor_area) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/videomonth.html");
        netParm.add("page", page);
        netParm.add("larea", anchor_area);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * isLastWeek maps to week -1 when true and 0 when false.
     */
    public static ObservableWrapper<OnLineRankListBean> getVideoWeekList(boolean isNeedResponseModel, int page, String anchor_area, boolean isLastWeek) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/videoweek.html");
        netParm.add("page", page);
        netParm.add("larea", anchor_area);
        netParm.add("week", isLastWeek ? -1 : 0);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * The parameter order differs from getRichWeekList: lastWeek and page come first and the flag
     * third.
     */
    public static ObservableWrapper<OnLineRankListBean> getCharmWeekList(int lastWeek, int page, boolean isNeedResponseModel, String anchor_area) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/charmweek.html");
        netParm.add("lastweek", lastWeek);
        netParm.add("page", page);
        netParm.add("larea", anchor_area);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * Uses the plain submitRequest overload with no flags, sending only the datakey.
     */
    public static ObservableWrapper<OnLineRankListBean> getMyCharmRankList(String week) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/charmnear.html");
        netParm.add("datakey", week);
        return YzNetUtils.submitRequest(netParm, OnLineRankListBean.class);
    }

    /**
     * week is sent as a string, and the reply is parsed as FamilyRankListBean.
     */
    public static ObservableWrapper<FamilyRankListBean> getFamilyWeekList(String week, boolean isNeedResponseModel, String anchor_area) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/family/familyrank.html");
        netParm.add("week", week);
        netParm.add("larea", anchor_area);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, FamilyRankListBean.class);

    }

    /**
     * Plain overload with datakey and page.
     */
    public static ObservableWrapper<OnLineRankListBean> getLiveWatchRankList(String week, int page) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/see.html");
        netParm.add("datakey", week);
        netParm.add("page", page);
        return YzNetUtils.submitRequest(netParm, OnLineRankListBean.class);
    }

    /**
     * The caller sets pageSize and type here; most other rank lists here do not send pageSize.
     */
    public static ObservableWrapper<OnLineRankListBean> getPKList(boolean isNeedResponseModel, int page, int pageSize, String anchor_area, int type) {
        YzNetParams netParm = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/pkRank.html");
        netParm.add("page", page);
        netParm.add("pageSize", pageSize);
        netParm.add("larea", anchor_area);
        netParm.add("type", type);
        return YzNetUtils.submitRequest(true, isNeedResponseModel, netParm, OnLineRankListBean.class);
    }

    /**
     * Sends latitude and longitude as the strings lat and lng.
     */
    public static ObservableWrapper<MyCountryBean> requestGetCountry(String lat, String lng) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/getCountryCode.html");
        netParams.put("lat", lat);
        netParams.put("lng", lng);
        return YzNetUtils.submitRequest(netParams, MyCountryBean.class);
    }


    /**
     * 获取微信配置信息
     */
    public static ObservableWrapper<WeChatConfig> requestWeChatConfig() {
        // plat is a fixed string, so every call requests the same configuration.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/pay/conf/weixin/yz.do");
        netParams.add("plat", "12.showyabo");
        return YzNetUtils.submitRequest(netParams, WeChatConfig.class);
    }

    /**
     * Adds the current string uid and the order info, and submits through the (1, true, false,
     * false) overload.
     */
    public static ObservableWrapper<YzPayOrderBean> requestPay(String info) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/payorder/neworder.html");
        netParams.add("uid", AccountInfoUtils.getCurrentUid());
        netParams.add("info", info);
        return YzNetUtils.submitRequest(1, true, false, false, netParams, YzPayOrderBean.class);
    }

    /**
     * Sends the order id as orderid.
     */
    public static ObservableWrapper<RechargeOrderQueryRequest> requestRechargeOrderQuery(String mOrderId) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/order/query.do");
        netParams.add("orderid", mOrderId);
        return YzNetUtils.submitRequest(netParams, RechargeOrderQueryRequest.class);
    }

    /**
     * 获取黑名单
     */
    public static ObservableWrapper<RespBlacklist> getBlacklist() {
        // Uses the leading-1 overload and adds no fields.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/blacklist.html");
        return YzNetUtils.submitRequest(1, netParams, RespBlacklist.class);
    }

    /**
     * Posts a string room id to the same endpoint as followRoom, without logging an analytics
     * event.
     */
    public static ObservableWrapper<BaseBean> likeRoom(String ruid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/like.html");
        netParams.add("roomId", ruid);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * String version of cancelFollow, posting to the same unlike endpoint.
     */
    public static ObservableWrapper<BaseBean> unlikeRoom(String ruid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/unlike.html");
        netParams.add("roomId", ruid);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * 上传图片
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<UploadImgEntity>> uploadPicture(String filePath, int degree) {
        // The rotation is sent as decimal text, and the single file goes up under the key img.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/upload/img.html");
        netParams.add("rotation", String.valueOf(degree));
        return YzNetUtils.uploadFile(netParams, new String[]{filePath}, new String[]{"img"}, UploadImgEntity.class);
    }

    /**
     * Fetches level data with no fields.
     */
    public static ObservableWrapper<LevelHotData> levelUpdate() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/updateuserlevel.html");
        return YzNetUtils.submitRequest(netParams, LevelHotData.class);
    }

    /**
     * Fetches expression data with no fields.
     */
    public static ObservableWrapper<ExpressionHotData> expressionUpdate() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/expression.html");
        return YzNetUtils.submitRequest(netParams, ExpressionHotData.class);
    }

    /**
     * Lists the user's vehicles with no fields.
     */
    public static ObservableWrapper<RespZuojiaWarehouse> requestZuojiaWareHouseList() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/vehicle.html");
        return YzNetUtils.submitRequest(netParams, RespZuojiaWarehouse.class);
    }

    /**
     * Sends six checksums for cached data sets, each under its own key. Null values are forwarded
     * as received.
     */
    public static ObservableWrapper<HotDataChecking> hotDataUpdateChecking(String rechargeMd5, String motringMd5, String giftCountMd5, String expressionMd5, String bannerMd5, String levelMd5) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/settingupdate.html");
        netParams.add("rechargeMd5", rechargeMd5);
        netParams.add("motringMd5", motringMd5);
        netParams.add("giftCountMd5", giftCountMd5);
        netParams.add("expressionMd5", expressionMd5);
        netParams.add("bannerMd5", bannerMd5);
        netParams.add("levelMd5", levelMd5);

        return YzNetUtils.submitRequest(netParams, HotDataChecking.class);
    }

    /**
     * Passes 3 to getBasicNetParam. md5 is added only when it is not empty, so a null or empty
     * checksum requests data without one. The raw ObservableWrapper type leaves typing to the
     * caller.
     */
    public static ObservableWrapper updateRechargeHotData(String md5, String paytype) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(3, "/setting/recharge.html");
        netParams.add("paytype", paytype);
        if (!TextUtils.isEmpty(md5)) {
            netParams.add("md5", md5);
        }
        return YzNetUtils.submitRequest(netParams, RechargeHotData.class);
    }

    /**
     * Both the path and the response class come from the caller. The raw Class and
     * ObservableWrapper types mean the compiler cannot check that they match.
     */
    public static ObservableWrapper updateHotData(String url, Class clazz) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, url);
        return YzNetUtils.submitRequest(netParams, clazz);
    }

    /**
     * The suspect uid is concatenated into a string. Each image in backImgs goes up with the
     * single key file.
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> barReport(String uid, String reason, String[] backImgs) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/user/userexpose.html");
        netParam.add("suspectid", "" + uid);
        netParam.add("reason", reason);
        return YzNetUtils.uploadFile(netParam, backImgs, new String[]{"file"}, BaseBean.class);
    }

    /**
     * Fetches the IM socket address with no fields.
     */
    public static ObservableWrapper<ImIpAndPort> getImIpAndAddress() {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/sync/scoket.html");
        return YzNetUtils.submitRequest(netParam, ImIpAndPort.class);
    }

    /**
     * Sends address as addr, birth, nickname and school in one request.
     */
    public static ObservableWrapper<EditInfoBean> updateUserInfo(String address, String birth, String nickname, String school) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/user/upuserinfo.html");
        netParam.add("addr", address);
        netParam.add("birth", birth);
        netParam.add("nickname", nickname);
        netParam.add("school", school);

        return YzNetUtils.submitRequest(netParam, EditInfoBean.class);
    }

    //修改昵称
    public static ObservableWrapper<AccountChangeBean> updateUserNickName(int uid, String nickName) {
        // Sends an int uid and the new nickname, and parses AccountChangeBean.
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/user/upnickname.html");
        netParam.add("uid", uid);
        netParam.add("nickname", nickName);
        return YzNetUtils.submitRequest(netParam, AccountChangeBean.class);
    }

    /**
     * Sends an int uid and the sex value.
     */
    public static ObservableWrapper<EditInfoBean> updateUserSex(int uid, int sex) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/user/upsex.html");
        netParam.add("uid", uid);
        netParam.add("sex", sex);

        return YzNetUtils.submitRequest(netParam, EditInfoBean.class);
    }

    /**
     * uid is added first, and every entry of params is then added through putAlls.
     */
    public static ObservableWrapper<BaseBean> updatedUserInfo(int uid, Map<String, String> params) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/user/updateUserData.html");
        netParam.add("uid", uid);
        netParam.putAlls(params);

        return YzNetUtils.submitRequest(netParam, BaseBean.class);
    }

    /**
     * Uploads the given files under the key face and parses UploadPhotoBean.
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<UploadPhotoBean>> requestEditUploadPhoto(String[] filePaths) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/upload/face.html");
        return YzNetUtils.uploadFile(netParam, filePaths, new String[]{"face"}, UploadPhotoBean.class);
    }

    //修改家族背景
    public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> requestEditUploadPhoto_family_zone_logo(String[] filePaths, int fid, String family) {
        // The family string is sent under the key week, and the files go up under file.
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/family/uploadProfile.html");
        netParam.add("fid", fid);
        netParam.add("week", family);
        return YzNetUtils.uploadFile(netParam, filePaths, new String[]{"file"}, BaseBean.class);
    }

    /**
     * Same endpoint and keys as modifyRemarkName.
     */
    public static ObservableWrapper<BaseBean> requestZoneUpdateRemark(String uid, String remark) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/upmarkname.html");
        netParam.add("fid", uid);
        netParam.add("markname", remark);
        return YzNetUtils.submitRequest(netParam, BaseBean.class);
    }

    /**
     * Calls submitRequest(true, false, ...), a different flag pair from the other user's zone
     * call, which passes (true, true).
     */
    public static ObservableWrapper<MyZoneHomePageDataEntity> requestMyZoneHomePageData() {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/my/v1.html");
        return YzNetUtils.submitRequest(true, false, netParam, MyZoneHomePageDataEntity.class);
    }

    /**
     * Uploads the images under the key file and returns a progress wrapper.
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<ZoneUpLoadPicEntity>> zoneUploadImag(String[] picurl) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/upload/img.html");
        return YzNetUtils.uploadFile(netParam, picurl, new String[]{"file"}, ZoneUpLoadPicEntity.class);
    }

    /**
     * intExtra is sent as livingType, and the current city code is added from AccountInfoUtils.
     */
    public static ObservableWrapper<RespRoomPlayUrl> getRoomPlayUrl(int roomId, int intExtra, String roomKey) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/room/enter.html");
        netParam.add("roomId", roomId);
        netParam.add("livingType", intExtra);
        netParam.add("roomKey", roomKey);
        netParam.add("cityCode", AccountInfoUtils.getCurrentCityCode());
        return YzNetUtils.submitRequest(netParam, RespRoomPlayUrl.class);
    }

    /**
     * Posts to the logout endpoint with no extra fields.
     */
    public static ObservableWrapper<BaseBean> exitYz() {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/user/loginout.html");
        return YzNetUtils.submitRequest(netParam, BaseBean.class);
    }

    /**
     * 个人资料》礼物 请求
     */
    public static ObservableWrapper<GiftSellListBean> requestZoneSellGiftList(boolean isMy) {
        // isMy is concatenated into the text "true" or "false" under the key expire. It uses the
        // (1, true, true) overload.
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/gift/getusergift.html");
        netParam.add("expire", "" + isMy);
        return YzNetUtils.submitRequest(1, true, true, netParam, GiftSellListBean.class);

    }

    /**
     * Sends userid and uses the (true, true) overload.
     */
    public static ObservableWrapper<ZoneGiftListEntity> getZoneGiftList(String ruid) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/gift/usergift.html");
        netParam.add("userid", ruid);
        return YzNetUtils.submitRequest(true, true, netParam, ZoneGiftListEntity.class);
    }

    /**
     * 设置个人资料 用户头像
     */
    public static ObservableWrapper<BaseBean> zoneSettingHeader(String fileUrl) {
        // Sends the image URL as resource to set it as the avatar.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/setting/img/face.html");
        netParams.add("resource", fileUrl);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }


    /**
     * Sends resource through the leading-1 overload.
     */
    public static ObservableWrapper<BaseBean> zoneDeletePhoto(String resource) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/delete/img.html");
        netParams.add("resource", resource);
        return YzNetUtils.submitRequest(1, netParams, BaseBean.class);
    }


    /**
     * isBlack2 picks the endpoint: true posts to /friend/v2/black.html and false to
     * /friend/cancel/black.html. Both send the fid and parse RespAllToBlack.
     */
    public static ObservableWrapper<RespAllToBlack> blackOperation(String fUid, boolean isBlack2) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/v2/black.html");
        if (!isBlack2) {
            yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/cancel/black.html");
        }
        yzNetParams.add("fid", fUid);
        return YzNetUtils.submitRequest(yzNetParams, RespAllToBlack.class);
    }

    //删除好友
    public static ObservableWrapper<BaseBean> deleteFriend(String uid, String fid) {
        // Sends uid and fid taken from the arguments.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/delete_v2.html");
        yzNetParams.put("uid", uid);
        yzNetParams.put("fid", fid);
        return YzNetUtils.submitRequest(yzNetParams, BaseBean.class);
    }

    /**
     * Builds the same seven fields either way. isAnchor only picks the overload: false uses the
     * plain submitRequest and true uses (1, true, true). Both parse HomePageRoomDataBean.
     */
    public static ObservableWrapper requestNearByUserList(boolean isAnchor, int sex, int pageSize, String uid, String cityCode, int page, String location, String dataKey) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/room/nearby.html");
        netParam.add("uid", uid);
        netParam.add("cityCode", cityCode);
        netParam.add("page", page);
        netParam.add("location", location);
        netParam.add("dataKey", dataKey);
        netParam.add("pageSize", pageSize);
        netParam.add("sex", sex);
        if (!isAnchor) {
            return YzNetUtils.submitRequest(netParam, HomePageRoomDataBean.class);
        } else {
            return YzNetUtils.submitRequest(1, true, true, netParam, HomePageRoomDataBean.class);
        }
    }

    /**
     * Fetches the room task list with no fields.
     */
    public static ObservableWrapper<TaskEntity> getRoomTaskList() {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/task/list.html");
        return YzNetUtils.submitRequest(netParam, TaskEntity.class);
    }

    /**
     * Sends the task id as tid to get share content.
     */
    public static ObservableWrapper<ShareEntity> getShareContent(int tid) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/task/share.html");
        netParam.add("tid", tid);
        return YzNetUtils.submitRequest(netParam, ShareEntity.class);
    }

    /**
     * Sends tid and parses the account change after the prize.
     */
    public static ObservableWrapper<AccountChangeBean> getSharePrize(int tid) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/task/prize.html");
        netParam.add("tid", tid);
        return YzNetUtils.submitRequest(netParam, AccountChangeBean.class);
    }

    /**
     * Sends tid to mark the share as done.
     */
    public static ObservableWrapper<BaseBean> doneShare(int tid) {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/task/doneshare.html");
        netParam.add("tid", tid);
        return YzNetUtils.submitRequest(netParam, BaseBean.class);
    }

    //收礼记录
    public static ObservableWrapper<GiftNewsBean> getGiftNewsRecord(int page, int size) {
        // page and size are sent as text, with size under pagesize.
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/gift/giftrecord.html");
        netParam.add("page", "" + page);
        netParam.add("pagesize", "" + size);
        return YzNetUtils.submitRequest(netParam, GiftNewsBean.class);
    }

    //好友申请列表
    public static ObservableWrapper<RespFriendApplyList> getFriendApplyList(int page) {
        // Uses submitRequestWithoutUrlDecode, like getCommonContentConfig, and sends page as text.
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/applylist.html");
        netParam.add("page", "" + page);
        return YzNetUtils.submitRequestWithoutUrlDecode(netParam, RespFriendApplyList.class);
    }

    //好友申请列表删除
    public static ObservableWrapper<BaseBean> requestFriendApplyListDeleteItem(String fid) {
        // Sends the fid whose application is removed.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/delapply.html");
        netParams.add("fid", fid);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    //好友申请
    public static ObservableWrapper<RespZhaiyouApplyGiftIdBean> getFriendApplyGiftList(String fid) {
        // Posts to the same endpoint as sendRequestOfAddFriend, but with the current uid and only
        // fid, and parses RespZhaiyouApplyGiftIdBean.
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/apply.html");
        netParam.add("uid", AccountInfoUtils.getCurrentUid());
        netParam.add("fid", fid);
        return YzNetUtils.submitRequest(netParam, RespZhaiyouApplyGiftIdBean.class);

    }

    /**
     * Posts to a stats endpoint with no fields.
     */
    public static ObservableWrapper<BaseBean> enterBuyDiamondRecord() {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/stat/torecharge");
        return YzNetUtils.submitRequest(netParam, BaseBean.class);
    }

    //钻石兑换富贵
    public static ObservableWrapper<AccountChangeBean> bondsExchangeDiamond(int uid, int toBondsNum) {
        // Shares its endpoint with ExchangeBaoshi but sends uid and diamond instead of pointid and
        // md5.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/exchangediamond.html");
        netParams.add("uid", uid);
        netParams.add("diamond", toBondsNum);
        return YzNetUtils.submitRequest(netParams, AccountChangeBean.class);
    }

    /**
     * The int argument is sent as pointid, together with md5.
     */
    public static ObservableWrapper<AccountChangeBean> ExchangeBaoshi(int toBondsNum, String md5) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/exchangediamond.html");
        netParams.add("pointid", toBondsNum);
        netParams.add("md5", md5);
        return YzNetUtils.submitRequest(netParams, AccountChangeBean.class);
    }

    /**
     * 获取守护榜
     */
    public static ObservableWrapper<OnLineRankListBean> getProtectedRankList(String uid, int page, int type) {
        // The uid is sent under the key user, with page and type.
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/guard.html");
        netParam.add("user", uid);
        netParam.add("page", page);
        netParam.add("type", type);
        return YzNetUtils.submitRequest(netParam, OnLineRankListBean.class);
    }

    /**
     * @param roomId    当前所在房间id
     * @param channelId 当前 channel id 号码
     * @param type      1 互动值，2 人气榜，其他为热力榜
     */
    public static ObservableWrapper<HeatRankListBean> getRankList(String roomId, String channelId, int type) {
        // The path is chosen from type: 1 uses /rank/interac/list, 2 uses /rank/popular/list, and
        // any other value, such as 0 or 3, keeps /rank/hot.html. All three send roomid and
        // channelId.
        String url = "/rank/hot.html";
        if (type == 1) {
            url = "/rank/interac/list";
        } else if (type == 2) {
            url = "/rank/popular/list";
        }
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, url);
        params.add("roomid", roomId);
        params.add("channelId", channelId);
        return YzNetUtils.submitRequest(params, HeatRankListBean.class);
    }

    /**
     * Fetches broadcast messages with no fields.
     */
    public static ObservableWrapper<LoopBroadcastBean> getSyncLoopBroadCast() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/sync/radio.html");
        return YzNetUtils.submitRequest(params, LoopBroadcastBean.class);
    }

    /**
     * Fetches yesterday's charm list with no fields.
     */
    public static ObservableWrapper<OnLineRankListBean> getCharmYesterdayRankList() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/ytdcharm.html");
        return YzNetUtils.submitRequest(params, OnLineRankListBean.class);
    }

    /**
     * Sends uid and page.
     */
    public static ObservableWrapper<OnLineLevelRankEntity> getOnLineTimeLevelAndRankList(String uid, int page) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/exp.html");
        params.add("uid", uid);
        params.add("page", page);
        return YzNetUtils.submitRequest(params, OnLineLevelRankEntity.class);
    }

    /**
     * The datakey argument is sent under the key uid.
     */
    public static ObservableWrapper<MyOnLineRankEntity> getOnLineTimeMyRankList(String datakey) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/expnear.html");
        params.add("uid", datakey);
        return YzNetUtils.submitRequest(params, MyOnLineRankEntity.class);
    }

    /**
     * Fetches recommended anchors with no fields.
     */
    public static ObservableWrapper<GetReconmmendAnchorList> getReconmmendAnchorList() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/room/recommend.html");
        return YzNetUtils.submitRequest(params, GetReconmmendAnchorList.class);
    }

    /**
     * Sends uid and ruids, a string of ids chosen by the caller.
     */
    public static ObservableWrapper<BaseBean> mutileCareAboutAnchor(String uid, String ruids) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/room/likes.html");
        params.add("uid", uid);
        params.add("uids", ruids);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * Sends the splash checksum as splashMd5.
     */
    public static ObservableWrapper<AdvertisePicEntity> getAdvertisePic(String splashMd5) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/splash.html");
        params.add("splashMd5", splashMd5);
        return YzNetUtils.submitRequest(params, AdvertisePicEntity.class);
    }

    //获取性别
    public static ObservableWrapper<SexConfBean> getSexConf(String uid) {
        // Sends uid to get the gender list.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/user/getGenderList.html");
        params.add("uid", uid);
        return YzNetUtils.submitRequest(params, SexConfBean.class);
    }

    /**
     * isHistory is passed as the second boolean of the (true, flag) overload, next to fid and
     * week.
     */
    public static ObservableWrapper<FamilyDetailEntity> getFamilyDetail(String fid, String week, boolean isHistory) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/family/familydetail.html");
        params.add("fid", fid);
        params.add("week", week);
        return YzNetUtils.submitRequest(true, isHistory, params, FamilyDetailEntity.class);
    }

    /**
     * Sends fid to check the private live state.
     */
    public static ObservableWrapper<RespPrivateLive> checkIsPrivateLive(int fid) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/room/isprivatelive.html");
        params.add("fid", fid);
        return YzNetUtils.submitRequest(params, RespPrivateLive.class);
    }

    /**
     * The ruid argument is sent under fid, together with page.
     */
    public static ObservableWrapper<GuardDataListEntity> getGuardList(int currentPage, String ruid) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/showGuards.html");
        params.add("fid", ruid);
        params.add("page", currentPage);
        return YzNetUtils.submitRequest(params, GuardDataListEntity.class);
    }

    /**
     * servercode is omitted when it is 0, signtype when it is -1, and log when it is null or
     * empty. version and time are always sent, and time is formatted from the current clock.
     */
    public static ObservableWrapper<BaseBean> sendStatistics(int optype, int network, int servercode, int ret, long costtime, int signtype, String log) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/data/statistics.html");
        params.add("version", AccountInfoUtils.getAppversion());
        params.add("time", DateUtils.simpleFormatDateTime(System.currentTimeMillis()));
        params.add("optype", optype);
        params.add("network", network);
        if (servercode != 0) {
            params.add("servercode", servercode);
        }
        params.add("ret", ret);
        params.add("costtime", costtime);
        if (signtype != -1) {
            params.add("signtype", signtype);
        }
        if (!TextUtils.isEmpty(log)) {
            params.add("log", log);
        }
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * The fid argument is sent under userid, together with page.
     */
    public static ObservableWrapper<ZoneGetFenSiListEntity> getZoneFenSiList(String fid, int page) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/follow.html");
        params.add("userid", fid);
        params.add("page", page);
        return YzNetUtils.submitRequest(params, ZoneGetFenSiListEntity.class);
    }

    /**
     * Sends fid and uses the (true, true) overload.
     */
    public static ObservableWrapper<OtherZoneHamePageDataEntity> requestOtherZoneHomePageData(String ruid) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/other/v1.html");
        params.add("fid", ruid);
        return YzNetUtils.submitRequest(true, true, params, OtherZoneHamePageDataEntity.class);
    }

    /**
     * isLivingRank is passed as the second boolean, and countryName is sent under datakey.
     */
    public static ObservableWrapper<OnLineRankListBean> getAreaRankList(int pid, String countryName, int page, int type, boolean isLivingRank) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/rank/area.html");
        params.add("pid", pid);
        params.add("datakey", countryName);
        params.add("page", page);
        params.add("type", type);
        return YzNetUtils.submitRequest(true, isLivingRank, params, OnLineRankListBean.class);
    }

    /**
     * Builds its parameters inline and passes isShowLoading as the second boolean.
     */
    public static ObservableWrapper<WeekStarRankListBean> getWeekStarRankList(boolean isShowLoading) {
        return YzNetUtils.submitRequest(true, isShowLoading, NetParamHelper.getInstance().getBasicNetParam(0, "/rank/weekstar.html"), WeekStarRankListBean.class);
    }

    /**
     * Fetches patch data with no fields.
     */
    public static ObservableWrapper<HotFixBean> checkHotFixPatch() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/share/hotupdate.html");
        return YzNetUtils.submitRequest(params, HotFixBean.class);
    }

    /**
     * Fetches server data with no fields.
     */
    public static ObservableWrapper<AvailableServerBean> getAvailableServer() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/update/server.html");
        return YzNetUtils.submitRequest(params, AvailableServerBean.class);
    }

    /**
     * 直播点赞
     */
    public static ObservableWrapper<RespSendLike> sendLike(int roomId) {
        // Sends roomid to record one like.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/live/sendPraise.html");
        params.add("roomid", roomId);
        return YzNetUtils.submitRequest(params, RespSendLike.class);
    }

    /**
     * 个人资料 称号列表
     */
    public static ObservableWrapper<ZoneHonorNameEntity> getZoneHonorNameList() {
        // Fetches title data with no fields.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/titles.html");
        return YzNetUtils.submitRequest(params, ZoneHonorNameEntity.class);
    }

    /**
     * The index string is sent under the key priority.
     */
    public static ObservableWrapper<BaseBean> changeZoneTitles(String index) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/changetitles.html");
        params.add("priority", index);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }


    /**
     * 设置用戶從附近中出現和不出現
     */
    public static ObservableWrapper<BaseBean> setOutOfNearBy(String location, String uid, boolean isOupputNearBy) {
        // The boolean is inverted: isOupputNearBy=true sends show "0" and false sends show "1".
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/user/setShowNearby.html");
        params.add("uid", uid);
        params.add("location", location);
        params.add("show", "" + (!isOupputNearBy ? 1 : 0));
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }


    /**
     * 请求是否需要验证
     */
    public static ObservableWrapper<VerifyBean> requestGetUserAuths() {
        // Fetches auth state with no fields.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/user/getUserAuths.html");
        return YzNetUtils.submitRequest(params, VerifyBean.class);
    }

    /**
     * 请求获取手机验证码
     */
    public static ObservableWrapper<VerifyMobileCodeBean> requestGetBindMobileSms(String mobile) {
        // Sends the phone number to request a bind code.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/user/getBindCap.html");
        params.add("phone", mobile);
        return YzNetUtils.submitRequest(params, VerifyMobileCodeBean.class);
    }

    /**
     * Sends phone, pwd and the code as captcha.
     */
    public static ObservableWrapper<VerifyMobileBindBean> requestGetBindMobileFinish(String mobile, String pwd, String cap) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/user/bindPhone.html");
        params.add("phone", mobile);
        params.add("pwd", pwd);
        params.add("captcha", cap);
        return YzNetUtils.submitRequest(params, VerifyMobileBindBean.class);
    }

    /**
     * 校验证件格式
     */
    public static ObservableWrapper<BaseBean> requestCheckDataFormat(String type, String numbers) {
        // Sends the type and the number as idnumber.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/user/checkDataFormat.html");
        params.add("type", type);
        params.add("idnumber", numbers);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * isNeedTakePhoto=true uses four keys (face, idone, idtwo, idthree), and false uses the last
     * three. filePaths is passed unchanged beside them.
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> requestIdentityAuth(String type, String numbers, String[] filePaths, boolean isNeedTakePhoto) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/user/identityAuth.html");
        params.add("type", type);
        params.add("idnumber", numbers);
        if (isNeedTakePhoto) {
            return YzNetUtils.uploadFile(params, filePaths, new String[]{"face", "idone", "idtwo", "idthree"}, BaseBean.class);
        }
        return YzNetUtils.uploadFile(params, filePaths, new String[]{"idone", "idtwo", "idthree"}, BaseBean.class);
    }


    /**
     * Fetches auth state with no fields.
     */
    public static ObservableWrapper<BaseBean> requestCheckAuthState() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/user/checkAuthState.html");
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * 上传视频
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<RespVideoUpLoadEntity>> upLoadZoneVideo(String videoImagePath, String videoPath, long videoDuration) {
        // The paths are passed in the same order as the keys: videoPath under media, then
        // videoImagePath under mediaImg. The duration is sent as mediaSize.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/upload/video.html");
        params.add("mediaSize", videoDuration);
        return YzNetUtils.uploadFile(params, new String[]{videoPath, videoImagePath}, new String[]{"media", "mediaImg"}, RespVideoUpLoadEntity.class);
    }


    /**
     * 请求个人资料里面的视频和音频的列表
     */
    public static ObservableWrapper<RespVideoAudioEntity> getZoneVideoAndAudio(String fid) {
        // Sends fid and uses the (true, true) overload.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/getMedias.html");
        params.add("fid", fid);
        return YzNetUtils.submitRequest(true, true, params, RespVideoAudioEntity.class);
    }

    /**
     * 删除视频
     */
    public static ObservableWrapper<BaseBean> deleteMediaData(String mediaId) {
        // The media id is sent under mid.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/delMedia.html");
        params.add("mid", mediaId);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * The duration is sent as mediaSize, and the single file goes up under media.
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> requestUpLoadZoneAudio(String filePath, long audioDuration) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/upload/voice.html");
        params.add("mediaSize", audioDuration);
        return YzNetUtils.uploadFile(params, new String[]{filePath}, new String[]{"media"}, BaseBean.class);
    }

    /**
     * Delegates to the HttpUtils class in the common helper package. The fully qualified name is
     * needed because this class has the same simple name.
     */
    public static ObservableWrapper<RespZonePersonalInfoEntityV1> getZoneExtraPersonalData(String ruid) {
        return com.ixnetor.common.helper.HttpUtils.getZoneExtraPersonalData(ruid);
    }

    /**
     * 获取点评列表
     */
    public static ObservableWrapper<RespSingleLiveCommentRecordBean> getAnchorSingleLiveCommentRecordList(int currentPage, int pageSize, String ruid) {
        // Sends page, pageSize and ruid.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/chatWith/getUsersComment.html");
        params.add("page", currentPage);
        params.add("pageSize", pageSize);
        params.add("ruid", ruid);
        return YzNetUtils.submitRequest(params, RespSingleLiveCommentRecordBean.class);
    }

    /**
     * Sends only ruid.
     */
    public static ObservableWrapper<RespAnchorSingleLiveCommentDetails> getAnchorSingleLiveCommentDetails(String ruid) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/chatWith/commentLevel.html");
        params.add("ruid", ruid);
        return YzNetUtils.submitRequest(params, RespAnchorSingleLiveCommentDetails.class);
    }

    /**
     * Fetches page data with no fields.
     */
    public static ObservableWrapper<RespMinePageBean> requestMyInfoPageData() {
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/own_v3.html");
        return YzNetUtils.submitRequest(netParam, RespMinePageBean.class);
    }

    /**
     * Sends the five ints under audioSwitch, videoSwitch, audioPrice, videoPrice and defaultType.
     */
    public static ObservableWrapper<BaseBean> setSingleLiveConfig(int mIvAudioState, int mIvVideoState, int mAudioPrice, int mVideoPrice, int mDefaultType) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/chatWith/setting.html");
        yzNetParams.add("audioSwitch",mIvAudioState);
        yzNetParams.add("videoSwitch",mIvVideoState);
        yzNetParams.add("audioPrice",mAudioPrice);
        yzNetParams.add("videoPrice",mVideoPrice);
        yzNetParams.add("defaultType",mDefaultType);
        return  YzNetUtils.submitRequest(yzNetParams,BaseBean.class);
    }

    /**
     * 设置单播直播开关
     */
    public static ObservableWrapper<BaseBean> setSingleLiveSwitch(int switchState) {
        // Sends switchState.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/setUnicastSwitch.html");
        yzNetParams.add("switchState",switchState);
        return  YzNetUtils.submitRequest(yzNetParams,BaseBean.class);
    }

    /**
     * 设置	单播音/视频价位
     */
    public static ObservableWrapper<BaseBean> setSingleLivePrice(int priceId, int category) {
        // Sends priceid and category.
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/setUnicastPrice.html");
        yzNetParams.add("priceid",priceId);
        yzNetParams.add("category",category);
        return YzNetUtils.submitRequest(yzNetParams,BaseBean.class);
    }

    /**
     * 检查认证
     */
    public static ObservableWrapper<RespOfficialVerifyBean> checkOfficialCheck(int category) {
        // Sends category.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/applyOfficialAuth.html");
        netParams.add("category",category);
        return YzNetUtils.submitRequest(netParams,RespOfficialVerifyBean.class);
    }

    /**
     * 通话结束
     */
    public static  ObservableWrapper<RespEndCallBean> endCall(long uid, long ruid, int category,int type,String preid,long triggerId){
        // The preid comes from the argument rather than CallHelper. type is sent as endtype and
        // triggerId as endUid.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/v2/endCall.html");
        netParams.add("fromUid",uid);
        netParams.add("toUid",ruid);
        netParams.add("category",category);
        netParams.add("preId",preid);
        netParams.add("endtype",type);
        netParams.add("endUid",triggerId);
        return YzNetUtils.submitRequest(netParams,RespEndCallBean.class);
    }


    /**
     * preid is sent under callId next to uid.
     */
    public static ObservableWrapper<RespSenderEndCallBean> senderEndCall(long uid, String preid){
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/getCaller.html");
        netParams.add("uid",uid);
        netParams.add("callId",preid);
        return YzNetUtils.submitRequest(netParams,RespSenderEndCallBean.class);
    }


    /**
     * Same fields as senderEndCall, posted to the receiver endpoint.
     */
    public static ObservableWrapper<RespRecevierEndCallBean> recevierEndCall(long uid,String preid){
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/getCalled.html");
        netParams.add("uid",uid);
        netParams.add("callId",preid);
        return YzNetUtils.submitRequest(netParams,RespRecevierEndCallBean.class);
    }

    /**
     * Sends only the preId.
     */
    public static ObservableWrapper<RespAnswerCallBean> answerCall(String preid){
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/answerCall.html");
        netParams.add("preId",preid);
        return YzNetUtils.submitRequest(netParams,RespAnswerCallBean.class);
    }

    /**
     * 获取单播分成比
     */
    public static ObservableWrapper<RespCallFeesRatioBean> feesratio(int type) {
        // type is sent under category.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/feesRatio.html");
        netParams.add("category",type);
        return YzNetUtils.submitRequest(netParams,RespCallFeesRatioBean.class);
    }

    //生成订单
    public static ObservableWrapper<RespPreOrderBean> pre_ordrder(long fid, long tid, int type) {
        // Sends fromUid, toUid and category to create the order.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/addCallOrder.html");
        netParams.add("fromUid",fid);
        netParams.add("toUid",tid);
        netParams.add("category",type);
        return YzNetUtils.submitRequest(netParams,RespPreOrderBean.class);
    }

    //检查通话资格
    public static ObservableWrapper<RespCheckCallPermissionBean> check_call_permission(long tid,int type) {

        // Adds the current numeric uid from AccountInfoUtils, with toUid and category.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/callQualifications.html");
        netParams.add("uid",AccountInfoUtils.getLongUid());
        netParams.add("toUid",tid);
        netParams.add("category",type);
        return YzNetUtils.submitRequest(netParams,RespCheckCallPermissionBean.class);
    }

    //查订单
    public static ObservableWrapper<CheckPreOrderBean> query_ordrder(String preid) {
        // Sends the preId to check the order.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/checkIsCall.html");
        netParams.add("preId",preid);
        return YzNetUtils.submitRequest(netParams,CheckPreOrderBean.class);
    }

    /**
     * Sends toUid, content and msgType.
     */
    public static ObservableWrapper<SendFcmIm> single_chat_notify(long m_fid, String m_msg, int imMsgType) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/imchat/sendchat.html");
        netParams.add("toUid",m_fid);
        netParams.add("content",m_msg);
        netParams.add("msgType",imMsgType);
        return YzNetUtils.submitRequest(netParams,SendFcmIm.class);
    }

    /**
     * Sends only toUid.
     */
    public static ObservableWrapper<RespAddSendChatBean> addSendChat(long fid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/imchat/addSendChat.html");
        netParams.add("toUid",fid);
        return YzNetUtils.submitRequest(netParams,RespAddSendChatBean.class);
    }

    /**
     * Adds the current numeric uid, and sends the ids as the JSON string given by the caller.
     */
    public static ObservableWrapper<RespGetMsgOrderResultBean> requestChatOrderStatus(String msgIdsJson) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/imchat/getUnicastOrderResult.html");
        netParams.add("uid",AccountInfoUtils.getLongUid());
        netParams.add("msgIdsJson",msgIdsJson);
        return YzNetUtils.submitRequest(netParams,RespGetMsgOrderResultBean.class);
    }

    /**
     * The uid argument is sent under toUid, with msgId.
     */
    public static ObservableWrapper<RespSenderConfirmBean> senderConfirmMsg(long uid,long msgid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/imchat/drivingConfirmSendChat.html");
        netParams.add("toUid",uid);
        netParams.add("msgId",msgid);
        return YzNetUtils.submitRequest(netParams,RespSenderConfirmBean.class);
    }
    /**
     * Sends one long value as the only field.
     */
    public static ObservableWrapper<RespRecevierConfirmBean> recevierConfirmMsg(long msgid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/imchat/passiveConfirmSendChat.html");
        netParams.add("toUid",msgid);
        return YzNetUtils.submitRequest(netParams,RespRecevierConfirmBean.class);
    }
    //IM 发送失败
    public static ObservableWrapper<BaseBean> imSendFail(long touid,long msgid) {
        // Adds the current numeric uid, with toUid and msgId.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/imchat/unusualSend.html");
        netParams.add("uid",AccountInfoUtils.getLongUid());
        netParams.add("toUid",touid);
        netParams.add("msgId",msgid);
        return YzNetUtils.submitRequest(netParams,BaseBean.class);
    }

    /**
     * Sends toUid to read the intimacy value.
     */
    public static ObservableWrapper<RespIntimacyBean> getIntimacy(long touid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/imchat/getUnicastIntimacy.html");
            netParams.add("toUid",touid);
        return YzNetUtils.submitRequest(netParams,RespIntimacyBean.class);
    }

    /**
     * 获取当前礼物的可送数量
     */
    public static ObservableWrapper<RespSendGiftNum> requestSendGiftNum(long ruid, int gid, int exchangeCell,String category) {
        // gid is sent as gid, exchangeCell as num and category as md5.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/gift/sendNum.html");
        netParams.add("fid",ruid);
        netParams.add("gid",gid);
        netParams.add("num",exchangeCell);
        netParams.add("md5",category);
        return YzNetUtils.submitRequest(netParams,RespSendGiftNum.class);
    }

    /**
     * The account argument is sent under the key pwd.
     */
    public static ObservableWrapper<BaseBean> requestBindAccount(String account) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/third/bindYabo.html");
        netParams.add("pwd",account);
        return YzNetUtils.submitRequest(netParams,BaseBean.class);
    }

    /* 请求房间配置好的活动 */
    public static ObservableWrapper<RespRoomActivities> requestRoomActivities(long roomid) {
        // Sends roomId as a long.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/sync/getActives.html");
        netParams.add("roomId",roomid);
        return YzNetUtils.submitRequest(netParams,RespRoomActivities.class);
    }

    /**
     * 普通的统计日志
     */
    public static ObservableWrapper<BaseBean> requestThirdNormalLog(Context context, int type, String desc) {
        // uid is added only when it is not empty. resolution is built as width*height, for example
        // "1080*2340". The net field is read through SystemTool from the given context.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/stat/operateLog.html");
        String uid = AccountInfoUtils.getCurrentUid();
        if (StringUtils.isNotEmpty(uid)) {
            netParams.put("uid",uid);
        }
        netParams.put("model", Build.MODEL);
        netParams.put("version",AccountInfoUtils.getAppversion());
        netParams.put("net",SystemTool.transNetWorkToString(SystemTool.getNetWorkType(context)));
        netParams.put("osversion",SystemTool.getSystemVersion());
        netParams.put("resolution", ScreenUtils.getScreenWidth(context)+"*"+ScreenUtils.getScreenHeight(context));
        netParams.put("type",type);
        netParams.put("desc",desc);
        return  YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * Sends the token under fcmtoken.
     */
    public static ObservableWrapper<BaseBean> requestSendFCMToken(String fcmToken) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/addUpdateFcmToken.html");
        netParams.put("fcmtoken",fcmToken);
        return  YzNetUtils.submitRequest(netParams, BaseBean.class);

    }

    /**
     * Sends pushType and pushEventType.
     */
    public static ObservableWrapper<BaseBean> requestSendGetuiFCMLog(int type, int  typeForBusiness) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/stat/clickPushMsg/log");
        netParams.put("pushType", type);
        netParams.put("pushEventType",typeForBusiness);
        return  YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * @param countryCode 国家码
     * @param phone 手机号
     * @param type 验证码类型
     */
    public static ObservableWrapper<BaseBean>requestSmsCodeV2(String countryCode, String phone, int type) {
        // Strips the plus sign from countryCode, then sends it with phone and type.
        YzNetParams netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/account/getCapCode.html");
        netParam.add("phone", phone);
        netParam.add("countrycode", countryCode.replace("+",""));
        netParam.add("type", type);
        return YzNetUtils.submitRequest(netParam, BaseBean.class);
    }

    /**
     * Strips the plus sign, adds oddParams from the system_default_language preference, and sends
     * type as bindType.
     */
    public static ObservableWrapper<RespRegisterV2> requestRegisterPwdSmsCodeV2(String smscode, String countryCode, String phone,String pwd,String invCode,String type,String agentCode) {
        YzNetParams yzNetParams = NetParamHelper.getInstance().getBasicNetParam(0,"/account/phoneRegister.html");
        yzNetParams.add("countrycode", countryCode.replace("+", ""));
        yzNetParams.add("smscode", smscode);
        yzNetParams.add("phone", phone);
        yzNetParams.add("pwd",pwd);
        yzNetParams.add("oddParams", YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext()).getString("system_default_language"));
        yzNetParams.add("invcode",invCode);
        yzNetParams.add("agentCode",agentCode);
        yzNetParams.add("bindType",type);
        return YzNetUtils.submitRequest(yzNetParams, RespRegisterV2.class);
    }

    /**
     * The sign argument is sent under the key token.
     */
    public static ObservableWrapper<BaseBean> requestCompleteRegisteration(String uid,String sign) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/index/completeRegistration.html");
        netParams.add("uid", uid);
        netParams.add("token",sign);
        return  YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * opentype and sex are turned into strings with String.valueOf. oddParams comes from the same
     * preference key as registration.
     */
    public static ObservableWrapper<RespThirdLoginV2> requestThirdPlatLoginV2(String token, String authSecret, String openid, int flagLoginType, String userName, String headerPath, int sex, String agentCode, String bindType) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/account/thirdLogin.html");
        netParams.add("openid", openid);
        netParams.add("opentype", String.valueOf(flagLoginType));
        netParams.add("authToken", token);
        netParams.add("authSecret", authSecret);
        netParams.add("agentCode", agentCode);
        netParams.add("oddParams", YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext()).getString("system_default_language"));
        netParams.add("nickname", userName);
        netParams.add("facepath", headerPath);
        netParams.add("sex", String.valueOf(sex));
        netParams.add("bindType", bindType);
        return YzNetUtils.submitRequest(netParams, RespThirdLoginV2.class);
    }

    /**
     * 私播价格表
     */
    public static ObservableWrapper<RespPrivateLivePricesEntity> getPrivateLivePriceList() {
        // Builds its parameters inline with no fields.
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/unicastPriceList.html"),RespPrivateLivePricesEntity.class);
    }

    /**
     * Sends touid, preid, gid and md5.
     */
    public static ObservableWrapper<RespSendGift> requestSendGift_SingleCall(long ruid, int preid, int gid,String md5) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/sendgift.html");
        netParams.add("touid",ruid);
        netParams.add("preid",preid);
        netParams.add("gid",gid);
        netParams.add("md5",md5);
        return YzNetUtils.submitRequest(netParams,RespSendGift.class);
    }

    /**
     * preid is sent as callid and the state as level.
     */
    public static ObservableWrapper<BaseBean> requestSendSingleLiveComment(long preid, int mHostThankState) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/sendcomment.html");
        netParams.add("callid",preid);
        netParams.add("level",mHostThankState);
        return YzNetUtils.submitRequest(netParams,BaseBean.class);
    }

    /**
     * Fetches VIP info with no fields.
     */
    public static ObservableWrapper<VipInfoEntity> requestVipInfo() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/vip/getvipinfo.html");
        return YzNetUtils.submitRequest(netParams,VipInfoEntity.class);
    }


    /**
     * vip 初始化信息
     */
    public static ObservableWrapper<VipInitEntity> requestVipInit() {
        // Fetches VIP setup data with no fields.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/vip/loadVipMsg.html");
        return YzNetUtils.submitRequest(netParams, VipInitEntity.class);
    }

    /**
     * Fetches VIP prices with no fields.
     */
    public static ObservableWrapper<VipPriceEntity> requestVipPrice() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/vip/updateviporder.html");
        return YzNetUtils.submitRequest(netParams, VipPriceEntity.class);
    }

    /**
     * Sends orderId and md5.
     */
    public static ObservableWrapper<VipPriceEntity> requestBuyVip(int orderId, String md5) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/vip/buyvip.html");
        netParams.add("orderId",orderId);
        netParams.add("md5",md5);
        return YzNetUtils.submitRequest(netParams, VipPriceEntity.class);
    }

    /**
     * Posts with no fields.
     */
    public static ObservableWrapper<CancelMonthBean> requestVipCancleMonth() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/vip/cancelrenewal.html");
        return YzNetUtils.submitRequest(netParams, CancelMonthBean.class);
    }


    //提现页面请求网络
    public static ObservableWrapper<WithdrawFireflyEntity> requestWithDraw() {
        // Fetches account data with no fields.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/getuseraccount.html");
        return YzNetUtils.submitRequest(netParams, WithdrawFireflyEntity.class);
    }

    /**
     * 钻石兑换 获取钻石兑换价格数据
     */
    public static ObservableWrapper<ExchangeGemstonePriceEntity> requestExchangeGemstonePrice(String category) {
        // The category argument is sent under md5.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/setting/updateexchangepoints.html");
        netParams.add("md5",category);
        return YzNetUtils.submitRequest(netParams, ExchangeGemstonePriceEntity.class);

    }

    /**
     * The id is sent as pointid and the category as md5.
     */
    public static ObservableWrapper<ExchangeGemstoneEntity> requestExchangeGemstone(int id, String category) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/exchange.html");
        netParams.add("pointid",id);
        netParams.add("md5",category);
        return YzNetUtils.submitRequest(netParams, ExchangeGemstoneEntity.class);
    }

    /**
     * Sends the two strings under the keys lat and lng.
     */
    public static ObservableWrapper<BaseBean> requestSubmitLocationInfo(String province,String city) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/account/updateUserPlace.html");
        netParams.add("lat", province);
        netParams.add("lng", city);

        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * Fetches common data with no fields.
     */
    public static ObservableWrapper<SyncCommonInfoEntity> requestSyncCommonInfo() {
    YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/sync/getalldata.html");
    return YzNetUtils.submitRequest(netParams, SyncCommonInfoEntity.class);   }

    /**
     * Sends uid, gid, fid and num, where num is the count.
     */
    public static ObservableWrapper<RespSendGift> requestSendBagGift(long uid, long fid, int gid, int count) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/inventory/sendgift.html");
        netParams.add("uid",uid);
        netParams.add("gid",gid);
        netParams.add("fid",fid);
        netParams.add("num",count);
        return YzNetUtils.submitRequest(netParams, RespSendGift.class);

    }

    /**
     * Sends preid.
     */
    public static ObservableWrapper<BaseBean> checkIsCallEnd(String preid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/checkcallisend.html");
        netParams.add("preid",preid);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);

    }

    /**
     * payType is fixed to GOOGLEPAY, and the argument is sent as countryCode.
     */
    public static ObservableWrapper<FirstChargeBean> requestFirstCharge(String type) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/firstcharge/info.html");
        netParams.add("payType","GOOGLEPAY");
        netParams.add("countryCode", type);
        return YzNetUtils.submitRequest(netParams, FirstChargeBean.class);

    }

    /**
     * Uses the (1, true, false, false) overload, sending info and fromid.
     */
    public static  ObservableWrapper<FirstChargeOrder> firstRechargeOrderApply(String elementId, String id) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/firstcharge/recharge.html");
        netParams.add("info",elementId);
        netParams.add("fromid",id);
        return YzNetUtils.submitRequest(1,true, false, false,netParams, FirstChargeOrder.class);
    }

    /**
     * Sends the category under md5.
     */
    public static  ObservableWrapper<DewEntity> dewAccount(String category) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/updateexchangechip.html");
        netParams.add("md5",category);
        return YzNetUtils.submitRequest(netParams, DewEntity.class);

    }

    /**
     * Sends touid and num as longs.
     */
    public static  ObservableWrapper<TransferBean> requesetTransferFirefly(long fid,long count) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/transfirefly.html");
        netParams.add("touid",fid);
        netParams.add("num",count);
        return YzNetUtils.submitRequest(netParams, TransferBean.class);
    }

    /**
     * Sends pointid and md5.
     */
    public static ObservableWrapper<DewExchangeEntity> exchangeDew(long id, String cagegory) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/exchangechip.html");
        netParams.add("pointid",id);
        netParams.add("md5",cagegory);
        return YzNetUtils.submitRequest(netParams, DewExchangeEntity.class);

    }

    /**
     * Builds its parameters inline with no fields.
     */
    public static  ObservableWrapper<LoopBroadcastBean> requestGiftRadio() {
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0,"/sync/giftradiopanel.html"), LoopBroadcastBean.class);
    }

    /**
     * Sends the category under md5.
     */
    public static  ObservableWrapper<LiveChatHotData> updatelivechat(String category) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/setting/updatelivechat.html");
        netParams.add("md5",category);
        return YzNetUtils.submitRequest(netParams, LiveChatHotData.class);
    }

    /**
     * bindType is fixed to "0".
     */
    public static  ObservableWrapper<RespBindAgent> bindAgent(String invitCode) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/bindagent.html");
        netParams.add("agentCode",invitCode);
        netParams.add("bindType","0");
        return YzNetUtils.submitRequest(netParams, RespBindAgent.class);
    }

    /**
     * Fetches state with no fields.
     */
    public static ObservableWrapper<DriverRegisterBean> requestDriverRegister() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/sync/driverisreg.html");
        return YzNetUtils.submitRequest(netParams, DriverRegisterBean.class);
    }

    /**
     * Sends uid.
     */
    public static ObservableWrapper<NotifyReconmmendAnchorEntity> requestRecommendRegister(String uid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/recommend/getList");
        netParams.add("uid",uid);
        return YzNetUtils.submitRequest(netParams, NotifyReconmmendAnchorEntity.class);
    }

    /**
     * Takes uid from AccountManager.getMyUid() rather than AccountInfoUtils.
     */
    public static  ObservableWrapper<TaskListBean> requestTaskList() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/task/getcenter.html");
        netParams.add("uid", AccountManager.getInstance().getMyUid());
        return YzNetUtils.submitRequest(netParams, TaskListBean.class);
    }
    /**
     * Builds its parameters inline with no fields.
     */
    public static  ObservableWrapper<RoomTaskListBean> requestRoomTaskList() {
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0,"/task/roomTaskList.html"), RoomTaskListBean.class);
    }

    /**
     * Sends the argument as tid.
     */
    public static  ObservableWrapper<TaskAwardBean> receiveTask(long towerNum) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/task/receive.html");
        netParams.add("tid",towerNum);
        return YzNetUtils.submitRequest(netParams, TaskAwardBean.class);
    }

    /**
     * Posts with no fields.
     */
    public static  ObservableWrapper<BaseBean> reviewAppStore() {
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0,"/data/appStoreReview"), BaseBean.class);
    }

    // 签到
    public static  ObservableWrapper<DailySignResultEntity> requestSign(long tid) {
        // Takes uid from AccountManager and adds tid.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/task/inReceive.html");
        netParams.add("uid", AccountManager.getInstance().getMyUid());
        netParams.add("tid",tid);
        return YzNetUtils.submitRequest(netParams, DailySignResultEntity.class);
    }

    /**
     * Sends tid.
     */
    public static  ObservableWrapper<TopOneBean> requestTopOneRoom(long tid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/task/getdata.html");
        netParams.add("tid",tid);
        return YzNetUtils.submitRequest(netParams, TopOneBean.class);
    }

    /**
     * Sends the flag under locatstate.
     */
    public static  ObservableWrapper<UserLocationBean> requestUserLocationState(long flag) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/controllocation.html");
        netParams.add("locatstate",flag);
        return YzNetUtils.submitRequest(netParams, UserLocationBean.class);
    }

    /**
     * Builds its parameters inline with no fields.
     */
    public static  ObservableWrapper<AnchorRecommendBean> requestRegisterRecommend() {
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0,"/rank/getRecommend.html"),AnchorRecommendBean.class);
    }

    /**
     * Sends nickname, with the header URL under faceimg.
     */
    public static ObservableWrapper<BaseBean> requestRegisterModifyInfo(String nickname, String headerUrl) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/modifyInfo.html");
        netParams.add("nickname",nickname);
        netParams.add("faceimg",headerUrl);
        return YzNetUtils.submitRequest(netParams,BaseBean.class);
    }

    /**
     * Builds its parameters inline with no fields.
     */
    public static  ObservableWrapper<RankListRegionEntity> requestRanListRegion() {
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0,"/rank/i18n/getRankLang.html"),RankListRegionEntity.class);
    }

    /**
     * Sends preId.
     */
    public static  ObservableWrapper<BaseBean> requestReportCallNotice(String mPreId) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/reportCallNotice.html");
        netParams.add("preId",mPreId);
        return YzNetUtils.submitRequest(netParams,BaseBean.class);
    }

    /**
     * Fetches changes with no fields.
     */
    public static  ObservableWrapper<InfoChangedBean> requestInfoChanged() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/getInfoChanged.html");
        return YzNetUtils.submitRequest(netParams, InfoChangedBean.class);
    }

    /**
     * Sends the current string uid.
     */
    public static  ObservableWrapper<BaseBean> requestSignState() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/task/setCheckInState.html");
        netParams.put("uid",  AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * Sends the current string uid.
     */
    public static  ObservableWrapper<BaseBean> requestInvitePoint() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/task/setTaskNoticeState.html");
      netParams.put("uid",  AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * Fetches game types with no fields.
     */
    public static  ObservableWrapper<RespRoomGame> requestRoomGame() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/room/gameType");
        return YzNetUtils.submitRequest(netParams, RespRoomGame.class);
    }

    /**
     * roomid is concatenated into text.
     */
    public static  ObservableWrapper<RespGameEntrance> getGameEntrance(int roomid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/room/gameEntrance");
      netParams.put("roomid", "" + roomid);
        return YzNetUtils.submitRequest(netParams, RespGameEntrance.class);
    }

    /**
     * hide is concatenated into text.
     */
    public static  ObservableWrapper<SetUserHideBean> setUserHide(int hide) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/setUserHide.html");
      netParams.put("hide", "" + hide);
        return YzNetUtils.submitRequest(netParams, SetUserHideBean.class);
    }

    /**
     * roomId is concatenated, so a null becomes "null".
     */
    public static  ObservableWrapper<RespBeGuardian> beGuardian(String roomId) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/guard/openGuard.html");
      netParams.put("roomid", "" + roomId);
        return YzNetUtils.submitRequest(netParams, RespBeGuardian.class);
    }

    /* @param roomid 主播roomid */
    public static  ObservableWrapper<RespGuardianInfo> requestGuardianInfo(String mRoomId) {
        // Same concatenation, so a null mRoomId is sent as "null".
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/guard/loadGuardMsg.html");
      netParams.put("roomid", "" + mRoomId);
        return YzNetUtils.submitRequest(netParams, RespGuardianInfo.class);
    }

    /**
     * pageSize is fixed to "50", and index is sent as text.
     */
    public static  ObservableWrapper<RespGuardianList> requestGuardianList(String roomId, int index) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/guard/getRoomGuarders.html");
        netParams.put("roomid", "" + roomId);
        netParams.put("pageSize", "50");
        netParams.put("index", "" + index);
        return YzNetUtils.submitRequest(netParams, RespGuardianList.class);
    }

    /**
     * The ruid argument is sent as roomid, with page.
     */
    public static  ObservableWrapper<RespLiveRemoveBean> getKickUserList(int ruid,int page) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/live/getKickUserList.html");
        netParams.add("roomid", ruid);
        netParams.add("page",page);
        return YzNetUtils.submitRequest(netParams, RespLiveRemoveBean.class);
    }

    /**
     * Shares its endpoint with getForbidSpeakList1; only the response class differs.
     */
    public static  ObservableWrapper<RespLiveManager> getForbidSpeakList(int ruid,int pageItem) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/live/getForbidSpeakList.html");
        netParams.add("roomid", ruid);
        netParams.add("page",pageItem);
        return YzNetUtils.submitRequest(netParams, RespLiveManager.class);
    }

    /**
     * Same request as getForbidSpeakList, parsed as RespLiveRemoveBean.
     */
    public static  ObservableWrapper<RespLiveRemoveBean> getForbidSpeakList1(int ruid,int pageItem) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/live/getForbidSpeakList.html");
        netParams.add("roomid", ruid);
        netParams.add("page",pageItem);
        return YzNetUtils.submitRequest(netParams, RespLiveRemoveBean.class);
    }

    /**
     * Joins the ids with commas in the same way as requestCancalManager: [3, 9] gives "3,9" and
     * toType 1.
     */
    public static  ObservableWrapper<BaseBean> cancelForbidSpeak(int ruid, List<Integer> speakList) {
        StringBuilder buffer = new StringBuilder();
        for (int iIndex = 0; iIndex < speakList.size(); iIndex++) {
            buffer.append(speakList.get(iIndex));
            if (iIndex < speakList.size() - 1) {
                buffer.append(",");
            }
        }
        int toType = speakList.size() > 1 ? 1 : 0;

        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/live/cancelForbidSpeak.html");
        netParams.add("roomid", ruid);
        netParams.add("toType", toType);
        netParams.add("toUid", buffer.toString());
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }


    /**
     * Same join: [5] gives "5" and toType 0.
     */
    public static  ObservableWrapper<BaseBean> cancelKickUser(int ruid, List<Integer> kickList) {
        StringBuilder buffer = new StringBuilder();
        for (int iIndex = 0; iIndex < kickList.size(); iIndex++) {
            buffer.append(kickList.get(iIndex));
            if (iIndex < kickList.size() - 1) {
                buffer.append(",");
            }
        }
        int toType = kickList.size() > 1 ? 1 : 0;

        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/live/cancelKickUser.html");
        netParams.add("roomid", ruid);
        netParams.add("toType", toType);
        netParams.add("toUid", buffer.toString());
        return YzNetUtils.submitRequest(netParams, BaseBean.class);

    }

    /**
     * Adds the current string uid.
     */
    public static  ObservableWrapper<RespBarrageCardBean> getBarrageCardInfo(int ruid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/live/getBarrageCard.html");
        netParams.add("roomid",ruid);
        String uid = AccountInfoUtils.getCurrentUid();
        netParams.add("uid",uid);
        return YzNetUtils.submitRequest(netParams, RespBarrageCardBean.class);
    }

    /**
     * Adds the current uid, then keyId, keySort, toRoomId and source.
     */
    public static  ObservableWrapper<BaseBean> sendFlowData(String keyId, long toRoomId, int source, String keySort) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/data/statFlowData.html");
        netParams.add("uid", AccountInfoUtils.getCurrentUid());
        netParams.add("keyId", keyId);
        netParams.add("keySort", keySort);
        netParams.add("toRoomId",toRoomId);
        netParams.add("source", source);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * Sends the current string uid.
     */
    public static  ObservableWrapper<WatchRecordBean> requestWatchRecord() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/getSearchKeyword.html");
        netParams.add("uid", AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(netParams, WatchRecordBean.class);
    }

    /**
     * Sends the current string uid.
     */
    public static  ObservableWrapper<BaseBean> clearWatchRecord() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/clearSearchKeyword.html");
        netParams.add("uid", AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * Adds the current uid and sends the face data with its size.
     */
    public static  ObservableWrapper<BaseBean> requestVerified(String authFace, int avatarWidth, int avatarHeight, String realFace) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/chatWith/applyUnicastAuth.html");
        netParams.add("uid",AccountInfoUtils.getCurrentUid());
        netParams.add("authFace", authFace);
        netParams.add("avatarHeight",avatarHeight);
        netParams.add("avatarWidth",avatarWidth);
        netParams.add("realFace", realFace);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * pageSize is fixed to 20.
     */
    public static  ObservableWrapper<RespIntimacyList> getFollowList(int pageItem) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/followFriend/getFollowList.html");
        netParams.add("page",pageItem);
        netParams.add("pageSize",20);
        return YzNetUtils.submitRequest(netParams, RespIntimacyList.class);
    }

    /**
     * The uid argument is sent under sid.
     */
    public static ObservableWrapper<RespClickTryGiftRedo> requestClickTryRedoGift(int roomId, String uid, String chanelId, int giftId) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,
                "/live/retract/click");
        netParams.add("roomId", roomId);
        netParams.add("sid", uid);
        netParams.add("giftId", giftId);
        netParams.add("channelId", chanelId);
        return YzNetUtils.submitRequest(netParams, RespClickTryGiftRedo.class);
    }

    /**
     * uid is sent as sid.
     */
    public static ObservableWrapper<BaseBean> remindAnchorRedoGift(String roomId, String uid, String chanelId) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/live/retract/warn");
        netParams.add("roomId", roomId);
        netParams.add("sid", uid);//发送id
        netParams.add("channelId", chanelId);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * wallPrice is sent under giftId. isForceCancle maps to behavior 2 when true and 1 when false.
     */
    public static ObservableWrapper<BaseBean> requestConfirmSendRedoGift(String roomId, String uid, int wallPrice, String chanelId, int giftSendNum, boolean isForceCancle) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/live/send/already/gift");
        netParams.add("roomId", roomId);
        netParams.add("sid", uid);
        netParams.add("giftId", wallPrice);
        netParams.add("channelId", chanelId);
        netParams.add("round", giftSendNum);
        netParams.add("behavior",isForceCancle?2:1);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * Note the argument order: uid comes before roomId here, the reverse of
     * requestConfirmSendRedoGift.
     */
    public static ObservableWrapper<BaseBean> requestRedoGift(String uid, String roomId, int wallPrice, String chanelId, int giftSendNum) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/live/recycle/already/gift");
        netParams.add("roomId", roomId);
        netParams.add("sid", uid);//发送id
        netParams.add("giftId", wallPrice);
        netParams.add("channelId", chanelId);
        netParams.add("round", giftSendNum);
        return YzNetUtils.submitRequest(netParams, BaseBean.class);
    }

    /**
     * Sends roomId and channelId.
     */
    public static ObservableWrapper<SyncRoomData> requestSyncRoomData(int roomId, String channelId) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/live/join/sync/data");
        netParams.add("roomId", roomId);
        netParams.add("channelId", channelId);
        return YzNetUtils.submitRequest(netParams, SyncRoomData.class);
    }
}
