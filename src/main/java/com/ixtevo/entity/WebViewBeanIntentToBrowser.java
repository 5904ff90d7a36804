/*
 * Typed form of the intentToBrowser message, whose data carries a single url string.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * 跳转至浏览器界面  JBProtocol WebBeanIntentToBrowser {"data":{"url":"www.baidu.com"},"type":"intentToBrowser","reqCode":1}
 */
public class WebViewBeanIntentToBrowser extends BaseWebViewBean {

    /**
     * The url in the sample has no scheme, so code reading data.url should not assume it starts
     * with one.
     */
    public DataBean data;

    public static class DataBean {

        public String url;
    }
}
