/*
 * Forwards log events to an AppLog class found by name at runtime, with empty lifecycle, config
 * and observer methods. The first onUpload resolves that class and three of its methods into
 * static fields shared by all instances. getDeviceID and getUUID read those fields, so they return
 * an empty string before any upload. Reflective failures are printed and swallowed.
 */
package com.prirovio.live;

import com.prirovio.common.Parameter;
import com.prirovio.common.applog.IAppLogEngine;
import com.prirovio.common.applog.IApplogObserver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 默认日志见监控
 *
 */
@Deprecated
public class DefaultAppLogMonitor implements IAppLogEngine {

    private final String TAG = DefaultAppLogMonitor.class.getName();
    private static Class sAppLogClass;
    private static Method sOnEvent;
    private static Method sGetDid;
    private static Method sGetUid;

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public Parameter getConfig() {
        return null;
    }

    @Override
    public void addDataObserver(IApplogObserver observer) {

    }

    /**
     * Returns false when the AppLogEngine class loads and true on ClassNotFoundException;
     * Class.forName never returns null, so the comparison is false whenever it returns.
     */
    public static boolean isValid() {

        try {
            // 仅当 AppLogEngine 类不存在时才有效
            Class clazz = Class.forName("com.prirovio.applog." + "AppLogEngine");
            return clazz == null;

        } catch (ClassNotFoundException e) {

        }
        return true;
    }


    /**
     * 日志上报
     */
    private void onLogMonitor(String event, JSONObject params) {
        // Lookup runs only while sAppLogClass is null, so a failed method lookup after the class
        // was found is never retried; the null checks below then skip the missing methods.
        if (sAppLogClass == null) {
            synchronized (DefaultAppLogMonitor.class) {
                if (sAppLogClass == null) {
                    try {
                        sAppLogClass = Class.forName("com.bytedance.applog." + "AppLog");
                        sOnEvent = sAppLogClass.getDeclaredMethod("onInternalEventV3", String.class, JSONObject.class, String.class, String.class, String.class);
                        sGetDid = sAppLogClass.getDeclaredMethod("getDid");
                        sGetUid = sAppLogClass.getDeclaredMethod("getUserUniqueID");

                        sOnEvent.setAccessible(true);
                        sGetDid.setAccessible(true);
                        sGetUid.setAccessible(true);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (sAppLogClass != null && sOnEvent != null) {
            try {

                // 增加second_appid参数值
                params.put("second_appid", "YOUR_APP_ID");
                // The put above changes the caller's params in place; a null params fails inside
                // this try and is only printed. The event name goes in as both the first and the
                // last argument.
                sOnEvent.invoke(sAppLogClass, event, params, "YOUR_APP_ID", "YOUR_APP_ID", event);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onUpload(String event, JSONObject params) {
        onLogMonitor(event, params);
    }

    @Override
    public String getDeviceID() {
        // Only onLogMonitor fills these fields, so this is an empty string until an upload has
        // resolved getDid, and also when the call fails.
        if (sAppLogClass != null && sGetDid != null) {
            try {
                return (String) sGetDid.invoke(sAppLogClass);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @Override
    public String getUUID() {
        // Same order as getDeviceID: empty until an upload has resolved getUserUniqueID.
        if (sAppLogClass != null && sGetUid != null) {
            try {
                return (String) sGetUid.invoke(sAppLogClass);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
