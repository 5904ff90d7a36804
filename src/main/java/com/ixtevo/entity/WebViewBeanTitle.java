/*
 * Typed form of the changeTitle message, whose data holds titleName and a msg string.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * 改变title标题的协议 JBProtocol WebBeanTitle {"data":{"titleName":"，jumptype.xls123 "},"type":"changeTitle","reqCode":1}
 */
public class WebViewBeanTitle extends BaseWebViewBean {

    public TitleData data;

    public static class TitleData {
        /**
         * titleName is kept verbatim, including any trailing space as in the sample.
         */
        public String titleName;
        public String msg;
    }
}
