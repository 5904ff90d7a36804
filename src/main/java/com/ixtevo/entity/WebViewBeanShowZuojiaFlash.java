/*
 * Parsed page command carrying the animation id and the location of its webp file inside data.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * Web view command: play the vehicle animation mid, whose webp file is at url.
 */
public class WebViewBeanShowZuojiaFlash extends BaseWebViewBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A plain int, so it reads as 0 when the key is absent.
         */
        public int mid;
        public String url;

        public int getMid() {
            return mid;
        }

        public String getUrl() {
            return url;
        }
    }
}
