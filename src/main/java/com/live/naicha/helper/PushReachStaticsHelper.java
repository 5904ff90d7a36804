/*
 * Reports push reach and click statistics to the server through HttpUtils. Each pushid whose click
 * report succeeded is remembered in SharedPrefUtils. Once a pushid is remembered, no further reach
 * or click report is sent for it.
 */
package com.live.naicha.helper;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.SharedPrefUtils;
import com.live.naicha.net.HttpUtils;

/**
 * 推送(gf,cy...)到达率统计
 */
public class PushReachStaticsHelper {
    //统计方式：到达
    public static final int STATISTICS_TYPE_REACH = 1;
    //统计方式：点击
    public static final int STATISTICS_TYPE_CLICK = 2;

    private static PushReachStaticsHelper pushReachStaticsHelper;

    public static PushReachStaticsHelper getInstance() {
        if (pushReachStaticsHelper == null) {
            pushReachStaticsHelper = new PushReachStaticsHelper();
        }
        return pushReachStaticsHelper;
    }


    /**
     * 到达/点击统计接口调用，点击要有一个记录
     *
     * @param pushid pushid
     */
    public void pushReachStatics(final String pushid, final int type) {
        // The check blocks both types once a click has been recorded. Reach reports never record
        // anything, so repeated reach calls for an unclicked pushid are all sent.
        if (pushid != null && !isStatisticClick(pushid)) {
            HttpUtils.getPushReachClickStatics(pushid, type).subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {

                @Override
                public void onSuccess(BaseBean baseBean) {
                    // A click is recorded only when the response code is 1. Any other result
                    // leaves it unrecorded, so a later click is reported again.
                    if (baseBean.getCode() == 1) {
                        if (type == STATISTICS_TYPE_CLICK) {
                            recordPushClick(pushid);
                        }
                    }
                }
            });
        }
    }

    /**
     * 检查是否统计过点击量
     *
     * @param pushid pushid
     * @return true:统计过
     */
    private boolean isStatisticClick(String pushid) {
        // The flag key is "pushId" followed by the pushid, and is written only by recordPushClick.
        return SharedPrefUtils.readBoolean("pushId" + pushid);
    }

    /**
     * 记录点击量，防止重复统计
     *
     * @param pushid pushid
     */
    private void recordPushClick(String pushid) {
        SharedPrefUtils.write("pushId" + pushid, true);
    }
}
