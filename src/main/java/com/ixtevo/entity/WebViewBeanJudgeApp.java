/*
 * Typed form of the judgeApp message. data.type names an app by code, and APP_NOT_EXIST (0) and
 * APP_EXIST (1) give the installed result.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * 为Html5提供判断应用是否安装的协议  JBProtocol  WebBeanJudgeApp {"data":{"type":1},"type":"judgeApp","reqCode":1}  0:没装  1：装了
 */
public class WebViewBeanJudgeApp extends BaseWebViewBean {

    public static final int APP_NOT_EXIST = 0;
    public static final int APP_EXIST = 1;
    /**
     * The app codes reuse the result numbers: APP_EXIST and the first app code are both 1, so
     * compare a value only against the set that fits its context.
     */
    public static final int APP_WECHAT = 1;
    public static final int APP_LINE = 2;
    public static final int APP_FACEBOOK = 3;
    public static final int APP_TWITTER = 4;
    public static final int APP_WHATSAPP = 5;
    public static final int APP_SINA = 6;
    public static final int APP_QQ = 7;
    public DataBean data;

    public static class DataBean {
        public int type;
    }
}
