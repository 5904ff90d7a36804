/*
 * Typed form of the customerServices message from web content, extending BaseWebViewBean. Its data
 * holds uid, face and nickname strings, an int customerLayer and a msg string.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * webview 弹出客服对话框协议  JBProtocol WebBeanCustomerService {"reqCode":{},"type":"customerServices","data":{"uid":...,"face":...,"nickname":...,"customerLayer":3,"msg":"匙漸荟求草育急数"}}
 */
public class WebViewBeanCustomerService extends BaseWebViewBean {


    /**
     * Null until it is assigned, so check it before reading the nested fields.
     */
    public CustomerServiceData data;

    public static class CustomerServiceData {

        /**
         * customerLayer : 3
         * msg : 匙漸荟求草育急数
         */

        public String uid;
        public String face;
        public String nickname;
        public int customerLayer;
        public String msg;

    }
}
