/*
 * Wraps the TalkingData SDK so that events are sent only when a server-side switch allows it.
 * updateTalkingDataSwitch fetches RespCheck through CommonHotDataGetter and stores three static
 * flags. Each onEvent overload first calls isShouldStatistic, which returns the statistics flag
 * and, the first time that flag is true, attaches the current uid as a global key. Events raised
 * before the first reply arrives follow the initial values of these flags.
 */
package com.ixtevo.analytics.talkingdata;

import android.content.Context;

import com.ixtevo.analytics.net.AnalyticHttpUtils;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.hotdata.entity.RespCheck;
import com.ixtevo.http.connection.HotDataGetterCallback;
import com.ixtevo.http.connection.net.CommonHotDataGetter;
import com.ixtevo.utils.LogUtils;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;

public class TalkingDataHelper {
    private static TalkingDataHelper INSTANCE = null;
    /**
     * Set from RespCheck.collectReportAndroid by each successful switch reply; it stays false
     * until one arrives.
     */
    public static boolean collectReportAndroid;
    /**
     * Starts true, so isCheckState reports true before any reply is received.
     */
    private static boolean sCheckState = true;
    /**
     * Starts false, so every onEvent call is dropped until a reply reports statswitch 1.
     */
    private static boolean sIsShouldSatistic = false;

    private TalkingDataHelper() {
    }

    public boolean isCheckState() {
        return sCheckState;
    }

    /**
     * Per-instance flag that limits the uid global key to a single attempt.
     */
    private boolean mHasAdd = false;

    public static TalkingDataHelper getINSTANCE() {
        if (null == INSTANCE) {
            synchronized (TalkingDataHelper.class) {
                if (null == INSTANCE) {
                    INSTANCE = new TalkingDataHelper();
                }
            }
        }
        // Runs outside the lock on every call, so each getINSTANCE call starts a new switch
        // request.
        updateTalkingDataSwitch();
        return INSTANCE;
    }

    public static void updateTalkingDataSwitch() {
        CommonHotDataGetter.getInstance().get(AnalyticHttpUtils.requestLogSwitch(), new HotDataGetterCallback<RespCheck>() {
            @Override
            public void success(RespCheck respCheck) {
                // Each flag maps the value 1 to true and anything else, including 0, to false.
                if (1 == respCheck.statswitch) {
                    sIsShouldSatistic = true;
                } else {
                    sIsShouldSatistic = false;
                }
                if (1 == respCheck.state) {
                    sCheckState = true;
                } else {
                    sCheckState = false;
                }
                if (1 == respCheck.collectReportAndroid) {
                    collectReportAndroid = true;
                } else {
                    collectReportAndroid = false;
                }
            }

            @Override
            public void getting() {
            }

            @Override
            public boolean isOldData(RespCheck respCheck) {
                return false;
            }

            // On failure the flags keep their last values, or their initial ones if no reply has
            // arrived yet.
            @Override
            public void fail(String msg) {

            }

            @Override
            public String getVerifyKey() {
                return null;
            }
        }, RespCheck.class, false, null);
    }

    public void onEvent(Context context, String eventID) {
        if (!isShouldStatistic()) {
            return;
        }

        // Events are sent with the value 0.0 and no parameter map.
        TalkingDataSDK.onEvent(context, eventID, 0.0, null);

        LogUtils.debug("------TalkingDataHelper-----eventID = " + eventID);
    }

    // for 带参数事件
    public void onEvent(Context context, String eventID, String label) {
        if (!isShouldStatistic()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The label is used as both key and value, so "vip" becomes the map {vip=vip}.
        map.put(label, label);
        TalkingDataSDK.onEvent(context, eventID, 0.0, map);
        LogUtils.debug("------TalkingDataHelper-----eventID = " + eventID);
    }

    // for 带参数事件
    public void onEvent(Context context, String eventID, String label, Map map) {
        if (!isShouldStatistic()) {
            return;
        }
        TalkingDataSDK.onEvent(context, eventID, 0.0, map);
        LogUtils.debug("------TalkingDataHelper-----eventID = " + eventID + " map  = " + map);
    }

    public void onEvent(Context context, String eventID, Map map) {
        if (!isShouldStatistic()) {
            return;
        }

        TalkingDataSDK.onEvent(context, eventID, 0.0, map);
        LogUtils.debug("------TalkingDataHelper-----eventID = " + eventID + " map " + map);
    }

    private boolean isShouldStatistic() {
        // mHasAdd is set even when there is no current user, so the uid is not tried again on
        // later events.
        if (sIsShouldSatistic && !mHasAdd) {
            mHasAdd = true;
            if (AccountInfoUtils.getCurrentUser() != null)
                TalkingDataSDK.setGlobalKV("uid", AccountInfoUtils.getCurrentAccount().getUid());
        }
        return sIsShouldSatistic;
    }
}
