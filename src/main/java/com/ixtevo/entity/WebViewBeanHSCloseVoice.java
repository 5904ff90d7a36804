/*
 * Typed form of the hideSCloseVoice message, whose data holds an int jumptype and a msg string.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * JBProtocol {"data":{"jumptype":0,"msg":"invitas备考"},"type":"hideSCloseVoice","reqCode":1}
 */
public class WebViewBeanHSCloseVoice extends BaseWebViewBean {

    /**
     * data : {"jumptype":0,"msg":"invitas备考"}
     * type : hideSCloseVoice
     * reqCode : 1
     */


    public DataBean data;

    /**
     * A static nested class, so it can be created on its own; jumptype defaults to 0 when not set,
     * which equals the sample value.
     */
    public static class DataBean {
        /**
         * jumptype : 0
         * msg : invitas备考
         */

        public int jumptype;
        public String msg;
    }
}
