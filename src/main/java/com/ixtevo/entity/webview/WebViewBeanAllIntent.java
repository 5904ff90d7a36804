/*
 * Adds a nested WebIntent to the inherited cid and reqCode, with a url, a jumptype code, a msg
 * text and an isBox flag.
 */
package com.ixtevo.entity.webview;

public class WebViewBeanAllIntent extends BaseWebViewBean {
    public WebIntent data;

    public static class WebIntent {
        public String url;
        public int jumptype;

        public String msg;
        /**
         * 是否跳转至盲盒弹窗
         */
        public boolean isBox;
    }

}
