package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * Web view command: preview the page's images; handed on as it came in a WebImgPreviewEvent.
 */
public class WebViewGetWebImgIndex extends BaseWebViewBean {
}
