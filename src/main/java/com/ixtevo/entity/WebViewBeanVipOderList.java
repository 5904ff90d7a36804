package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * Web view command: open the VIP purchase; handed on as it came in a ShowBuyVipDialogEvent.
 */
public class WebViewBeanVipOderList extends BaseWebViewBean {
}
