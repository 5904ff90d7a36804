/*
 * Builds absolute page URLs by prefixing a relative path with the web host of the current
 * HostManager entry, through a lazily created singleton.
 */
package com.ixtevo.webview.helper;

import com.ixtevo.http.connection.hostmanager.HostManager;

/**
 * url拼装
 */

public class WebUrlHelper {
    private static WebUrlHelper instance;

    private WebUrlHelper() {

    }

    public static WebUrlHelper getInstance() {
        if (instance == null) {
            instance = new WebUrlHelper();
        }
        return instance;
    }

    /**
     * 通过获取配置好的url来重新拼凑出可以使用的静态url
     */
    public String getUrl(String url) {
        StringBuilder sb = new StringBuilder();
        // The host is read again on every call, so a host switch shows up in the next URL. No
        // separator is added, so the path must bring its own leading slash.
        sb.append(HostManager.getInstance().get().getWeb());
        sb.append(url);
        return sb.toString();
    }
}
