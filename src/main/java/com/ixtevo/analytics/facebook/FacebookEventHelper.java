/*
 * Forwards app events to the Facebook SDK through one shared AppEventsLogger held by a lazily
 * created singleton. Plain events are logged by name and purchases by amount and currency. A
 * completed registration also carries the sign-up method, which getLoginType maps from the app's
 * numeric account type to a fixed label.
 */
package com.ixtevo.analytics.facebook;

import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.utils.LogUtils;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookEventHelper {
    /**
     * The logger is built from AnalyticsManager's context once, when the single instance is first
     * created, so later calls keep using that same logger.
     */
    AppEventsLogger logger = AppEventsLogger.newLogger(AnalyticsManager.getInstance().getContext());
    private static FacebookEventHelper mFacebookEventHelper;
    private static final String LOGIN_FACEBOOK = "FACEBOOK";
    private static final String LOGIN_TWITTER = "TWITTER";
    private static final String LOGIN_PHONE = "PHONE";
    private static final String LOGIN_GOOGLE = "GOOGLE";
    private static final String LOGIN_OTHER = "OTHER";
    private FacebookEventHelper() {
    }

    public static FacebookEventHelper getInstance() {
        if (mFacebookEventHelper == null) {
            mFacebookEventHelper = new FacebookEventHelper();
        }
        return mFacebookEventHelper;
    }

    public void log(String eventName) {
        LogUtils.i("facebook事件->" + eventName);
        logger.logEvent(eventName);
    }

    public void logPurchase(BigDecimal amount, Currency currency) {
        logger.logPurchase(amount, currency);
    }


    public void logCompletedRegistrationEvent(int type) {
        Bundle parameters = new Bundle();
        // The registration method is the label from getLoginType, so type 4 is sent as "GOOGLE"
        // and type 7 as "PHONE".
        parameters.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, getLoginType(type));
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters);
    }


    // 账号类型: 6 Facebook, 4 Google, 5 Twitter, 7 手机
    public String getLoginType(int type) {
        // Codes other than 4, 5, 6 and 7, such as 0 or a negative value, keep this "OTHER"
        // default.
        String eventType = LOGIN_OTHER;
        if (6 == type) {
            eventType = LOGIN_FACEBOOK;
        } else if (4 == type) {
            eventType = LOGIN_GOOGLE;
        } else if (5 == type) {
            eventType = LOGIN_TWITTER;
        } else if (7 == type) {
            eventType = LOGIN_PHONE;
        }
        return eventType;
    }
}
