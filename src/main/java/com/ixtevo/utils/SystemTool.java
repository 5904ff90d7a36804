/*
 * Answers stateless queries about the device, the network and the app's own package and processes,
 * and fires one-off system actions such as clipboard, keyboard, SMS and browser intents. Network
 * checks all go through activeNetwork. The NETWORK_* codes from getNetWorkType feed isWiFi and
 * transNetWorkToString. The only shared state is the cached Vibrator: the vibrate methods create
 * it on first use and stopVibrate cancels through it, so stopVibrate does nothing until one of
 * them has run.
 */
package com.ixtevo.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Facts about the device, the network and this app, and small system actions.
 */
public class SystemTool {
    /**
     * Package names of other apps, in the form isAppInstalled accepts.
     */
    public static final String FACEBOOK_PAGENMAE = "com.facebook.katana";
    public static final String TWITTER_PAGENMAE = "com.twitter.android";
    public static final String LINE_PAGENMAE = "jp.naver.line.android";
    public static final String WHATAPP_PAGENMAE = "com.whatsapp";
    public static final String WECHAT_PAGENMAE = "com.tencent.mm";
    public static final String QQ_PAGENMAE = "com.tencent.mobileqq";
    public static final String SINA_PAGENMAE = "com.sina.weibo";

    /** getNetWorkType values. */
    public static final int NETWORK_NONE = 0;
    /**
     * Codes returned by getNetWorkType; transNetWorkToString maps each one back to a short label.
     */
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_MOBILE = 5;

    /**
     * Cached on first use by vibrator(Context) and shared by every vibrate method and stopVibrate.
     */
    private static Vibrator vibrator;

    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or process list counts as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process whose name equals the package name is checked, so processes with a
            // ":suffix" name never match. Importance must be exactly IMPORTANCE_FOREGROUND; any
            // other importance returns false.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no ConnectivityManager or no active network; callers treat both cases
        // as offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWiFi(Context context) {
        return getNetWorkType(context) == NETWORK_WIFI;
    }

    /** One of the NETWORK_* values. */
    public static int getNetWorkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not connected is reported as NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Any non-Wi-Fi connection is classed by its subtype. A subtype not listed, including
        // NETWORK_TYPE_UNKNOWN, falls through to NETWORK_MOBILE.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            default:
                return NETWORK_MOBILE;
        }
    }

    /**
     * Any value other than the five connected codes maps to "none", and that includes
     * NETWORK_NONE.
     */
    public static String transNetWorkToString(int type) {
        switch (type) {
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_2G:
                return "2g";
            case NETWORK_3G:
                return "3g";
            case NETWORK_4G:
                return "4g";
            case NETWORK_MOBILE:
                return "mobile";
            default:
                return "none";
        }
    }

    public static String getConnectWifiSsid(Context context) {
        // Gets the WifiManager through the application context rather than the caller's context.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        // Every double-quote character is stripped, so a quoted network name comes back bare. A
        // missing manager, connection info or SSID gives "".
        return info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Succeeds only if the package manager knows the name; flags 0 request no extra
            // details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Reads the int versionCode field and gives 0 when this package's info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to "" when the package info or its versionName is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The clip has no label. Nothing is copied when there is no ClipboardManager.
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static void hideKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private static Vibrator vibrator(Context context) {
        // Created lazily from the application context, so the cached service never keeps an
        // activity alive. Whichever context arrives first decides it.
        if (vibrator == null) {
            vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

    /** One short buzz. */
    public static void doVibrateOneShot(Context context) {
        Vibrator v = vibrator(context);
        if (v != null) {
            // A single 100 ms pulse at the device's default strength.
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    /** A buzz pattern, repeated until stopVibrate when repeat is true (an incoming call). */
    public static void doVibrate(Context context, boolean repeat) {
        Vibrator v = vibrator(context);
        if (v != null) {
            // Timings alternate between off and on: wait 0 ms, vibrate 800 ms, pause 800 ms.
            // Repeat index 1 loops back to the 800 ms vibration until it is cancelled, while -1
            // plays the pattern once.
            v.vibrate(VibrationEffect.createWaveform(new long[]{0, 800, 800}, repeat ? 1 : -1));
        }
    }

    public static void stopVibrate() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public static void sendSMS(Context context, String phones, String body) {
        // A null phones value becomes an empty recipient part, "smsto:". The body travels in the
        // "sms_body" extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phones == null ? "" : phones)));
        intent.putExtra("sms_body", body);
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is set for the same reason as in sendSMS.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getCurProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            // The name comes from the process whose pid matches this one. If none matches or the
            // list is unavailable, the package name is returned, which makes isMainProcess report
            // true.
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static boolean isMainProcess(Context context) {
        // The main process is the one named exactly after the package, so a process named package
        // + ":push" returns false.
        return context.getPackageName().equals(getCurProcessName(context));
    }

    public static boolean isCanUseSdCard() {
        // True only in the fully mounted state; read-only media reports MEDIA_MOUNTED_READ_ONLY
        // and gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Whether the top activity of this app's task is of the given class. */
    public static boolean isActivityTaskTop(Class<?> cls, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Fetches only the single top task and compares the full class name of its top activity
        // with cls.
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && cls.getName().equals(tasks.get(0).topActivity.getClassName());
    }
}
