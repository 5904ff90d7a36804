/*
 * Wraps three analytics back ends behind one lazily created singleton: init starts TalkingData and
 * Flurry, and registration, purchase and custom events also go to a Facebook helper. init stores
 * the application context that getDriverId reads later, so calling getDriverId before init passes
 * a null context to TalkingData. The login, register and open helpers each log a fixed Flurry
 * event name taken from FlutterEventKey.
 */
package com.ixtevo.analytics;

import android.content.Context;
import android.util.Log;

import com.ixtevo.BuildConfigUtils;
import com.ixtevo.analytics.facebook.FacebookEventHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.flurry.android.FlurryAgent;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.math.BigDecimal;
import java.util.Currency;

public class AnalyticsManager {
    private Context con;

    private static AnalyticsManager instance;


    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();

        }
        return instance;
    }

    public Context getContext() {
        return con;
    }


    public void init(Context context, boolean isDebug) {
        // The application context is kept rather than the caller's, so the singleton never holds
        // an activity. For the TalkingData channel below, Google Play builds that are not
        // webGoogle report "play.google.com", and every other build reports the account cid.
        con = context.getApplicationContext();

        // 初始化TalkingData SDK
        TalkingDataSDK.init(context,
                "YOUR_TALKINGDATA_APP_ID",
                BuildConfigUtils.INSTANCE.isGooglePlay() && !BuildConfigUtils.INSTANCE.webGoogle() ? "play.google.com" : AccountInfoUtils.getCid(),
                "");

        TalkingDataSDK.setReportUncaughtExceptions(true);


        // Flurry treats a return within 10 seconds (10 * 1000 ms) as the same session, and its
        // logging is switched on only when isDebug is true.
        new FlurryAgent.Builder()
                .withLogEnabled(isDebug)
                .withCaptureUncaughtExceptions(true)//闪退监控功能
                .withContinueSessionMillis(10 * 1000)
                .withLogLevel(Log.VERBOSE)
                .build(context, AnalyticsConstants.FLURRY_API_KEY);




    }

    public void logCompletedRegistrationEvent(int accountId) {
        FacebookEventHelper.getInstance().logCompletedRegistrationEvent(accountId);
    }

    public void logEvent(String name) {
        FlurryAgent.logEvent(name);
    }

    public void setUid(String uid) {
        // A null uid is ignored, which leaves any earlier Flurry user id in place.
        if (uid != null) {
            FlurryAgent.setUserId(uid);
        }
    }

    public void logRegister() {
        logEvent(FlutterEventKey.FLURRY_REGISTER);
    }

    /**
     * Unlike logEvent, this sends the event to Facebook, not to Flurry.
     */
    public void logEvent2(String eventName) {
        FacebookEventHelper.getInstance().log(eventName);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        FacebookEventHelper.getInstance().logPurchase(purchaseAmount, currency);
    }

    public void logLogin() {
        logEvent(FlutterEventKey.FLURRY_LOGIN);
    }

    public void logRunApp() {
        logEvent(FlutterEventKey.FLURRY_OPEN);
    }


    /**
     * Uses the context saved by init.
     */
    public String getDriverId() {
        return TalkingDataSDK.getDeviceId(con);
    }


}
