package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * Web view command: pass golden fireflies; handed on as it came in a WebViewCallbackEvent.
 */
public class WebViewBeanTransferGoldenFirefly extends BaseWebViewBean {
}
