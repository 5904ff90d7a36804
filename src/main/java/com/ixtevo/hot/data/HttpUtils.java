/*
 * Builds request observables for the server's settings and resource endpoints. Every method starts
 * from the basic parameter set that NetParamHelper returns for a fixed path, then adds the hashes
 * or ids it was given. It passes those params and a response class to YzNetUtils.submitRequest,
 * which returns an ObservableWrapper of that type. No state is kept between calls. Every method
 * passes 0 as the first argument of getBasicNetParam, except the recharge and gem-box requests,
 * which pass 3.
 */
package com.ixtevo.hot.data;

import android.text.TextUtils;

import com.ixtevo.constants.HttpUrls;
import com.ixtevo.entity.hotdata.entity.HotDataChecking;
import com.ixtevo.entity.hotdata.entity.LiveChatHotData;
import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch;
import com.ixtevo.entity.hotdata.entity.RespVoiceSignSuggestion;
import com.ixtevo.http.connection.NetParamHelper;
import com.ixtevo.http.connection.net.YzNetParams;
import com.ixtevo.http.connection.net.YzNetUtils;
import com.ixtevo.resource.entity.GemResourceList;
import com.ixtevo.resource.entity.RespBagGiftList;
import com.ixtevo.resource.entity.RespExclusiveGiftList;
import com.ixtevo.resource.entity.RespGiftList;
import com.ixtevo.resource.entity.RespGiftResourceList;
import com.ixtevo.resource.entity.RespMotoringList;
import com.ixtevo.rx.ObservableWrapper;

public class HttpUtils
{
    /**
     * Sends the caller's live-chat hash under the key md5, and the reply is parsed into
     * LiveChatHotData.
     */
    public static ObservableWrapper<LiveChatHotData> updatelivechat(String livechatMd5)
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/updatelivechat.html");
        params.add("md5", livechatMd5);
        return YzNetUtils.submitRequest(params, LiveChatHotData.class);
    }

    /**
     * Sends only the basic parameters, so nothing from the caller changes the request.
     */
    public static ObservableWrapper<RespMomentSwitch> getAllSwitch()
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/switchStint");
        return YzNetUtils.submitRequest(params, RespMomentSwitch.class);
    }

    public static ObservableWrapper<RespVoiceSignSuggestion> syncVoiceSignSuggestion()
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/updateVoiceChat.html");
        return YzNetUtils.submitRequest(params, RespVoiceSignSuggestion.class);
    }

    /**
     * Sends md5 to the special-resource path and parses the reply as RespGiftResourceList.
     */
    public static ObservableWrapper<RespGiftResourceList> requestResource(String md5)
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/updatespecialresource.html");
        params.add("md5",md5);
        return YzNetUtils.submitRequest(params, RespGiftResourceList.class);
    }
    public static ObservableWrapper<RespBagGiftList> requestBagGiftList()
    {
        // The path comes from HttpUrls rather than from a literal, and no hash is attached, unlike
        // the resource requests around it.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_GRT_GIFT_BAG_LIST_NEW);
        return YzNetUtils.submitRequest(params, RespBagGiftList.class);
    }
    public static ObservableWrapper<RespMotoringList> requestMotoringResource(String md5)
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/updateMotoring.html");
        params.put("md5", md5);
        return YzNetUtils.submitRequest(params, RespMotoringList.class);
    }
    /**
     * Two hashes travel together: giftMd5 goes under md5 and giftKey goes under categorymd5, not
     * under its own name.
     */
    public static ObservableWrapper<RespGiftList> requestLiveGiftList(String giftMd5, String giftKey)
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/updatelivegift.html");
        params.add("md5", giftMd5);
        params.add("categorymd5", giftKey);
        return YzNetUtils.submitRequest(params, RespGiftList.class);
    }
    /**
     * Shares RespGiftList with the two methods around it, and only the path differs from
     * requestSingleLiveGiftList.
     */
    public static ObservableWrapper<RespGiftList> requestSingleChatGiftList(String md5)
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/updatechatgift.html");
        params.add("md5",md5);
        return YzNetUtils.submitRequest(params, RespGiftList.class);
    }
    public static ObservableWrapper<RespGiftList> requestSingleLiveGiftList(String md5)
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/updatechatwithgift.html");
        params.add("md5",md5);
        return YzNetUtils.submitRequest(params, RespGiftList.class);
    }
    /**
     * Unlike the other gift requests, this one sends each argument under its own name (giftMd5,
     * roomId, giftKey) and targets a live path rather than a setting path.
     */
    public static ObservableWrapper<RespExclusiveGiftList> requestExclusiveGiftList(String giftMd5, String roomId, String giftKey)
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/live/getGiftList.html");
        params.add("giftMd5",giftMd5);
        params.add("roomId",roomId);
        params.add("giftKey",giftKey);
        return YzNetUtils.submitRequest(params, RespExclusiveGiftList.class);
    }
    /**
     * Batches six hashes into one request, and each argument is sent under its own name, including
     * motringMd5 as spelled.
     */
    public static ObservableWrapper<HotDataChecking> hotDataUpdateChecking(String rechargeMd5,String motringMd5,String giftCountMd5,String expressionMd5,String bannerMd5,String levelMd5)
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/settingupdate.html");
        params.add("rechargeMd5", rechargeMd5);
        params.add("motringMd5", motringMd5);
        params.add("giftCountMd5", giftCountMd5);
        params.add("expressionMd5", expressionMd5);
        params.add("bannerMd5", bannerMd5);
        params.add("levelMd5", levelMd5);
        return YzNetUtils.submitRequest(params, HotDataChecking.class);
    }

    /**
     * Generic form for any path: the caller supplies both the path and the class to parse into.
     * Because the return type is raw, the caller must cast the emitted value to that class.
     */
    public static ObservableWrapper updateHotData(String url, Class clazz)
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, url);
        return YzNetUtils.submitRequest(params, clazz);
    }

    /**
     * When md5 is null or empty, its key is left out entirely, so md5 "" with payType "1" sends
     * only paytype. payType is added without a check, and the raw return type still carries
     * RechargeHotData.
     */
    public static  ObservableWrapper updateRechargeHotData(String md5, String payType) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(3, "/setting/recharge.html");
        params.add("paytype", payType);
        if (!TextUtils.isEmpty(md5)) {
            params.add("md5", md5);
        }
        return  YzNetUtils.submitRequest(params, RechargeHotData.class);
    }

    /**
     * Follows the same optional-md5 rule as the recharge request: with no hash, only the basic
     * parameters for the red-packet resource path are sent.
     */
    public  static ObservableWrapper<GemResourceList> updateGemBoxResource(String md5)
    {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(3, "/redPacket/updateRedPacketResource.html");
        if (!TextUtils.isEmpty(md5)) {
            params.add("md5", md5);
        }
        return YzNetUtils.submitRequest(params, GemResourceList.class);
    }
}
