/*
 * Holds the process-wide network configuration that the other helpers read: an application
 * Context, a cache path and size, a response-failure message, the BaseNetParamCallback that
 * supplies request fields, and an optional IGetYzHttpConnection. NetParamHelper and
 * CommonHotDataGetter read context and netParamCallback directly, so init must run before they do.
 */
package com.ixtevo.http.connection;

import android.content.Context;

import com.ixtevo.entity.http.BaseNetParamCallback;
import com.ixtevo.http.connection.net.IGetYzHttpConnection;

public class YzHttpConnection {
    private static YzHttpConnection instance;

    public static YzHttpConnection getInstance() {
        if (instance == null) {
            instance = new YzHttpConnection();
        }
        return instance;
    }

    /**
     * init writes through the static instance, so call it on the object returned by getInstance.
     * It does not change deviceId, whose value is whatever was last put in the public static
     * field.
     */
    public void init(Context context, String netCachePath, long netCacheSize, String respFailMessage, BaseNetParamCallback netParamCallback) {
        instance.deviceId = instance.deviceId;
        // The application Context is stored rather than the one passed in, so the static field
        // does not keep an Activity alive.
        instance.context = context.getApplicationContext();
        instance.netCachePath = netCachePath;
        instance.respFailMessage = respFailMessage;
        instance.netCacheSize = netCacheSize;
        instance.netParamCallback = netParamCallback;
    }

    public static String deviceId;
    private String netCachePath;
    private String respFailMessage;
    private long netCacheSize;
    public static Context context;
    public BaseNetParamCallback netParamCallback;
    private IGetYzHttpConnection iGetYzHttpConnection;

    private YzHttpConnection() {
    }

    public String getNetCachePath() {
        return netCachePath;
    }

    public String getRespFailMessage() {
        return respFailMessage;
    }

    public long getNetCacheSize() {
        return netCacheSize;
    }

    public Context getContext() {
        return context;
    }

    public void setiGetYzHttpConnection(IGetYzHttpConnection iGetYzHttpConnection) {
        this.iGetYzHttpConnection = iGetYzHttpConnection;
    }

    public IGetYzHttpConnection getIGetYzHttpConnection() {
        return iGetYzHttpConnection;
    }
}
