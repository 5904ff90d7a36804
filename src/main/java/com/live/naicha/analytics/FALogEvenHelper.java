/*
 * Static helpers that report app-open, login, sign-up, room, recharge and payment events to
 * Firebase Analytics. Each method fills a fresh Bundle with string or double parameters and logs
 * one event through FirebaseAnalytics.getInstance. They use the passed Context or, for the
 * recharge methods, the application context from BaseApplication. The login and sign-up methods
 * turn numeric account types into the TYPE_ strings. The class keeps no state, so its methods can
 * be called in any order.
 */
package com.live.naicha.analytics;

import android.content.Context;
import android.os.Bundle;

import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.ext.LogUtilsExKt;
import com.ixtevo.utils.LogUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnetor.common.base.BaseApplication;

import java.util.Map;

public class FALogEvenHelper {


    // 登录类型
    public static final String TYPE_AUTO     = "auto";
    /**
     * Method names placed in event bundles. The numeric mapping below only ever produces phone,
     * twitter, facebook and line.
     */
    public static final String TYPE_PHONE    = "phone";
    public static final String TYPE_TWITTER  = "twitter";
    public static final String TYPE_FACEBOOK = "facebook";
    public static final String TYPE_LINE     = "line";
    public static final String TYPE_GOOGLE   = "google";
    public static final String TYPE_WECHAT   = "wechat";

    // 事件名
    public static final String FIRE_EVENT_SIGNIP_FAIL          = "signup_fail";
    /**
     * Custom event names passed straight to logEvent. Other methods use FirebaseAnalytics.Event
     * constants or literal names instead.
     */
    public static final String FIRE_EVENT_TOPUPPAGE            = "topuppage";
    public static final String FIRE_EVENT_ENTER_ROOM           = "enterroom";
    public static final String FIRE_EVENT_ROOM_FIRSTCHAT       = "room_firstchat";
    public static final String FIRE_EVENT_OPEN_APPLICATION     = "openapplication";
    public static final String FIRE_EVENT_LOGIN_FAIL           = "login_fail";
    public static final String FIRE_EVENT_LOGIN_SUCCESS        = "login_success";
    /**
     * Prefix for the debug log lines written by the login and sign-up helpers.
     */
    private final static String TAG                            = "Firebase Analytics : ";

