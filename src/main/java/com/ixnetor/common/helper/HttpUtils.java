/*
 * Builds and submits the app's HTTP requests as static helpers sharing no state. Each helper asks
 * NetParamHelper for the basic parameters of a server path and adds that request's fields. It then
 * passes the result to YzNetUtils.submitRequest, or to uploadFile for feedback, which returns an
 * ObservableWrapper typed to the response class. Several helpers add the current account's uid
 * from AccountInfoUtils. Helpers that choose a path by a flag replace the whole parameter object,
 * so only fields added after the switch are sent.
 */
package com.ixnetor.common.helper;

import com.ixtevo.base.BaseBean;
import com.ixtevo.base.INet;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.MyCountryBean;
import com.ixtevo.entity.RespInitConfig;
import com.ixtevo.entity.RespReportTypeBean;
import com.ixtevo.entity.dailysign.DailySignEntity;
import com.ixtevo.entity.main.AgentInfoBean;
import com.ixtevo.entity.main.HomePageRoomDataBean;
import com.ixtevo.entity.main.RespLabelFilterBean;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.entity.moments.RespLikeMomentResult;
import com.ixtevo.entity.zone.RespAllToBlack;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.http.connection.NetParamHelper;
import com.ixtevo.http.connection.net.YzNetParams;
import com.ixtevo.http.connection.net.YzNetUtils;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxProgressSubscriber;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.entity.dynamic.RespDynamicList;
import com.ixnetor.common.entity.exchange.RespBuyOrSellDew;
import com.ixnetor.common.entity.exchange.RespExchangeItemBean;

/**
 *  a tool class for request net
 *  1.  request Observable
 *  2.  submit Observable by request you want needn't think which scene
 *
 */
public class HttpUtils {

