/*
 * Static builders for the medal endpoints. Each one starts from the basic parameters for a path
 * and adds the request's own fields. It then hands them to YzNetUtils.submitRequest with the
 * response bean class and returns the ObservableWrapper that call produces. No method keeps state
 * between calls.
 */
package com.ixtevo.medal.net;

import android.text.TextUtils;

import com.ixtevo.http.connection.NetParamHelper;
import com.ixtevo.http.connection.net.YzNetParams;
import com.ixtevo.http.connection.net.YzNetUtils;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.utils.URLEncodeUtils;
import com.ixnetor.common.entity.medal.entity.RespAlreadyHaveMedalBean;
import com.ixnetor.common.entity.medal.entity.RespCancelWealMedalBean;
import com.ixnetor.common.entity.medal.entity.RespMedalDetailBean;
import com.ixnetor.common.entity.medal.entity.RespMedalListBean;
import com.ixnetor.common.entity.medal.entity.RespWealMedalBean;

public class HttpUtils {
    /**
     * 用户勋章列表
     */
    @SuppressWarnings("ConstantConditions")
    public static ObservableWrapper<RespMedalListBean> getMedalList(String otherUid){
        // The first argument to getBasicNetParam is 0 for every medal endpoint here.
        YzNetParams param =  NetParamHelper.getInstance().getBasicNetParam(0, "/medal/list.html");
        // A null or empty otherUid leaves userId out of the request entirely rather than sending
        // an empty value.
        if(!TextUtils.isEmpty(otherUid)){
            param.add("userId",otherUid);
        }
        return  YzNetUtils.submitRequest(param, RespMedalListBean.class);
    }

    /**
     * 已穿戴的勋章
     */
    @SuppressWarnings("ConstantConditions")
    public static ObservableWrapper<RespAlreadyHaveMedalBean> getAlreadyWornList(){
        // The worn and owned lists share RespAlreadyHaveMedalBean and differ only in path.
        return  YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam( 0, "/medal/getAlreadyWornList.html"), RespAlreadyHaveMedalBean.class);
    }

    /**
     * 已拥有的勋章
     */
    @SuppressWarnings("ConstantConditions")
    public static ObservableWrapper<RespAlreadyHaveMedalBean> getAlreadyHaveList(){
        return  YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam( 0, "/medal/getAlreadyHaveList.html"), RespAlreadyHaveMedalBean.class);
    }

    /**
     * 佩戴勋章
     */
    public static ObservableWrapper<RespWealMedalBean> wearMedal(String json){
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/medal/wear.html");
        // The JSON text is URL-encoded before it is stored under wearJson.
        netParams.put("wearJson",URLEncodeUtils.encodeURL(json));
        return YzNetUtils.submitRequest(netParams, RespWealMedalBean.class);
    }
    /**
     * 取消勋章
     */
    public static ObservableWrapper<RespCancelWealMedalBean> cancelwear(String typeMid){
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/medal/cancelWear.html");
        // typeMid is sent as the mid field.
        netParams.put("mid",typeMid);
        return YzNetUtils.submitRequest(netParams, RespCancelWealMedalBean.class);
    }
    /**
     * 勋章详情
     */
    public static ObservableWrapper<RespMedalDetailBean> getMedalDetail(String pid,String mid){
        YzNetParams netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/medal/inDetail.html");
        // Parameters arrive as pid, mid but are stored as mid then pid, each under its own name.
        netParams.put("mid",mid);
        netParams.put("pid",pid);
        return YzNetUtils.submitRequest(netParams, RespMedalDetailBean.class);
    }
}
