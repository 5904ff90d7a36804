package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * Web view command: whether to show customer service; handed on as it came in an IsShowKefuEvent.
 */
public class WebViewIsShowKefu extends BaseWebViewBean {
}
