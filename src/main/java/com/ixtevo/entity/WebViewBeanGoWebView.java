/*
 * Typed form of the goWebView message, whose data carries only the url to open.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * webview 跳转二级webview协议   JBProtocol  WebBeanGoWebView.java {"data":{"url":...},"type":"goWebView","reqCode":1}
 */
public class WebViewBeanGoWebView extends BaseWebViewBean {


    /**
     * Null until it is assigned; data.url holds the target address.
     */
    public DataBean data;

    public static class DataBean {
        public String url;
    }
}
