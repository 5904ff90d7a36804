/*
 * Parsed form of a page command. Whoever handles the command reads the text and the closeType flag
 * from data.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * Web view command: put a text into the room's input; closeType 0 also closes the web page.
 */
public class WebViewAutoText extends BaseWebViewBean {
    /**
     * Stays null unless the command carries a data object.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String content;
        public int closeType;

        public String getContent() {
            return content;
        }

        public int getCloseType() {
            return closeType;
        }
    }
}