    /**
     * Generic form: the caller gives the path and the response class, and only the basic
     * parameters are sent.
     */
    public static <T extends INet> ObservableWrapper<T> requestApiWithUrl(final String url, Class<T> cls){
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, url);
        return YzNetUtils.submitRequest(params, cls);
    }

    /**
     * 登录反馈
     *
     */
    public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> requestLoginFeedback(String content, String contact, String email, String[] files, int useWay) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/account/feedback");
        netParams.put("useWay", useWay);
        netParams.put("contact", contact);
        netParams.put("content", content);
        netParams.put("email", email);
        // The files are sent under the form field name "file". The result type is wrapped in
        // RxProgressSubscriber.Progress, so subscribers can receive upload progress as well as the
        // final BaseBean.
        return YzNetUtils.uploadFile(netParams, files, new String[]{"file"}, BaseBean.class);
    }

    /**
     * 初始化配置接口
     */
    public static ObservableWrapper<RespInitConfig> getInitConfig() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/open/init/config");
        // Sends the running app's package name, taken from the application context.
        netParams.add("pkg", BaseApplication.getAppContext().getPackageName());
        return YzNetUtils.submitRequest(true, true, netParams, RespInitConfig.class);
    }


    /**
     * 根据类型获取首页房间列表
     * @param LabelId    标签ID
     * @param AreaId     地区ID
     */
    public static ObservableWrapper<HomePageRoomDataBean> requestHomepageHouseByType(boolean useCache,String userIp, int page, int pageSize,
                                                                                     int roomType, String dateKey,int LabelId,int AreaId) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/getRoomList.html");
        // Room type 3 switches to the like-list path and discards the params built above, so
        // cityCode is sent only for the other types.
        if (roomType == 3) {
            netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/getHomeLikeList.html");
        } else {
            netParams.put("cityCode", userIp);
            netParams.put("type", roomType + "");
            netParams.put("dataKey", dateKey);
        }
        netParams.put("page", page + "");
        netParams.put("pageSize", pageSize + "");
        // type and dataKey are put here for both paths; for types other than 3 this repeats the
        // same values set in the else branch.
        netParams.put("type", roomType + "");
        netParams.put("dataKey", dateKey);
        netParams.put("labelId", LabelId);
        netParams.put("areaId", AreaId);
        // useCache true selects the submitRequest overload with the extra leading arguments 1,
        // true, true.
        if (!useCache) {
            return YzNetUtils.submitRequest(netParams, HomePageRoomDataBean.class);
        } else {
            return YzNetUtils.submitRequest(1, true, true, netParams, HomePageRoomDataBean.class);
        }
    }
    /**
     * 获取单播直播房间间内购数据
     */
    public static ObservableWrapper<RespSingleLiveSettingBean> getSingleLiveSettingData(long fid) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/chatWith/getConfig.html");
        // The fid argument is sent under the name "userid".
        netParams.add("userid", fid);
        return YzNetUtils.submitRequest(netParams, RespSingleLiveSettingBean.class);
    }
    /**
     * 获取签到列表数据
     */
    public static ObservableWrapper<DailySignEntity> requestSignList() {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/task/getCheckInData.html");
        // The check-in list is requested for the currently logged-in uid.
        netParams.add("uid", AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(netParams, DailySignEntity.class);
    }
    /**
     * 请求经纪人信息
     *
     */
    public static ObservableWrapper<AgentInfoBean> requestAgentIfnfo(String agentCode) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/getagentinfo.html");
        netParams.add("agentCode", agentCode);
        return YzNetUtils.submitRequest(netParams, AgentInfoBean.class);
    }
    /**
     * 动态列表
     */
    public static ObservableWrapper<RespDynamicList> requestDynamicList(String momentFollowsId, int type, int pageIndex) {
        // The recommend path is the default for type 0 or any value outside 1 to 4. Type 1 uses
        // the follow path with no zoneId. Types 2, 3 and 4 add momentFollowsId as zoneId. For
        // example, type 3 requests the album list for that zone.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/recommend/list");
        if (type == 1) {//关注
            params = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/follow/list");
        } else if (type == 2) {//分享
            params = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/dynamic/share/getList");
            params.add("zoneId", momentFollowsId);
        } else if (type == 3) {//相片
            params = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/dynamic/album/getList");
            params.add("zoneId", momentFollowsId);
        } else if (type == 4) {//发布
            params = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/dynamic/up/getList");
            params.add("zoneId", momentFollowsId);
        }
        params.add("uid", AccountInfoUtils.getCurrentUid());
        params.put("page", pageIndex);
        // The page size is fixed at 20 regardless of caller.
        params.put("pageSize", 20);
        return YzNetUtils.submitRequest(params, RespDynamicList.class);
    }

    /**
     * 获取专区页面的个人中心信息
     *
     */
    public static ObservableWrapper<RespZonePersonalInfoEntityV1> getZoneExtraPersonalData(String userId) {

        YzNetParams
          netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/zonedata.html");
        netParams.add("fid", userId);
        // Uses the same two-flag submitRequest overload as getInitConfig.
        return YzNetUtils.submitRequest(true,true,netParams, RespZonePersonalInfoEntityV1.class);
    }

    /**
     * 个性化设置列表点脚印设置优美
     */
    public static ObservableWrapper<RespLabelFilterBean> updateRoomFilterItem(){
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/setting/updateFootSeenTag.html");
        // Only the uid is sent; the server-side toggle is chosen by the path alone.
        netParams.put("uid", AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(netParams,RespLabelFilterBean.class);
    }

    /**
     * 个性化设置列表点视频到视频美颜
     */
    public static ObservableWrapper<RespLabelFilterBean> updateCreamFilterItem(){
        // Same request shape as updateRoomFilterItem, differing only in the path.
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/setting/updateLiveStartedTag.html");
        netParams.put("uid",AccountInfoUtils.getCurrentUid());
        return YzNetUtils.submitRequest(netParams,RespLabelFilterBean.class);
    }

    /**
     * 获取卖出露珠信息
     */
    public static ObservableWrapper<RespExchangeItemBean> getDewSellItem(String md5){
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/exchange/chip/sell");
        netParams.put("uid",AccountInfoUtils.getCurrentUid());
        // The md5 argument is passed through unchanged; getDewBuyExchangeItem differs only in its
        // path.
        netParams.put("md5",md5);
        return YzNetUtils.submitRequest(netParams, RespExchangeItemBean.class);
    }

    /**
     * 获取买入露珠信息
     */
    public static ObservableWrapper<RespExchangeItemBean> getDewBuyExchangeItem(String md5){
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/exchange/chip/buy");
        netParams.put("uid",AccountInfoUtils.getCurrentUid());
        netParams.put("md5",md5);
        return YzNetUtils.submitRequest(netParams, RespExchangeItemBean.class);
    }

    /**
     * 卖露珠
     *
     */
    public static ObservableWrapper<RespBuyOrSellDew> sellDew(String payParamsId) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/chip/sell");
        netParams.put("uid", AccountInfoUtils.getCurrentUid());
        // The payParamsId argument is sent under the name "pid".
        netParams.put("pid", payParamsId);

        return YzNetUtils.submitRequest(netParams, RespBuyOrSellDew.class);
    }

    /**
     * 买露珠
     */
    public static ObservableWrapper<RespBuyOrSellDew> buyDew(String payParamsId) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/chip/buy");
        netParams.put("uid", AccountInfoUtils.getCurrentUid());
        // Mirrors sellDew, with only the buy path differing.
        netParams.put("pid", payParamsId);
        return YzNetUtils.submitRequest(netParams, RespBuyOrSellDew.class);
    }

    /**
     * 动态点赞
     */
    public static ObservableWrapper<RespLikeMomentResult> requestDynamicTopicUp(String topicId, int cancel) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/topic/up");
        params.put("uid", AccountInfoUtils.getCurrentUid());
        params.put("topicId", topicId);
        // The cancel int is passed through as given; the caller decides its value.
        params.put("cancel", cancel);
        return YzNetUtils.submitRequest(params, RespLikeMomentResult.class);
    }

    /**
     * 购买查看影集
     */
    public static ObservableWrapper<BaseBean> requestDynamicTopicBuy(String topicId) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/topic/buy");
        params.put("uid", AccountInfoUtils.getCurrentUid());
        params.put("topicId", topicId);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * 上传影集判断
     */
    public static ObservableWrapper<BaseBean> checkMomentPostPower(int rank) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/censor/viewPurview");
        // Uses getLongUid rather than getCurrentUid. checkMomentPost sends the same path and
        // fields, so both helpers issue identical requests for the same int.
        params.add("uid", AccountInfoUtils.getLongUid());
        params.add("type", rank);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }


    /**
     * 播放前检测权限
     */
    public static ObservableWrapper<BaseBean> checkMomentPost(int type) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/censor/viewPurview");
        params.add("uid", AccountInfoUtils.getLongUid());
        params.add("type", type);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }


    /**
     * 请求举报用户或动态类型
     */
    public static ObservableWrapper<RespReportTypeBean> requestReportType() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/user/inform/getOptions");
        // No fields beyond the basic parameters are added.
        return YzNetUtils.submitRequest(params, RespReportTypeBean.class);
    }

    /**
     * 进入公区获取热门瞬间
     */
    public static ObservableWrapper<RespDynamicList> requestHotDynamic(int page) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/recommend/list");
        params.add("uid", AccountInfoUtils.getCurrentUid());
        // No pageSize is added here, unlike requestDynamicList.
        params.put("page", page);
        return YzNetUtils.submitRequest(params, RespDynamicList.class);
    }


    /**
     * 举报动态和评论（举报影集tid,举报评论 commentId,二者传一个）
     */
    public static ObservableWrapper<BaseBean> requestReportTopicOrComment(String topicId, String commentId, String pid, String type, String reason) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/inform/report");
        // topicId and commentId are both always added; the caller is meant to fill in only one of
        // them.
        params.add("reason", reason);
        params.add("topicId", topicId);
        params.put("type", type);
        params.put("pid", pid);
        params.put("commentId", commentId);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * 拉黑用户 是否  拉黑
     *
     * @param isBlack true  拉黑    false 取消拉黑
     */
    public static ObservableWrapper<RespAllToBlack> blackOperation(String fid, boolean isBlack) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/v2/black.html");
        // isBlack false switches to the cancel path before fid is added, so fid is sent on both
        // paths.
        if (!isBlack) {
            netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/cancel/black.html");
        }
        netParams.add("fid", fid);
        return YzNetUtils.submitRequest(netParams, RespAllToBlack.class);
    }

    /**
     * 应用商店好评
     */
    public static ObservableWrapper<BaseBean> reviewAppStore() {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/data/appStoreReview");
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * 投诉用户
     */
    public static ObservableWrapper<BaseBean> requestReportUser(String suspectId, String informant, String pid, String medias, String content){
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0,"/user/inform/report");
        // Only suspectId, pid, medias and content are added to the request.
        netParams.add("suspectId",suspectId);
        netParams.put("pid",pid);
        netParams.put("medias",medias);
        netParams.put("content",content);
        return YzNetUtils.submitRequest(netParams,BaseBean.class);
    }

    /**
     *  根据经纬度获取国家信息
     */
    public static ObservableWrapper<MyCountryBean> requestGetCountry(String latitude, String lontitude) {
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/room/getCountryCode.html");
        // Latitude and longitude are sent as the caller's strings, without parsing.
        netParams.put("lat", latitude);
        netParams.put("lng", lontitude);
        return YzNetUtils.submitRequest(netParams, MyCountryBean.class);
    }
}