    /**
     * is_logined is sent unchanged under the "loginstatus" key.
     */
    public static void logOpenApplicationEvent(Context context,String is_logined) {
        Bundle params = new Bundle();
        params.putString("loginstatus", is_logined);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FIRE_EVENT_OPEN_APPLICATION, params);
    }
    /**
     * patstatus_audience_pat_recharge: roomid, fid, recharge_type
     */
    public static void patStartRecharge(int room_id,String fid,boolean is_type2){
        // The room id is sent as text, so 1234 becomes "1234". recharge_type is "2" when is_type2
        // is true and "1" otherwise. The same bundle is also written to the local log under the
        // event name.
        Bundle params = new Bundle();
        params.putString("roomid", String.valueOf(room_id));
        params.putString("fid", fid);
        params.putString("recharge_type", is_type2 ? "2":"1");
        FirebaseAnalytics.getInstance(BaseApplication.getAppContext()).logEvent("patstatus_audience_pat_recharge", params);
        LogUtilsExKt.log(params,"patstatus_audience_pat_recharge");
    }

    /**
     * patstatus_audience_pat_recharge_fail: roomid, fid, recharge_type
     */
    public static void patRechargeFail(int room_id,String fid,boolean is_type2){
        // Same parameters as patStartRecharge, reported under the failure event name and logged
        // locally the same way.
        Bundle params = new Bundle();
        params.putString("roomid", String.valueOf(room_id));
        params.putString("fid", fid);
        params.putString("recharge_type", is_type2 ? "2":"1");
        FirebaseAnalytics.getInstance(BaseApplication.getAppContext()).logEvent("patstatus_audience_pat_recharge_fail", params);
        LogUtilsExKt.log(params,"patstatus_audience_pat_recharge_fail");
    }

    // 登录/注册类型: 9 phone, 5 twitter, 6 facebook, 8 line
    public static void logLoginSuccessEvent(Context context, int login_type, String uid) {
        // Codes map 9 to phone, 5 to twitter, 6 to facebook and 8 to line. Any other code, such as
        // 7, sends no method key but still logs the "login" event with user_uid.
        LogUtils.debug(TAG + "logLoginEvent -> " + login_type + " - " + uid);
        Bundle params = new Bundle();
        if (login_type == 9) {
            params.putString("method", TYPE_PHONE);
        } else if (login_type == 5) {
            params.putString("method", TYPE_TWITTER);
        } else if (login_type == 6) {
            params.putString("method", TYPE_FACEBOOK);
        } else if (login_type == 8) {
            params.putString("method", TYPE_LINE);
        }
        params.putString("user_uid", uid);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent("login", params);
    }

    /**
     * Uses the same code table as logLoginSuccessEvent, but under "login_fail_name". An unmapped
     * code still logs the event, with an empty bundle.
     */
    public static void logLoginFailEvent(Context context, int login_type) {
        LogUtils.debug(TAG + "logLoginEvent -> " + login_type);
        Bundle params = new Bundle();
        if (login_type == 9) {
            params.putString("login_fail_name", TYPE_PHONE);
        } else if (login_type == 5) {
            params.putString("login_fail_name", TYPE_TWITTER);
        } else if (login_type == 6) {
            params.putString("login_fail_name", TYPE_FACEBOOK);
        } else if (login_type == 8) {
            params.putString("login_fail_name", TYPE_LINE);
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FIRE_EVENT_LOGIN_FAIL, params);
    }



    /**
     * All three ids are passed through as given, with no checks.
     */
    public static void logEnterRoomEvent(Context context, String source, String user_uid, String broadcaster_uid) {
        Bundle params = new Bundle();
        params.putString("source", source);
        params.putString("useruid", user_uid);
        params.putString("broadcasteruid", broadcaster_uid);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FIRE_EVENT_ENTER_ROOM, params);
    }

    public static void logEnterRoomFirstChatEvent(Context context, String user_uid, String broadcaster_uid) {
        Bundle params = new Bundle();
        params.putString("useruid", user_uid);
        params.putString("broadcasteruid", broadcaster_uid);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FIRE_EVENT_ROOM_FIRSTCHAT, params);
    }

    public static void logTopuppageEvent(Context context, String source, String user_uid) {
        Bundle params = new Bundle();
        params.putString("source", source);
        params.putString("useruid", user_uid);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FIRE_EVENT_TOPUPPAGE, params);
    }

    /**
     * Takes the method name directly instead of a numeric code, and reports user_id rather than
     * user_uid. FirebaseAnalytics.Event.LOGIN is the standard "login" name, so this and
     * logLoginSuccessEvent share one event name with different keys.
     */
    public static void logLoginEvent(Context context, String method, String userId) {
        LogUtils.debug(TAG + "logLoginEvent -> " + method + " - " + userId);
        Bundle params = new Bundle();
        params.putString("method", method);
        params.putString("user_id", userId);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
    }

    /**
     * 注册用户
     */
    public static void logSignUpEvent(Context context, int sign_up_type, String userId) {
        // Maps sign_up_type with the same 9/5/6/8 table as login and logs the standard sign-up
        // event. Unmapped codes send only user_id.
        LogUtils.debug(TAG + "logSignUpEvent -> " + sign_up_type + " - " + userId);
        Bundle params = new Bundle();
        if (sign_up_type == 9) {
            params.putString("method", TYPE_PHONE);
        } else if (sign_up_type == 5) {
            params.putString("method", TYPE_TWITTER);
        } else if (sign_up_type == 6) {
            params.putString("method", TYPE_FACEBOOK);
        } else if (sign_up_type == 8) {
            params.putString("method", TYPE_LINE);
        }
        params.putString("user_id", userId);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
    }

    public static void logSignUpFailEvent(Context context, int sign_up_type) {
        LogUtils.debug(TAG + "logSignUpEvent -> " + sign_up_type);
        Bundle params = new Bundle();
        // Failure counterpart that puts the type under "signup_fail_name". An unmapped code leaves
        // the bundle empty.
        if (sign_up_type == 9) {
            params.putString("signup_fail_name", TYPE_PHONE);
        } else if (sign_up_type == 5) {
            params.putString("signup_fail_name", TYPE_TWITTER);
        } else if (sign_up_type == 6) {
            params.putString("signup_fail_name", TYPE_FACEBOOK);
        } else if (sign_up_type == 8) {
            params.putString("signup_fail_name", TYPE_LINE);
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FIRE_EVENT_SIGNIP_FAIL, params);
    }

    public static void logPayUIOpenEvent(Context context) {
        // Opening the pay screen is reported as a standard item-list view with category "pay".
        Bundle params = new Bundle();
        params.putString("item_category", "pay");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params);
    }

    public static void logPayTypeEvent(Context context, YzPayType payType) {
        Bundle params = new Bundle();
        // The pay type's toString value becomes the item id.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, payType.toString());
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    public static void logPayItemClickEvent(Context context, YzPayType payType, String currency, String prices) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, payType.toString());
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        // Double.valueOf parses the price text, so "4.99" becomes 4.99. A non-numeric or null
        // string throws here, before anything is logged, because nothing catches it.
        params.putDouble(FirebaseAnalytics.Param.PRICE, Double.valueOf(prices));
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    public static void logPaySuccessEvent(Context context, YzPayType payType, Map<String, Object> result) {
        Bundle params = new Bundle();
        // The pay type's toString, not a per-order id, is used as the transaction id.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, payType.toString());
        try {
            if (result != null) {
                // The "price" entry must be a Double. A missing entry fails on unboxing, and
                // another number type fails the cast. Either exception jumps to the catch, so the
                // purchase is still logged, with only the transaction id.
                params.putDouble(FirebaseAnalytics.Param.PRICE, (Double) result.get("price"));
                params.putDouble(FirebaseAnalytics.Param.VALUE, (Double) result.get("price"));
                // Currency is fixed to USD whenever a result map is given and the price puts
                // succeed.
                params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }


    public static void logClickSignUpTypeEvent(Context context, String uid) {
        Bundle params = new Bundle();
        // The passed uid is sent as group_id under the literal "join_group" event name.
        params.putString("group_id", uid);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent("join_group", params);
    }

}
