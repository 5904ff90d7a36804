/*
 * Lazily creates one shared wrapper around the system ConnectivityManager, taken from the
 * application context, and forwards network requests to it.
 */
package com.live.naicha.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.ixnetor.common.base.BaseApplication;

/**
 * 强制请求网络
 */
public class ConnectivityManagerHelper {
    private static ConnectivityManagerHelper instance;
    private ConnectivityManager connectivityManager;
    public static ConnectivityManagerHelper getInstance(){
       if(instance==null){
           instance = new ConnectivityManagerHelper();
       }
       return instance;
    }
    private ConnectivityManagerHelper(){
         connectivityManager = (ConnectivityManager) BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void requestNetwork( ConnectivityManager.NetworkCallback networkCallback) {
        // The request is built with no extra options, so it asks for the builder's default
        // capabilities. The given callback receives the matching network's events.
        connectivityManager.requestNetwork(new NetworkRequest.Builder()
                        .build(),
                networkCallback);
    }

    /**
     * Only drops the static reference, so the next getInstance builds a new wrapper. Callbacks
     * already passed to the system service are not touched.
     */
    public static void release() {
        instance = null;
    }
}
