/*
 * Builds tracking requests for the app's own statistics endpoints and returns the
 * ObservableWrapper that YzNetUtils.submitRequest gives back. Each method starts from
 * NetParamHelper's basic parameters for one path and adds app and device details such as version,
 * network type, OS version and screen size. It then passes the params to submitRequest together
 * with the class the reply is parsed into. requestLogSwitch fetches the RespCheck flags that
 * TalkingDataHelper.updateTalkingDataSwitch turns into its on/off switches.
 */
package com.ixtevo.analytics.net;

import android.content.Context;
import android.os.Build;

import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.hotdata.entity.BehaviorLog;
import com.ixtevo.entity.hotdata.entity.RespCheck;
import com.ixtevo.http.connection.NetParamHelper;
import com.ixtevo.http.connection.YzHttpConnection;
import com.ixtevo.http.connection.net.YzNetParams;
import com.ixtevo.http.connection.net.YzNetUtils;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;

public class AnalyticHttpUtils {
    // 普通日志埋点
    public static ObservableWrapper<BaseBean> requestNormalLog(Context context) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/stat/log");
        String uid = AccountInfoUtils.getCurrentUid();
        // uid is added only when getCurrentUid returns a non-empty string, so logs without a
        // current uid are sent without this key.
        if (StringUtils.isNotEmpty(uid)) {
            params.put("uid", uid);
        }
        // 版本
        params.put("version", AccountInfoUtils.getAppversion());
        // 网络状况
        params.put("net", SystemTool.transNetWorkToString(SystemTool.getNetWorkType(context)));
        // 安卓系统版本
        params.put("osversion", SystemTool.getSystemVersion());
        // 分辨率
        params.put("resolution", ScreenUtils.getScreenWidth(context) + "*" + ScreenUtils.getScreenHeight(context));
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    // 分享埋点
    public static ObservableWrapper<BaseBean> requestShareLog(String modetype, String mode, String roomid, int shareType) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/stat/share");
        params.put("modetype", modetype);
        params.put("mode", mode);
        // 房间id
        params.put("roomid", roomid);
        // 分享类型
        params.put("stype", shareType);
        // 模式
        params.put("mode", mode);
        return YzNetUtils.submitRequest(params, BaseBean.class);
    }

    /**
     * Sends the same app and device profile as requestBehaviorLog to the collect-data path, but
     * only adds the type and description, with no phone, log id, timing or code value. Here desc
     * is put even when it is empty.
     */
    public static ObservableWrapper<BehaviorLog> requestShenHeLog(String reqtypeValue, String mDesc) {

        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/open/android/collect/data");
        params.put("appversion", AccountInfoUtils.getAppversion());
        params.put("cid", AccountInfoUtils.getCid());
        params.put("driverid", AnalyticsManager.getInstance().getDriverId());
        params.put("os", "android");
        params.put("model", Build.MODEL);
        params.put("device", YzHttpConnection.getInstance().netParamCallback.getDevice());
        // 网络状况
        params.put("net", SystemTool.transNetWorkToString(SystemTool.getNetWorkType(YzHttpConnection.context)));
        // 安卓系统版本
        params.put("osversion", SystemTool.getSystemVersion());
        // 分辨率
        params.put("resolution", ScreenUtils.getScreenWidth(YzHttpConnection.context) + "*" + ScreenUtils.getScreenHeight(YzHttpConnection.context));
        // 类型
        params.put("reqtype", reqtypeValue.trim());
        // 描述
        params.put("desc", mDesc);
        return YzNetUtils.submitRequest(params, BehaviorLog.class);
    }

    // 行为日志埋点
    public static ObservableWrapper<BehaviorLog> requestBehaviorLog(String reqtypeValue, String mDesc, Long mExpendTime, String mLogId, String mCodeValue, String phone) {
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/stat/behavior/log");
        params.put("appversion", AccountInfoUtils.getAppversion());
        params.put("cid", AccountInfoUtils.getCid());
        params.put("driverid", AnalyticsManager.getInstance().getDriverId());
        params.put("os", "android");
        params.put("model", Build.MODEL);
        params.put("device", YzHttpConnection.getInstance().netParamCallback.getDevice());
        // 网络状况
        params.put("net", SystemTool.transNetWorkToString(SystemTool.getNetWorkType(YzHttpConnection.context)));
        // 安卓系统版本
        params.put("osversion", SystemTool.getSystemVersion());
        // 分辨率
        params.put("resolution", ScreenUtils.getScreenWidth(YzHttpConnection.context) + "*" + ScreenUtils.getScreenHeight(YzHttpConnection.context));
        // 类型
        params.put("reqtype", reqtypeValue.trim());
        //手机
        params.put("phone", phone);
        // 描述
        if (!"".equals(mDesc)) {
            params.put("desc", mDesc);
        }
        // 时间记录入参
        params.put("logid", mLogId);
        // mExpendTime is unboxed for this comparison, so it must not be null. Zero leaves
        // expendtime out, while 350 is sent as the string "350".
        if (mExpendTime != 0) {
            params.put("expendtime", mExpendTime.toString());
        }
        params.put("codevalue", mCodeValue);
        return YzNetUtils.submitRequest(params, BehaviorLog.class);
    }

    // TalkingData 日志埋点开关
    public static ObservableWrapper<RespCheck> requestLogSwitch() {
        // Only the basic parameters are sent; the RespCheck reply carries the statswitch, state
        // and collectReportAndroid values.
        YzNetParams params = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/check.html");
        return YzNetUtils.submitRequest(params, RespCheck.class);
    }

}
